/*
 * Shows a ranking of the user's friends. The presenter fetches pages of ranked rows using the
 * user's token, pageNum and pageSize, then calls back gameFriendRank with the result. On a clean
 * load (first request, pull to refresh, or a resume while MyApp.isAttention is set), the first
 * three rows fill the three podium slots and the rest go to the RecyclerView adapter; a load-more
 * appends its whole page to the adapter. pageNum and isClean are shared between each trigger,
 * which sets them before the request, and the callback, which reads isClean to choose between
 * rebuilding and appending. Tapping a podium slot opens AchievementActivity for that row's user.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.FriendRankResponse;
import Fendelix.com.service.presenter.moneyFlow.FriendRankPresenter;
import Fendelix.com.service.presenter.moneyFlow.FriendRankView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.adapter.moneyFlow.MoneyFlowHYBAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GradeUtil;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 钱流---好友榜
 */
public class MoneyFlowFriendBangActivity extends MyBaseActivity<FriendRankPresenter> implements FriendRankView, View.OnClickListener {

    LinearLayout activityMoneyFlowFriendBang;
    LinearLayout activityMoneyFlowZhouBangBack;
    AvatarImageView activityMoneyFlowZhouBangThreeIcon;
    TextView activityMoneyFlowZhouBangThreeName;
    ImageView activityMoneyFlowZhouBangThreeGrade;
    TextView activityMoneyFlowZhouBangThreeCount;
    /**
     * Each slot has a Have view, shown when the page supplies a row for that rank, and a No view
     * shown otherwise; the callback keeps one of the pair visible.
     */
    LinearLayout activityMoneyFlowZhouBangThreeHave;
    LinearLayout activityMoneyFlowZhouBangThreeNo;
    AvatarImageView activityMoneyFlowZhouBangTwoIcon;
    TextView activityMoneyFlowZhouBangTwoName;
    ImageView activityMoneyFlowZhouBangTwoGrade;
    TextView activityMoneyFlowZhouBangTwoCount;
    LinearLayout activityMoneyFlowZhouBangTwoHave;
    LinearLayout activityMoneyFlowZhouBangTwoNo;
    AvatarImageView activityMoneyFlowZhouBangOneIcon;
    TextView activityMoneyFlowZhouBangOneName;
    ImageView activityMoneyFlowZhouBangOneGrade;
    TextView activityMoneyFlowZhouBangOenCount;
    LinearLayout activityMoneyFlowZhouBangOneHave;
    LinearLayout activityMoneyFlowZhouBangOneNo;
    RecyclerView activityMoneyFlowZhouBangWrap;//列表

    SmartRefreshLayout activityMoneyFlowZhouBangSmart;

    /**
     * The page to request next. It starts at 1, is reset to 1 by refresh and resume, and is
     * increased by load-more. It is stepped back by one when a page comes back with null rows or a
     * load-more fails.
     */
    private int pageNum = 1;
    /**
     * True when the next response should rebuild the podium and hand rows to the adapter with flag
     * true; false for load-more, which only appends.
     */
    private boolean isClean = true;
    private int pageSize = 10;
    MoneyFlowHYBAdapter moneyFlowHYBAdapter;
    LinearLayout activityMoneyFlowZhouBangThree;
    LinearLayout activityMoneyFlowZhouBangTwo;
    RelativeLayout activityMoneyFlowZhouBangOne;
    /**
     * Rows of the latest response; the callback reassigns it and, on a clean load, narrows it to
     * the rows after the top three.
     */
    List<FriendRankResponse.RowsBean> list = new ArrayList<>();
    /**
     * All rows of the latest clean load, top three included; onClick reads the user ids for ranks
     * one to three from its first three entries.
     */
    List<FriendRankResponse.RowsBean> dataList = new ArrayList<>();

    @Override
    protected FriendRankPresenter createPresenter() {
        return new FriendRankPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_friend_bang;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_friend_bang;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void initData() {
        // Uses the field initial values, pageNum 1 and isClean true, so this first response takes
        // the clean branch of the callback.
        presenter.gameFriendRank(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void initView() {
        activityMoneyFlowZhouBangBack.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMoneyFlowZhouBangWrap.setLayoutManager(manager);
        activityMoneyFlowZhouBangWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter receives the current user's id alongside the rows; it gets the initial empty
        // list here and later pages through add.
        moneyFlowHYBAdapter = new MoneyFlowHYBAdapter(this, list, user.getId());
        activityMoneyFlowZhouBangWrap.setAdapter(moneyFlowHYBAdapter);
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);

        //设置加载
        activityMoneyFlowZhouBangSmart.setEnableRefresh(true);
        // Auto load-more lets the layout fire onLoadMore by itself when the list is scrolled to
        // its end.
        activityMoneyFlowZhouBangSmart.setEnableAutoLoadMore(true);

        activityMoneyFlowZhouBangSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from the first page and rebuilds the podium;
                // finishRefresh runs right after the request is issued, not in the callback.
                pageNum = 1;
                isClean = true;
                presenter.gameFriendRank(user.getToken(), pageNum, pageSize);
                refreshLayout.finishRefresh();
            }
        });

        activityMoneyFlowZhouBangSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. If that page fails or has no rows, the
                // callback steps pageNum back: with pageNum at 2, a failed page 3 leaves it at 2,
                // and the next load-more asks for page 3 again.
                pageNum++;
                isClean = false;
                presenter.gameFriendRank(user.getToken(), pageNum, pageSize);
                refreshLayout.finishLoadMore();
            }
        });

        // All three podium containers share onClick, which tells them apart by view id.
        activityMoneyFlowZhouBangOne.setOnClickListener(this);
        activityMoneyFlowZhouBangTwo.setOnClickListener(this);
        activityMoneyFlowZhouBangThree.setOnClickListener(this);//成就
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重取列表数据
        if (MyApp.isAttention) {
            pageNum = 1;
            isClean = true;
            presenter.gameFriendRank(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void gameFriendRank(BaseResponse<FriendRankResponse> response) {
        // Only status 200 is treated as data. Any other status shows the server message and leaves
        // rows and isClean as they were; a load-more steps pageNum back.
        if (response.getStatus() == 200) {
            // Null rows become an empty list so the branches below still run. pageNum is stepped
            // back so that the next load-more asks for the same page again.
            list = response.getObj().getRows();
            if (list == null) {
                //取不到数据 pageNum--
                pageNum--;
                list = new ArrayList<>();
            }
            if (isClean) {
                // dataList keeps the whole page before it is trimmed, which onClick needs for the
                // podium user ids.
                dataList = list;
                // All three slots are first reset to their No view, so ranks without a row stay
                // empty; with two rows, for example, slot three keeps its No view.
                activityMoneyFlowZhouBangOneHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangOneNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangTwoHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangTwoNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangThreeHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangThreeNo.setVisibility(View.VISIBLE);
                if (list.size() > 0) {
                    // Only indices 0, 1 and 2 change any view; later rows pass through the loop
                    // untouched.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            // An empty face url skips the Glide load, so the icon keeps whatever
                            // it showed before.
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            // Shows the value from getAmassNetAsset after a fixed 财富 ¥ prefix.
                            activityMoneyFlowZhouBangOenCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        }
                    }

                    // the remaining rows go to the list below the top entries
                    list = list.size() > 2 ? list.subList(3, list.size()) : new ArrayList<FriendRankResponse.RowsBean>();
                }

                // After the podium is filled, list holds only the rows from index 3 on. A page of
                // 10 leaves 7 rows, a page of exactly 3 leaves subList(3, 3), which is empty, and
                // a page of fewer than 3 leaves a new empty list.
                moneyFlowHYBAdapter.add(list, true);
            } else {
                // Load-more pages are appended whole; the podium and dataList stay as the last
                // clean load left them.
                moneyFlowHYBAdapter.add(list, false);
            }
        } else {
            // Only a failed load-more rolls pageNum back. A failed refresh keeps pageNum at 1 and
            // leaves the podium and the adapter unchanged.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * A podium slot opens AchievementActivity only when dataList has a row for that rank: at least
     * one row for slot one, two for slot two, three for slot three. Otherwise the tap does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_money_flow_zhou_bang_back:
                finishActivity();
                break;
            case R.id.activity_money_flow_zhou_bang_one:
                //我的成就---第一名
                if (dataList.size() > 0) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    // The id extra is added only for another user's row; when the slot holds the
                    // current user, AchievementActivity starts without it.
                    if (!user.getId().equals(dataList.get(0).getUserId())) {
                        intent.putExtra("id", dataList.get(0).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_three:
                //我的成就（第三名）
                if (dataList.size() > 2) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(2).getUserId())) {
                        intent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_two:
                // 我的成就（第二名）
                if (dataList.size() > 1) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(1).getUserId())) {
                        intent.putExtra("id", dataList.get(1).getUserId());
                    }
                    startActivity(intent);
                }
                break;
        }
    }
}
