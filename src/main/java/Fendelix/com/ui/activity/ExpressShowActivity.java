/*
 * Shows tracking records for one shipment in a list. initView reads the "id", "type", "name" and
 * "code" extras, shows the name and code, and attaches an ExpressAdapter over an initially empty
 * list. initData then asks ExpressPresenter for the records with the user's token, type and id,
 * which initView must already have set. On status 200, expressQuery passes the returned list to
 * the adapter; otherwise it shows the response message as a toast.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.order.ExpressResponse;
import Fendelix.com.service.presenter.order.ExpressPresenter;
import Fendelix.com.service.presenter.order.ExpressView;
import Fendelix.com.ui.adapter.ExpressAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration2;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流查询
 */
public class ExpressShowActivity extends MyBaseActivity<ExpressPresenter> implements ExpressView, View.OnClickListener {

    LinearLayout activityShowLogisticsBack;
    TextView activityShowLogisticsTitle;
    TextView activityShowLogisticsName;
    TextView activityShowLogisticsCode;
    RecyclerView activityShowLogisticsRecycle;
    /**
     * Backing list handed to the adapter; replaced by the response list on success.
     */
    private List<ExpressResponse> list = new ArrayList<>();
    private ExpressAdapter addressAdapter;
    private Integer id;
    private int type;


    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    public void initData() {
        presenter.expressQuery(user.getToken(), type, id);
    }

    @Override
    public void initView() {
        // Integer.valueOf below throws NumberFormatException when the "id" extra is missing or not
        // a whole number, so the screen must be opened with one.
        Intent intent = getIntent();
        // The callers pass the id as a string; a missing "type" extra defaults to -1.
        id = Integer.valueOf(intent.getStringExtra("id"));
        type = intent.getIntExtra("type", -1);
        //名称
        String name = intent.getStringExtra("name");
        //代码
        String code = intent.getStringExtra("code");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        activityShowLogisticsRecycle.setLayoutManager(mLayoutManager);
        activityShowLogisticsRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 0, false));
        // The adapter starts with the empty list field, and rows appear once expressQuery supplies
        // data.
        addressAdapter = new ExpressAdapter(this, list);
        activityShowLogisticsRecycle.setAdapter(addressAdapter);
        activityShowLogisticsName.setText(name);
        activityShowLogisticsCode.setText(code);
        activityShowLogisticsBack.setOnClickListener(this);
    }

    @Override
    public void expressQuery(BaseResponse<List<ExpressResponse>> response) {
        if (response.getStatus() == 200) {
            // The field is reassigned rather than filled, so the adapter gets the new records
            // through add, not through the reference it was built with.
            list = response.getObj();

            //填充数据
            addressAdapter.add(list,true);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // The back view is the only one registered with this listener; a click on it closes the
        // screen.
        if (v.getId() == R.id.activity_show_logistics_back) {
            finishActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_show;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_express_show;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
