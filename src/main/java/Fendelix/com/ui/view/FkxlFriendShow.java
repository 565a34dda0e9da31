/*
 * Dialog that shows the cost and reward of a team action and reports which of its two image
 * buttons was tapped. onCreate inflates R.layout.fkxl_friend_show and lets ButterKnife fill the
 * view fields, so fkxjShow must run after the first show(). A caller registers
 * OnClickOnClickListener before any tap; the dialog passes 1 or 2 to it and never dismisses
 * itself.
 */
package Fendelix.com.ui.view;

import Fendelix.com.R;
import Fendelix.com.service.entity.TeamCreateCostResponse;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FkxlFriendShow extends Dialog {
    ImageView fkxlFriendShowQuxiao;
    ImageView fkxlFriendShowQueding;
    RelativeLayout fkxlFriendShow;
    TextView fkxlFriendShowText1;
    TextView fkxlFriendShowText2;
    TextView fkxlFriendShowText3;
    TextView fkxlFriendShowText4;
    TextView fkxlFriendShowText5;

    private Context mContext;

    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public FkxlFriendShow(Context context) {
        super(context);
    }

    public FkxlFriendShow(Context context, int theme) {
        super(context, theme);
        // Only this constructor stores the context, so mContext stays null for the other two.
        this.mContext = context;
    }

    public FkxlFriendShow(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fkxl_friend_show);
        // Must follow setContentView, since the binding looks the views up in the inflated
        // content.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // A null listener still makes the container clickable, so taps on its background are
        // absorbed.
        fkxlFriendShow.setOnClickListener(null);
        fkxlFriendShowQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 marks the first image button. There is no null check, so the listener
                // must be set before a tap.
                onClickOnClickListener.onClickClick(1);
            }
        });
        fkxlFriendShowQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 2 marks the second image button.
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * costType 1 and 2 fill labels 1, 2 and 4 with wording for two different currencies. Any other
     * type leaves those labels unchanged.
     */
    public void fkxjShow(TeamCreateCostResponse data) {
        if (data.getCostType() == 1) {
            fkxlFriendShowText1.setText("支付" + data.getCostString() + "枚风控豆");
            fkxlFriendShowText2.setText("未组队成功风控豆退回。");
            fkxlFriendShowText4.setText("风控豆奖励~");
        } else if (data.getCostType() == 2) {
            fkxlFriendShowText1.setText("支付" + data.getCostString() + "枚财商币");
            fkxlFriendShowText2.setText("未组队成功财商币退回。");
            fkxlFriendShowText4.setText("财商币奖励~");
        }
        // Labels 3 and 5 are set for every costType. For example, getCost() of 5 shows "-5".
        fkxlFriendShowText3.setText("励" + data.getAward());
        fkxlFriendShowText5.setText("-" + data.getCost());

    }

    public interface OnClickOnClickListener {
        void onClickClick(int mode);
    }
}
