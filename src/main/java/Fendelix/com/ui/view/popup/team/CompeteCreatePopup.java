/*
 * Shows a centered confirmation popup with a price line, an "X price" count and a title. Cancel
 * dismisses it, and confirm forwards to a caller-set listener without closing it. The constructor
 * inflates the layout, fills the texts and wires the clicks. showAtScreenBottom then displays the
 * popup and dims the host activity's window, and dismissal restores full opacity.
 */
package Fendelix.com.ui.view.popup.team;

import Fendelix.com.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 风控豆确认
 */
public class CompeteCreatePopup extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View cancel;
    private View confirm;
    /**
     * Must be set through setOnCheckClickListener before confirm is tapped, because onClick calls
     * it with no null check.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick();
    }

    /**
     * The price is joined into strings, so a price of 5 shows "5风控豆" and "X 5", and a null price
     * shows as the text null.
     */
    public CompeteCreatePopup(Activity mContext, Integer price, String title) {
        super(mContext);
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.compete_create_price_popup, null);
        this.setContentView(view);
        ((TextView)view.findViewById(R.id.compete_create_price_popup_price)).setText(price+"风控豆");
        ((TextView)view.findViewById(R.id.compete_create_price_popup_price_x)).setText("X "+price);
        ((TextView)view.findViewById(R.id.compete_create_price_popup_title)).setText(title);
        cancel = view.findViewById(R.id.compete_create_price_popup_cancel);
        confirm = view.findViewById(R.id.compete_create_price_popup_confirm);

        //设置宽度
        this.setWidth(mContext.getWindowManager().getDefaultDisplay().getWidth());
        //设置高度
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置外部是否可触摸
        this.setFocusable(false);
        // With outside touch off, tapping outside the popup does not close it; the cancel button
        // or a caller's dismiss() does.
        this.setOutsideTouchable(false);
        initView();
    }

    private void initView() {
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.compete_create_price_popup_cancel:
                dismiss();
                break;
            case R.id.compete_create_price_popup_confirm:
                // Confirm leaves the popup open; the listener decides whether to dismiss it.
                onCheckOnClickListener.onCheckClick();
                break;
        }
    }

    public void showAtScreenBottom(View parent) {
        //设置显示效果
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        //popupwindow弹出时做一些操作
        popOutShadow();
    }

    /**
     * popupwindow弹出时背景变暗
     */
    private void popOutShadow() {
        // The cast holds because the constructor takes an Activity; alpha 0.5 dims the whole
        // activity window behind the popup.
        final Window window = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);

        //添加popupwindow消失监听
        this.setOnDismissListener(new OnDismissListener() {

            //当popupwindow消失时，触发
            @Override
            public void onDismiss() {
                //恢复亮度
                WindowManager.LayoutParams params = window.getAttributes();
                // Alpha is restored only here, so the window stays dimmed until the popup is
                // dismissed.
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });
    }

    /**
     * dp转化为px
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi;
        // Scales by densityDpi/160 and rounds half up: 10dp at 480 dpi gives 10*3+0.5=30.5,
        // truncated to 30.
        return (int) (dp * (scale / 160f) + 0.5f);
    }
}
