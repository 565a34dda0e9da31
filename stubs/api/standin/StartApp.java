// The start command's program (see README): starts the server stand-in, launches the app in
// Robolectric through the manifest's launcher intent, lets the clock run through the splash, and
// prints each screen it reaches with the texts it shows. Run by surefire on request only
// (`-Dtest=StartApp`); it is not one of the tests.
package standin;

import Fendelix.com.R;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStandIn api = Drive.server();
        System.out.println("stand-in server at " + api.url());
        // the person allows what the app asks for
        String[] asked = Drive.app().getPackageManager()
                .getPackageInfo(Drive.app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(Drive.app()).grantPermissions(asked);

        Activity screen = Drive.launch();
        show(screen);
        Drive.idle(1100);
        screen = Drive.next();
        show(screen);
        Drive.settle(api);
        Drive.idle(2100);
        screen = Drive.next();
        show(screen);
        if (screen != null && screen.findViewById(R.id.activity_guide_start) != null) {
            Drive.tap(screen, R.id.activity_guide_start);
            screen = Drive.next();
            show(screen);
        }
        Drive.settle(api);
        show(screen);
        System.out.println("calls the app made: " + api.calls);
        api.stop();
    }

    private static void show(Activity screen) {
        if (screen == null) {
            System.out.println("== (no new screen)");
            return;
        }
        System.out.println("== " + screen.getClass().getSimpleName());
        System.out.print(Drive.texts(screen));
    }
}
