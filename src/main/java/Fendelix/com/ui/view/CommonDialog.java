/*
 * Shows a confirm dialog from R.layout.common_dialog with a title, a cancel label and an ok label.
 * The view fields stay null until onCreate runs, which Dialog does on the first show() or
 * create(), so every setter must be called after that. setCancel fills the texts and makes cancel
 * close the dialog. For the cancel label, whichever of setCancel and setCancelOkClick runs last
 * decides its listener.
 */
package Fendelix.com.ui.view;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonDialog extends Dialog implements View.OnClickListener {

    TextView title;
    TextView cancel;
    TextView ok;
    RelativeLayout show;

    private View.OnClickListener btnOnClick;
    private View.OnClickListener cancelOnClick;

    public void setBtnOkClick(View.OnClickListener btnOnClick) {
        this.btnOnClick = btnOnClick;
        ok.setOnClickListener(btnOnClick);
    }

    public void setCancelOkClick(View.OnClickListener cancelOnClick) {
        this.cancelOnClick = cancelOnClick;
        cancel.setOnClickListener(cancelOnClick);
    }

    Context context;

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before init, because findViewById searches it.
        this.setContentView(R.layout.common_dialog);
        init();
    }


    void init() {
        this.title = (TextView) findViewById(R.id.common_dialog_show_name);
        this.cancel = (TextView) findViewById(R.id.common_dialog_show_cancel);
        this.ok = (TextView) findViewById(R.id.common_dialog_show_call);
        this.show = (RelativeLayout) findViewById(R.id.common_dialog_show);
    }

    /**
     * A null argument throws NullPointerException when the Boolean is unboxed. GONE also frees the
     * label's space in the layout.
     */
    public void setShowCancel(Boolean isShow) {
        if (isShow) {
            this.cancel.setVisibility(View.VISIBLE);
        } else
            this.cancel.setVisibility(View.GONE);
    }

    public void setCancel(String titles, String certainWate, String string, boolean bl) {
        this.title.setText(titles);
        // Replaces any listener set earlier through setCancelOkClick with this dialog's own
        // onClick, which only dismisses.
        this.cancel.setOnClickListener(this);
        this.cancel.setText(string);
        this.ok.setText(certainWate);
        // When bl is true the outer layout gets a null listener. setOnClickListener still marks
        // the view clickable, so taps on it are absorbed and do nothing.
        if (bl)
            this.show.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // The isShowing check makes a second tap on an already closed dialog do nothing.
        if (this.isShowing())
            this.dismiss();
    }
}
