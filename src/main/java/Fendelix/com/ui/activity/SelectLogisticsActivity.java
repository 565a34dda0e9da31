/*
 * Shows a list of couriers fetched from the server and returns the one the user taps to the
 * calling activity. initView wires a vertical RecyclerView to LogisticsAdapter and the back
 * button, initData asks ExpressPresenter for the list with the user's token, and the presenter
 * calls expressList back with the response, which fills the adapter. Tapping a row sets RESULT_OK
 * with the courier's name and id and closes the screen.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.ExpressListResponse;
import Fendelix.com.service.presenter.express.ExpressPresenter;
import Fendelix.com.service.presenter.express.ExpressView;
import Fendelix.com.ui.adapter.LogisticsAdapter;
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

public class SelectLogisticsActivity extends MyBaseActivity<ExpressPresenter>implements ExpressView,View.OnClickListener{

    LinearLayout activityLogisticsBack;
    TextView activityLogisticsTitle;
    RecyclerView activitySelectLogisticsRecycle;
    private LogisticsAdapter logisticsAdapter;
    private List<ExpressListResponse> list=new ArrayList<>();
    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        activitySelectLogisticsRecycle.setLayoutManager(manager);
        activitySelectLogisticsRecycle.addItemDecoration(new SpaceItemDecoration2(0,0,0,0,false));
        // The adapter is built over the still-empty list; rows appear only once expressList passes
        // the server data to add.
        logisticsAdapter=new LogisticsAdapter(this,list);
        activitySelectLogisticsRecycle.setAdapter(logisticsAdapter);
        logisticsAdapter.setOnCheckClickListener(new LogisticsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(ExpressListResponse expressListResponse) {
                Intent intent=new Intent();
                // The caller reads the chosen name under "data" and its id under "returnId".
                intent.putExtra("data",expressListResponse.getName());
                intent.putExtra("returnId",expressListResponse.getId());
                setResult(RESULT_OK,intent);
                finishActivity();
            }
        });
        activityLogisticsBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.expressList(user.getToken());
    }

    @Override
    public void expressList(BaseResponse<List<ExpressListResponse>> baseResponse) {
        if(baseResponse.getStatus()==200){
            // Reassigning the field does not change the list the adapter was built with; the new
            // rows reach it only through add.
            list=baseResponse.getObj();
            logisticsAdapter.add(list,true);
        }else {
            // Any status other than 200 leaves the list as it was and shows the server's message
            // in a short toast.
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,baseResponse.getMsg());
        }
    }

    @Override
    public void expressAdd(BaseResponse baseResponse) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The back button is the only view given this listener, so it is the only case
            // handled.
            case R.id.activity_logistics_back://返回
                finishActivity();
                break;
        }
    }

    @Override
    protected Activity getActivity(){return this;}

    @Override
    protected boolean isBlack(){return true;}

    @Override
    protected int getLayoutId() {return R.layout.activity_select_logistics;}

    @Override
    protected int getRootId()  {return R.id.activity_select_logistics;}
}
