/*
 * Shows a screen-wide, full-height popup listing five calculators and reports the one tapped to a
 * listener as a number. The constructor inflates the layout, looks up every view, sizes the window
 * and then calls initView, which routes all seven clickable texts to onClick. onClick calls the
 * listener with a code for a calculator, or dismisses the popup for sure and cancel. Because
 * onClick calls the listener directly, setOnCheckClickListener must be called before the user can
 * tap a choice. showAtScreenBottom centres the popup and dims the host activity, and dismissing it
 * restores full brightness.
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

public class CalculatorPopupNew extends PopupWindow implements View.OnClickListener {


    private Context mContext;


    private ConstraintLayout mHomeCalculatorPopupRe;
    //标题
    private TextView mTvTitle;
    //复利计算器
    private TextView mTvFuli;
    //收益计算器
    private TextView mTvShouyi;
    //定投修正计算器
    private TextView mTvDingtou;
    //回本计算器
    private TextView mTvHuiben;
    //DCF估值计算器
    private TextView mTvDcf;
    private TextView mTvCancel;
    private TextView mTvSure;

    public CalculatorPopupNew(Activity context) {
        super(context);
        this.mContext = context;
        // The inflate call passes a null parent, so the XML root's layout size is not applied; the
        // window size comes only from setWidth and setHeight further down.
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.home_calculator_popup_new, null);
        setContentView(view);
        mHomeCalculatorPopupRe = (ConstraintLayout) view.findViewById(R.id.home_calculator_popup_re);
        // Setting a click listener, even null, marks the root clickable, so taps on the backdrop
        // are taken by the root instead of falling through to the views behind it.
        mHomeCalculatorPopupRe.setOnClickListener(null);
        mHomeCalculatorPopupRe.setEnabled(false);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvFuli = (TextView) view.findViewById(R.id.tv_fuli);
        mTvShouyi = (TextView) view.findViewById(R.id.tv_shouyi);
        mTvDingtou = (TextView) view.findViewById(R.id.tv_dingtou);
        mTvHuiben = (TextView) view.findViewById(R.id.tv_huiben);
        mTvDcf = (TextView) view.findViewById(R.id.tv_dcf);
        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvSure = (TextView) view.findViewById(R.id.tv_sure);
        //设置视图
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setWidth(width);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 可触
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        //背景颜色 透明程序;
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();

    }


    private void initView(){
        mTvFuli.setOnClickListener(this);
        mTvShouyi.setOnClickListener(this);
        mTvDingtou.setOnClickListener(this);
        mTvHuiben.setOnClickListener(this);
        mTvDcf.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Codes: fuli 1, shouyi 2, dingtou 3, huiben 4, DCF 5; the popup stays open after a
        // choice, so the listener decides whether to dismiss it.
        switch (view.getId()) {
            case R.id.tv_fuli://复利
                onCheckOnClickListener.onCheckClick(1);
                break;
            case R.id.tv_shouyi://收益
                onCheckOnClickListener.onCheckClick(2);
                break;
            case R.id.tv_dingtou://定投
                onCheckOnClickListener.onCheckClick(3);
                break;
            case R.id.tv_huiben://回本
                onCheckOnClickListener.onCheckClick(4);
                break;
            case R.id.tv_dcf://DCF
                onCheckOnClickListener.onCheckClick(5);
                break;
            // Sure and cancel both only dismiss; neither sends a code to the listener.
            case R.id.tv_sure:
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }

    }


    /**
     * Despite its name, the sure argument carries the calculator code 1 to 5 chosen in onClick.
     */
    public interface OnCheckOnClickListener {
        public abstract void onCheckClick(int sure);
    }


    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    /**
     * Despite the method name, the popup is centred with Gravity.CENTER at offset 0,0; the anchor
     * view only supplies the window to attach to.
     */
    public void showAtScreenBottom(View ancho) {
        this.showAtLocation(ancho, Gravity.CENTER, 0, 0);
        popOutShadow();
    }


    /**
     * The cast holds because the constructor only accepts an Activity. The window is dimmed to 30%
     * alpha, and each call installs a new dismiss listener that sets alpha back to 1.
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
     * Scale is densityDpi/160 and +0.5 rounds to nearest, e.g. 10 dp at 480 dpi gives scale 3,
     * 30.5, then 30 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dpValue * scale + 0.5f);
    }

}
