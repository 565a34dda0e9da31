/*
 * Address picker list, backed by AddressPresenter and AddressListAdapter. The list is reloaded
 * from the server on every onResume and on pull-to-refresh, and each successful load replaces the
 * adapter contents and preselects the first entry. Tapping an item's check control updates
 * selectAddress, which confirm returns to the caller. When the server returns no addresses, the
 * list is swapped for an empty-state panel with its own add button, and confirm is hidden.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.address.AddressListResponse;
import Fendelix.com.service.presenter.address.AddressPresenter;
import Fendelix.com.service.presenter.address.AddressView;
import Fendelix.com.ui.adapter.AddressListAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's addresses. Confirm returns the selected id under "addressId" and the address as
 * JSON under "data", with result code 121 when started with flage 1 and RESULT_OK otherwise.
 */
public class AddressListActivity extends MyBaseActivity<AddressPresenter> implements View.OnClickListener, AddressView {
    @BindView(R.id.activity_address_list_back)
    ImageView activityAddressListBack;
    @BindView(R.id.activity_address_list_add)
    TextView activityAddressListAdd;
    @BindView(R.id.activity_address_list_wrap)
    RecyclerView activityAddressListWrap;
    @BindView(R.id.activity_address_list_smart)
    SmartRefreshLayout activityAddressListSmart;
    @BindView(R.id.activity_address_list_no)
    LinearLayout activityAddressListNo;
    @BindView(R.id.activity_address_list_no_add)
    Button activityAddressListNoAdd;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Reused for each launch of AddAddressActivity.
     */
    private Intent intent;
    /**
     * Set to -1 when the intent has no "source" extra.
     */
    private Integer source;

    private List<AddressListResponse> list = new ArrayList<>();
    private AddressListAdapter addressListAdapter;
    /**
     * Defaults to 0 when the extra is absent, which selects RESULT_OK on confirm.
     */
    private int flage;
    private AddressListResponse delAddress;

    /**
     * Starts as an empty object, so pressing confirm before anything is selected just closes the
     * screen without a result.
     */
    private AddressListResponse selectAddress = new AddressListResponse();

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initView() {
        flage = getIntent().getIntExtra("flage", 0);
        source = getIntent().getIntExtra("source", -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityAddressListWrap.setLayoutManager(linearLayoutManager);
        activityAddressListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, true,false));

        addressListAdapter = new AddressListAdapter(AddressListActivity.this, list);
        activityAddressListWrap.setAdapter(addressListAdapter);
        activityAddressListWrap.scrollToPosition(0);

        activityAddressListSmart.setEnableRefresh(true);
        activityAddressListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator stops at once and does not wait for the response. The list
                // changes later, when addressList is called back.
                presenter.addressList(user.getToken());
                refreshLayout.finishRefresh();
            }
        });

        addressListAdapter.setOnCheckClickListener(new AddressListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AddressListResponse item, int position) {
                // The selected item is stored here and also marked in the adapter so that the
                // checkmark follows the tap.
                selectAddress = item;
                addressListAdapter.setSelect(true, position);
            }
        });

        activityAddressListBack.setOnClickListener(this);
        activityAddressListAdd.setOnClickListener(this);
        activityAddressListNoAdd.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from AddAddressActivity after an add, edit or
        // delete shows the new data.
        presenter.addressList(user.getToken());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_address_list_back:
                finishActivity();
                break;
            case R.id.activity_address_list_add:
            case R.id.activity_address_list_no_add:
                intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("source",1);
                startActivity(intent);
                break;
            case R.id.confirm:
                // With no id selected the screen closes without setting a result.
                if (TextUtils.isEmpty(selectAddress.getId())) {
                    finishActivity();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("addressId", selectAddress.getId());
                    intent.putExtra("data", new Gson().toJson(selectAddress));
                    // For example, flage 1 yields result code 121 and flage 0 yields RESULT_OK.
                    setResult(flage == 1 ? 121 : RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void addressList(BaseResponse<List<AddressListResponse>> response) {
        if (response.getStatus() == 200) {
            // Each successful load resets the selection to the first entry, even if a different
            // one was chosen before the reload.
            if (response.getObj() != null && response.getObj().size() > 0) {
                activityAddressListNo.setVisibility(View.GONE);
                activityAddressListSmart.setVisibility(View.VISIBLE);
                list = response.getObj();
                addressListAdapter.add(list, true);
                selectAddress = list.get(0);
                addressListAdapter.setSelect(true, 0);
            } else {
                activityAddressListNo.setVisibility(View.VISIBLE);
                activityAddressListSmart.setVisibility(View.GONE);
                // A fresh empty list and empty selection mean that confirm, if reached, would
                // finish without a result.
                list = new ArrayList<>();
                addressListAdapter.add(list, true);
                selectAddress = new AddressListResponse();
            }
            // Confirm is shown only while at least one address is listed.
            if (list.size() == 0) {
                confirm.setVisibility(View.GONE);
            } else {
                confirm.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void addressAdd(BaseResponse response) {
        if (response.getStatus() == 200) {
            // The list reload is asynchronous, so the confirm visibility below is based on the
            // list as it was before this reload.
            presenter.addressList(user.getToken());
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "修改成功");
            if (list.size() == 0) {
                confirm.setVisibility(View.GONE);
            } else {
                confirm.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void addressDel(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "删除成功");
            // Removal uses the item's equality against the current list, then the adapter is given
            // the whole list again.
            list.remove(delAddress);
            addressListAdapter.add(list, true);
            if (list.size() == 0) {
                confirm.setVisibility(View.GONE);
            } else {
                confirm.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_address_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
