/*
 * Plays one video full-screen in a JzvdStd player, using the "video", "coverUrl", "title" and
 * "currentPosition" extras. initView sets up the player, starts it and queues a seek to the given
 * position. There are three ways out: the player's back button, the hardware back key and the
 * header's iv_back button. Each reads JZMediaManager's current position, returns it under
 * "currentPosition" with result code 104, and finishes, so the caller can resume from there. No
 * presenter is used.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;

public class FullPlayActivity extends MyBaseActivity {

    StatusBarHeightView statusView;
    ImageView ivBack;
    TextView tvTitleHead;
    ConstraintLayout conHead;
    JzvdStd videoView;
    RelativeLayout fullPlay;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no server calls.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_play;
    }

    @Override
    protected int getRootId() {
        return R.id.full_play;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        String video = getIntent().getStringExtra("video");
        String coverUrl = getIntent().getStringExtra("coverUrl");
        String title = getIntent().getStringExtra("title");
        // Defaults to 1000 when the caller passes no position.
        Long currentPosition = getIntent().getLongExtra("currentPosition", 1000);
        tvTitleHead.setText(title);
        videoView.setUp(video, "", 0);
        Glide.with(this)
                .asDrawable()
                .load(coverUrl)
                .into(videoView.thumbImageView);
        //全屏按照铺满宽度的方式
        videoView.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoView.backButton.setVisibility(View.VISIBLE);
        videoView.fullscreenButton.setVisibility(View.GONE);
        // setPadding takes raw pixels, so these gaps are not scaled for screen density.
        videoView.topContainer.setPadding(20, 30, 20, 0);
        videoView.bottomContainer.setPadding(0, 0, 20, 0);
        videoView.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentPosition = JZMediaManager.getCurrentPosition();
                Intent intent = new Intent();
                intent.putExtra("currentPosition", currentPosition);
                setResult(104, intent);
                finishActivity();
            }
        });
        // Playback is started by clicking the player's own start button, and seekToInAdvance is
        // then set to the position read from the intent.
        videoView.startButton.performClick();
        videoView.seekToInAdvance = currentPosition;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key returns the position; any other key goes straight to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentPosition = JZMediaManager.getCurrentPosition();
            Intent intent = new Intent();
            intent.putExtra("currentPosition", currentPosition);
            setResult(104, intent);
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bound to iv_back by FullPlayActivity_ViewBinding, and does the same as the player's back
     * button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                long currentPosition = JZMediaManager.getCurrentPosition();
                Intent intent = new Intent();
                intent.putExtra("currentPosition", currentPosition);
                setResult(104, intent);
                finishActivity();
                break;
        }
    }
}
