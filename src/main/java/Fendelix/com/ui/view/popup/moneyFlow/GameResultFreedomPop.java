/*
 * Shows the end-of-game result. resultShow puts the user's avatar and nickname on the popup and,
 * by result type 1, 2 or 3, picks the remark, background, picture and the images of the three
 * buttons. Type 2 also shows an animated gif and posts a task that hides it after 7000 ms, while
 * stopDismiss lets the caller hide it sooner. The three buttons report codes 1, 2 and 3 to a
 * listener that must be set before any tap.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.ui.view.AvatarImageView;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import pl.droidsonroids.gif.GifImageView;

public class GameResultFreedomPop extends PopupWindow {
    private Context context;
    private View contentView;

    private ImageView gameResultFreedomBj;
    private AvatarImageView gameResultFreedomIcon;
    private TextView gameResultFreedomName;
    private TextView gameResultFreedomRemark;
    private ImageView gameResultFreedomNext;
    private ImageView gameResultFreedomBack;
    private ImageView gameResultFreedomAgain;
    private ImageView gameResultFreedomImg02;
    private ImageView gameResultFreedomImg01;
    private RelativeLayout gameResultFreedom;
    /**
     * Visible only after a type 2 result, until the delayed task or stopDismiss hides it.
     */
    private GifImageView activityGameCashGif;

    /**
     * Null until setOnClickClickListener runs; every button handler calls it directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    public GameResultFreedomPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_result_freedom, null);
        setContentView(contentView);

        gameResultFreedomBj = (ImageView) contentView.findViewById(R.id.game_result_freedom_bj);
        gameResultFreedomIcon = (AvatarImageView) contentView.findViewById(R.id.game_result_freedom_icon);
        gameResultFreedomName = (TextView) contentView.findViewById(R.id.game_result_freedom_name);
        gameResultFreedomRemark = (TextView) contentView.findViewById(R.id.game_result_freedom_remark);
        gameResultFreedomNext = (ImageView) contentView.findViewById(R.id.game_result_freedom_next);
        gameResultFreedomBack = (ImageView) contentView.findViewById(R.id.game_result_freedom_back);
        gameResultFreedomAgain = (ImageView) contentView.findViewById(R.id.game_result_freedom_again);
        gameResultFreedomImg02 = (ImageView) contentView.findViewById(R.id.game_result_freedom_img_02);
        gameResultFreedomImg01 = (ImageView) contentView.findViewById(R.id.game_result_freedom_img_01);
        gameResultFreedom = (RelativeLayout) contentView.findViewById(R.id.game_result_freedom);
        activityGameCashGif = (GifImageView) contentView.findViewById(R.id.activity_game_cash_gif);

        // Setting a null click listener still makes the root clickable, so taps on empty parts of
        // the popup are consumed without any action.
        gameResultFreedom.setOnClickListener(null);
        // Code 1 comes from gameResultFreedomNext, 2 from gameResultFreedomBack and 3 from
        // gameResultFreedomAgain, whatever images the result type gave them.
        gameResultFreedomNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });

        gameResultFreedomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });

        gameResultFreedomAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    /**
     * Hides the gif at once; repeat calls change nothing, and once it is gone the delayed task
     * from resultShow finds nothing to do.
     */
    public void stopDismiss(){
        if(activityGameCashGif!=null){
            if(activityGameCashGif.getVisibility() == View.VISIBLE ){
                activityGameCashGif.setVisibility(View.GONE);
            }
        }
    }

    /**
     * user must be non-null. Its avatar and nickname are shown for every type, and a type outside
     * 1 to 3 leaves the rest of the popup as an earlier call set it.
     */
    public void resultShow(int type, User user) {

        // TextUtils.isEmpty covers both null and empty, in which case the icon keeps its current
        // image.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(context).load(user.getAvatar()).into(gameResultFreedomIcon);
        }
        gameResultFreedomName.setText(user.getNickName());

        // Types 1 and 2 fill gameResultFreedomImg01 with their own picture, while type 3 shows
        // gameResultFreedomImg02 instead, whose image comes from the layout.
        if (type == 1) {
            gameResultFreedomRemark.setText("平平淡淡的一生也是一种幸福");
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_over_bj);
            gameResultFreedomImg01.setImageResource(R.mipmap.game_result_over_img);
            gameResultFreedomImg01.setVisibility(View.VISIBLE);
            gameResultFreedomImg02.setVisibility(View.GONE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_over_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_over_back);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_over_again);
            activityGameCashGif.setVisibility(View.GONE);
        } else if (type == 2) {
            gameResultFreedomRemark.setText("恭喜您已财务自由走上人生巅峰！");
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_freedom_bj);
            gameResultFreedomImg01.setImageResource(R.mipmap.game_result_freedom_img);
            gameResultFreedomImg01.setVisibility(View.VISIBLE);
            gameResultFreedomImg02.setVisibility(View.GONE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_freedom_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_freedom_tuichu);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_freedom_zlyj);
            activityGameCashGif.setVisibility(View.VISIBLE);
            // new Handler() uses the Looper of the calling thread, so resultShow has to run on a
            // thread that has one, normally the main thread. The task fires after 7 s even if the
            // popup was dismissed, and only hides the gif if it is still visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(activityGameCashGif!=null){
                        if(activityGameCashGif.getVisibility() == View.VISIBLE ){
                            activityGameCashGif.setVisibility(View.GONE);
                        }
                    }
                }
            }, 7000);
        } else if (type == 3) {
            gameResultFreedomRemark.setText("人生难免起起伏伏不断坚持总会成功！");
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_bj);
            gameResultFreedomImg01.setVisibility(View.GONE);
            gameResultFreedomImg02.setVisibility(View.VISIBLE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_bock);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_again);
            // Hiding the gif here also clears one left visible by an earlier type 2 call.
            activityGameCashGif.setVisibility(View.GONE);
        }
    }

    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Anchored to the top with no offset, whereas the two stock popups centre themselves.
        this.showAtLocation(contentView, Gravity.TOP, 0, 0);
    }
}
