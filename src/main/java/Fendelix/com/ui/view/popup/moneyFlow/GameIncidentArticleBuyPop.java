/*
 * Shows a centred quantity picker for buying an investment item, with minus and plus buttons, a
 * typed count field and confirm and back buttons. The count is kept in selectNum, which the
 * buttons change and the text watcher keeps in sync with the field, since every button change is
 * written back through setText. showArticleBuy must run before use: it stores the item, whose type
 * decides the title, price unit and the plus-button cap, and resets the count to 0. Confirm sends
 * tag 1 with the count and back sends tag 2 with 0.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
import Fendelix.com.ui.view.popup.MyPop;
import Fendelix.com.util.GameDataUtils;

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

public class GameIncidentArticleBuyPop extends MyPop implements View.OnClickListener {

    private Context context;
    private View contentView;

    private TextView gameIncidentArticleBuyTitle;
    private ImageView gameIncidentArticleBuyFanhui;
    private TextView gameIncidentArticleBuyJianText;
    private LinearLayout gameIncidentArticleBuyJian;
    private EditText gameIncidentArticleBuyEdit;
    private TextView gameIncidentArticleBuyJiaText;
    private LinearLayout gameIncidentArticleBuyJia;
    private TextView gameIncidentArticleBuyPrice;
    private ImageView gameIncidentArticleBuyQueren;
    private RelativeLayout gameIncidentArticleBuy;

    public interface OnClickOnClickListener {
        void onClickClick(int tag, int num);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentArticleBuyPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Current quantity; kept at zero or above by both the buttons and the text watcher.
     */
    private int selectNum = 0;
    /**
     * Set by showArticleBuy and read by the plus button, so the plus button needs showArticleBuy
     * to have run first.
     */
    private ArticleDto articleDto;

    private void init(){
        //一开始要调用下面方法，否则获取不到控件id
        contentView = View.inflate(context, R.layout.game_incident_article_buy, null);
        setContentView(contentView);

        gameIncidentArticleBuyTitle = contentView.findViewById(R.id.game_incident_article_buy_title);
        gameIncidentArticleBuyJianText = contentView.findViewById(R.id.game_incident_article_buy_jian_text);
        gameIncidentArticleBuyJian = contentView.findViewById(R.id.game_incident_article_buy_jian);
        gameIncidentArticleBuyEdit = contentView.findViewById(R.id.game_incident_article_buy_edit);
        gameIncidentArticleBuyJiaText = contentView.findViewById(R.id.game_incident_article_buy_jia_text);
        gameIncidentArticleBuyJia = contentView.findViewById(R.id.game_incident_article_buy_jia);
        gameIncidentArticleBuyPrice = contentView.findViewById(R.id.game_incident_article_buy_price);
        gameIncidentArticleBuyQueren = contentView.findViewById(R.id.game_incident_article_buy_queren);
        gameIncidentArticleBuyFanhui = contentView.findViewById(R.id.game_incident_article_buy_fanhui);
        gameIncidentArticleBuy = contentView.findViewById(R.id.game_incident_article_buy);


        gameIncidentArticleBuyQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is sent as is; the popup is not dismissed here.
                onClickOnClickListener.onClickClick(1,selectNum);
            }
        });

        gameIncidentArticleBuyFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2,0);
            }
        });

        gameIncidentArticleBuyJian.setOnClickListener(this);
        gameIncidentArticleBuyJia.setOnClickListener(this);

                // This keeps selectNum in step with typed text. Empty text sets selectNum to 0.
                gameIncidentArticleBuyEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String s = editable.toString();
                        if(!TextUtils.isEmpty(s)) {
                            try {
                                // Text that is not a valid int, such as digits past the int range,
                                // hits the catch and leaves selectNum at its last value.
                                selectNum = Integer.parseInt(s);
                            } catch (NumberFormatException e) {
                                return;
                            }
                            // A negative entry such as "-5" is reset to 0 and the field rewritten,
                            // which re-runs this watcher once with "0".
                            if(selectNum < 0) {
                                selectNum = 0;
                                gameIncidentArticleBuyEdit.setText(""+0);
                            }
                        } else {
                            selectNum = 0;
                        }
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.game_incident_article_buy_jian:
                // Minus stops at 0; writing the text re-runs the watcher, which parses back the
                // same value.
                if(selectNum > 0){
                    selectNum--;
                    gameIncidentArticleBuyEdit.setText(""+selectNum);
                }
                break;
            case R.id.game_incident_article_buy_jia:
                // For type 2 the plus button stops at 3, e.g. from 3 nothing changes; the cap
                // applies only to this button, not to typed text. Other types have no upper limit
                // here.
                if (articleDto.getType() == 2){
                    //邮票投资最多购买3套
                    if (selectNum < 3){
                        selectNum++;
                        gameIncidentArticleBuyEdit.setText(""+selectNum);
                    }
                }else {
                    selectNum++;
                    gameIncidentArticleBuyEdit.setText(""+selectNum);
                }

                break;
            default:
                break;
        }
    }

    public void showArticleBuy(ArticleDto articleDto){
        this.articleDto = articleDto;
        // Setting "0" makes the watcher reset selectNum to 0, so each showing starts from zero.
        gameIncidentArticleBuyEdit.setText("0");
        // Types 1, 2 and 3 give the title and the per-unit price label; any other type leaves both
        // texts as they were last set.
        if (articleDto.getType() == 1){
            gameIncidentArticleBuyTitle.setText("黄金投资");
            gameIncidentArticleBuyPrice.setText("价格 "+ GameDataUtils.addComma(articleDto.getPrice()+"")+"/根");
        }else if (articleDto.getType() == 2){
            gameIncidentArticleBuyTitle.setText("邮票投资");
            gameIncidentArticleBuyPrice.setText("价格 "+GameDataUtils.addComma(articleDto.getPrice()+"")+"/套");
        }else if (articleDto.getType() == 3){
            gameIncidentArticleBuyTitle.setText("古董投资");
            gameIncidentArticleBuyPrice.setText("价格 "+GameDataUtils.addComma(articleDto.getPrice()+"")+"/件");
        }
    }


    /**
     * contentView is created in init, so the toast shows only if inflation returned nothing.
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
