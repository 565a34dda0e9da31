/*
 * Shows a paged, pull-to-refresh list of orders in one of two tabs, where oraderType 1 or 2 picks
 * the tab. Each request goes through the presenter with the user's token, the page number and the
 * type. The presenter answers through the NewOrderView callbacks (orderlist, orderselectAddress,
 * InternetError), which fill or reset the adapter. pagerNumber and oraderType are shared state:
 * taps, refresh and load-more change them before a request, and the reply handler reads
 * pagerNumber to choose between replacing and appending rows. Choosing an address for a row goes
 * out to an address screen and comes back through onActivityResult.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.order.OraderListBean;
import Fendelix.com.service.presenter.order.NewOrderListPresenter;
import Fendelix.com.service.presenter.order.NewOrderView;
import Fendelix.com.ui.adapter.me.OraderAdapter;
import Fendelix.com.util.NoDoubleClickUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DingdanNewListActivity extends MyBaseActivity<NewOrderListPresenter> implements NewOrderView {


    /**
     * Current tab, 1 or 2; it is sent with every request and passed to the adapter so rows render
     * for that tab.
     */
    private int oraderType = 1;
    /**
     * Page being requested; 1 means the reply replaces the list, and any higher page means the
     * reply is appended.
     */
    private int pagerNumber = 1;
    private Unbinder bind;
    ImageView activityDingdanListBack;
    TextView dingdanListDfhName;
    View dingdanListDfhView;
    LinearLayout dingdanListDfh;
    TextView dingdanListDshName;
    View dingdanListDshView;
    LinearLayout dingdanListDsh;
    RecyclerView rvShareJingxuan;
    SmartRefreshLayout activityDingdanSmart;
    List<OraderListBean.RowsBean> rowsLis = new ArrayList<>();
    private View adapter_no_data_layout;
    private OraderAdapter oraderAdapter;
    private View adapter_no_internet;
    RelativeLayout activityNewDingdanList;
    /**
     * Id of the row whose address area was tapped, kept until the address screen returns its
     * result.
     */
    private String CheckoraderId;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_new_dingdan_list;
    }


    @Override
    protected NewOrderListPresenter createPresenter() {
        return new NewOrderListPresenter(this);
    }


    @Override
    public void initView() {

        // Both empty-state views are inflated once without a parent and later swapped in as the
        // adapter's empty view.
        adapter_no_data_layout = View.inflate(getActivity(), R.layout.adapter_no_data_layout, null);
        ImageView no_data_iamge = ((ImageView) adapter_no_data_layout.findViewById(R.id.no_data_iamge));
        no_data_iamge.setImageResource(R.mipmap.orader_no_data);
        TextView content = (TextView) adapter_no_data_layout.findViewById(R.id.content);
        content.setText("暂时没有获得奖品");
        adapter_no_internet = View.inflate(getActivity(), R.layout.adapter_no_internet, null);

        rvShareJingxuan.setLayoutManager(new LinearLayoutManager(this));
        oraderAdapter = new OraderAdapter(rowsLis);
        oraderAdapter.setOraderType(oraderType);
        rvShareJingxuan.setAdapter(oraderAdapter);
        // Only the two ids below react: an item tap opens details, and only in tab 2; an address
        // tap records the row and opens the address list for a result.
        oraderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.orader_item_click:
                        // The double-click guard keeps one quick burst of taps from starting
                        // several screens.
                        if (!NoDoubleClickUtils.isDoubleClick(true)) {
                            if (oraderType == 2) {
                                String id = oraderAdapter.getData().get(position).getId();
                                Intent intent = new Intent(DingdanNewListActivity.this, OraderDetailActiivty.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                        }

                        break;
                    case R.id.have_address_layout:
                        if (!NoDoubleClickUtils.isDoubleClick(true)) {

                            // The id must be saved now, because the chosen address arrives later
                            // in onActivityResult, which no longer has the position.
                            CheckoraderId = oraderAdapter.getData().get(position).getId();

                            Intent intent2 = new Intent(DingdanNewListActivity.this, AddressListActivity.class);
                            intent2.putExtra("flage", 1);
                            // Request code 101 and the extra "flage" = 1 go to the address screen;
                            // the reply is matched by result code 121, not by this request code.
                            startActivityForResult(intent2, 101);
                        }

                        break;
                }
            }
        });
        activityDingdanSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 2 a load-more asks for page 3, and if that reply's status is
                // not 200, orderlist steps back to 2.
                pagerNumber = pagerNumber + 1;
                presenter.orderlist(user.getToken(), pagerNumber, oraderType);
                // The footer closes after 600 ms whether or not the reply has arrived.
                activityDingdanSmart.finishLoadMore(600);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the whole list rather than append to it.
                pagerNumber = 1;
                presenter.orderlist(user.getToken(), pagerNumber, oraderType);
                activityDingdanSmart.finishRefresh(600);
            }
        });
        //请求接口
        presenter.orderlist(user.getToken(), pagerNumber, oraderType);

    }


    /**
     * Wired to the back button and both tabs by the view binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_dingdan_list_back:
                finishActivity();
                break;
            case R.id.dingdan_list_dfh:
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    // Tapping the tab already shown does nothing; otherwise old rows are cleared
                    // first so the other tab's orders never show under the new header.
                    if (oraderType != 1) {
                        oraderType = 1;
                        rowsLis.clear();
                        oraderAdapter.getData().clear();
                        oraderAdapter.notifyDataSetChanged();
                        // The adapter's type must change before the new page arrives so its rows
                        // render for this tab.
                        oraderAdapter.setOraderType(oraderType);
                        // Selected tab gets dark text and a visible indicator; the other gets grey
                        // text and a hidden one.
                        dingdanListDfhName.setTextColor(Color.parseColor("#333333"));
                        dingdanListDfhView.setVisibility(View.VISIBLE);
                        dingdanListDshName.setTextColor(Color.parseColor("#999999"));
                        dingdanListDshView.setVisibility(View.INVISIBLE);
                        pagerNumber = 1;
                        presenter.orderlist(user.getToken(), pagerNumber, oraderType);
                    }

                }
                break;
            case R.id.dingdan_list_dsh:
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    // Mirror of the tab-1 branch with the colors and indicators swapped.
                    if (oraderType != 2) {
                        oraderType = 2;
                        rowsLis.clear();
                        oraderAdapter.getData().clear();
                        oraderAdapter.notifyDataSetChanged();
                        oraderAdapter.setOraderType(oraderType);
                        dingdanListDfhName.setTextColor(Color.parseColor("#999999"));
                        dingdanListDfhView.setVisibility(View.INVISIBLE);
                        dingdanListDshName.setTextColor(Color.parseColor("#333333"));
                        dingdanListDshView.setVisibility(View.VISIBLE);
                        pagerNumber = 1;
                        presenter.orderlist(user.getToken(), pagerNumber, oraderType);
                    }

                }
                break;
        }
    }

    @Override
    public void orderlist(BaseResponse<OraderListBean> baseResponse) {
        // Responses with any status other than 200 leave the current list as it is; a load-more
        // steps pagerNumber back.
        if (baseResponse.getStatus() == 200) {
            List<OraderListBean.RowsBean> rows = baseResponse.getObj().getRows();
            // Example: page 1 with 10 rows replaces the list; page 2 with 5 more appends, giving
            // 15.
            if (pagerNumber == 1) {
                rowsLis.clear();
                rowsLis.addAll(rows);
                oraderAdapter.setNewData(rows);
            } else {
                rowsLis.addAll(rows);
                oraderAdapter.addData(rows);
            }
            // The empty view is set only when the list is empty after merging, so an empty later
            // page does not hide rows already shown.
            if (oraderAdapter.getData().size() == 0) {
                //设置空布局
                oraderAdapter.setEmptyView(adapter_no_data_layout);
            }
            oraderAdapter.notifyDataSetChanged();
        } else if (pagerNumber > 1) {
            pagerNumber = pagerNumber - 1;
        }
    }

    @Override
    public void orderselectAddress(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // After the address is saved, the list reloads from page 1 of the current tab so the
            // changed order shows.
            pagerNumber = 1;
            presenter.orderlist(user.getToken(), pagerNumber, oraderType);
            ToastUtils.showShortToast(this, "已完成");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; result code 121 alone marks the address list's reply.
        if (resultCode == 121) {
            //地址列表
            String addressId = data.getStringExtra("addressId");
            // Both ids are required, so a return without a chosen address, or with no row
            // recorded, sends nothing.
            if (!TextUtils.isEmpty(CheckoraderId) && !TextUtils.isEmpty(addressId)) {
                presenter.orderselectAddress(user.getToken(), CheckoraderId, addressId);
            }
        }
    }

    @Override
    public void InternetError() {
        // A network failure drops every row and shows the no-internet view in their place.
        rowsLis.clear();
        oraderAdapter.getData().clear();
        oraderAdapter.setEmptyView(adapter_no_internet);
        oraderAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_dingdan_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
