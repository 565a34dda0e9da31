package Fendelix.com.account;

import Fendelix.com.util.music.MusicService;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

import standin.Drive;

import static org.robolectric.Shadows.shadowOf;

/** What a person does and sees on a screen of the account tests. */
final class Kit {

    private Kit() {
    }

    /** Lets MainActivity's bindService reach the music service, as Android connects it. */
    static void music() {
        Intent intent = new Intent(Drive.app(), MusicService.class);
        shadowOf(Drive.app()).setComponentNameAndServiceForBindService(new ComponentName(Drive.app(), MusicService.class),
                Robolectric.buildService(MusicService.class, intent).create().get().onBind(intent));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
