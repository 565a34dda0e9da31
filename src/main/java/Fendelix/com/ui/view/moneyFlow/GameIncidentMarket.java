/*
 * Shows a non-dimming, touch-through popup for one market event and reports taps on its confirm
 * image to a registered listener. onCreate inflates game_incident_market, lets ButterKnife fill
 * the view fields through GameIncidentMarket_ViewBinding, adjusts the window and wires the click.
 * showMarket then fills the views. Market type 2 is read as GoodNews and type 3 as BadNews, and
 * each item's type code picks a picture. For bad news, the player's skill list decides whether the
 * skill line shows and which sound plays.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.BadNews;
import Fendelix.com.service.entity.moneyFlow.GoodNews;
import Fendelix.com.service.entity.moneyFlow.MarketVo;
import Fendelix.com.service.entity.moneyFlow.SkillDto;
import Fendelix.com.ui.view.RoundImageView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class GameIncidentMarket extends Dialog{

    /**
     * Package-visible so the binding class can assign them; they are null until onCreate binds
     * them and again after unbind.
     */
    ImageView gameIncidentMarketHeadBj;
    TextView gameIncidentMarketName;
    RelativeLayout gameIncidentMarketNameRelative;
    TextView gameIncidentMarketRemake;
    ImageView gameIncidentMarketQueding;
    RoundImageView gameIncidentMarketImg;
    ImageView gameIncidentMarketImg01;
    TextView gameIncidentMarketSkill;
    RelativeLayout gameIncidentMarket;

    /**
     * Called directly by the confirm click handler, so it must be set before the user can tap.
     */
    private OnClickOnClickListener onClickOnClickListener;

    /**
     * 创建自定义监听器
     */
    public interface OnClickOnClickListener{
        void onClickClick();
    }

    /**
     * 供外部调用的监听器调用方法
     * @param listener
     */
    public void setOnClickClickListener(OnClickOnClickListener listener){
        this.onClickOnClickListener =listener;
    }

    public GameIncidentMarket(Context context) {
        super(context);

    }

    public GameIncidentMarket(Context context, int theme) {
        super(context, theme);

    }

    protected GameIncidentMarket(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_market);
        // Must follow setContentView, since the binding finds views by id in the inflated layout,
        // and must precede init, which uses gameIncidentMarketQueding.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Plain assignment leaves FLAG_NOT_TOUCH_MODAL as the only flag, so touches outside the
        // popup reach the screen behind it; with the next two lines the background stays undimmed
        // and outside taps never close the popup.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        getWindow().setDimAmount(0);//设置屏幕透明度0-1
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentMarketQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The dialog does not dismiss itself; closing it is up to the listener.
               onClickOnClickListener.onClickClick();
            }
        });
    }



    /**
     * Must run after onCreate, because the view fields are null before binding. Market types other
     * than 2 and 3 change nothing, and skillDtoList, the sound pool and isAudioPlay are only used
     * for bad news.
     */
    public void showMarket(MarketVo marketVo , List<SkillDto> skillDtoList, SoundPool mSoundPoll, Map<Integer, Integer> soundmap , boolean isAudioPlay){
        Gson gson = new Gson();
        if(marketVo.getMarketType() == 2){
            // Serialising the untyped payload to JSON text and parsing it back lets fastjson map
            // its properties onto GoodNews by name.
            GoodNews goodNews =JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()),GoodNews.class);
            // Good news hides the skill line and plays no sound; the name row is shown again
            // because a bad-news call may have hidden it.
            gameIncidentMarketSkill.setVisibility(View.GONE);
            gameIncidentMarketImg01.setImageResource(R.mipmap.game_incident_button_ask_img_hao);
            gameIncidentMarketNameRelative.setVisibility(View.VISIBLE);
            gameIncidentMarketName.setText(goodNews.getName());
            gameIncidentMarketRemake.setText(goodNews.getDepict());
            // Codes 1 to 3 each pick a picture; any other code keeps the picture already shown.
            if (goodNews.getType()==1){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_small);
            }else if(goodNews.getType() == 2){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_big);
            }else if (goodNews.getType()==3){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_house);
            }
        }else if(marketVo.getMarketType() ==3 ){
            BadNews badNews =JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()),BadNews.class);
            gameIncidentMarketImg01.setImageResource(R.mipmap.game_incident_button_ask_img_kong);
            // INVISIBLE keeps the row's space in the layout; the name text keeps whatever an
            // earlier call set.
            gameIncidentMarketNameRelative.setVisibility(View.INVISIBLE);
            gameIncidentMarketRemake.setText(badNews.getDepict());
            if (badNews.getType()==1){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_01);
            }else if(badNews.getType() == 2){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_02);
            }else if (badNews.getType()==3){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_03);
            }else if(badNews.getType() == 4){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_04);
            }else if (badNews.getType()==5){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_05);
            }else if(badNews.getType() == 6){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_06);
            }else if (badNews.getType()==7){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_07);
            }else if(badNews.getType() == 8){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_08);
            }else if (badNews.getType()==9){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_09);
            }else if (badNews.getType()==10){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_10);
            }


            // A skillType of zero or less means no skill applies. Otherwise the loop stops at the
            // first skill of the same type: skillType 3 with list types [1, 3] matches at index 1,
            // shows the skill line and plays sound key 14, while [1, 2] matches nothing and plays
            // key 11.
            if (badNews.getSkillType()>0){
                //判断该玩家显示该技能
                boolean isShowSkill = false;
                for (int i=0;i< skillDtoList.size();i++){
                    if (skillDtoList.get(i).getType() == badNews.getSkillType()){
                        isShowSkill =true;
                        break;
                    }
                }
                if (isShowSkill){
                    if (isAudioPlay) {
                        // Full left and right volume, priority 0, no loop, normal rate; the sound
                        // id comes from soundmap under key 14.
                        mSoundPoll.play(soundmap.get(Integer.valueOf(14)), 1, 1, 0, 0, 1);
                    }
                    gameIncidentMarketSkill.setVisibility(View.VISIBLE);
                }else {
                    if (isAudioPlay) {
                        mSoundPoll.play(soundmap.get(Integer.valueOf(11)), 1, 1, 0, 0, 1);
                    }
                    gameIncidentMarketSkill.setVisibility(View.GONE);
                }
            }else {
                if (isAudioPlay) {
                    mSoundPoll.play(soundmap.get(Integer.valueOf(11)), 1, 1, 0, 0, 1);
                }
                gameIncidentMarketSkill.setVisibility(View.GONE);
            }
        }
    }

}
