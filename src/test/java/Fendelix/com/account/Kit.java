package Fendelix.com.account;

import android.app.Activity;
import android.widget.TextView;

import standin.Drive;

/** What a person types on a screen of the account tests. */
final class Kit {

    private Kit() {
    }

    /** Touches a field a person sees, types text into it and sees it there. */
    static void type(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        Drive.tap(field);
        field.setText(text);
        Drive.show(field);
    }
}
