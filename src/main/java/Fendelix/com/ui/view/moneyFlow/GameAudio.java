/*
 * Shows a dialog with two on/off icons and a back icon, and reports each tap through
 * OnClickOnClickListener. The flags isBj and isOther hold the current states. A tap on an icon
 * flips its flag, swaps its image between game_audio_open and game_audio_close, and passes the new
 * flag with code 3 for the bj icon or 2 for the other icon. The back icon always sends code 1 with
 * true. gameAudioShow can run before or after onCreate, because updateIcons skips views that are
 * still unbound and init applies the flags once they are bound.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GameAudio extends Dialog {

    private Context mContext;

    public GameAudio(Context context) {
        super(context);
        mContext = context;
    }

    public GameAudio(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected GameAudio(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    @BindView(R.id.game_audio_bj_img)
    ImageView gameAudioBjImg;
    @BindView(R.id.game_audio_other_img)
    ImageView gameAudioOtherImg;
    @BindView(R.id.game_audio_back)
    ImageView gameAudioBack;

    @BindView(R.id.game_audio)
    RelativeLayout gameAudio;

    //作为回传值
    private boolean isBj = true;
    /**
     * Both flags start true, so if gameAudioShow is never called, the first tap on either icon
     * reports false.
     */
    private boolean isOther = true;
    /**
     * This must be set before the first tap, because the click handlers call it without a null
     * check.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {
        void onClickClick(int flag, boolean type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_audio);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        // Even a null listener makes the root layout clickable, so taps on the dialog background
        // are consumed by the root and do nothing.
        gameAudio.setOnClickListener(null);

        // Applies any flags set by an earlier gameAudioShow call, which could not touch the icons
        // while they were unbound.
        updateIcons();

        gameAudioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1, true);
            }
        });

        gameAudioOtherImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips first and is reported afterwards, so the listener receives the
                // state that is now shown.
                if(isOther){
                    isOther = false;
                    gameAudioOtherImg.setImageResource(R.mipmap.game_audio_close);
                }else{
                    isOther = true;
                    gameAudioOtherImg.setImageResource(R.mipmap.game_audio_open);
                }
                onClickOnClickListener.onClickClick(2, isOther);
            }
        });

        gameAudioBjImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isBj){
                    isBj = false;
                    gameAudioBjImg.setImageResource(R.mipmap.game_audio_close);
                }else{
                    isBj = true;
                    gameAudioBjImg.setImageResource(R.mipmap.game_audio_open);
                }
                onClickOnClickListener.onClickClick(3, isBj);
            }
        });
    }

    /**
     * Sets the flags and, once the views exist, the icons; the next click flips from these values.
     */
    public void gameAudioShow(boolean bj, boolean other) {

        isBj = bj;
        isOther = other;
        updateIcons();
    }

    private void updateIcons() {
        if (gameAudioBjImg != null) {
            gameAudioBjImg.setImageResource(isBj ? R.mipmap.game_audio_open : R.mipmap.game_audio_close);
        }
        if (gameAudioOtherImg != null) {
            gameAudioOtherImg.setImageResource(isOther ? R.mipmap.game_audio_open : R.mipmap.game_audio_close);
        }
    }
}
