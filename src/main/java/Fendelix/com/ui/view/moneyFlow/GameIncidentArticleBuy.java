/*
 * Shows a small dialog that lets the user pick how many units of one article to buy and reports
 * the choice to a listener. onCreate binds the views and wires the handlers, showArticleBuy stores
 * the ArticleDto and fills in the title and unit price, and the plus/minus buttons and the text
 * field all update the shared selectNum. Confirm reports (1, selectNum) and back reports (2, 0).
 * onCreate must run before showArticleBuy, which writes to bound views. showArticleBuy must run
 * before the plus button is tapped, because that handler reads the article type, and the listener
 * must be set before either image button is tapped.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.ArticleDto;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GameIncidentArticleBuy extends Dialog implements View.OnClickListener {
    @BindView(R.id.game_incident_article_buy_title)
    TextView gameIncidentArticleBuyTitle;
    @BindView(R.id.game_incident_article_buy_jian_text)
    TextView gameIncidentArticleBuyJianText;
    @BindView(R.id.game_incident_article_buy_jian)
    LinearLayout gameIncidentArticleBuyJian;
    @BindView(R.id.game_incident_article_buy_edit)
    EditText gameIncidentArticleBuyEdit;
    @BindView(R.id.game_incident_article_buy_jia_text)
    TextView gameIncidentArticleBuyJiaText;
    @BindView(R.id.game_incident_article_buy_jia)
    LinearLayout gameIncidentArticleBuyJia;
    @BindView(R.id.game_incident_article_buy_price)
    TextView gameIncidentArticleBuyPrice;
    @BindView(R.id.game_incident_article_buy_queren)
    ImageView gameIncidentArticleBuyQueren;
    @BindView(R.id.game_incident_article_buy_fanhui)
    ImageView gameIncidentArticleBuyFanhui;
    @BindView(R.id.game_incident_article_buy)
    RelativeLayout gameIncidentArticleBuy;
    private OnClickOnClickListener onClickOnClickListener;//点击事件处理监听器
    /**
     * Current quantity, read and written by the plus/minus handler, the text watcher and the
     * confirm button; the plus/minus path and the watcher keep it at 0 or above.
     */
    private int selectNum = 0;
    private ArticleDto articleDto;

    public GameIncidentArticleBuy(Context context) {
        super(context);
    }

    public GameIncidentArticleBuy(Context context, int theme) {
        super(context, theme);
    }

    protected GameIncidentArticleBuy(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onClick(View view) {
        // Both buttons write the new count into the field, so the text watcher then parses the
        // same number back into selectNum.
        switch (view.getId()) {
            case R.id.game_incident_article_buy_jia://购买加
                // Type 2 articles are capped at 3 by the plus button: from 3 a tap does nothing,
                // while from 2 it goes to 3. Other types have no upper limit on this path.
                if (articleDto.getType() == 2) {
                    if (selectNum < 3) {
                        selectNum = selectNum + 1;
                        gameIncidentArticleBuyEdit.setText("" + selectNum);
                    }
                } else {
                    selectNum = selectNum + 1;
                    gameIncidentArticleBuyEdit.setText("" + selectNum);
                }
                break;
            case R.id.game_incident_article_buy_jian://购买减
                // Minus stops at 0: a tap at 0 leaves both the count and the field unchanged.
                if (selectNum > 0) {
                    selectNum = selectNum - 1;
                    gameIncidentArticleBuyEdit.setText("" + selectNum);
                }
                break;
        }
    }
    //点击事件监听
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_article_buy);
        ButterKnife.bind(this);
        Window window = getWindow();//获取window对象
        WindowManager.LayoutParams params = window.getAttributes();
        // This assignment replaces every flag the window already had with this single flag, so
        // touches outside the dialog's bounds reach the window behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;//父窗口仍可交互
        window.setAttributes(params);
        window.setDimAmount(0);//父窗口透明
        // Together with the flag above, a touch outside neither dismisses the dialog nor is
        // consumed by it.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentArticleBuyQueren.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button sends whatever selectNum holds at tap time, whether it came
                // from the buttons or from typed text.
                onClickOnClickListener.onClickClick(1, selectNum);
            }
        });
        gameIncidentArticleBuyFanhui.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports a quantity of 0, whatever was selected.
                onClickOnClickListener.onClickClick(2, 0);
            }
        });
        gameIncidentArticleBuyJian.setOnClickListener(this);
        gameIncidentArticleBuyJia.setOnClickListener(this);
        gameIncidentArticleBuyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText calls made by the buttons and by
                // this method itself.
                String name = s.toString();
                // An empty field, such as a cleared input, sets selectNum to 0.
                if (!TextUtils.isEmpty(name)) {
                    try {
                        selectNum = Integer.parseInt(name);
                    } catch (NumberFormatException e) {
                        // Text that is not an int, such as "abc" or a number too large for int,
                        // leaves selectNum at its previous value.
                        return;
                    }
                    // A typed value such as "-2" becomes 0. setText("0") triggers this watcher
                    // again, which parses 0 and stops because it is no longer negative.
                    if (selectNum < 0) {
                        selectNum = 0;
                        gameIncidentArticleBuyEdit.setText("0");
                    }
                } else {
                    selectNum = 0;
                }
            }
        });
    }

    /**
     * Types 1, 2 and 3 each get their own title and unit suffix after the price, which is
     * formatted by GameDataUtils.addComma. Any other type leaves both views as they were. The
     * quantity and the text field are not reset here.
     */
    public void showArticleBuy(ArticleDto articleDto) {
        this.articleDto = articleDto;
        if (articleDto.getType() == 1) {
            gameIncidentArticleBuyTitle.setText("黄金投资");
            gameIncidentArticleBuyPrice.setText("价格 " + GameDataUtils.addComma("" + (articleDto.getPrice())) + "/根");
        } else if (articleDto.getType() == 2) {
            gameIncidentArticleBuyTitle.setText("邮票投资");
            gameIncidentArticleBuyPrice.setText("价格 " + GameDataUtils.addComma("" + (articleDto.getPrice())) + "/套");
        } else if (articleDto.getType() == 3) {
            gameIncidentArticleBuyTitle.setText("古董投资");
            gameIncidentArticleBuyPrice.setText("价格 " + GameDataUtils.addComma("" + (articleDto.getPrice())) + "/件");
        }
    }

    /**
     * Nothing in this class dismisses the dialog after either callback, so the listener decides
     * what happens next.
     */
    public interface OnClickOnClickListener {
        /**
         * 点击事件处理接口
         *
         * @param viewId 1 确认, 2 返回
         * @param num    选择的数量
         */
        void onClickClick(int viewId, int num);
    }

}
