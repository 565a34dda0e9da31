package Fendelix.com.home;
import Fendelix.com.R;
import android.view.View;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.*;
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DbgTest {
    @Test public void dbg() throws Exception {
        ApiStandIn api = Drive.server();
        android.app.Activity m = Kit.main(api, "13800000001");
        Drive.idle(500);
        View v = m.findViewById(R.id.rv_free);
        while (v != null) { System.out.println("DBG " + v.getClass().getSimpleName() + " id=" + v.getId() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + " mh=" + v.getMeasuredHeight()); v = v.getParent() instanceof View ? (View) v.getParent() : null; }
        api.stop();
    }
}
