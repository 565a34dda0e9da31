/*
 * Reads a field value by reflection, private fields included, searching the object's runtime class
 * first and then each superclass in turn.
 */
package Fendelix.com.util;

import java.lang.reflect.Field;

public class ClassUtil {

    /**
     * 通过反射读取对象的字段值(含私有字段)，在本类找不到时向父类查找
     */
    public static Object getFieldValue(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        // Walks up to Object; the first class declaring the name wins, so a subclass field hides a
        // parent field of the same name.
        for (Class<?> cls = object.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // 继续在父类中查找
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new NoSuchFieldException(fieldName);
    }
}
