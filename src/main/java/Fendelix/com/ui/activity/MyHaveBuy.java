/*
 * Lists the books the user has bought, page by page, through MyHaveBuyPresenter and opens a book's
 * detail screen on tap. PagerNuber is shared by the refresh/load-more listener, initData and the
 * learnUserBuyList callback. Refresh sets it to 1 and load-more adds one, and the callback uses it
 * to choose between replacing and appending rows in rowsBeanList. Two prepared views serve as the
 * adapter's empty view: one when nothing has been bought and one after a network error.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.my.BuyListBean;
import Fendelix.com.service.presenter.my.MyHaveBuyPresenter;
import Fendelix.com.service.presenter.my.MyHaveBuyView;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.me.MyHaveBuyAdapter;
import Fendelix.com.util.ACache;
import Fendelix.com.util.NoDoubleClickUtils;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyHaveBuy extends MyBaseActivity<MyHaveBuyPresenter> implements MyHaveBuyView {
    ImageView activityNewCompetitionBack;
    RecyclerView rvNewInvide;

    SmartRefreshLayout fragmentTuijianSmart;
    RelativeLayout activityMyHaveBuy;

    /**
     * Inflated once in initView without a parent, so they can be handed to setEmptyView later.
     */
    private View adapter_no_data_layout;
    private View adapter_no_internet;
    /**
     * Current page; while it is 1, the next successful reply replaces the list instead of
     * extending it.
     */
    private int PagerNuber = 1;

    private MyHaveBuyAdapter myHaveBuyAdapter;
    /**
     * Passed to the adapter's constructor in initView; the callbacks change this list in place and
     * then call notifyDataSetChanged.
     */
    private List<BuyListBean.RowsBean> rowsBeanList = new ArrayList<>();

    @Override
    protected MyHaveBuyPresenter createPresenter() {
        return new MyHaveBuyPresenter(this);
    }

    @Override
    public void initView() {
        adapter_no_data_layout = View.inflate(getActivity(), R.layout.adapter_no_data_layout, null);
        ImageView no_data_iamge = (ImageView) adapter_no_data_layout.findViewById(R.id.no_data_iamge);
        no_data_iamge.setImageResource(R.mipmap.invite_no_data);
        TextView tv = (TextView) adapter_no_data_layout.findViewById(R.id.content);
        tv.setText("暂未购买任何书籍");
        adapter_no_internet = View.inflate(getActivity(), R.layout.adapter_no_internet, null);
        myHaveBuyAdapter = new MyHaveBuyAdapter(rowsBeanList);
        rvNewInvide.setLayoutManager(new LinearLayoutManager(this));
        rvNewInvide.setAdapter(myHaveBuyAdapter);
        // finishLoadMore(500) and finishRefresh(500) end the spinner after a 500 ms delay rather
        // than when the reply arrives.
        fragmentTuijianSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PagerNuber = PagerNuber + 1;
                presenter.learnUserBuyList(user.getToken(), PagerNuber);
                fragmentTuijianSmart.finishLoadMore(500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PagerNuber = 1;
                presenter.learnUserBuyList(user.getToken(), PagerNuber);
                fragmentTuijianSmart.finishRefresh(500);
            }
        });

        //item点击事件
        myHaveBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The id comes from the adapter's own data at the tapped position and is sent to
                // the detail screen as "bookId".
                String id = myHaveBuyAdapter.getData().get(position).getId();
                Intent intent = new Intent(MyHaveBuy.this, BookDetailsActivityNew.class);
                intent.putExtra("bookId", id);
                // When the tapped book's id equals Constant.musicId, the detail screen also
                // receives the Music object cached in ACache under "Music", flage 1 and
                // Constant.Progress.
                if (id.equals(Constant.musicId)) {
                    Music asObject = (Music) ACache.get(MyHaveBuy.this).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", asObject);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        presenter.learnUserBuyList(user.getToken(), PagerNuber);
    }


    @Override
    public void learnUserBuyList(BaseResponse<BuyListBean> buyList) {
        // Replies with a status other than 200 are dropped without a message; a load-more steps
        // PagerNuber back.
        if (buyList.getStatus() == 200) {
            List<BuyListBean.RowsBean> rows = buyList.getObj().getRows();
            // Example: a refresh with 3 rows leaves the list at 3; a following load-more on page 2
            // with 2 rows grows it to 5.
            if (PagerNuber == 1) {
                rowsBeanList.clear();
                rowsBeanList.addAll(rows);
            } else {
                rowsBeanList.addAll(rows);
            }
            // The no-purchases view is set only when the whole list is empty, not when a later
            // page adds nothing.
            if (rowsBeanList.size() == 0) {
                myHaveBuyAdapter.setEmptyView(adapter_no_data_layout);
            }
            myHaveBuyAdapter.notifyDataSetChanged();
        } else if (PagerNuber > 1) {
            PagerNuber = PagerNuber - 1;
        }
    }

    @Override
    public void InternetError() {
        // A network error empties the list and shows the no-internet view; PagerNuber is left
        // unchanged.
        rowsBeanList.clear();
        myHaveBuyAdapter.setEmptyView(adapter_no_internet);
        myHaveBuyAdapter.notifyDataSetChanged();
    }

    /**
     * Wired to the back button by MyHaveBuy_ViewBinding rather than in initView.
     */
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.activity_new_competition_back:
                finishActivity();
                break;

        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_have_buy;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_have_buy;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
