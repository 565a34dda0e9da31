/*
 * Shows a centered popup for a buy request (RequestBuy). It displays the request's formatted
 * price, description and name, an image picked by image type, and a sell button labelled with a
 * count. askHouseShow fills the views and remembers that count. Both buttons report the remembered
 * count to the listener: type 1 for sell and type 2 for give up. Call askHouseShow before
 * showReveal, and set the listener before any tap.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.RequestBuy;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class GameIncidentAskHousePop extends PopupWindow {

    private Context context;
    private View contentView;
    private RelativeLayout gameIncidentAskHouse;
    private RoundImageView gameIncidentAskHouseImg;
    private ImageView gameIncidentAskHouseHeadBj;
    private RelativeLayout gameIncidentAskHouseNameRelative;
    private TextView gameIncidentAskHouseName;
    private TextView gameIncidentAskHousePrice;
    private TextView gameIncidentAskHouseRemake;
    private ImageView gameIncidentAskHouseChushou;
    private TextView gameIncidentAskHouseChushouText;
    private ImageView gameIncidentAskHouseFangqi;
    /**
     * The num last passed to askHouseShow. It stays 0 until the first call, so a tap before then
     * reports 0.
     */
    private int assetNum = 0;

    private OnClickOnClickListener onClickOnClickListener;

    /**
     * Must be set before either button is tapped; the click handlers call the listener without a
     * null check.
     */
    public void setOnClickClickListener(GameIncidentAskHousePop.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentAskHousePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Inflates the layout, binds every view once, and wires the two buttons; all content is filled
     * later by askHouseShow.
     */
    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_ask_house, null);
        setContentView(contentView);

        gameIncidentAskHouseHeadBj = (ImageView) contentView.findViewById(R.id.game_incident_ask_house_head_bj);
        gameIncidentAskHouseName = (TextView) contentView.findViewById(R.id.game_incident_ask_house_name);
        gameIncidentAskHouseNameRelative = (RelativeLayout) contentView.findViewById(R.id.game_incident_ask_house_name_relative);
        gameIncidentAskHousePrice = (TextView) contentView.findViewById(R.id.game_incident_ask_house_price);
        gameIncidentAskHouseRemake = (TextView) contentView.findViewById(R.id.game_incident_ask_house_remake);
        gameIncidentAskHouseChushou = (ImageView) contentView.findViewById(R.id.game_incident_ask_house_chushou);
        gameIncidentAskHouseChushouText = (TextView) contentView.findViewById(R.id.game_incident_ask_house_chushou_text);
        gameIncidentAskHouseFangqi = (ImageView) contentView.findViewById(R.id.game_incident_ask_house_fangqi);
        gameIncidentAskHouseImg = (RoundImageView) contentView.findViewById(R.id.game_incident_ask_house_img);
        gameIncidentAskHouse = (RelativeLayout) contentView.findViewById(R.id.game_incident_ask_house);

        gameIncidentAskHouseChushou.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // Sell: type 1 with the count stored by the latest askHouseShow.
                onClickOnClickListener.onClickClick(1,assetNum);

            }
        });

        gameIncidentAskHouseFangqi.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // Give up: type 2, still passing the stored count, so the listener can tell which
                // offer was declined.
                onClickOnClickListener.onClickClick(2,assetNum);

            }
        });
    }


    /**
     * Overwrites every text field on each call, so one popup instance can be reused for successive
     * requests; num is both stored and shown.
     */
    public void askHouseShow(RequestBuy requestBuy,int num) {
        assetNum = num;
        // The price text is "￥", then GameDataUtils.addComma applied to the total price turned
        // into a string, then the price unit or nothing if the unit is null. For example, with
        // total price 500 and no unit, the result is "￥" followed by addComma("500").
        gameIncidentAskHousePrice.setText("￥"+ GameDataUtils.addComma(requestBuy.getTotalPrice()+"")+(requestBuy.getPriceUnit()!=null?requestBuy.getPriceUnit():""));
        gameIncidentAskHouseRemake.setText(requestBuy.getDepict());
        // Every "-" in the name becomes "/", so "A-B-C" is shown as "A/B/C".
        gameIncidentAskHouseName.setText(requestBuy.getName().replace("-","/"));
        // Labels the sell button with the count, e.g. num 3 gives "出售(3)".
        gameIncidentAskHouseChushouText.setText("出售("+num+")");

        // Image types 1 through 22 each select incident_request_NN, with NN the two-digit type, so
        // type 7 selects incident_request_07. Any other value sets no image, leaving whatever the
        // view showed before, which is the previous request's image when the popup is reused.
        if (requestBuy.getImgType() == 1) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_01);
        } else if (requestBuy.getImgType() == 2) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_02);
        } else if (requestBuy.getImgType() == 3) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_03);
        } else if (requestBuy.getImgType() == 4) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_04);
        } else if (requestBuy.getImgType() == 5) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_05);
        } else if (requestBuy.getImgType() == 6) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_06);
        } else if (requestBuy.getImgType() == 7) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_07);
        } else if (requestBuy.getImgType() == 8) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_08);
        } else if (requestBuy.getImgType() == 9) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_09);
        } else if (requestBuy.getImgType() == 10) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_10);
        } else if (requestBuy.getImgType() == 11) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_11);
        } else if (requestBuy.getImgType() == 12) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_12);
        } else if (requestBuy.getImgType() == 13) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_13);
        }else if (requestBuy.getImgType() == 14) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_14);
        }else if (requestBuy.getImgType() == 15) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_15);
        }else if (requestBuy.getImgType() == 16) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_16);
        }else if (requestBuy.getImgType() == 17) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_17);
        }else if (requestBuy.getImgType() == 18) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_18);
        }else if (requestBuy.getImgType() == 19) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_19);
        }else if (requestBuy.getImgType() == 20) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_20);
        }else if (requestBuy.getImgType() == 21) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_21);
        }else if (requestBuy.getImgType() == 22) {
            gameIncidentAskHouseImg.setImageResource(R.mipmap.incident_request_22);
        }
    }

    /**
     * Shows the popup centered with no offset, anchored to its own content view; the toast appears
     * only if no content view was inflated.
     */
    public void showReveal() {

        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * type is 1 for sell or 2 for give up; assetNum is the count stored by askHouseShow.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type,int assetNum);
    }

}
