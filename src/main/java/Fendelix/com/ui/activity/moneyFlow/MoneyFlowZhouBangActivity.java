/*
 * Shows a weekly ranking screen: the first three rows of page one fill three podium slots at the
 * top, and the rows after them, plus all later pages, go to a RecyclerView with pull-to-refresh
 * and load-more. Requests go out through WeekRankPresenter, and results come back through the
 * WeekRankView callbacks gameWeekRank, attention and attentionCancel. The pageNum and isClean
 * fields link the two sides: refresh, load-more and onResume set them before requesting, and
 * gameWeekRank reads them to decide whether to rebuild the podium or append. likePosition carries
 * the tapped row from the adapter's follow listener to the attention callbacks. MyApp.isAttention
 * makes onResume reload page one after a follow change.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.WeekRankResponse;
import Fendelix.com.service.presenter.moneyFlow.WeekRankPresenter;
import Fendelix.com.service.presenter.moneyFlow.WeekRankView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.adapter.moneyFlow.MoneyFlowZhouBangAdapter;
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

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MoneyFlowZhouBangActivity extends MyBaseActivity<WeekRankPresenter> implements View.OnClickListener, WeekRankView {


    @BindView(R.id.activity_money_flow_zhou_bang_back)
    LinearLayout activityMoneyFlowZhouBangBack;
    @BindView(R.id.activity_money_flow_zhou_bang_three_icon)
    AvatarImageView activityMoneyFlowZhouBangThreeIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_three_name)
    TextView activityMoneyFlowZhouBangThreeName;
    @BindView(R.id.activity_money_flow_zhou_bang_three_grade)
    ImageView activityMoneyFlowZhouBangThreeGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_three_count)
    TextView activityMoneyFlowZhouBangThreeCount;
    /**
     * Each podium slot has a Have layout, shown when a row exists for it, and a No layout, shown
     * otherwise; gameWeekRank resets all three slots to No before filling them.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_three_have)
    LinearLayout activityMoneyFlowZhouBangThreeHave;
    @BindView(R.id.activity_money_flow_zhou_bang_three_no)
    LinearLayout activityMoneyFlowZhouBangThreeNo;
    @BindView(R.id.activity_money_flow_zhou_bang_two_icon)
    AvatarImageView activityMoneyFlowZhouBangTwoIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_two_name)
    TextView activityMoneyFlowZhouBangTwoName;
    @BindView(R.id.activity_money_flow_zhou_bang_two_grade)
    ImageView activityMoneyFlowZhouBangTwoGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_two_count)
    TextView activityMoneyFlowZhouBangTwoCount;
    @BindView(R.id.activity_money_flow_zhou_bang_two_have)
    LinearLayout activityMoneyFlowZhouBangTwoHave;
    @BindView(R.id.activity_money_flow_zhou_bang_two_no)
    LinearLayout activityMoneyFlowZhouBangTwoNo;
    @BindView(R.id.activity_money_flow_zhou_bang_one_icon)
    AvatarImageView activityMoneyFlowZhouBangOneIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_one_name)
    TextView activityMoneyFlowZhouBangOneName;
    @BindView(R.id.activity_money_flow_zhou_bang_one_grade)
    ImageView activityMoneyFlowZhouBangOneGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_oen_count)
    TextView activityMoneyFlowZhouBangOenCount;
    @BindView(R.id.activity_money_flow_zhou_bang_one_have)
    LinearLayout activityMoneyFlowZhouBangOneHave;
    @BindView(R.id.activity_money_flow_zhou_bang_one_no)
    LinearLayout activityMoneyFlowZhouBangOneNo;
    /**
     * Lists the rows that are not on the podium: rows from index 3 of a refreshed page, plus every
     * row of later pages.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_wrap)
    RecyclerView activityMoneyFlowZhouBangWrap;
    /**
     * Drives both gestures wired in initView: pull-down refresh and load-more at the bottom.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_smart)
    SmartRefreshLayout activityMoneyFlowZhouBangSmart;
    @BindView(R.id.activity_money_flow_zhou_bang)
    LinearLayout activityMoneyFlowZhouBang;
    /**
     * The three podium containers; tapping one opens AchievementActivity for the matching row of
     * dataList.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_three)
    LinearLayout activityMoneyFlowZhouBangThree;
    @BindView(R.id.activity_money_flow_zhou_bang_two)
    LinearLayout activityMoneyFlowZhouBangTwo;
    @BindView(R.id.activity_money_flow_zhou_bang_one)
    RelativeLayout activityMoneyFlowZhouBangOne;

    /**
     * Page index of the most recent request; starts at 1, grows on load-more, and is stepped back
     * when a page fails or comes back without rows.
     */
    private int pageNum = 1;
    /**
     * True when the pending response should replace the page and rebuild the podium, false when it
     * should be appended.
     */
    private boolean isClean = true;
    private int pageSize = 10;
    private MoneyFlowZhouBangAdapter moneyFlowZhouBangAdapter;
    /**
     * Adapter position of the row whose follow button was last tapped, read by attention and
     * attentionCancel; -1 until the first tap.
     */
    private int likePosition = -1;


    /**
     * Rows handed to the adapter: the empty list at construction, then each response's rows, cut
     * to index 3 onward on a refresh.
     */
    List<WeekRankResponse.RowsBean> list = new ArrayList<>();
    /**
     * The full first page as received on the last refresh, podium rows included, so the podium
     * clicks can look up indexes 0 to 2.
     */
    List<WeekRankResponse.RowsBean> dataList = new ArrayList<>();


    @Override
    protected WeekRankPresenter createPresenter() {
        return new WeekRankPresenter(this);
    }

    @Override
    public void initData() {
        // Loads page one with ten rows; pageNum and isClean still hold their initial values of 1
        // and true, so the response rebuilds the podium.
        presenter.gameWeekRank(user.getToken(), pageNum, 10);
    }

    @Override
    public void initView() {
        activityMoneyFlowZhouBangBack.setOnClickListener(this);

        LinearLayoutManager wrap = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMoneyFlowZhouBangWrap.setLayoutManager(wrap);
        activityMoneyFlowZhouBangWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter starts with the empty list field and gets its rows only through the add
        // calls in gameWeekRank.
        moneyFlowZhouBangAdapter = new MoneyFlowZhouBangAdapter(this, list, user.getId());
        activityMoneyFlowZhouBangWrap.setAdapter(moneyFlowZhouBangAdapter);
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);

        activityMoneyFlowZhouBangSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        activityMoneyFlowZhouBangSmart.setEnableAutoLoadMore(true);//是否启用自动加载更多
        // Refresh resets to page one with isClean set, so the response replaces both the podium
        // and the list; finishRefresh runs as soon as the request is issued, not when the response
        // arrives.
        activityMoneyFlowZhouBangSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.gameWeekRank(user.getToken(), pageNum, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        // Load-more asks for the next page with isClean cleared, so its rows are appended; a
        // failed or empty page steps pageNum back in gameWeekRank.
        activityMoneyFlowZhouBangSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                isClean = false;
                presenter.gameWeekRank(user.getToken(), pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }
        });

        // Records the tapped position for the attention callbacks, then sends a cancel when the
        // status is 0 and a follow for any other value.
        moneyFlowZhouBangAdapter.setOnLikeClickListener(new MoneyFlowZhouBangAdapter.OnLikeOnClickListener() {
            @Override
            public void onCheckClick(WeekRankResponse.RowsBean rowsBean, int position, int priaseStatus) {
                likePosition = position;
                if (priaseStatus == 0) {
                    presenter.attentionCancel(user.getToken(), rowsBean.getUserId());
                } else {
                    presenter.attention(user.getToken(), rowsBean.getUserId());
                }
            }
        });

        activityMoneyFlowZhouBangThree.setOnClickListener(this);
        activityMoneyFlowZhouBangTwo.setOnClickListener(this);
        activityMoneyFlowZhouBangOne.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MyApp.isAttention is set to true by the attention callbacks below; while it is true,
        // returning to this screen reloads page one as a refresh, and this method does not reset
        // it.
        if (MyApp.isAttention) {
            pageNum = 1;
            isClean = true;
            presenter.gameWeekRank(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_money_flow_zhou_bang_back:
                finishActivity();
                break;
            case R.id.activity_money_flow_zhou_bang_one:
                // Slot one maps to dataList index 0, slot two to index 1 and slot three to index
                // 2; each check on the list size makes a tap on an empty slot do nothing. The id
                // extra is left out when the row belongs to the current user.
                if (dataList.size() > 0) {
                    Intent intent = new Intent(MoneyFlowZhouBangActivity.this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(0).getUserId())) {
                        intent.putExtra("id", dataList.get(0).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_three:
                if (dataList.size() > 2) {
                    Intent intent = new Intent(MoneyFlowZhouBangActivity.this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(2).getUserId())) {
                        intent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_two:
                if (dataList.size() > 1) {
                    Intent intent = new Intent(MoneyFlowZhouBangActivity.this, AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(1).getUserId())) {
                        intent.putExtra("id", dataList.get(1).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void gameWeekRank(BaseResponse<WeekRankResponse> data) {
        // Only status 200 is handled as data. Any other status shows the server message and leaves
        // the list unchanged; a load-more steps pageNum back.
        if (data.getStatus() == 200) {
            // Null rows count as an empty page, and pageNum steps back so a later load-more asks
            // for the same page again. For example, a load-more to page 4 returns no rows, pageNum
            // goes back to 3, and the next load-more requests 4.
            list = data.getObj().getRows();
            if (list == null) {
                pageNum--;
                list = new ArrayList<>();
            }
            if (isClean) {
                // dataList keeps the full page, podium rows included, because list is cut down
                // after the loop.
                dataList = list;
                activityMoneyFlowZhouBangOneHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangOneNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangTwoHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangTwoNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangThreeHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangThreeNo.setVisibility(View.VISIBLE);
                if (list != null && list.size() > 0) {
                    // Only indexes 0, 1 and 2 do anything. All slots are reset to their empty
                    // state above, and only the rows present switch their slots to the filled
                    // state here.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOenCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                        }
                    }
                    // The leading entries are shown in the header, not in the list
                    list = list.size() > 2 ? list.subList(3, list.size())
                            : new ArrayList<WeekRankResponse.RowsBean>();
                }
                // Example: a page of 10 rows fills all three slots and passes rows 3 to 9, seven
                // rows, with true. A page of 2 rows fills slots one and two, leaves slot three
                // empty, and passes an empty list with true.
                moneyFlowZhouBangAdapter.add(list, true);

            } else {
                // Load-more pages skip the podium and are passed whole with false.
                moneyFlowZhouBangAdapter.add(list, false);
            }
        } else {
            // The step back makes the next load-more ask for the failed page again; a refresh
            // leaves pageNum at 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, data.getMsg());
        }

    }

    @Override
    public void attention(BaseResponse data) {
        if (data.getStatus() == 200) {
            // Setting the flag makes onResume reload page one; the row at likePosition is marked
            // with 1 here and with 0 after a cancel.
            MyApp.isAttention = true;
            ToastUtils.showShortToast(this, "关注成功");
            moneyFlowZhouBangAdapter.setLike(likePosition, 1);
        } else {
            ToastUtils.showShortToast(this, "关注失败");
        }
    }

    @Override
    public void attentionCancel(BaseResponse data) {
        if (data.getStatus() == 200) {
            // Sets the same flag as a follow, so a cancel also triggers the reload in onResume.
            MyApp.isAttention = true;
            ToastUtils.showShortToast(this, "取消关注成功");
            moneyFlowZhouBangAdapter.setLike(likePosition, 0);
        } else {
            ToastUtils.showShortToast(this, "取消关注失败");
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_zhou_bang;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_zhou_bang;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }
}
