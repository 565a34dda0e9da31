/*
 * Robolectric test that finds every *_ViewBinding source, loads the matching binding class, picks
 * its layout from the screen's source, inflates that layout and builds the binding against it. An
 * object of the target class is created without running its constructor, so no activity lifecycle
 * is involved. Every failure is gathered into one message, and the test also requires more than
 * 150 successful bindings.
 */
package Fendelix.com;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import standin.Drive;

import static org.junit.Assert.assertTrue;

/**
 * Each layout that a committed *_ViewBinding binds inflates, and the binding finds every view
 * it looks up there with the class it expects (a missing or mistyped view fails it).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Matches every R.layout reference in a source file and captures the layout's name.
     */
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");

    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        List<Path> bindings;
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            bindings = files.filter(p -> p.toString().endsWith("_ViewBinding.java")).collect(Collectors.toList());
        }
        // Unsafe.allocateInstance creates an object without calling any constructor, which gives
        // the binding a bare target screen to assign views to.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
        // The theme wrapper lets themed attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(Drive.app(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Path binding : bindings) {
            String name = Paths.get("src/main/java").relativize(binding).toString()
                    .replace(".java", "").replace('/', '.');
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName(name);
            } catch (ClassNotFoundException leftOut) {
                continue; // a class the README names as left out of the build
            }
            // Removing the _ViewBinding suffix gives the class that is bound, and removing it from
            // the file path gives that class's source file, read below.
            Class<?> target = Class.forName(name.substring(0, name.length() - "_ViewBinding".length()));
            String source = new String(Files.readAllBytes(Paths.get(binding.toString().replace("_ViewBinding", ""))),
                    StandardCharsets.UTF_8);
            // the screen's getLayoutId(), or else the layouts its source names
            List<String> layouts = new ArrayList<>();
            // A getLayoutId() that returns R.layout.x decides the layout by itself; only when
            // there is none is every layout the source mentions tried, in the order it appears.
            Matcher m = Pattern.compile("int getLayoutId\\(\\)\\s*\\{\\s*return\\s+R\\.layout\\.(\\w+)").matcher(source);
            if (m.find()) {
                layouts.add(m.group(1));
            } else {
                for (Matcher l = LAYOUT.matcher(source); l.find(); ) {
                    layouts.add(l.group(1));
                }
            }
            // With no layout found in the source, this message is what gets reported.
            String error = "no layout";
            for (String layout : layouts) {
                // A name missing from R.layout throws here, outside the try, so the whole test
                // stops instead of just recording a failure.
                int id = R.layout.class.getField(layout).getInt(null);
                try {
                    View root = inflater.inflate(id, null);
                    // The binding's (target, View) constructor looks up each view it binds, so a
                    // missing or wrongly typed view makes it throw, wrapped in an
                    // InvocationTargetException.
                    bindingClass.getConstructor(target, View.class).newInstance(allocate.invoke(unsafe, target), root);
                    error = null;
                    // The first layout that binds is enough, and the layouts after it are not
                    // tried.
                    break;
                } catch (Exception e) {
                    // The wrapped cause names the actual view problem; when there is no cause, the
                    // exception itself is reported.
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    // When every layout fails, only the last one's error remains.
                    error = layout + ": " + cause;
                }
            }
            if (error == null) {
                bound++;
            } else {
                failures.add(name + " -> " + error);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // The lower bound stops the test from passing with nothing checked, for instance if the
        // walk found no bindings or every class was skipped.
        assertTrue(bound > 150);
    }
}
