/*
 * Makes an EditText focusable, touch mode included, and then hands it to
 * KeyboardUtils.showKeyboard.
 */
package Fendelix.com.util;

import android.widget.EditText;

public class EditUtils {

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void showInput(EditText editText) {
        // Both flags are set because setFocusable alone does not let the view take focus in touch
        // mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        KeyboardUtils.showKeyboard(editText);
    }
}
