/*
 * Lets the user choose one of two payment rows and then submit. vipId is read from the intent in
 * initView. Tapping a row sets payType and swaps the selected and unselected icons. Submit either
 * warns by toast when no row has been chosen, or shows a RefreshDialog that cannot be dismissed,
 * which a Handler closes after 2000 ms. No presenter is created, so the shown code sends no
 * request.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.ui.view.RefreshDialog;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class VipPayActivity extends MyBaseActivity {
    ImageView ivBack;
    ConstraintLayout conHead;
    ImageView activityShoppingOrderPaySelectWxImg;
    LinearLayout activityShoppingOrderPaySelectWx;
    ImageView activityShoppingOrderPaySelectZfbImg;
    LinearLayout activityShoppingOrderPaySelectZfb;
    ConstraintLayout conPay;
    TextView tvPaySubmit;
    private long vipId;
    /**
     * Starts at -1, meaning no choice yet; the wx row sets 2 and the zfb row sets 1. Submit checks
     * only for -1.
     */
    private int payType = -1;
    private String billId;
    private RefreshDialog refreshDialog;
    private int SDK_PAY_FLAG = 1001;
    private WXResponse wxResponse;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // A missing extra reads as 0.
        vipId = getIntent().getLongExtra("vipId", 0);
        IntentFilter filter=new IntentFilter();
        filter.addAction("finish6");
    }


    @Override
    public void initData() {

    }

    @Override
    protected int getRootId() {
        return R.id.vip_pay;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            // Each row sets payType and gives default_se to its own icon and default_no to the
            // other, so only one icon appears selected at a time.
            case R.id.activity_shopping_order_pay_select_wx:
                payType = 2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_se);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_no);

                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.default_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.default_se);
                break;
            case R.id.tv_pay_submit:
                // Example: tapping submit before choosing a row leaves payType at -1 and only
                // shows the toast.
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择支付方式");
                } else {
                    // Because the dialog cannot be cancelled or closed by an outside touch, it
                    // stays up until the delayed runnable closes it.
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The isShowing check skips the dismiss when the dialog is no longer
                            // on screen.
                            if (refreshDialog.isShowing()) {
                                refreshDialog.dismiss();
                            }

                        }
                    }, 2000);

                }
                break;
            default:
        }
    }

}
