/*
 * Shows the same dialog as the other popup, with a different currency suffix: a full-screen bottom
 * window with a title, a charge amount and a balance, where taps go to caller callbacks. The
 * constructor saves the title and both callbacks and then calls initPopup. initPopup inflates
 * popup_dialog, binds the views, registers this class as their click listener and makes the window
 * focusable and dismissable. setContent fills in the numbers, showReveal shows the window, and
 * onClick sends each control's tap to its callback or to dismiss.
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

public class DialogPopup extends PopupWindow implements View.OnClickListener {


    private Context context;


    private View contentView;
    //标题
    private TextView til_tv, tv_charge_num, tv_yue;

    private String titleStr, comitStr, cancelStr;


    private  CancelClick cancelClick;
    private  ComitClick comitClick;
    private ConstraintLayout dymic_item_popup_cancel_cl,con_charge,con_dialog;

    private ImageView pop_back;
    private TextView tvPay;

    public DialogPopup(Context context,
                       String titleStr,
                       CancelClick clear,ComitClick clear2) {
        super(context);
        // Assignment comes first because initPopup reads titleStr when it sets til_tv.
        this.context = context;
        this.cancelClick = clear;
        this.comitClick = clear2;
        this.titleStr = titleStr;
        initPopup();
    }



    private void initPopup() {
        // Inflating with a null parent leaves sizing to the window settings that follow.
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
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable, with the background drawable set next, lets
        // PopupWindow close on a touch outside or on the back key.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        til_tv.setText(titleStr);

        dymic_item_popup_cancel_cl.setOnClickListener(this);
        // Clicks on con_dialog fall through the switch without action; the listener only consumes
        // taps so they stay inside the dialog body.
        con_dialog.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    /**
     * The views exist only after construction. Both values are joined to fixed text, so yue "12"
     * becomes "我的余额：12财商币".
     */
    public void setContent(String num,String yue){
        tv_charge_num.setText(num+"财商币");
        tv_yue.setText("我的余额："+yue+"财商币");
    }

    public interface CancelClick{
        void onCancelClick(DialogPopup popup);
    }

    public interface ComitClick{
        void onChargeClick(DialogPopup popup);

        void onPayClick(DialogPopup csbDialogPopup);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // The popup stays open after pay or charge; the callback gets this instance so it can
            // close it.
            case R.id.tv_pay:
                comitClick.onPayClick(this);
                break;
            case R.id.iv_pop_close:
                // Dismissal happens first, so onCancelClick sees the window already hidden.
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
        // Anchored at the bottom with no offset; because both dimensions match the parent, it
        // fills the screen.
        showAtLocation(contentView,
                Gravity.BOTTOM, 0, 0);
    }

}
