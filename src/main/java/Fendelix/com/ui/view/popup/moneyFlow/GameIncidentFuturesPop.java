/*
 * Shows a detail popup for one futures item with its name, today's points, per-lot price and
 * floating price. It turns button presses into action codes for a listener: 1 long, 2 short, 3
 * close and 4 give up. The long, short and give-up buttons are wired once when the popup is built.
 * futuresShow rewires the close button on each call and enables it only when the passed list holds
 * at least one entry. The listener must be set before any button is pressed, since the handlers
 * call it without a null check.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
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

import java.util.List;

/**
 * 期货详情
 */
public class GameIncidentFuturesPop extends PopupWindow {

    private RoundImageView gameIncidentFuturesImg;
    private TextView gameIncidentFuturesName;
    private TextView gameIncidentFuturesPrice;
    private TextView gameIncidentFuturesPledgePrice;
    private TextView gameIncidentFuturesFloatPrice;
    private ImageView gameIncidentFuturesZuoduo;
    private ImageView gameIncidentFuturesZuokong;
    private ImageView gameIncidentFuturesPingcang;
    private ImageView gameIncidentFuturesFangqi;
    private RelativeLayout gameIncidentFutures;
    private View contentView;
    private Context context;

    /**
     * Builds views and the fixed button handlers at once. The close button stays unwired until
     * futuresShow runs.
     */
    public GameIncidentFuturesPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_futures, null);
        this.setContentView(contentView);
        gameIncidentFuturesImg = (RoundImageView) contentView.findViewById(R.id.game_incident_futures_img);
        gameIncidentFuturesName = (TextView) contentView.findViewById(R.id.game_incident_futures_name);
        gameIncidentFuturesPrice = (TextView) contentView.findViewById(R.id.game_incident_futures_price);
        gameIncidentFuturesPledgePrice = (TextView) contentView.findViewById(R.id.game_incident_futures_pledge_price);
        gameIncidentFuturesFloatPrice = (TextView) contentView.findViewById(R.id.game_incident_futures_float_price);
        gameIncidentFuturesZuoduo = (ImageView) contentView.findViewById(R.id.game_incident_futures_zuoduo);
        gameIncidentFuturesZuokong = (ImageView) contentView.findViewById(R.id.game_incident_futures_zuokong);
        gameIncidentFuturesPingcang = (ImageView) contentView.findViewById(R.id.game_incident_futures_pingcang);
        gameIncidentFuturesFangqi = (ImageView) contentView.findViewById(R.id.game_incident_futures_fangqi);
        gameIncidentFutures = (RelativeLayout) contentView.findViewById(R.id.game_incident_futures);


        // The long, short and give-up codes are fixed here, while code 3 is wired in futuresShow.
        gameIncidentFuturesZuoduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentFuturesZuokong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        gameIncidentFuturesFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(4);
            }
        });
    }

    public void futuresShow(FuturesDto futuresDto, List<FuturesDto> list) {
        // Splitting "A股指期货B" gives ["A", "B"], which is shown as "股指期货 B". A name ending in the
        // marker loses its trailing empty part, so length 1 falls back to the full name.
        String[] split = futuresDto.getName().split("股指期货");
        if (split.length > 1) {
            gameIncidentFuturesName.setText("股指期货 " + split[1]);
        } else {
            gameIncidentFuturesName.setText(futuresDto.getName());
        }

        gameIncidentFuturesPrice.setText("今日点数 ￥" + GameDataUtils.addComma("" + futuresDto.getTodayPrice()));
        gameIncidentFuturesPledgePrice.setText("￥" + GameDataUtils.addComma("" + futuresDto.getPrice()) + "/手");
        gameIncidentFuturesFloatPrice.setText("￥" + GameDataUtils.addComma("" + futuresDto.getFloatPrice()) + "/手");

        // Only the list's size is read. A non-empty list enables closing with the active image,
        // while an empty list removes the click handler and shows the disabled image, so each call
        // fully resets the button.
        if (list.size() > 0) {
            gameIncidentFuturesPingcang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickOnClickListener.onClickClick(3);
                }
            });
            gameIncidentFuturesPingcang.setImageResource(R.mipmap.game_incident_button_pingcang);
        } else {
            gameIncidentFuturesPingcang.setOnClickListener(null);
            gameIncidentFuturesPingcang.setImageResource(R.mipmap.game_incident_button_pingcang_no);
        }
    }


    public interface OnClickOnClickListener {
        /**
         * @param action 1买入做多    2买入做空     3平仓    4放弃
         */
        void onClickClick(int action);
    }

    /**
     * Receives action codes and stays null until setOnClickClickListener is called.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }


    /**
     * Centres the popup over its own content view. If that view was not built, it shows a short
     * failure toast instead.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
