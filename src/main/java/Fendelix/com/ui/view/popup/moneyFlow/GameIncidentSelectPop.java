/*
 * Presents a two-choice popup (small or max) whose second option appears 300 ms after the popup is
 * built. The popup plays an opening sound when audio is enabled and reports the choice as 1 or 2
 * through a listener. Only two constructors run init: the Context one and the one that takes the
 * sound pool. The other constructors never inflate the layout, so contentView stays null and
 * showReveal only shows a toast.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.Map;

/**
 * The sound pool, sound map and audio flag are stored by the seven-argument constructor before
 * init, because init reads them.
 */
public class GameIncidentSelectPop extends PopupWindow {
    private OnSelectOnClickListener onSelectOnClickListener;
    private Context context;
    private View contentView;
    private ImageView gameIncidentSelectSmall;
    private ImageView gameIncidentSelectMax;
    private SoundPool mSoundPoll;
    private Map<Integer, Integer> soundmap;
    private boolean isAudioPlay;
    /**
     * Receives 1 when the small option is tapped and 2 when the max option is tapped.
     */
    public interface OnSelectOnClickListener{
        void onSelectClick(int select);
    }
    public void setOnSelectClickListener(OnSelectOnClickListener onSelectOnClickListener){
        this.onSelectOnClickListener=onSelectOnClickListener;
    }
    /**
     * isAudioPlay is still false here, so init skips the sound and never touches the null sound
     * pool.
     */
    public GameIncidentSelectPop(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public GameIncidentSelectPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public GameIncidentSelectPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    public GameIncidentSelectPop(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
    }

    public GameIncidentSelectPop() {
        super();
    }

    public GameIncidentSelectPop(View contentView) {
        super(contentView);
    }

    public GameIncidentSelectPop(int width, int height) {
        super(width, height);
    }

    /**
     * The contentView passed to super is replaced by the layout that init inflates, so only the
     * width and height from this call take effect.
     */
    public GameIncidentSelectPop(View contentView, int width, int height,Context context, SoundPool mSoundPoll, Map<Integer, Integer> soundmap,boolean isAudioPlay) {
        super(contentView, width, height);
        this.context=context;
        this.mSoundPoll=mSoundPoll;
        this.soundmap=soundmap;
        this.isAudioPlay=isAudioPlay;
        init();
    }

    public GameIncidentSelectPop(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    private void init() {
        contentView=View.inflate(context,R.layout.game_incident_select,null);
        setContentView(contentView);
        gameIncidentSelectSmall=contentView.findViewById(R.id.game_incident_select_small);
        gameIncidentSelectMax=contentView.findViewById(R.id.game_incident_select_max);
        // The max option starts INVISIBLE so it keeps its place in the layout and can be revealed
        // later without reflow.
        gameIncidentSelectSmall.setVisibility(View.VISIBLE);
        gameIncidentSelectMax.setVisibility(View.INVISIBLE);
        // The sound plays when the popup is constructed, not when showReveal is called.
        if(isAudioPlay)
            mSoundPoll.play(soundmap.get(16), 1, 1, 0, 0, 1);
        gameIncidentSelectSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectOnClickListener.onSelectClick(1);
            }
        });
        gameIncidentSelectMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectOnClickListener.onSelectClick(2);
            }
        });
        // The Handler binds to the constructing thread's looper, so the popup must be built on a
        // looper thread such as the UI thread. Its delayed task reveals the max option and its
        // tv_select_max label.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gameIncidentSelectMax.setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.tv_select_max).setVisibility(View.VISIBLE);
            }
        },300);
    }
    /**
     * Centers the popup with no offset. Constructors that skip init leave contentView null, which
     * leads to the toast.
     */
    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
