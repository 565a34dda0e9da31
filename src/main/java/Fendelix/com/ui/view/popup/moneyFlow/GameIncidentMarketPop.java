/*
 * Shows the result of a market incident in a centered popup: a good-news card (type 2) or a
 * bad-news card (type 3) built from the object carried in a MarketVo. The constructor inflates the
 * layout and wires the confirm button. The caller then sets the click listener, calls showMarket
 * to fill the views and play a sound, and calls showReveal to display the window. For bad news,
 * the card checks the player's skill list to decide whether to show the skill banner, and picks
 * one of two sound ids to match.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.BadNews;
import Fendelix.com.service.entity.moneyFlow.GoodNews;
import Fendelix.com.service.entity.moneyFlow.MarketVo;
import Fendelix.com.service.entity.moneyFlow.SkillDto;
import Fendelix.com.ui.view.RoundImageView;

import android.content.Context;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * Popup that reuses one inflated view tree across calls, so every showMarket call must overwrite
 * whatever the previous call left visible.
 */
public class GameIncidentMarketPop extends PopupWindow {
    private OnClickOnClickListener onClickOnClickListener;
    private Context context;
    private View contentView;
    /**
     * Single callback for the confirm button; the popup does not dismiss itself, so the listener
     * decides what happens next.
     */
    public interface OnClickOnClickListener {
        void onClickClick();
    }
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener){
        this.onClickOnClickListener=onClickOnClickListener;
    }
    private RelativeLayout gameIncidentMarket;
    private ImageView gameIncidentMarketHeadBj;//头部背景
    private TextView gameIncidentMarketName;//事件名称
    private RelativeLayout gameIncidentMarketNameRelative;
    private TextView gameIncidentMarketRemake;//备注
    private ImageView gameIncidentMarketQueding;//确定
    private RoundImageView gameIncidentMarketImg;//图片
    private ImageView gameIncidentMarketImg01;
    private TextView gameIncidentMarketSkill;
    public GameIncidentMarketPop(Context context) {
        super(context);
        this.context=context;
        init();
    }

    /**
     * Inflates the layout and caches every child view before any show method runs; the show
     * methods rely on these fields being non-null.
     */
    private void init() {
        contentView=View.inflate(context,R.layout.game_incident_market,null);
        setContentView(contentView);
        gameIncidentMarketHeadBj=contentView.findViewById(R.id.game_incident_market_head_bj);
        gameIncidentMarketName=contentView.findViewById(R.id.game_incident_market_name);
        gameIncidentMarketNameRelative=contentView.findViewById(R.id.game_incident_market_name_relative);
        gameIncidentMarketRemake=contentView.findViewById(R.id.game_incident_market_remake);
        gameIncidentMarketQueding=contentView.findViewById(R.id.game_incident_market_queding);
        gameIncidentMarketImg=contentView.findViewById(R.id.game_incident_market_img);
        gameIncidentMarketImg01=contentView.findViewById(R.id.game_incident_market_img_01);
        gameIncidentMarketSkill=contentView.findViewById(R.id.game_incident_market_skill);
        gameIncidentMarket=contentView.findViewById(R.id.game_incident_market);
        // The listener must be set before the user can tap confirm, since the click forwards to it
        // without a check.
        gameIncidentMarketQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick();
            }
        });
    }
    /**
     * Market types other than 2 and 3 leave the views exactly as they were. soundPool, soundmap
     * and skillDtos are only read in the type 3 branch, and the type 2 branch plays no sound.
     */
    public void showMarket(MarketVo marketVo,List<SkillDto> skillDtos,SoundPool soundPool, Map<Integer, Integer> soundmap,boolean isAudioPlay){
        Gson gson=new Gson();
        if (marketVo.getMarketType() == 2) {
           // The payload is re-serialised to JSON and parsed as GoodNews, which converts whatever
           // generic object (for example a map) MarketVo holds into the typed entity.
           GoodNews goodNews = JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()), GoodNews.class);
           // Hides the skill banner, which a previous bad-news call may have made visible.
           gameIncidentMarketSkill.setVisibility(View.GONE);
           gameIncidentMarketImg01.setImageResource(R.mipmap.game_incident_button_ask_img_hao);
           gameIncidentMarketNameRelative.setVisibility(View.VISIBLE);
           gameIncidentMarketName.setText(goodNews.getName());
           gameIncidentMarketRemake.setText(goodNews.getDepict());
           // Only good-news types 1 to 3 set an image; any other type keeps the image from the
           // previous call.
           if(goodNews.getType()==1){
               gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_small);
           }else if(goodNews.getType()==2){
               gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_big);
           }else if(goodNews.getType()==3){
               gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_good_house);
           }
       } else if ((marketVo.getMarketType()) == 3) {
           // Same JSON round trip as the good-news branch, here targeting BadNews.
           BadNews badNews = JSONObject.parseObject(JSON.toJSONString(marketVo.getObject()), BadNews.class);
           gameIncidentMarketImg01.setImageResource(R.mipmap.game_incident_button_ask_img_kong);
           // INVISIBLE rather than GONE keeps the name row's space in the layout, so the
           // description does not shift up when bad news has no title.
           gameIncidentMarketNameRelative.setVisibility(View.INVISIBLE);
           gameIncidentMarketRemake.setText(badNews.getDepict());
            // Bad-news types 1 to 10 each map to their own image; other values keep the previous
            // image.
            if(badNews.getType()==1){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_01);
            }else if(badNews.getType()==2){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_02);
            }else if(badNews.getType()==3){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_03);
            }else if(badNews.getType()==4){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_04);
            }else if(badNews.getType()==5){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_05);
            }else if(badNews.getType()==6){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_06);
            }else if(badNews.getType()==7){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_07);
            }else if(badNews.getType()==8){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_08);
            }else if(badNews.getType()==9){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_09);
            }else if(badNews.getType()==10){
                gameIncidentMarketImg.setImageResource(R.mipmap.incident_market_bad_10);
            }
            // A skillType of 0 or less means no skill applies, which goes straight to the plain
            // sound and a hidden banner.
            if(badNews.getSkillType()>0){
                boolean hasSkill=false;
                // The loop scans the whole list without stopping early; a match on any element
                // sets the flag. With an empty list, hasSkill stays false.
                for (int i = 0; i <skillDtos.size() ; i++) {
                    if(skillDtos.get(i).getType()==badNews.getSkillType()){
                       hasSkill=true;
                    }
                }
                if(hasSkill){
                    // The sound plays at full left and right volume, priority 0, no loop and
                    // normal rate. Id key 14 goes with the banner shown, and key 11 with every
                    // other bad-news case.
                    if(isAudioPlay)
                        soundPool.play(soundmap.get(14), 1, 1, 0, 0, 1);
                    gameIncidentMarketSkill.setVisibility(View.VISIBLE);
                }else{
                    if(isAudioPlay)
                        soundPool.play(soundmap.get(11), 1, 1, 0, 0, 1);
                    gameIncidentMarketSkill.setVisibility(View.GONE);
                }
            }else{
                if(isAudioPlay)
                    soundPool.play(soundmap.get(11), 1, 1, 0, 0, 1);
                gameIncidentMarketSkill.setVisibility(View.GONE);
            }
       }
    }
    /**
     * Centers the window with no offset. The null check guards against init not having produced a
     * content view.
     */
    public void showReveal() {
        if (null == contentView) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
