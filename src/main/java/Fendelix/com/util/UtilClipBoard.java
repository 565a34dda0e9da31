/*
 * Wraps the system ClipboardManager for plain text; paste and clear use the application context
 * from MyApp, so they can be called without a caller's context.
 */
package Fendelix.com.util;

import Fendelix.com.ui.MyApp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads, writes and clears the system clipboard.
 */
public class UtilClipBoard {

    private static ClipboardManager manager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void setClip(String text, Context context) {
        // The clip is labelled "text"; the label is shown to the user only and does not affect
        // what paste returns.
        manager(context).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static String paste() {
        ClipData clip = manager(MyApp.getMyApplication()).getPrimaryClip();
        // A missing clip, an empty clip, or a first item with no text (such as a URI or intent
        // clip) all give null rather than an empty string.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        // Only the first item is read, and any items after it are ignored.
        return clip.getItemAt(0).getText().toString();
    }

    public static void clear() {
        // Clearing is done by putting an empty plain-text clip in place, so a later paste returns
        // "" rather than null.
        manager(MyApp.getMyApplication()).setPrimaryClip(ClipData.newPlainText("", ""));
    }
}
