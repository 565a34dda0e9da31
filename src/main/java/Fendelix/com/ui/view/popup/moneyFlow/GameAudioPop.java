/*
 * Shows a centred sound-settings popup with a back button and two on/off toggles whose state is
 * kept in isBj and isOther. Each tap flips its flag, swaps the icon to match and reports the tap
 * to the listener with a tag and the new state. gameAudioShow lets the owner set both flags and
 * icons from saved settings, and showReveal displays the popup. The listener must be set before
 * any tap, as every click handler calls it directly.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class GameAudioPop extends PopupWindow {

    private Context context;
    private View contentView;

    private RelativeLayout gameAudio;
    private ImageView gameAudioBjImg;
    private ImageView gameAudioOtherImg;
    private ImageView gameAudioBack;

    /**
     * Both toggles start on, matching the open icon; gameAudioShow overrides them.
     */
    private boolean isBj = true;
    private boolean isOther = true;


    public interface OnClickOnClickListener {
        void onClickClick(int tag, boolean audioClose);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameAudioPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init(){
        //一开始要调用下面方法，否则获取不到控件id
        contentView = View.inflate(context, R.layout.game_audio, null);
        setContentView(contentView);
        gameAudioBjImg = contentView.findViewById(R.id.game_audio_bj_img);
        gameAudioOtherImg = contentView.findViewById(R.id.game_audio_other_img);
        gameAudioBack = contentView.findViewById(R.id.game_audio_back);
        gameAudio = contentView.findViewById(R.id.game_audio);

        // A null listener still marks the root clickable, so taps on the background are consumed
        // by it.
        gameAudio.setOnClickListener(null);


        // Back does not dismiss the popup; it sends tag 1 with true and the owner handles closing.
        gameAudioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1,true);
            }
        });


        // The flag is flipped before the callback, so the listener gets the new state: from on, a
        // tap sends tag 2 with false.
        gameAudioOtherImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOther){
                    isOther = false;
                    gameAudioOtherImg.setImageResource(R.mipmap.game_audio_close);
                }else {
                    isOther = true;
                    gameAudioOtherImg.setImageResource(R.mipmap.game_audio_open);
                }
                onClickOnClickListener.onClickClick(2,isOther);
            }
        });


        // Same toggle pattern for the second switch, reported with tag 3.
        gameAudioBjImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBj){
                    isBj = false;
                    gameAudioBjImg.setImageResource(R.mipmap.game_audio_close);
                }else {
                    isBj = true;
                    gameAudioBjImg.setImageResource(R.mipmap.game_audio_open);
                }
                onClickOnClickListener.onClickClick(3,isBj);
            }
        });
    }



    /**
     * Call this before showing so the toggles reflect saved settings; otherwise both stay at their
     * current values.
     */
    public void gameAudioShow(boolean isBj,boolean isOther){
        // The flags are stored and the icons are set to match them.
        this.isBj = isBj;
        this.isOther = isOther;
        gameAudioBjImg.setImageResource(isBj ? R.mipmap.game_audio_open : R.mipmap.game_audio_close);
        gameAudioOtherImg.setImageResource(isOther ? R.mipmap.game_audio_open : R.mipmap.game_audio_close);
    }


    /**
     * contentView is set in init during construction, so the toast branch is reached only if
     * inflation gave nothing.
     */
    public void showReveal() {

        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 显示在正中位置
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

}
