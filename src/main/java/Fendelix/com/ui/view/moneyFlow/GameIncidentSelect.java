/*
 * Offers the player a two-option choice in a touch-through, non-dimming popup and reports the
 * picked option as 1 or 2 to a registered listener. The constructor that takes a theme also stores
 * the sound pool, sound map and audio switch that init uses. The other constructors leave
 * isAudioPlay false, so no sound plays. onCreate inflates and binds the layout, then init wires
 * both options, plays the opening sound and reveals the second option 300 ms later.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import java.util.Map;

public class GameIncidentSelect extends Dialog {

    ImageView gameIncidentSelectSmall;
    ImageView gameIncidentSelectMax;
    RelativeLayout gameIncidentSelect;

    private OnSelectOnClickListener onSelectOnClickListener;

    /**
     * 创建自定义监听器
     */
    public interface OnSelectOnClickListener{
        void onSelectClick(int select);
    }

    private SoundPool mSoundPoll;
    private Map<Integer, Integer> soundmap;
    private boolean isAudioPlay;


    /**
     * 供外部调用的监听器调用方法
     * @param listener
     */
    public void setOnSelectClickListener(OnSelectOnClickListener listener){
        this.onSelectOnClickListener =listener;
    }

    public GameIncidentSelect(Context context) {
        super(context);
    }

    public GameIncidentSelect(Context context, int theme, SoundPool mSoundPoll, Map<Integer, Integer> soundmap , boolean isAudioPlay) {
        super(context, theme);
        this.mSoundPoll =mSoundPoll;
        this.soundmap =soundmap;
        this.isAudioPlay =isAudioPlay;
    }

    protected GameIncidentSelect(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_select);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        getWindow().setDimAmount(0);//设置屏幕透明度0-1
        setCanceledOnTouchOutside(false);

        init();
    }

    private void init() {

        gameIncidentSelectSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 1 is reported as 1 and option 2 as 2; the listener must be set before
                // either image is tapped.
                onSelectOnClickListener.onSelectClick(1);
            }
        });

        gameIncidentSelectMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectOnClickListener.onSelectClick(2);
            }
        });

        // Until the delayed task runs, the second option is invisible and so receives no taps;
        // only option 1 is available for the first 300 ms.
        gameIncidentSelectSmall.setVisibility(View.VISIBLE);
        gameIncidentSelectMax.setVisibility(View.INVISIBLE);
        if (isAudioPlay) {
            // The sound id is looked up in soundmap under key 16 and played once at full volume
            // and normal rate.
            mSoundPoll.play(soundmap.get(Integer.valueOf(16)), 1, 1, 0, 0, 1);
        }
        // new Handler() attaches to the looper of the thread running onCreate, the UI thread, so
        // the task may touch views; tv_select_max is not a bound field and is looked up by id when
        // the task runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                gameIncidentSelectMax.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_select_max).setVisibility(View.VISIBLE);
            }
        }, 300);

    }


}
