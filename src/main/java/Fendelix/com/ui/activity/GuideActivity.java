/*
 * Shows a single guide page whose start button opens MainActivity and then finishes itself;
 * createPresenter returns null, so the screen has no presenter.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * First-launch guide: one page, and its button leads on to the main screen.
 */
public class GuideActivity extends MyBaseActivity {

    @Override
    public void initView() {
        findViewById(R.id.activity_guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish() after starting MainActivity removes the guide from the back
                // stack, so pressing back in the main screen does not return here.
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_guide;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
