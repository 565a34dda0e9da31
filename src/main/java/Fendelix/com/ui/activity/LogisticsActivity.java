/*
 * Collects a shipping carrier and a tracking number for the record passed in as the "id" extra,
 * and submits them through ExpressPresenter. initView wires the three click targets. Tapping the
 * carrier row starts SelectLogisticsActivity for request code 1, and onActivityResult stores the
 * chosen name and id. Submit checks both inputs before calling expressAdd, and the expressAdd
 * callback closes the screen with RESULT_OK when the status is 200. The view fields are assigned
 * by LogisticsActivity_ViewBinding.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.ExpressListResponse;
import Fendelix.com.service.presenter.express.ExpressPresenter;
import Fendelix.com.service.presenter.express.ExpressView;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class LogisticsActivity extends MyBaseActivity<ExpressPresenter> implements View.OnClickListener, ExpressView {
    //返回
    LinearLayout activityLogisticsBack;
    //标题
    TextView activityLogisticsTitle;
    //快递公司名称
    TextView activityLogisticsNameText;
    //快递公司名称
    LinearLayout activityLogisticsName;
    //快递单号
    EditText activityLogisticsCard;
    //完成
    TextView activityLogisticsSubmit;

    /**
     * Reused for both the picker request and the empty result Intent.
     */
    private Intent intent;
    private String id;
    /**
     * Carrier display name and carrier id from the picker; both stay null until a pick returns OK,
     * and they are always set together.
     */
    private String returnData;
    private String card;
    private String returnId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_logistics;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    public void initView() {
        // Read once here and passed unchanged as the record id on every submit; it is null if the
        // caller omitted the extra.
        id = getIntent().getStringExtra("id");
        activityLogisticsBack.setOnClickListener(this);
        activityLogisticsSubmit.setOnClickListener(this);
        activityLogisticsName.setOnClickListener(this);
    }


    @Override
    public void expressList(BaseResponse<List<ExpressListResponse>> response) {

    }

    @Override
    public void expressAdd(BaseResponse response) {
        // Only status 200 counts as success; any other status shows the server's message and keeps
        // the screen open so the user can retry.
        if (response.getStatus()==200){
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"添加成功");
            intent = new Intent();
            // RESULT_OK with an empty Intent tells a caller that started this screen for a result
            // that the add succeeded; no data is returned.
            setResult(RESULT_OK,intent);
            finishActivity();
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_logistics_back:
                finishActivity();
                break;
            case R.id.activity_logistics_name:
                intent = new Intent(LogisticsActivity.this,SelectLogisticsActivity.class);
                startActivityForResult(intent,1);
                break;
            case R.id.activity_logistics_submit:
                // Trimmed, so input made only of spaces counts as empty. The tracking number is
                // checked before the carrier, so if both are missing only the tracking-number
                // toast appears.
                card = activityLogisticsCard.getText().toString().trim();
                if(TextUtils.isEmpty(card)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"快递单号不能为空");
                    return;
                }
                if(TextUtils.isEmpty(returnData)){
                    ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,"快递公司不能为空");
                    return;
                }
                // Sends the token of the base activity's user, then the record id, the tracking
                // number and the carrier id; the outcome arrives in expressAdd.
                presenter.expressAdd(user.getToken(),id,card,returnId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or any other request code leaves an earlier selection in place.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            returnData = data.getStringExtra("data");
            returnId = data.getStringExtra("returnId");
            activityLogisticsNameText.setText(returnData);
        }
    }

}
