/*
 * Loan confirmation dialog. onCreate inflates game_loans_show, binds the four view fields through
 * GameIncidentLoans_ViewBinding and wires the confirm and return images to the stored listener as
 * codes 1 and 2. After creation, loansShow writes the amount to borrow as a negative yuan figure
 * in brackets.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.util.GameDataUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * 游戏事件贷款点击弹出框
 */
public class GameIncidentLoans extends Dialog {

    TextView gameLoansShowPrice;
    ImageView gameLoansShowQueren;
    ImageView gameLoansShowFanhui;
    RelativeLayout gameLoansShow;

    public GameIncidentLoans(Context context) {
        super(context);
    }

    public GameIncidentLoans(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentLoans(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_loans_show);
        ButterKnife.bind(this);
        init();

    }


    private void init() {

        // A null listener still makes the root layout clickable, so taps on its empty area are
        // consumed there and go no further.
        gameLoansShow.setOnClickListener(null);

        /**
         * 确认借款
         */
        gameLoansShowQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons call the listener stored by setOnClickClickListener, which must
                // therefore be set before the dialog is shown.
                onClickOnClickListener.onClickClick(1);
            }
        });

        /**
         * 返回弹框首页
         */
        gameLoansShowFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }


    /**
     * 布局的显示
     *
     * @param num 借款数
     */
    public void loansShow(int num) {

        // For num 5000 the text is "(-￥" + addComma("5000") + ")". Fields are bound only after
        // onCreate, so call this once the dialog exists.
        gameLoansShowPrice.setText("(-￥" + GameDataUtils.addComma(num + "") + ")");
    }


    /**
     * 按钮工具类的点击事件
     */
    public interface OnClickOnClickListener {
        void onClickClick(int num);
    }

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }
}
