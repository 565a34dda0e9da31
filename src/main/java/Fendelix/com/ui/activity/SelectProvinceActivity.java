/*
 * Lets the user pick a province from a server-supplied list and hands it back to the caller.
 * initView sets up a vertical RecyclerView with ProvinceAdapter and the back button, initData asks
 * ProvincePresenter for the list, and the presenter delivers it to provice, which fills the
 * adapter. No token is sent with the request, and the whole chosen province goes back as JSON.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.ProvinceResponse;
import Fendelix.com.service.presenter.province.ProvincePresenter;
import Fendelix.com.service.presenter.province.ProvinceView;
import Fendelix.com.ui.adapter.ProvinceAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration2;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SelectProvinceActivity extends MyBaseActivity<ProvincePresenter>implements View.OnClickListener, ProvinceView {


    ImageView activitySelectProvinceBack;
    RecyclerView activityCityRecycle;

    private ProvinceAdapter provinceAdapter;
    private List<ProvinceResponse> provinceResponseList = new ArrayList<>();

    @Override
    protected ProvincePresenter createPresenter() {
        return new ProvincePresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager manager=new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        activityCityRecycle.setLayoutManager(manager);
        activityCityRecycle.addItemDecoration(new SpaceItemDecoration2(0,0,0,2,false));
        // getActivity returns this activity, so the adapter and layout manager get this screen as
        // their context.
        provinceAdapter=new ProvinceAdapter(getActivity(),provinceResponseList);
        activityCityRecycle.setAdapter(provinceAdapter);
        provinceAdapter.setOnCheckClickListener(new ProvinceAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(ProvinceResponse provinceResponse) {
                Intent intent=new Intent();
                // The full ProvinceResponse is serialized with Gson, so the caller must parse the
                // "data" extra back into that type.
                intent.putExtra("data",new Gson().toJson(provinceResponse));
                setResult(RESULT_OK,intent);
                finishActivity();
            }
        });
        activitySelectProvinceBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.provinceList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back image is registered with this listener.
            case R.id.activity_select_province_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void provice(BaseResponse<List<ProvinceResponse>> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Only the returned list reaches the adapter, through add; the adapter keeps the empty
            // list it was created with.
            provinceResponseList=baseResponse.getObj();
            provinceAdapter.add(provinceResponseList,true);
        } else {
            // Failures leave the list unchanged and show the server message in a long toast.
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack(){return true;}

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_province;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_province;
    }
}
