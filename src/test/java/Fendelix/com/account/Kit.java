package Fendelix.com.account;

import android.app.Activity;
import android.widget.TextView;

import standin.Drive;

/** What a person types on a screen of the account tests. */
final class Kit {

    private Kit() {
    }

    /** Types text into a field a person sees. */
    static void type(Activity a, int id, String text) {
        ((TextView) Drive.show(a.findViewById(id))).setText(text);
    }
}
