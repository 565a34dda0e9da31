/*
 * Shows the user's orders, or their return requests, in one paged RecyclerView, and runs the
 * actions each row offers: paying, cancelling, confirming receipt, filling in an address, and
 * withdrawing a return or refund. The int type picks the list. onResume calls the matching setXxx
 * method, which resets paging, attaches the right adapter and asks the presenter for page 1. The
 * presenter answers through the OrderListView callbacks, which pass rows to the adapter with
 * isClean. Paying opens a slide-up sheet. The prepay callbacks hand off to the Alipay or WeChat
 * SDK and keep billId, which a later handler message or broadcast uses to query the result.
 * refreshDialog is one shared field: each request replaces it, and the response callback or a
 * 2-second timer closes it.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.address.AddressListResponse;
import Fendelix.com.service.entity.order.OrderListResponse;
import Fendelix.com.service.entity.order.WXResponse;
import Fendelix.com.service.entity.order.ZFBResponse;
import Fendelix.com.service.entity.returns.OrderReturnListResponse;
import Fendelix.com.service.presenter.order.OrderListPresenter;
import Fendelix.com.service.presenter.order.OrderListView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.adapter.DingdanListAdapter;
import Fendelix.com.ui.adapter.ReturnDingdanListAdapter;
import Fendelix.com.ui.view.CommonDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.PayResult;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import butterknife.BindView;

/**
 * 订单列表
 */

public class DingdanListActivity extends MyBaseActivity<OrderListPresenter> implements View.OnClickListener, OrderListView {
    //订单列表标识   0=全部，1=待付款，2=待发货，3=待收货，4=退货
    private int type = 0;

    @BindView(R.id.activity_dingdan_list_back)
    ImageView activityDingdanListBack;//返回
    @BindView(R.id.dingdan_list_all_name)
    TextView dingdanListAllName;//全部
    @BindView(R.id.dingdan_list_all_view)
    View dingdanListAllView;//全部下划线
    @BindView(R.id.dingdan_list_all)
    LinearLayout dingdanListAll;//全部
    @BindView(R.id.dingdan_list_dfh_name)
    TextView dingdanListDfhName;//待发货
    @BindView(R.id.dingdan_list_dfh_view)
    View dingdanListDfhView;//待发货下划线
    @BindView(R.id.dingdan_list_dfh)
    LinearLayout dingdanListDfh;
    @BindView(R.id.dingdan_list_dsh_name)
    TextView dingdanListDshName;//待收货
    @BindView(R.id.dingdan_list_dsh_view)
    View dingdanListDshView;//待收货下划线
    @BindView(R.id.dingdan_list_dsh)
    LinearLayout dingdanListDsh;
    @BindView(R.id.activity_dingdan_smart)
    SmartRefreshLayout activityDingdanSmart;//刷新
    @BindView(R.id.activity_dingdan_wrap)
    RecyclerView activityDingdanWrap;//列表

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dingdan_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_dingdan_list;
    }

    /**
     * The presenter is built with this activity, which implements OrderListView, so request
     * results can come back to the callback methods further down.
     */
    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    /**
     * One decoration instance is shared by both adapters.
     */
    private SpaceItemDecoration spaceItemDecoration;
    private DingdanListAdapter dingdanListAdapter;
    private ReturnDingdanListAdapter returnDingdanListAdapter;
    /**
     * Holds the most recent successful order page. Each successful orderList callback replaces it.
     */
    private OrderListResponse orderListResponse = new OrderListResponse();
    private OrderReturnListResponse orderReturnListResponse = new OrderReturnListResponse();
    /**
     * Page number of the latest request, starting at 1. Load-more increments it before asking. The
     * list callbacks step it back by one when a page comes back null or empty, so the next
     * load-more asks for the same page number again.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapters' add along with each page. It is true whenever paging restarts at
     * page 1 (refresh, tab switch, reload after an action) and false only for load-more.
     */
    private boolean isClean = true;

    /**
     * Reads the starting list type from the "type" extra. It defaults to 0, which is fetched with
     * the tab labelled all. It then registers the broadcast receiver and wires up the list, the
     * refresh layout, every row-action listener and the pay sheet buttons. No data is fetched
     * here: the first request comes from onResume through one of the setXxx methods.
     */
    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish1");
        // Registered here and unregistered in onDestroy, so the receiver stays active for the
        // activity's whole life.
        registerReceiver(receiver, intentFilter);
        // Both layout managers are single-column vertical grids. The second one replaces the
        // first, so the list behaves like a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        activityDingdanWrap.setLayoutManager(gridLayoutManager);
        spaceItemDecoration = new SpaceItemDecoration(1, 20, false, false);
        // The return adapter starts with the rows of a new OrderReturnListResponse. It is attached
        // only by setReturn, which is used for type 4.
        returnDingdanListAdapter = new ReturnDingdanListAdapter(getActivity(), new OrderReturnListResponse().getRows());
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        activityDingdanWrap.setLayoutManager(gridLayoutManager1);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        dingdanListAdapter = new DingdanListAdapter(getActivity(), new OrderListResponse().getRows());
        // The order adapter is attached first. setReturn swaps in the return adapter, and the
        // other setXxx methods swap this one back.
        activityDingdanWrap.setAdapter(dingdanListAdapter);
        activityDingdanSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        activityDingdanSmart.setEnableLoadMore(true);//是否启用上拉加载功能
        activityDingdanSmart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        // Pull-to-refresh restarts at page 1 with isClean true. Type 4 uses the return endpoint,
        // which takes no type. Any other type goes to the order endpoint as a string, so type 3
        // sends "3". Pages hold 10 rows.
        activityDingdanSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                if (type == 4) {
                    presenter.orderReturnList(user.getToken(), pageNum, 10);
                } else {
                    presenter.orderList(user.getToken(), type + "", pageNum, 10);
                }
                // Called right after the request is sent rather than when the response arrives, so
                // the refresh indicator stops while the request is still in flight.
                refreshlayout.finishRefresh();
            }
        });
        activityDingdanSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the following page of 10 with isClean false. If the page comes back
                // empty, the list callback undoes this increment.
                pageNum++;
                isClean = false;
                if (type == 4) {
                    presenter.orderReturnList(user.getToken(), pageNum, 10);
                } else {
                    presenter.orderList(user.getToken(), type + "", pageNum, 10);
                }
                refreshlayout.finishLoadMore();
            }
        });
        // Keeps the order id for the later prepay call and shows the order's actual price. It then
        // shows the dim background at once. After 100 ms the content panel slides up from one
        // panel-height below to its place over 400 ms (the Y delta runs from 1.0 to 0.0 of its own
        // height). payType is not reset here, so a method picked earlier stays selected.
        dingdanListAdapter.setOnPayClickListener(new DingdanListAdapter.OnPayOnClickListener() {
            @Override
            public void onPayClick(OrderListResponse.RowsBean rowsBeans, int position) {
                /**
                 * 付款，弹出支付方式选择
                 */
                payDingdanId = rowsBeans.getId();
                activityShoppingOrderPaySelectPrice.setText("￥" + rowsBeans.getActualPrice());
                // Stops any slide still running on the panel, such as a close from the back
                // button, before the opening slide starts.
                activityShoppingOrderPaySelectShow.clearAnimation();
                activityShoppingOrderPaySelect.setVisibility(View.VISIBLE);
                final TranslateAnimation mHiddenAction = new TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                        TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                mHiddenAction.setDuration(400);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelectShow.setVisibility(View.VISIBLE);
                        activityShoppingOrderPaySelectShow.startAnimation(mHiddenAction);
                    }
                }, 100);
            }
        });
        // Cancelling an order asks for confirmation in a dialog that cannot be dismissed by back
        // or outside taps. OK shows the loading dialog, sends orderCancel for this row's id and
        // closes the confirmation. The orderCancel callback then reloads page 1.
        dingdanListAdapter.setOnQXDDClickListener(new DingdanListAdapter.OnQXDDOnClickListener() {
            @Override
            public void onQXDDClick(OrderListResponse.RowsBean rowsBeans, int position) {
                CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消当前订单吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        // The timer reads the refreshDialog field when it fires after 2 seconds,
                        // so it closes whichever loading dialog is current at that moment, if it
                        // is still showing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        presenter.orderCancel(user.getToken(), rowsBeans.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });
        // Same confirm-then-request flow as cancelling, but it calls orderConfirm. Its callback
        // reloads page 1 of the current type.
        dingdanListAdapter.setOnQRSHClickListener(new DingdanListAdapter.OnQRSHOnClickListener() {
            @Override
            public void onQRSHClick(OrderListResponse.RowsBean rowsBeans, int position) {
                CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定已收到货吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        presenter.orderConfirm(user.getToken(), rowsBeans.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });
        // Stores the order id and opens AddressListActivity with request code 1. onActivityResult
        // reads the chosen address and sends it for this stored order.
        dingdanListAdapter.setOnTXDZClickListener(new DingdanListAdapter.OnTXDZOnClickListener() {
            @Override
            public void onTXDZClick(OrderListResponse.RowsBean rowsBeans, int position) {
                selectAddressDingdanId = rowsBeans.getId();
                Intent intent = new Intent(DingdanListActivity.this, AddressListActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        // Return rows use the same confirm-then-request flow. Withdrawing a return calls
        // orderReturnCancel, whose callback reloads the return list from page 1.
        returnDingdanListAdapter.setOnQXTHClickListener(new ReturnDingdanListAdapter.OnQXTHOnClickListener() {
            @Override
            public void onQXTHClick(OrderReturnListResponse.RowsBean rowsBeans, int position) {
                CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消退货吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        presenter.orderReturnCancel(user.getToken(), rowsBeans.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });
        // Withdrawing a refund calls orderReturnPriceCancel. Its callback also reloads the return
        // list from page 1.
        returnDingdanListAdapter.setOnQXTKClickListener(new ReturnDingdanListAdapter.OnQXTKOnClickListener() {
            @Override
            public void onQXTKClick(OrderReturnListResponse.RowsBean rowsBeans, int position) {
                CommonDialog commonDialog = new CommonDialog(DingdanListActivity.this);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
                commonDialog.setCancel("确定取消退款吗？", "确定", "取消", true);
                commonDialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDialog = new RefreshDialog(DingdanListActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 2000);
                        presenter.orderReturnPriceCancel(user.getToken(), rowsBeans.getId());
                        commonDialog.dismiss();
                    }
                });
            }
        });
        // All of these clicks go to onClick, which switches on the view id.
        activityDingdanListBack.setOnClickListener(this);
        dingdanListAll.setOnClickListener(this);
        dingdanListDfh.setOnClickListener(this);
        dingdanListDsh.setOnClickListener(this);
        activityShoppingOrderPaySelectBack.setOnClickListener(this);
        //点击下层什么都不做
        activityShoppingOrderPaySelect.setOnClickListener(null);
        activityShoppingOrderPaySelectWx.setOnClickListener(this);
        activityShoppingOrderPaySelectZfb.setOnClickListener(this);
        activityShoppingOrderPaySelectPay.setOnClickListener(this);
    }

    /**
     * Id of the order whose address is being set. It is kept between startActivityForResult and
     * onActivityResult.
     */
    private String selectAddressDingdanId;
    private AddressListResponse addressListResponse;

    /**
     * Only request code 1 with RESULT_OK is handled. The "data" extra is a JSON string that Gson
     * parses into an AddressListResponse. Its id and selectAddressDingdanId go to
     * orderSelectAddress. Other request codes and cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String addressBack = data.getStringExtra("data");
                addressListResponse = new Gson().fromJson(addressBack, AddressListResponse.class);
                presenter.orderSelectAddress(user.getToken(), selectAddressDingdanId, addressListResponse.getId());
            }
        }
    }

    /**
     * Reloads the current list from page 1 every time the activity comes to the foreground,
     * including after returning from the address picker. A type outside 0 to 4 loads nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type == 0) {
            setAll();
        } else if (type == 1) {
            setDfk();
        } else if (type == 2) {
            setDfh();
        } else if (type == 3) {
            setDsh();
        } else if (type == 4) {
            setReturn();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Highlights the all tab (text_show colour, visible underline) and dims the other two. It then
     * shows a loading dialog that closes after at most 2 seconds, attaches the order adapter and
     * requests page 1 of the current type with isClean true.
     */
    public void setAll() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListAllView.setVisibility(View.VISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        // Removing before adding keeps exactly one copy attached. addItemDecoration alone would
        // stack another copy, and more spacing, on every tab switch.
        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);
        pageNum = 1;
        isClean = true;
        // Sends the current type rather than a fixed value, so the request follows whatever type
        // the caller has set.
        presenter.orderList(user.getToken(), type + "", 1, 10);
    }

    /**
     * Used for type 1. No bound tab maps to this type, so all three labels are shown unselected.
     * Otherwise it runs the same steps as setAll.
     */
    public void setDfk() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);

        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);
        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), type + "", 1, 10);
    }

    /**
     * Same steps as setAll with the tab labelled awaiting shipment highlighted. Reached for type
     * 2.
     */
    public void setDfh() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListDfhView.setVisibility(View.VISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);
        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);
        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), type + "", 1, 10);
    }

    /**
     * Same steps as setAll with the tab labelled awaiting receipt highlighted. Reached for type 3.
     */
    public void setDsh() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.text_show));
        dingdanListDshView.setVisibility(View.VISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);

        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(dingdanListAdapter);
        pageNum = 1;
        isClean = true;
        presenter.orderList(user.getToken(), type + "", 1, 10);
    }

    /**
     * Used for type 4. No tab is highlighted, the return adapter replaces the order adapter, and
     * the return-list endpoint is queried from page 1.
     */
    public void setReturn() {
        dingdanListAllName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListAllView.setVisibility(View.INVISIBLE);
        dingdanListDfhName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDfhView.setVisibility(View.INVISIBLE);
        dingdanListDshName.setTextColor(getResources().getColor(R.color.black_3));
        dingdanListDshView.setVisibility(View.INVISIBLE);
        refreshDialog = new RefreshDialog(DingdanListActivity.this);
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshDialog.isShowing()) {
                    refreshDialog.dismiss();
                }
            }
        }, 2000);

        activityDingdanWrap.removeItemDecoration(spaceItemDecoration);
        activityDingdanWrap.addItemDecoration(spaceItemDecoration);
        activityDingdanWrap.setAdapter(returnDingdanListAdapter);
        pageNum = 1;
        isClean = true;
        presenter.orderReturnList(user.getToken(), pageNum, 10);
    }

    /**
     * Tab clicks set type before calling the matching setXxx, because those methods read type for
     * the request. Each then scrolls back to the top. Types 1 and 4 have no tab here and are
     * reached only through the intent extra.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_dingdan_list_back:
                finishActivity();
                break;
            case R.id.dingdan_list_all:
                type = 0;
                setAll();
                activityDingdanWrap.scrollToPosition(0);
                break;
            case R.id.dingdan_list_dfh:
                type = 2;
                setDfh();
                activityDingdanWrap.scrollToPosition(0);
                break;
            case R.id.dingdan_list_dsh:
                type = 3;
                setDsh();
                activityDingdanWrap.scrollToPosition(0);
                break;
            case R.id.activity_shopping_order_pay_select_back:
                activityShoppingOrderPaySelectShow.clearAnimation();
                // Animation type 1 is Animation.RELATIVE_TO_SELF. The panel slides down by its own
                // height over 400 ms. It is marked GONE at once while the animation plays. The dim
                // background is hidden 500 ms later, after the slide has ended.
                TranslateAnimation mHiddenAction = new TranslateAnimation(1, 0.0f, 1, 0.0f,
                        1, 0.0f, 1, 1.0f);
                mHiddenAction.setDuration(400);
                activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
                activityShoppingOrderPaySelectShow.startAnimation(mHiddenAction);
                activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityShoppingOrderPaySelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.activity_shopping_order_pay_select_wx:
                // payType 2 picks WeChat and 1 picks Alipay. The two check images are swapped so
                // only the picked method shows as selected.
                payType = 2;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.pay_select_yes);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.select_no);
                break;
            case R.id.activity_shopping_order_pay_select_zfb:
                payType = 1;
                activityShoppingOrderPaySelectWxImg.setImageResource(R.mipmap.select_no);
                activityShoppingOrderPaySelectZfbImg.setImageResource(R.mipmap.pay_select_yes);
                break;
            case R.id.activity_shopping_order_pay_select_pay:
                // -1 means no method has been picked since the activity started, so paying is
                // refused with a toast.
                if (payType == -1) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择支付方式");
                    return;
                }
                refreshDialog = new RefreshDialog(DingdanListActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // This timer holds the exact dialog it was started for, so it only closes that one
                // even if refreshDialog is replaced within the 2 seconds.
                final RefreshDialog shownDialog = refreshDialog;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (shownDialog.isShowing()) {
                            shownDialog.dismiss();
                        }
                    }
                }, 2000);
                // Each prepay call sends the order id stored by the pay click, along with the same
                // number held in payType.
                if (payType == 1) {
                    presenter.orderPrepayZfb(user.getToken(), payDingdanId, 1);
                } else if (payType == 2) {
                    presenter.orderPrepayWx(user.getToken(), payDingdanId, 2);
                }
                break;
        }
    }

    /**
     * Closes the loading dialog. On status 200 it passes the rows and isClean to the order
     * adapter. A null or empty page steps pageNum back by one: an empty first page leaves 0, so
     * the next load-more asks for page 1 again. Any other status only shows the server message, so
     * a failed load-more keeps its incremented pageNum.
     */
    @Override
    public void orderList(BaseResponse<OrderListResponse> o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            orderListResponse = o.getObj();
            if (orderListResponse.getRows() == null || orderListResponse.getRows().size() == 0) {
                pageNum--;
            }
            dingdanListAdapter.add(orderListResponse.getRows(), isClean);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * Payment id from the latest successful prepay. Both prepay callbacks set it. The Alipay
     * result handler and the broadcast receiver read it to query the outcome. orderPayQuery clears
     * it on status 200, so a later broadcast or message finds it empty and queries nothing.
     */
    private String billId;
    /**
     * Order id set by the pay click and sent by the pay button's prepay request.
     */
    private String payDingdanId;
    private RefreshDialog refreshDialog;
    private Integer payType = -1;

    /**
     * On status 200, runs Alipay's PayTask.payV2 with the server-built order string on a new
     * thread, because the call is synchronous. The result map is posted to mHandler tagged
     * SDK_PAY_FLAG, so it is handled on the main thread. Any other status only shows the server
     * message.
     */
    @Override
    public void orderPrepayZfb(BaseResponse<ZFBResponse> o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            final ZFBResponse zfbResponse = o.getObj();
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(DingdanListActivity.this);
                    Map<String, String> result = alipay.payV2(zfbResponse.getPayOrderResult().getAliPayResult(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // Set right after the thread starts. mHandler reads it when the result message is
            // processed.
            billId = zfbResponse.getUnifyPayId();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    private WXResponse wxResponse;

    /**
     * On status 200, builds a WeChat PayReq from the server's prepay fields and sends it through
     * an IWXAPI registered with the returned app id. The app id is also written to the static
     * Constant.WX_APPID, and MyApp.PayType is set to 1. Nothing here waits for the outcome: a
     * later "finish1" broadcast leads the receiver to query billId.
     */
    @Override
    public void orderPrepayWx(BaseResponse<WXResponse> o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            wxResponse = o.getObj();
            Constant.WX_APPID = wxResponse.getPayOrderResult().getAppId();
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxResponse.getPayOrderResult().getAppId());
            api.registerApp(wxResponse.getPayOrderResult().getAppId());
            PayReq request = new PayReq(); //调用微信支付Api
            request.appId = wxResponse.getPayOrderResult().getAppId();
            request.partnerId = wxResponse.getPayOrderResult().getPartnerId();
            request.prepayId = wxResponse.getPayOrderResult().getPrepayId();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxResponse.getPayOrderResult().getNonceStr();
            request.timeStamp = wxResponse.getPayOrderResult().getTimeStamp();
            request.sign = wxResponse.getPayOrderResult().getSign();
            api.sendReq(request); //发起微信支付
            billId = wxResponse.getUnifyPayId();
            MyApp.PayType = 1;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * On status 200, shows a success toast only when the message is exactly 支付成功, and an error
     * toast with the message otherwise. Either way the pay sheet slides closed and billId is
     * cleared. On any other status only the message is shown, and the sheet and billId stay as
     * they were.
     */
    @Override
    public void orderPayQuery(BaseResponse o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            if ("支付成功".equals(o.getMsg())) {
                //支付成功
                ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, o.getMsg());
            } else {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
            }
            //关闭弹窗
            activityShoppingOrderPaySelectShow.clearAnimation();
            TranslateAnimation mHiddenAction = new TranslateAnimation(1, 0.0f, 1, 0.0f,
                    1, 0.0f, 1, 1.0f);
            mHiddenAction.setDuration(400);
            activityShoppingOrderPaySelectShow.setVisibility(View.GONE);
            activityShoppingOrderPaySelectShow.startAnimation(mHiddenAction);
            activityShoppingOrderPaySelectShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activityShoppingOrderPaySelect.setVisibility(View.GONE);
                }
            }, 500);
            billId = null;
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * On success, resets paging and reloads page 1 of the current order type, then toasts. On
     * failure it only shows the server message.
     */
    @Override
    public void orderCancel(BaseResponse o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), type + "", 1, 10);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "取消成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * Same reload-on-success pattern as orderCancel, for a confirmed receipt.
     */
    @Override
    public void orderConfirm(BaseResponse o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), type + "", 1, 10);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "确认收货成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * Same as orderList but for the return adapter, with the same pageNum rollback when a page
     * comes back null or empty.
     */
    @Override
    public void orderReturnList(BaseResponse<OrderReturnListResponse> o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            orderReturnListResponse = o.getObj();
            if (orderReturnListResponse.getRows() == null || orderReturnListResponse.getRows().size() == 0) {
                pageNum--;
            }
            returnDingdanListAdapter.add(orderReturnListResponse.getRows(), isClean);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * On success, reloads the return list from page 1 with isClean true. On failure it only shows
     * the server message.
     */
    @Override
    public void orderReturnCancel(BaseResponse o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderReturnList(user.getToken(), pageNum, 10);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "取消退货成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * Same reload-on-success pattern as orderReturnCancel, for a withdrawn refund.
     */
    @Override
    public void orderReturnPriceCancel(BaseResponse o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderReturnList(user.getToken(), pageNum, 10);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "取消退款成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * On success, reloads page 1 of the current order type so the row picks up the new address,
     * then toasts. On failure it only shows the server message.
     */
    @Override
    public void orderSelectAddress(BaseResponse o) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (o.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.orderList(user.getToken(), type + "", 1, 10);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "地址填写成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, o.getMsg());
        }
    }

    /**
     * Handles the "finish1" broadcast registered in initView. If a prepay has left a billId, it
     * queries that payment with the code "2". Otherwise it does nothing. The Alipay handler uses
     * the code "1" for its query.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("onReceive", "onReceive");
            if (!TextUtils.isEmpty(billId)) {
                presenter.orderPayQuery(user.getToken(), billId, "2");
            }
        }
    };

    /**
     * Pay sheet views. activityShoppingOrderPaySelect is the full-screen background that is shown
     * and hidden as a whole. activityShoppingOrderPaySelectShow is the panel inside it that slides
     * in and out.
     */
    @BindView(R.id.activity_shopping_order_pay_select_back)
    ImageView activityShoppingOrderPaySelectBack;//关闭弹窗
    @BindView(R.id.activity_shopping_order_pay_select_price)
    TextView activityShoppingOrderPaySelectPrice;//支付价格
    @BindView(R.id.activity_shopping_order_pay_select_wx_img)
    ImageView activityShoppingOrderPaySelectWxImg;//微信支付选中
    @BindView(R.id.activity_shopping_order_pay_select_zfb_img)
    ImageView activityShoppingOrderPaySelectZfbImg;//支付宝选中
    @BindView(R.id.activity_shopping_order_pay_select_wx)
    LinearLayout activityShoppingOrderPaySelectWx;//微信支付
    @BindView(R.id.activity_shopping_order_pay_select_zfb)
    LinearLayout activityShoppingOrderPaySelectZfb;//支付宝支付
    @BindView(R.id.activity_shopping_order_pay_select_pay)
    Button activityShoppingOrderPaySelectPay;//去支付
    @BindView(R.id.activity_shopping_order_pay_select)
    RelativeLayout activityShoppingOrderPaySelect;//支付背景
    @BindView(R.id.activity_shopping_order_pay_select_show)
    LinearLayout activityShoppingOrderPaySelectShow;//支付内容

    /**
     * Message tag set on the Alipay result message and matched in mHandler.
     */
    private int SDK_PAY_FLAG = 1001;

    /**
     * Created with the no-argument Handler constructor while the activity is being built, so it
     * uses the main looper. The Alipay thread's sendMessage is therefore handled on the main
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                // The result and status are read but not acted on. The outcome shown to the user
                // comes from orderPayQuery, which is requested with code "1" whenever billId is
                // set.
                String resultStatus = payResult.getResultStatus();
                if (!TextUtils.isEmpty(billId)) {
                    presenter.orderPayQuery(user.getToken(), billId, "1");
                }
            }
        }
    };
}
