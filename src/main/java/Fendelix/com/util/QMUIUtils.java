/*
 * Changes the background color of a QMUIRoundLinearLayout, keeping its rounded GradientDrawable
 * where there is one.
 */
package Fendelix.com.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class QMUIUtils {

    /**
     * 修改圆角布局的背景色，保留其圆角背景
     */
    public static void setBgColorForQMUIRB(QMUIRoundLinearLayout layout, int color) {
        Drawable background = layout.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            // Any other background is replaced by a plain color, so it has no rounded corners.
            layout.setBackgroundColor(color);
        }
    }
}
