/*
 * Turns any JSON value into plain Java values by reading it recursively. Arrays become ArrayLists,
 * objects become LinkedTreeMaps in input key order, and strings, booleans and null stay as they
 * are. Numbers become Integer, Long or Double. Writing ignores the value and emits a JSON null.
 */
package Fendelix.com.ui.adapter.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into maps and lists keeping whole numbers whole (Gson's default makes every number a
 * double).
 */
public class GsonTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // A number is whole when it equals its rounded value and fits a long: 3.0 gives
                // Integer 3, 5000000000 gives Long, and 2.5 stays Double.
                double d = in.nextDouble();
                if (d == Math.rint(d) && Math.abs(d) <= Long.MAX_VALUE) {
                    long l = (long) d;
                    // Casting both branches to Object stops the conditional from promoting the int
                    // to long, which would make every whole number a Long.
                    return l == (int) l ? (Object) (int) l : (Object) l;
                }
                return d;
            case BOOLEAN:
                return in.nextBoolean();
            default:
                in.nextNull();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // only reading is used
        out.nullValue();
    }
}
