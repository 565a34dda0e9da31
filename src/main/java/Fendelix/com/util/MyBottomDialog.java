/*
 * Dialog anchored to the bottom of the screen and spanning its full width, showing a
 * caller-supplied layout resource. Its window has a transparent background, uses the
 * ShareAnimation window animations and is dismissed by a touch outside.
 */
package Fendelix.com.util;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class MyBottomDialog extends Dialog {

    private Context context;
    private int layout;
    private TextView tv;

    public MyBottomDialog(Context mcontext, int layout) {
        super(mcontext, R.style.ShareMenuDialog);
        this.context = mcontext;
        this.layout = layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //自动设置布局大小需要再次设置contentView
        setContentView(layout);

        this.setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        // 注意此处一定要设置dialog的gravity，要跟style里面的属性和布局的属性相匹配
        dialogWindow.setGravity(Gravity.BOTTOM);
        // A transparent window background leaves only the layout's own drawing visible behind the
        // content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ShareAnimation);
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width is the default display's full pixel width, with the factor 1 keeping it unscaled.
        layoutParams.width = wm.getDefaultDisplay().getWidth() * 1;
        // The modified attributes must be written back for the width change to take effect.
        this.getWindow().setAttributes(layoutParams);
    }

}
