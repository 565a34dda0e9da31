/*
 * Shows a dialog that summarises one role's money figures and portrait, and reports which of two
 * images the user taps. onCreate inflates the layout, binds the view fields through ButterKnife
 * and wires the taps. showRole then fills the views from a RoleListResponse.NoneListBean, so it
 * works only after the dialog has been created, for example after show(). Taps go to the single
 * listener set through setOnClickClickListener, which must be in place before the user can tap.
 */
package Fendelix.com.ui.view.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.service.entity.moneyFlow.RoleListResponse;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

public class SelectRoleShow extends Dialog {
    // Views are assigned by SelectRoleShow_ViewBinding
    TextView selectRoleShowFirstTotalMoney;
    TextView selectRoleShowMonthMoney;
    TextView selectRoleShowMonthSellMoney;
    TextView selectRoleShowMonthMoneyFlow;
    TextView selectRoleShowCash;
    TextView selectRoleShowNext01Name;
    TextView selectRoleShowNext01Price;
    TextView selectRoleShowNext02Name;
    TextView selectRoleShowNext02Price;
    RelativeLayout selectRoleShow;
    ImageView selectRoleShowQuxiao;
    ImageView selectRoleShowStart;
    ImageView selectRoleShowImg;

    /**
     * Receives 1 or 2 from the handlers set in init. Only one listener is held, so a later setter
     * call replaces the earlier one.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        onClickOnClickListener = onClickClickListener;
    }

    /**
     * Callback for the dialog's two image buttons: position is 1 for selectRoleShowQuxiao and 2
     * for selectRoleShowStart.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int position);
    }

    /**
     * Kept so that showRole can give Glide a context when it starts the portrait load.
     */
    private Context mContext;

    public SelectRoleShow(Context context) {
        super(context);
        mContext = context;
    }

    public SelectRoleShow(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected SelectRoleShow(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout and its required lookups fail when they are absent.
        setContentView(R.layout.select_role_show);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        selectRoleShowQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fixed code 1 identifies this image to the listener.
                onClickOnClickListener.onClickClick(1);
            }
        });
        selectRoleShowStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Each figure is written as a fixed label, a currency sign and the bean's value, so a cash
     * value of 5000 shows as the label followed by 5000. The two next-level rows show the bean's
     * second and third names and salaries.
     */
    public void showRole(RoleListResponse.NoneListBean noneListBean) {
        selectRoleShowFirstTotalMoney.setText("初始总资产：￥" + noneListBean.getInitNetAsset());
        selectRoleShowMonthMoney.setText("月工资：￥：" + noneListBean.getSalary1());
        selectRoleShowMonthSellMoney.setText("月总支出：￥：" + noneListBean.getMonthExpend());
        selectRoleShowMonthMoneyFlow.setText("月现金流：￥：" + noneListBean.getMonthCashFlow());
        selectRoleShowCash.setText("现金：￥：" + noneListBean.getCash());
        selectRoleShowNext01Name.setText(noneListBean.getName2());
        selectRoleShowNext02Name.setText(noneListBean.getName3());
        selectRoleShowNext01Price.setText("￥" + noneListBean.getSalary2());
        selectRoleShowNext02Price.setText("￥" + noneListBean.getSalary3());
        // The portrait loads only for a non-empty URL. With a null or empty URL the image view
        // keeps whatever it already shows.
        if (!TextUtils.isEmpty(noneListBean.getRoleFaceUrl3()))
            Glide.with(mContext).load(noneListBean.getRoleFaceUrl3()).into(selectRoleShowImg);
    }
}
