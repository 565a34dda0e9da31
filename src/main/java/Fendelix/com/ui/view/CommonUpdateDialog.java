/*
 * Shows a confirm dialog like CommonDialog, on the same R.layout.common_dialog, plus a second text
 * view, nameStr, looked up by common_dialog_show_name_2. Its fields stay null until onCreate runs
 * on the first show() or create(), so setCancel and the listener setters must follow that.
 * setCancel writes both text lines and the two button labels. The cancel label keeps whichever
 * listener, this dialog's onClick or the caller's, was set last.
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

public class CommonUpdateDialog extends Dialog implements View.OnClickListener {

    TextView title;
    TextView cancel;
    TextView ok;
    TextView nameStr;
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

    public CommonUpdateDialog(Context context) {
        super(context);
    }

    public CommonUpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    protected CommonUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view before init is required, because init finds its views in it.
        this.setContentView(R.layout.common_dialog);
        init();
    }


    void init() {
        this.title = (TextView) findViewById(R.id.common_dialog_show_name);
        this.cancel = (TextView) findViewById(R.id.common_dialog_show_cancel);
        this.ok = (TextView) findViewById(R.id.common_dialog_show_call);
        this.show = (RelativeLayout) findViewById(R.id.common_dialog_show);
        // This lookup uses the same id scheme as the other views, so setCancel can fill nameStr
        // alongside the title.
        this.nameStr = (TextView) findViewById(R.id.common_dialog_show_name_2);
    }

    /**
     * A null Boolean throws NullPointerException on unboxing. GONE removes the label from layout,
     * not just from view.
     */
    public void setShowCancel(Boolean isShow) {
        if (isShow) {
            this.cancel.setVisibility(View.VISIBLE);
        } else
            this.cancel.setVisibility(View.GONE);
    }

    public void setCancel(String titles, String certainWate, String string, boolean bl, String nameStr) {
        this.title.setText(titles);
        this.nameStr.setText(nameStr);
        // Any listener given earlier to setCancelOkClick is replaced here by this dialog's
        // dismissing onClick.
        this.cancel.setOnClickListener(this);
        this.cancel.setText(string);
        this.ok.setText(certainWate);
        // bl true gives the outer layout a null listener, which still makes it clickable, so taps
        // there are consumed silently.
        if (bl)
            this.show.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Guarded so a tap after the dialog has already closed does nothing.
        if (this.isShowing())
            this.dismiss();
    }
}
