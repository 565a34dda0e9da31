/*
 * Lets the user type a comment in a popup pinned to the bottom of the screen, and hands the
 * trimmed text to a send callback. foundPopup inflates the layout, wires clicks, and adds a text
 * watcher that turns the send button on or off as the field changes. showReveal shows the window
 * and then raises the keyboard after a short delay. A send tap rejects blank input with a toast;
 * otherwise it calls the callback and dismisses, and every dismissal hides the keyboard.
 */
package Fendelix.com.ui.view.popup;

import Fendelix.com.R;
import Fendelix.com.util.KeyboardUtils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public class DymicCommPopup extends PopupWindow implements View.OnClickListener {


    private Context context;

    private  LiveCommentSendClick sendClick;

    private View contentView;

    private   EditText popup_dymic_comm_et ;
    private   TextView comm_btn ;
    private   ConstraintLayout   dymic_item_popup_cancel_cl,emojy_sel_cl,emojy_cl ;

    public DymicCommPopup(Context context,
                          LiveCommentSendClick clear) {
        super(context);
        this.context = context;
        // The callback must be stored before foundPopup, because click handling reads sendClick
        // later.
        this.sendClick = clear;
        foundPopup();
    }



    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_dymic_comm, null);
         dymic_item_popup_cancel_cl =  contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
         popup_dymic_comm_et = contentView.findViewById(R.id.popup_dymic_comm_et);
          emojy_cl = contentView.findViewById(R.id.emojy_cl);
        comm_btn = contentView.findViewById(R.id.comm_btn);
        emojy_sel_cl = contentView.findViewById(R.id.emojy_sel_cl);
        setContentView(contentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, which keeps the input row
        // visible above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        comm_btn.setOnClickListener(this);
        popup_dymic_comm_et.setOnClickListener(this);
        popup_dymic_comm_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The check uses the raw length, so text of only spaces still enables the button;
                // onClick trims it and rejects it with a toast. The watcher runs only on edits, so
                // the button's state before the first edit comes from the layout.
                if(popup_dymic_comm_et.getText().length()==0){
                    comm_btn.setBackground(context.getResources().getDrawable(R.drawable.comm_btn_nor_bg));
                    comm_btn.setTextColor(context.getResources().getColor(R.color.col_ccc));
                    comm_btn.setEnabled(false);
                }else{
                    comm_btn.setBackground(context.getResources().getDrawable(R.drawable.shape_e21313_17));
                    comm_btn.setTextColor(context.getResources().getColor(R.color.white));
                    comm_btn.setEnabled(true);
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The keyboard is hidden on every dismissal, whether it comes from send, the
                // cancel area, an outside touch or the back key.
                KeyboardUtils.hideKeyboard(popup_dymic_comm_et);

            }
        });
    }

    /**
     * This sets the hint, which shows only while the field is empty, and does not set the text.
     */
    public void setCommDefText(String str){
        popup_dymic_comm_et.setHint(str);
    }



    public interface LiveCommentSendClick{
        void onSendClick(View v, boolean isPerson, String content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id. popup_dymic_comm_et://切换文字和emoji输入框
                // A tap on the field hides the emoji panel only if it is visible and brings the
                // keyboard back; if the panel is hidden, the tap changes nothing here.
                if(emojy_sel_cl.getVisibility()== View.VISIBLE){
                    emojy_sel_cl.setVisibility(View.GONE);
                    KeyboardUtils.showKeyboard(popup_dymic_comm_et);
                 }
                 break;
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.comm_btn:
                // The text is trimmed before the check, so "  hi " is sent as "hi" and "   " gets
                // the toast.
                String comment = popup_dymic_comm_et.getText().toString().trim();
                if (comment.length() <=  0) {
                    Toast.makeText(context, "还没有填写任何内容哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // isPerson is always false from this popup. The callback runs before dismiss, so
                // it can still read the popup's views.
                sendClick.onSendClick(view,false,comment);
                dismiss();
                break;
        }
    }



    public  void showReveal(){
        if(contentView==null){
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The keyboard request is posted with a 200 ms delay, so it runs after showAtLocation
        // below has put the window on screen and the field can take focus.
        popup_dymic_comm_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(popup_dymic_comm_et);
            }
        },200);
        showAtLocation(contentView,
                Gravity.BOTTOM, 0, 0);
    }
}
