/*
 * Presents a centred, full-screen popup with three choices and passes the tapped one to a listener
 * as a code. The construction order is the same as the calculator popup's: inflate, look up views,
 * size the window, then wire clicks in initView. onClick maps tv_caishang, tv_jiatou and tv_jiaoyi
 * to 1, 2 and 3, and dismisses on sure or cancel, so the listener must be set before taps arrive.
 * showAtScreenBottom centres it and dims the activity until dismissal.
 */
package Fendelix.com.ui.view.popup.home;

import Fendelix.com.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class QuWeiPopup extends PopupWindow implements View.OnClickListener {


    private Context mContext;


    private ConstraintLayout mHomeCalculatorPopupRe;
    //标题
    private TextView mTvTitle;
    private TextView tvCaiShang;
    //加投
    private TextView tvJiaTou;
    private TextView tvJiaoyi;
    private TextView mTvCancel;
    private TextView mTvSure;

    public QuWeiPopup(Activity context) {
        super(context);
        this.mContext = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent means the XML root's size is ignored; the window size is set explicitly
        // below.
        View view = mLayoutInflater.inflate(R.layout.qu_wei_popup, null);
        setContentView(view);
        mHomeCalculatorPopupRe = (ConstraintLayout) view.findViewById(R.id.home_calculator_popup_re);
        // Setting a null click listener after disabling still makes the root clickable, so
        // backdrop taps stop there rather than reaching the views behind it.
        mHomeCalculatorPopupRe.setEnabled(false);
        mHomeCalculatorPopupRe.setOnClickListener(null);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvCaiShang = (TextView) view.findViewById(R.id.tv_caishang);
        tvJiaTou = (TextView) view.findViewById(R.id.tv_jiatou);
        tvJiaoyi = (TextView) view.findViewById(R.id.tv_jiaoyi);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvSure = (TextView) view.findViewById(R.id.tv_sure);
        //设置视图
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 可触
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        //背景颜色 透明程序;
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();

    }


    private void initView(){
        tvCaiShang.setOnClickListener(this);
        tvJiaTou.setOnClickListener(this);
        tvJiaoyi.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // A choice leaves the popup open; only sure and cancel dismiss it, and they send no code.
        switch (view.getId()) {
            case R.id.tv_caishang:
                onCheckOnClickListener.onCheckClick(1);
                break;
            case R.id.tv_jiatou://加投
                onCheckOnClickListener.onCheckClick(2);
                break;
            case R.id.tv_jiaoyi:
                onCheckOnClickListener.onCheckClick(3);
                break;
            case R.id.tv_sure:
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }


    /**
     * The sure argument holds the choice code 1, 2 or 3, not a confirm flag.
     */
    public interface OnCheckOnClickListener {
        public abstract void onCheckClick(int sure);
    }


    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * The popup is centred at offset 0,0 whatever the anchor's position; the anchor only gives the
     * window token.
     */
    public void showAtScreenBottom(View ancho) {
        this.showAtLocation(ancho, Gravity.CENTER, 0, 0);
        popOutShadow();
    }


    /**
     * The window is dimmed to 0.3 alpha while the popup is shown; the dismiss listener set here
     * restores 1 and replaces any earlier dismiss listener.
     */
    private void popOutShadow() {
        final Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.3f;
        window.setAttributes(lp);

        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }


    /**
     * Pixels are dp times densityDpi/160, rounded by +0.5, e.g. 4 dp at 240 dpi gives 6.5, then 6.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * scale + 0.5f);
    }

}
