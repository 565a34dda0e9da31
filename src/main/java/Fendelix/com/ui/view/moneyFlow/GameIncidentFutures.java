/*
 * Shows a futures incident dialog that leaves the screen behind it usable, and forwards each
 * button press to one OnClickOnClickListener as a type code from 1 to 4; the trade itself happens
 * in the caller. onCreate inflates and binds the layout, configures the window and wires three
 * buttons. futuresShow fills the texts from a FuturesDto and enables gameIncidentFuturesPingcang
 * only when the holdings list is non-empty. Views are bound in onCreate, so futuresShow must run
 * after the dialog is created, and the listener must be set before any press.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.FuturesDto;
import Fendelix.com.ui.view.RoundImageView;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class GameIncidentFutures extends Dialog {
    @BindView(R.id.game_incident_futures_img)
    RoundImageView gameIncidentFuturesImg;
    @BindView(R.id.game_incident_futures_name)
    TextView gameIncidentFuturesName;
    @BindView(R.id.game_incident_futures_price)
    TextView gameIncidentFuturesPrice;
    @BindView(R.id.game_incident_futures_pledge_price)
    TextView gameIncidentFuturesPledgePrice;
    @BindView(R.id.game_incident_futures_float_price)
    TextView gameIncidentFuturesFloatPrice;
    @BindView(R.id.game_incident_futures_zuoduo)
    ImageView gameIncidentFuturesZuoduo;
    @BindView(R.id.game_incident_futures_zuokong)
    ImageView gameIncidentFuturesZuokong;
    @BindView(R.id.game_incident_futures_pingcang)
    ImageView gameIncidentFuturesPingcang;
    @BindView(R.id.game_incident_futures_fangqi)
    ImageView gameIncidentFuturesFangqi;
    @BindView(R.id.game_incident_futures)
    RelativeLayout gameIncidentFutures;

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }

    /**
     * Receives 1 from gameIncidentFuturesZuoduo, 2 from gameIncidentFuturesZuokong, 3 from
     * gameIncidentFuturesPingcang while it is enabled, and 4 from gameIncidentFuturesFangqi.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    public GameIncidentFutures(Context context) {
        super(context);
    }

    public GameIncidentFutures(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentFutures(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_futures);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        // Plain assignment replaces the window flags with FLAG_NOT_TOUCH_MODAL alone, so touches
        // outside the dialog reach the window behind it. With zero dim and outside-touch cancel
        // off, the dialog stays open while the screen behind stays visible.
        attr.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(attr);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * gameIncidentFuturesPingcang is left out here because its listener depends on the holdings
     * list and is set on each futuresShow call.
     */
    private void init() {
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

    public void futuresShow(FuturesDto futuresDto, List<FuturesDto> futuresHoldDtoList) {
        // The literal has no regex metacharacters. A name made of the prefix followed by 300
        // splits into an empty head and 300, and is shown as the prefix, a space and 300. A name
        // without the prefix is shown unchanged.
        String[] name = futuresDto.getName().split("股指期货");
        if (name.length > 1) {
            gameIncidentFuturesName.setText("股指期货 " + name[1]);
        } else {
            gameIncidentFuturesName.setText(futuresDto.getName());
        }
        // Each number becomes a string by concatenation before GameDataUtils.addComma formats it.
        // The two prices after this one also get the /手 suffix.
        gameIncidentFuturesPrice.setText("今日点数 ￥" + GameDataUtils.addComma(futuresDto.getTodayPrice() + ""));
        gameIncidentFuturesPledgePrice.setText("￥" + GameDataUtils.addComma(futuresDto.getPrice() + "") + "/手");
        gameIncidentFuturesFloatPrice.setText("￥" + GameDataUtils.addComma(futuresDto.getFloatPrice() + "") + "/手");
        // Both the listener and the image are rewritten on every call, so a reused dialog follows
        // the latest holdings list.
        if (futuresHoldDtoList.size() > 0) {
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
}
