/*
 * Shows the same confirm dialog as CommonDialog, but inflates R.layout.common_dialog2 and looks up
 * the same view ids in it. The views exist only after onCreate, which the first show() or create()
 * triggers, so every setter must come after that. The ok label gets only a caller listener. The
 * cancel label gets either the caller's listener or this dialog's dismissing onClick, depending on
 * which of setCancelOkClick and setCancel was called last.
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

public class CommonDialog2 extends Dialog implements View.OnClickListener {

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

    public CommonDialog2(Context context) {
        super(context);
    }

    public CommonDialog2(Context context, int theme) {
        super(context, theme);
    }

    protected CommonDialog2(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init depends on this layout being in place, because findViewById only searches the
        // current content view.
        this.setContentView(R.layout.common_dialog2);
        init();
    }


    void init() {
        this.title = (TextView) findViewById(R.id.common_dialog_show_name);
        this.cancel = (TextView) findViewById(R.id.common_dialog_show_cancel);
        this.ok = (TextView) findViewById(R.id.common_dialog_show_call);
        this.show = (RelativeLayout) findViewById(R.id.common_dialog_show);
    }

    /**
     * Passing null fails with NullPointerException on unboxing. GONE, unlike INVISIBLE, frees the
     * label's space.
     */
    public void setShowCancel(Boolean isShow) {
        if (isShow) {
            this.cancel.setVisibility(View.VISIBLE);
        } else
            this.cancel.setVisibility(View.GONE);
    }

    public void setCancel(String titles, String certainWate, String string, boolean bl) {
        this.title.setText(titles);
        // Overrides any earlier setCancelOkClick listener, so cancel just closes the dialog.
        this.cancel.setOnClickListener(this);
        this.cancel.setText(string);
        this.ok.setText(certainWate);
        // With bl true the outer layout gets a null listener but becomes clickable, so taps on it
        // are swallowed.
        if (bl)
            this.show.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Dismissing only while showing means repeated taps after closing have no effect.
        if (this.isShowing())
            this.dismiss();
    }
}
