/*
 * Shows a full-screen bottom popup with a title, an amount and a balance, and passes taps on its
 * controls to two callback interfaces supplied by the caller. The constructor stores the title and
 * callbacks, then initPopup inflates popup_dialog, looks up the views, makes this class their
 * click listener and sets up the window. The caller fills the amount and balance with setContent
 * and shows the window with showReveal. onClick dispatches on view id: pay and charge leave the
 * popup open, the close icon dismisses and then notifies the cancel callback, and the cancel area
 * only dismisses.
 */
package Fendelix.com.ui.view.popup;

import Fendelix.com.R;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public class CsbDialogPopup extends PopupWindow implements View.OnClickListener {


    private Context context;
    private View contentView;
    private TextView til_tv, tv_charge_num, tv_yue;

    private String titleStr, comitStr, cancelStr;

    private  CancelClick cancelClick;
    private  ComitClick comitClick;
    private ConstraintLayout dymic_item_popup_cancel_cl,con_charge,con_dialog;
    private ImageView pop_back;
    private TextView tvPay;
    public CsbDialogPopup(Context context,
                       String titleStr,
                       CancelClick clear,ComitClick clear2) {
        super(context);
        // The fields must be set before initPopup runs, because it reads titleStr for the title
        // text.
        this.context = context;
        this.cancelClick = clear;
        this.comitClick = clear2;
        this.titleStr = titleStr;
        initPopup();
    }



    private void initPopup() {
        // The layout is inflated without a parent, so the window size comes from the setWidth and
        // setHeight calls below and not from the root's layout params.
        contentView = View.inflate(context, R.layout.popup_dialog, null);
        til_tv = contentView.findViewById(R.id.til_tv);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        tv_charge_num = contentView.findViewById(R.id.tv_charge_num);
        con_dialog = contentView.findViewById(R.id.con_dialog);
        tv_yue = contentView.findViewById(R.id.tv_yue);
        pop_back = contentView.findViewById(R.id.iv_pop_close);
        con_charge = contentView.findViewById(R.id.con_charge);
        tvPay = contentView.findViewById(R.id.tv_pay);
        pop_back.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        con_charge.setOnClickListener(this);

        til_tv.setText(titleStr);
        setContentView(contentView);
        // With MATCH_PARENT in both directions the window covers its parent.
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The empty BitmapDrawable gives the window a background, which PopupWindow uses together
        // with focusable and outside-touchable to dismiss on outside touches and the back key.
        setBackgroundDrawable(new BitmapDrawable());
        til_tv.setText(titleStr);

        dymic_item_popup_cancel_cl.setOnClickListener(this);
        // con_dialog has no case in onClick, so a tap on it does nothing; registering the listener
        // makes it clickable and keeps those taps from reaching views behind it.
        con_dialog.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    /**
     * Call this after construction, since the views are looked up in initPopup. The suffix is
     * added by string concatenation, so num "5" shows "5风控豆" and a null argument shows as "null".
     */
    public void setContent(String num,String yue){
        tv_charge_num.setText(num+"风控豆");
        tv_yue.setText("我的余额："+yue+"风控豆");
    }

    public interface CancelClick{
        void onCancelClick(CsbDialogPopup popup);
    }

    public interface ComitClick{
        void onChargeClick(CsbDialogPopup popup);

        void onPayClick(CsbDialogPopup csbDialogPopup);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // Pay and charge do not dismiss the window; the callback gets the popup and can
            // dismiss it.
            case R.id.tv_pay:
                comitClick.onPayClick(this);
                break;
            case R.id.iv_pop_close:
                // The window is dismissed before the cancel callback runs, so the callback
                // receives a popup that is already closed.
                dismiss();
                cancelClick.onCancelClick(this);
                break;
            case R.id.dymic_item_popup_cancel_cl:
                  dismiss();
                break;
            case R.id.con_charge:
                comitClick.onChargeClick(this);
                break;
        }
    }



    public  void showReveal(){
        if(contentView==null){
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The content fills the window, so Gravity.BOTTOM with zero offsets places it flush with
        // the bottom edge.
        showAtLocation(contentView,
                Gravity.BOTTOM, 0, 0);
    }

}
