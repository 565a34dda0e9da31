/*
 * A confirmation popup with two image buttons that reports which one was tapped through an
 * OnClickOnClickListener. Unlike the sibling popups, onCreate keeps the default Dialog window
 * settings. backShow chooses whether the quxiao button appears, and it must be called after the
 * dialog is created, because the views are bound in onCreate.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GameIncidentBack extends Dialog {

    @BindView(R.id.game_incident_back_quxiao)
    ImageView gameIncidentBackQuxiao;
    @BindView(R.id.game_incident_back_tuichu)
    ImageView gameIncidentBackTuichu;
    @BindView(R.id.game_incident_back)
    RelativeLayout gameIncidentBack;
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentBack(@NonNull Context context) {
        super(context);
    }

    public GameIncidentBack(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentBack(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_back);
        ButterKnife.bind(this);
        // init runs after the bind so the image views it wires are no longer null.
        init();
    }

    private void init() {
        // A View becomes clickable when setOnClickListener is called, even with a null listener,
        // so taps on the root panel are consumed and do nothing. They do not fall through to views
        // beneath it.
        gameIncidentBack.setOnClickListener(null);
        gameIncidentBackQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports 1 for quxiao and, below, 2 for tuichu. The listener is called with no
                // null check, so it has to be registered before any tap.
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentBackTuichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });

    }

    public interface OnClickOnClickListener {

        void onClickClick(int type);

    }

    /**
     * true shows the quxiao button. false sets it to GONE, which removes it from layout, leaving
     * tuichu as the only choice.
     */
    public void backShow(boolean isBack) {
        if (isBack) {
            gameIncidentBackQuxiao.setVisibility(View.VISIBLE);
        } else {
            gameIncidentBackQuxiao.setVisibility(View.GONE);
        }
    }

}
