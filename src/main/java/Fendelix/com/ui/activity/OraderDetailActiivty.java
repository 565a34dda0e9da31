/*
 * Shows the details of one order. It reads an "id" extra and asks the presenter for that order's
 * details. When the response has status 200, it fills an inflated header and a list of shipping
 * entries. The fields rv, activityDingdanSmart and back are assigned by
 * OraderDetailActiivty_ViewBinding, and initView uses rv and activityDingdanSmart, so binding must
 * happen before initView runs. Pull-to-refresh sends the same request again, and each successful
 * response rebuilds the shared list.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.order.OraderDetailsBean;
import Fendelix.com.service.presenter.order.OraderDetailPrescent;
import Fendelix.com.service.presenter.order.OraderDetailsView;
import Fendelix.com.ui.adapter.me.OraderDetailsAdapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OraderDetailActiivty extends MyBaseActivity<OraderDetailPrescent> implements OraderDetailsView {
    /**
     * These package-private fields are filled by the binding class and left null until it runs.
     */
    ImageView back;
    RecyclerView rv;
    SmartRefreshLayout activityDingdanSmart;
    RelativeLayout activityOradeDetails;
    private QMUIRadiusImageView book_bg;
    private TextView address_details;
    private TextView user_name_and_phone;
    private TextView orader_sn;
    private QMUIRoundButton orader_type;
    private TextView pay_price;
    private TextView time;
    /**
     * The adapter receives this same list instance. It is cleared and refilled on every successful
     * response, so the activity and the adapter always see the same rows.
     */
    private List<OraderDetailsBean.LogisticsListBean> list = new ArrayList<>();
    private  OraderDetailsAdapter oraderDetailsAdapter;
    /**
     * The server timestamp is parsed with normale and then printed with this pattern, which keeps
     * only the day, so the time of day is dropped.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat normale = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private  String id;


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected OraderDetailPrescent createPresenter() {
        return new OraderDetailPrescent(this);
    }

    @Override
    public void initView() {
        // If the extra is missing, id is null and is still passed to the presenter unchanged.
        id = getIntent().getStringExtra("id");

        // The header is inflated without a parent and searched directly, because its views are not
        // part of the activity layout. After addHeaderView, it scrolls as the first row of the
        // list.
        View view = View.inflate(this, R.layout.activity_orader_details_top, null);
        orader_sn = view.findViewById(R.id.orader_sn);
        book_bg = view.findViewById(R.id.book_bg);
        orader_type = view.findViewById(R.id.orader_type);
        pay_price = view.findViewById(R.id.pay_price);
        time = view.findViewById(R.id.time);
        user_name_and_phone = view.findViewById(R.id.user_name_and_phone);
        address_details = view.findViewById(R.id.address_details);
        oraderDetailsAdapter = new OraderDetailsAdapter(list);
        oraderDetailsAdapter.addHeaderView(view);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(oraderDetailsAdapter);

        activityDingdanSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // SmartRefreshLayout's finishRefresh(600) ends the refresh animation after a 600
                // ms delay, independently of when or whether the response arrives.
                activityDingdanSmart.finishRefresh(600);
                presenter.orderdetail(user.getToken(), id);
            }
        });
        // Only pull-to-refresh is active; the whole order comes back in one response, so there is
        // nothing to page.
        activityDingdanSmart.setEnableLoadMore(false);

        // Initial load. The refresh listener reuses the same token and id for later reloads.
        presenter.orderdetail(user.getToken(),id);
    }

    @Override
    public void orderdetail(BaseResponse<OraderDetailsBean> objectBaseResponse) {
        // Any other status leaves the screen unchanged and shows no error.
        if(objectBaseResponse.getStatus()== 200){
            // Clearing first keeps repeated refreshes from appending duplicate rows.
            list.clear();
            orader_sn.setText("订单号: " +objectBaseResponse.getObj().getOrderSn());
            Glide.with(this).load(objectBaseResponse.getObj().getPicUrl()).into(book_bg);
            orader_type.setText(objectBaseResponse.getObj().getTypeText());
            pay_price.setText(objectBaseResponse.getObj().getGoodsName());
            user_name_and_phone.setText(objectBaseResponse.getObj().getConsignee()+"  "+objectBaseResponse.getObj().getTel());
            address_details.setText(objectBaseResponse.getObj().getAddress());
            try {
                // A value in the form "yyyy-MM-dd HH:mm:ss" is shown as "yyyy/MM/dd". If parsing
                // throws ParseException, the time text keeps whatever it showed before.
                Date date = normale.parse(objectBaseResponse.getObj().getAddTime());

                String s = formatter.format(date);
                time.setText(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            List<OraderDetailsBean.LogisticsListBean> logisticsList = objectBaseResponse.getObj().getLogisticsList();
            // The extra row is added only when at least one tracking entry exists. It puts the
            // ship channel in the context slot and the ship number in the time slot, so the
            // adapter can draw it with the same row layout.
            if (logisticsList!=null&&logisticsList.size()>0){
                // Shipping channel and number go first, followed by the tracking entries in reverse order
                OraderDetailsBean.LogisticsListBean temp  = new OraderDetailsBean.LogisticsListBean();
                temp.setContext(objectBaseResponse.getObj().getShipChannel());
                temp.setTime(objectBaseResponse.getObj().getShipSn());
                list.add(temp);
            }
            if (logisticsList!=null){
                // Walking backwards reverses the server order. With three entries e0, e1, e2, the
                // final list is [ship row, e2, e1, e0]. A null or empty list leaves only an empty
                // list.
                for (int i = logisticsList.size() -1; i >=0 ; i--) {
                    list.add(logisticsList.get(i));
                }
            }
            // The adapter is handed the same list instance it already holds, so it redraws with
            // the rebuilt contents.
            oraderDetailsAdapter.setNewData(list);
        }
    }

    /**
     * The binding class wires this handler to the iv_back view; it ignores clicks from any other
     * ID.
     */
    public void onClickedView(View v) {
        if (v.getId()==R.id.iv_back){
            finishActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orader_details;
    }

    /**
     * This root ID is the same view that the binding class stores in activityOradeDetails.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_orade_details;
    }
}
