/*
 * Shows a loading screen with the user's name, avatar and an animated dotted label, asks the
 * presenter for a background image, and after about one second hands off to GameNewActivity with
 * the "id" extra it was started with. A single Handler drives both the repeating label animation
 * and the one-shot hand-off, and onDestroy clears both. The presenter reports back through
 * gameStartImg, which fills in the background when the reply succeeds.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.GameStartImgResponse;
import Fendelix.com.service.presenter.moneyFlow.GameStartPresenter;
import Fendelix.com.service.presenter.moneyFlow.GameStartView;
import Fendelix.com.ui.view.AvatarImageView;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class GameStartActivity extends MyBaseActivity<GameStartPresenter> implements GameStartView {
    ImageView gameStartBjShowImg;
    AvatarImageView gameStartBjShowIcon;
    TextView gameStartBjShowName;
    TextView gameStartBjShowCartoon;
    RelativeLayout gameStartBjShow;


    /**
     * Read from the launching intent in initView and forwarded unchanged; it is null if the extra
     * was absent.
     */
    private String id;
    /**
     * Step counter for the label animation, cycling 1, 2, 3 and then back to 0.
     */
    int startPosition = 0;
    Handler startHandler = new Handler();
    Runnable start_thread = new Runnable() {
        public void run() {
            // Trace: 0 becomes 1 and shows one dot, 2 shows two dots, and 3 shows three dots and
            // resets to 0, so the next tick shows one dot again; each step lasts 500 ms, giving a
            // 1.5 s cycle.
            startPosition++;
            if (startPosition == 1) {
                gameStartBjShowCartoon.setText("载入中·");
            } else if (startPosition == 2) {
                gameStartBjShowCartoon.setText("载入中··");
            } else if (startPosition == 3) {
                startPosition = 0;
                gameStartBjShowCartoon.setText("载入中···");
            }
            // The runnable reposts itself on every tick, so the loop stops only when onDestroy
            // removes it.
            startHandler.postDelayed(start_thread, 500);
        }

    };


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_start;
    }

    @Override
    public void initData() {
        presenter.gameStart(user.getToken());
        // The hand-off fires 1000 ms later whether or not the image request has answered, and id
        // is read when it runs, not when it is posted.
        startHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(GameStartActivity.this, GameNewActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                finishActivity();
            }
        }, 1000);
    }

    @Override
    protected int getRootId() {
        return R.id.activity_game_start;
    }

    @Override
    protected GameStartPresenter createPresenter() {
        return new GameStartPresenter(this);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");

        startHandler.postDelayed(start_thread, 1);
        gameStartBjShowName.setText(user.getNickName());
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(gameStartBjShowIcon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback on this handler, which ends the animation
        // loop and cancels the hand-off if the screen closes within that second.
        startHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void gameStartImg(BaseResponse<GameStartImgResponse> response) {
        // A non-200 status or an empty URL leaves the layout's own image in place.
        if (response.getStatus() == 200) {
            if (!TextUtils.isEmpty(response.getObj().getImgUrl())) {
                Glide.with(this).load(response.getObj().getImgUrl()).into(gameStartBjShowImg);
            }
        }
    }
}
