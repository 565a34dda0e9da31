/*
 * Shows a centred confirmation popup for a loan amount. loansShow writes the amount as a
 * bracketed, comma-formatted deduction, and the confirm and back buttons report type 1 or 2 to one
 * listener. The popup never dismisses itself, so the listener decides what follows either choice.
 */
package Fendelix.com.ui.view.popup.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.util.GameDataUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

//贷款
public class GameIncidentLoansPop extends PopupWindow {
    private Context context;
    private View contentView;
    private TextView gameLoansShowPrice;
    private ImageView gameLoansShowQueren;
    private ImageView gameLoansShowFanhui;
    private RelativeLayout gameLoansShow;
    /**
     * Must be set before a button is tapped, because both click handlers call it without a null
     * check.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentLoansPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_loans_show, null);
        setContentView(contentView);
        gameLoansShowPrice = (TextView) contentView.findViewById(R.id.game_loans_show_price);
        gameLoansShowQueren = (ImageView) contentView.findViewById(R.id.game_loans_show_queren);
        gameLoansShowFanhui = (ImageView) contentView.findViewById(R.id.game_loans_show_fanhui);
        gameLoansShow = (RelativeLayout) contentView.findViewById(R.id.game_loans_show);
        // Passing null to setOnClickListener still marks the root layout clickable. Taps on its
        // empty area are therefore consumed with no action instead of passing to views behind the
        // popup.
        gameLoansShow.setOnClickListener(null);
        gameLoansShowQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reports type 1 and carries no amount; the listener must track the amount
                // it passed to loansShow.
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameLoansShowFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * The minus sign is fixed text, so a positive amount shows as a deduction. For example, price
     * 8000 gives "(-￥", then addComma("8000"), then ")".
     */
    public void loansShow(int price) {
        gameLoansShowPrice.setText("(-￥" + GameDataUtils.addComma(price + "") + ")");
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }

    /**
     * Shows the popup centred with no offset. If contentView is null, it shows a short toast
     * instead and returns without showing.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
}
