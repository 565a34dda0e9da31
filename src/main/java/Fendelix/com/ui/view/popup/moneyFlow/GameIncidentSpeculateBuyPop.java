/*
 * Shows a centered popup where the user picks an amount and reports it to a listener along with a
 * button code. The amount lives in selectPrice. The jia and jian buttons step it by 10000, and the
 * EditText's TextWatcher re-parses it on every text change, clamping it to at least 1000 and
 * resetting it to 0 when the field is cleared. Because the buttons write their result back into
 * the EditText, each press also runs through the watcher, so both paths end in the same value. The
 * queren and fanhui buttons hand selectPrice to the OnClickOnClickListener as type 1 and type 2.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.ui.view.popup.MyPop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

public class GameIncidentSpeculateBuyPop extends MyPop implements View.OnClickListener {
     private Context context;
    private TextView gameIncidentSpeculateBuyTitle;
    private TextView gameIncidentSpeculateBuyJianText;
    private LinearLayout gameIncidentSpeculateBuyJian;
    private EditText gameIncidentSpeculateBuyEdit;
    private TextView gameIncidentSpeculateBuyJiaText;
    private LinearLayout gameIncidentSpeculateBuyJia;
    private TextView gameIncidentSpeculateBuyPrice;
    private ImageView gameIncidentSpeculateBuyQueren;
    private ImageView gameIncidentSpeculateBuyFanhui;
    private RelativeLayout gameIncidentSpeculateBuy;
    /**
     * Receives every queren and fanhui result; the handlers in init call it directly, so it has to
     * be set before those buttons are tapped.
     */
    private OnClickOnClickListener onClickOnClickListener;

    private View contentView;
    /**
     * Starts at 0, so until the user types or presses jia the listener receives 0; after any valid
     * non-empty input it is at least 1000.
     */
    private BigDecimal selectPrice = new BigDecimal("0");

 public GameIncidentSpeculateBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }
    public void setOnClickClickListener(GameIncidentSpeculateBuyPop.OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public interface OnClickOnClickListener {

        void onClickClick(int type, BigDecimal selectPrice);
    }

    /**
     * 加号：+ 1w
     * 减号：- 1w
     * 最小值 1000
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.game_incident_speculate_buy_jia://加
                // From an empty field this yields 10000, not 1000; setText then fires the watcher,
                // which parses the same number back into selectPrice.
                selectPrice = selectPrice.add(new BigDecimal("10000"));
                gameIncidentSpeculateBuyEdit.setText(selectPrice.toString());
                break;
            case R.id.game_incident_speculate_buy_jian://减
                // Stepping only while above 11000 keeps the result above 1000: 25000 becomes
                // 15000, but 11000 or 10500 stay as they are.
                if (selectPrice.compareTo(new BigDecimal("11000")) > 0) {
                    selectPrice = selectPrice.subtract(new BigDecimal("10000"));
                    gameIncidentSpeculateBuyEdit.setText(selectPrice.toString());
                }
                break;
        }
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_speculate_buy, null);
        setContentView(contentView);
        gameIncidentSpeculateBuyTitle = (TextView) contentView.findViewById(R.id.game_incident_speculate_buy_title);
        gameIncidentSpeculateBuyJianText = (TextView) contentView.findViewById(R.id.game_incident_speculate_buy_jian_text);
        gameIncidentSpeculateBuyJian = (LinearLayout) contentView.findViewById(R.id.game_incident_speculate_buy_jian);
        gameIncidentSpeculateBuyEdit = (EditText) contentView.findViewById(R.id.game_incident_speculate_buy_edit);
        gameIncidentSpeculateBuyJiaText = (TextView) contentView.findViewById(R.id.game_incident_speculate_buy_jia_text);
        gameIncidentSpeculateBuyJia = (LinearLayout) contentView.findViewById(R.id.game_incident_speculate_buy_jia);
        gameIncidentSpeculateBuyPrice = (TextView) contentView.findViewById(R.id.game_incident_speculate_buy_price);
        gameIncidentSpeculateBuyQueren = (ImageView) contentView.findViewById(R.id.game_incident_speculate_buy_queren);
        gameIncidentSpeculateBuyFanhui = (ImageView) contentView.findViewById(R.id.game_incident_speculate_buy_fanhui);
        gameIncidentSpeculateBuy = (RelativeLayout) contentView.findViewById(R.id.game_incident_speculate_buy);
       // Rewriting the field reruns the watcher with a value already at least 1000, so selectPrice
       // does not change before it is passed on.
       gameIncidentSpeculateBuyQueren.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                // Type 1 comes from queren and type 2 from fanhui. Both pass the current
                // selectPrice.
                // Shows the amount actually used, e.g. 1000 for a typed 500.
                if (!TextUtils.isEmpty(gameIncidentSpeculateBuyEdit.getText())) {
                    gameIncidentSpeculateBuyEdit.setText(selectPrice.toString());
                }
                onClickOnClickListener.onClickClick(1, selectPrice);
           }
       });
      gameIncidentSpeculateBuyFanhui.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              onClickOnClickListener.onClickClick(2, selectPrice);
          }
      });
     // Both step buttons share this class's onClick, which tells them apart by view id.
     gameIncidentSpeculateBuyJian.setOnClickListener(this);
        gameIncidentSpeculateBuyJia.setOnClickListener(this);

        gameIncidentSpeculateBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // A parse failure, such as a lone "-" typed before the digits, returns
                        // before the clamp and leaves selectPrice at its last valid value.
                        selectPrice = new BigDecimal(s);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (selectPrice.compareTo(new BigDecimal("1000")) < 0) {
                        // The text is left as typed so more digits can follow; confirm shows
                        // the value used.
                        selectPrice = new BigDecimal("1000");
                    }
                } else {
                    // Empty text, such as a cleared field, sets selectPrice to 0.
                    selectPrice = new BigDecimal("0");
                }
            }
        });
    }

    /**
     * 居中显示弹窗
     */
    public void showReveal() {
        // contentView is assigned in init from the constructor, so this branch runs only if
        // inflating the layout gave back null.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);

        }
    }
}
