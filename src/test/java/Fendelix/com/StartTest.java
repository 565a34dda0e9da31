/*
 * Robolectric tests of the start of the app: from the launcher into the splash screen, its
 * countdown start ad, skipping or tapping the ad, the first-launch guide, a denied permission, and
 * the login dialog on a guarded main tab. Each test gets a fresh API object from Drive.server()
 * that records request paths, and stops it afterwards.
 */
package Fendelix.com;

import Fendelix.com.config.Constant;
import Fendelix.com.ui.activity.GuideActivity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.SplashActivity;
import Fendelix.com.ui.fragment.home.NewHomeFragment;
import Fendelix.com.util.SPUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash with its start ad, the first-launch guide, the main tabs and their login gate. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // A new API per test keeps the recorded calls and stored data separate between tests.
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Grants every permission the manifest requests, so the splash screen goes on to its ad
     * instead of stopping at a permission request.
     */
    private void allowPermissions() throws Exception {
        shadowOf(Drive.app()).grantPermissions(Drive.app().getPackageManager()
                .getPackageInfo(Drive.app().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** From the launcher to the splash, whose start ad counts down into the home tab. */
    private Activity splash() throws Exception {
        // Permissions are granted before launch so the splash screen's request succeeds right
        // away.
        allowPermissions();
        Activity first = Drive.launch();
        // After idling 1100 ms the launcher activity has finished and the splash screen is the
        // next activity started.
        Drive.idle(1100);
        assertTrue(first.isFinishing());
        Activity splash = Drive.next();
        assertTrue(splash instanceof SplashActivity);
        Drive.settle(api);
        // The start-ad list must be the first request the app makes, before anything from home.
        assertTrue(api.calls.get(0).startsWith("home/startBanner/list"));
        return splash;
    }

    @Test
    public void launcherReachesHomeTabThroughTheAdCountdown() throws Exception {
        // Marking this as not the first launch sends the countdown to the main screen rather than
        // the guide.
        new SPUtil(Drive.app()).setFirst(false);
        Activity splash = splash();
        Drive.idle(2100);
        TextView skip = splash.findViewById(R.id.activity_splash_skip);
        // 2100 ms in, the skip label shows two seconds left, and a second later one second; no
        // activity starts until one more second has passed.
        assertEquals("跳过 2s\n", Drive.texts(skip));
        Drive.idle(1000);
        assertEquals("跳过 1s\n", Drive.texts(skip));
        assertNull(Drive.next());
        Drive.idle(1000);
        Activity main = Drive.next();
        assertTrue(main instanceof MainActivity);
        Drive.settle(api);
        // The home tab is the fragment in main_frame, and it is showing as soon as the main screen
        // has settled.
        Fragment home = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.main_frame);
        assertTrue(home instanceof NewHomeFragment);
        assertTrue(home.isVisible());
        // the home tab shows its free and random books
        String shown = Drive.texts(main);
        // Both titles come from the home data the API serves, which shows the home request's
        // response was rendered.
        assertTrue(shown, shown.contains("小狗钱钱") && shown.contains("钱的历史"));
    }

    @Test
    public void firstLaunchOpensTheGuideOnce() throws Exception {
        // No setFirst(false) here, so the saved preferences report a first launch.
        Activity splash = splash();
        Drive.idle(2100);
        // On a first launch, 2100 ms after the splash screen the guide opens in place of the rest
        // of the countdown, and the splash screen finishes.
        Activity guide = Drive.next();
        assertTrue(guide instanceof GuideActivity);
        assertTrue(splash.isFinishing());
        Drive.tap(guide, R.id.activity_guide_start);
        assertTrue(Drive.next() instanceof MainActivity);
        // Leaving the guide stores that the first launch is done, so the guide is shown only once.
        assertTrue(!new SPUtil(Drive.app()).isFirst());
    }

    @Test
    public void skipGoesStraightToMainAndStopsTheCountdown() throws Exception {
        new SPUtil(Drive.app()).setFirst(false);
        Activity splash = splash();
        Drive.idle(2100);
        Drive.tap(splash, R.id.activity_splash_skip);
        assertTrue(Drive.next() instanceof MainActivity);
        // Idling past the rest of the countdown starts no second main screen, which shows skipping
        // cancelled the timer.
        Drive.idle(3000);
        assertNull(Drive.next());
    }

    @Test
    public void tappingTheAdOpensItsPageAndStopsTheCountdown() throws Exception {
        new SPUtil(Drive.app()).setFirst(false);
        Activity splash = splash();
        Drive.idle(2100);
        Drive.tap(splash, R.id.activity_splash_img_02_linear);
        Drive.settle(api);
        Intent page = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        // The ad's page opens in H5Activity with the ad's URL, which the served data sets to
        // Constant.ABOUT.
        assertEquals(Constant.ABOUT, page.getStringExtra("url"));
        // Once the ad has been tapped, the countdown must not go on to open the main screen.
        Drive.idle(3000);
        assertNull(Drive.next());
    }

    @Test
    public void aDeniedPermissionClosesTheSplash() throws Exception {
        // Permissions are not granted in this test, so the splash screen asks for them.
        Activity first = Drive.launch();
        Drive.idle(1100);
        Activity splash = Drive.next();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        // Denying only the first permission, with the rest granted, is enough to close the splash
        // screen.
        results[0] = PackageManager.PERMISSION_DENIED;
        for (int i = 1; i < results.length; i++) {
            results[i] = PackageManager.PERMISSION_GRANTED;
        }
        // The result is delivered by hand with request code 1, as if the system dialog had
        // answered.
        splash.onRequestPermissionsResult(1, asked, results);
        assertTrue(splash.isFinishing());
        assertEquals("get permissions failed,exiting...", ShadowToast.getTextOfLatestToast());
        // After the splash screen closes, no later activity starts, even once the countdown's time
        // has passed.
        Drive.idle(3000);
        assertNull(Drive.next());
    }

    @Test
    public void guardedTabsAskALoggedOutUserToLogIn() throws Exception {
        // The main screen is started directly with no stored login, so the user is logged out.
        MainActivity main = Drive.start(new android.content.Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        // The 发现 tab needs a login, so tapping it shows the login dialog instead of switching
        // tabs.
        Drive.tap(main, R.id.footer_main_found);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        Drive.tap(dialog.findViewById(R.id.tv_login));
        assertTrue(Drive.next() instanceof LoginActivity);
        // Choosing to log in opens LoginActivity and dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
