/*
 * A result dialog that shows the user's avatar and nickname and reskins its background, image and
 * three buttons by result type. Its buttons report 1, 2 or 3 to a single listener. Views are bound
 * in onCreate, which runs on the first show, so resultShow needs the dialog shown first. For type
 * 2 it also shows a gif and hides it again after a delay. Visibility of the gif is shared between
 * resultShow, that delayed task and dismiss, which also hides it.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.ui.view.AvatarImageView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import pl.droidsonroids.gif.GifImageView;

public class GameResultFreedom extends Dialog {
    @BindView(R.id.game_result_freedom_bj)
    ImageView gameResultFreedomBj;
    @BindView(R.id.game_result_freedom_icon)
    AvatarImageView gameResultFreedomIcon;
    @BindView(R.id.game_result_freedom_name)
    TextView gameResultFreedomName;
    @BindView(R.id.game_result_freedom_remark)
    TextView gameResultFreedomRemark;
    @BindView(R.id.game_result_freedom_next)
    ImageView gameResultFreedomNext;
    @BindView(R.id.game_result_freedom_back)
    ImageView gameResultFreedomBack;
    @BindView(R.id.game_result_freedom_again)
    ImageView gameResultFreedomAgain;
    @BindView(R.id.game_result_freedom_img_02)
    ImageView gameResultFreedomImg02;
    @BindView(R.id.game_result_freedom_img_01)
    ImageView gameResultFreedomImg01;
    @BindView(R.id.game_result_freedom)
    RelativeLayout gameResultFreedom;
    @BindView(R.id.activity_game_cash_gif)
    GifImageView activityGameCashGif;

    /**
     * 继续游戏&退出游戏
     */
    public interface OnClickOnClickListener {
        void onClickClick(int i); // type = 1 继续游戏  2 退出游戏
        // 3 再来一局
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    /**
     * Kept for Glide in resultShow; each constructor stores the context it was given.
     */
    private Context mContext;

    public GameResultFreedom(Context context) {
        super(context);
        this.mContext = context;
    }

    public GameResultFreedom(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected GameResultFreedom(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_result_freedom);
        ButterKnife.bind(this);

        init();
    }

    private void init(){
        // Android's setOnClickListener marks a view clickable even when the listener is null, so
        // taps on the dialog's root are consumed with no action.
        gameResultFreedom.setOnClickListener(null);
        // 下一步/继续
        gameResultFreedomNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        // 返回/退出
        gameResultFreedomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);

            }
        });
        // 再来一局
        gameResultFreedomAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    @Override
    public void dismiss() {
        // Hides the gif before closing so a later show does not start with it still visible. The
        // null check covers a dismiss before onCreate has bound the views.
        if (activityGameCashGif != null && activityGameCashGif.getVisibility() == View.VISIBLE){
            activityGameCashGif.setVisibility(View.GONE);
        }

        super.dismiss();
    }

    /**
     * Types 1, 2 and 3 each choose a skin; any other value changes only the avatar and name. user
     * must not be null.
     */
    public void resultShow(int type, User user) {
        // A null or empty avatar skips loading and leaves whatever image the icon held before.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(mContext).load(user.getAvatar()).into(gameResultFreedomIcon);
        }
        gameResultFreedomName.setText(user.getNickName());

        if (type == 1) {  // 出局
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_over_bj);
            gameResultFreedomImg01.setImageResource(R.mipmap.game_result_over_img);
            gameResultFreedomImg01.setVisibility(View.VISIBLE);
            // Types 1 and 2 show the first image slot with a type-specific picture and hide the
            // second. Type 3 does the reverse and keeps the second slot's picture from the layout.
            gameResultFreedomImg02.setVisibility(View.GONE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_over_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_over_back);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_over_again);

            activityGameCashGif.setVisibility(View.GONE);
        } else if (type == 2) {// 逃离
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_freedom_bj);
            gameResultFreedomImg01.setImageResource(R.mipmap.game_result_freedom_img);
            gameResultFreedomImg01.setVisibility(View.VISIBLE);
            gameResultFreedomImg02.setVisibility(View.GONE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_freedom_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_freedom_tuichu);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_freedom_zlyj);
            activityGameCashGif.setVisibility(View.VISIBLE);
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one. Each type-2 call queues its own task: with two calls 3 s apart, the
            // first task hides the second call's gif after only 4 s.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    // Visibility is read again when the delay ends. If dismiss or another
                    // resultShow already hid the gif, nothing changes.
                    if (activityGameCashGif != null && activityGameCashGif.getVisibility() == View.VISIBLE){
                        activityGameCashGif.setVisibility(View.GONE);
                    }
                }
            }, 7000);//延遲7秒

        } else if (type == 3) {
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_bj);
            gameResultFreedomImg01.setVisibility(View.GONE);
            gameResultFreedomImg02.setVisibility(View.VISIBLE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_bock);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_again);
            activityGameCashGif.setVisibility(View.GONE);
        }
    }

}
