/*
 * Shows a paged wealth ranking: on a fresh load the first three entries fill three podium slots
 * and the rest go to a RecyclerView, while later pages are only appended to the list. Requests go
 * through presenter.gameFinanceRank with the token, pageNum and pageSize, and gameFinanceRank
 * reads isClean to choose between rebuilding the podium with a replace and a plain append. Follow
 * and unfollow taps on rows record likePosition and call the presenter; their replies flip that
 * row's like state and set MyApp.isAttention, which makes onResume reload page 1. Tapping a podium
 * slot opens AchievementActivity for the user in that slot, read from dataList.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.FinanceRankResponse;
import Fendelix.com.service.presenter.moneyFlow.FinanceRankPresenter;
import Fendelix.com.service.presenter.moneyFlow.FinanceRankView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.adapter.moneyFlow.MoneyFlowCFBAdapter;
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

public class MoneyFlowCFBActivity extends MyBaseActivity<FinanceRankPresenter> implements View.OnClickListener, FinanceRankView {

    @BindView(R.id.activity_money_flow_zhou_bang_back)
    LinearLayout activityMoneyFlowZhouBangBack;
    @BindView(R.id.activity_money_flow_zhou_bang_one_grade)
    ImageView activityMoneyFlowZhouBangOneGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_one_icon)
    AvatarImageView activityMoneyFlowZhouBangOneIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_one_name)
    TextView activityMoneyFlowZhouBangOneName;
    @BindView(R.id.activity_money_flow_zhou_bang_oen_count)
    TextView activityMoneyFlowZhouBangOenCount;
    @BindView(R.id.activity_money_flow_zhou_bang_one_have)
    LinearLayout activityMoneyFlowZhouBangOneHave;
    @BindView(R.id.activity_money_flow_zhou_bang_one_no)
    LinearLayout activityMoneyFlowZhouBangOneNo;
    @BindView(R.id.activity_money_flow_zhou_bang_one)
    RelativeLayout activityMoneyFlowZhouBangOne;
    @BindView(R.id.activity_money_flow_zhou_bang_two_grade)
    ImageView activityMoneyFlowZhouBangTwoGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_two_icon)
    AvatarImageView activityMoneyFlowZhouBangTwoIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_two_name)
    TextView activityMoneyFlowZhouBangTwoName;
    @BindView(R.id.activity_money_flow_zhou_bang_two_count)
    TextView activityMoneyFlowZhouBangTwoCount;
    @BindView(R.id.activity_money_flow_zhou_bang_two_have)
    LinearLayout activityMoneyFlowZhouBangTwoHave;
    @BindView(R.id.activity_money_flow_zhou_bang_two_no)
    LinearLayout activityMoneyFlowZhouBangTwoNo;
    @BindView(R.id.activity_money_flow_zhou_bang_two)
    LinearLayout activityMoneyFlowZhouBangTwo;
    @BindView(R.id.activity_money_flow_zhou_bang_three_grade)
    ImageView activityMoneyFlowZhouBangThreeGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_three_icon)
    AvatarImageView activityMoneyFlowZhouBangThreeIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_three_name)
    TextView activityMoneyFlowZhouBangThreeName;
    @BindView(R.id.activity_money_flow_zhou_bang_three_count)
    TextView activityMoneyFlowZhouBangThreeCount;
    @BindView(R.id.activity_money_flow_zhou_bang_three_have)
    LinearLayout activityMoneyFlowZhouBangThreeHave;
    @BindView(R.id.activity_money_flow_zhou_bang_three_no)
    LinearLayout activityMoneyFlowZhouBangThreeNo;
    @BindView(R.id.activity_money_flow_zhou_bang_three)
    LinearLayout activityMoneyFlowZhouBangThree;
    @BindView(R.id.activity_money_flow_zhou_bang_smart)
    SmartRefreshLayout activityMoneyFlowZhouBangSmart;
    @BindView(R.id.activity_money_flow_zhou_bang_wrap)
    RecyclerView activityMoneyFlowZhouBangWrap;
    private MoneyFlowCFBAdapter moneyFlowCFBAdapter;
    /**
     * One-based page of the last ranking request; load-more raises it, and a null rows reply or a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True for first load, refresh and resume reload, where the reply rebuilds the podium and
     * replaces the rows; false for load-more, where rows are appended.
     */
    private boolean isClean = true;

    /**
     * Starts empty to seed the adapter, then holds the rows of the latest reply; after a fresh
     * load it is cut down to the entries below the podium.
     */
    List<FinanceRankResponse.RowsBean> list = new ArrayList<>();

    @Override
    protected FinanceRankPresenter createPresenter() {
        return new FinanceRankPresenter(this);
    }

    @Override
    public void initData() {
        presenter.gameFinanceRank(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void initView() {
        activityMoneyFlowZhouBangBack.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMoneyFlowZhouBangWrap.setLayoutManager(linearLayoutManager);
        activityMoneyFlowZhouBangWrap.addItemDecoration(new SpaceItemDecoration(
                1, 0, false, false));
        // The signed-in user's id is handed to the adapter along with the rows.
        moneyFlowCFBAdapter = new MoneyFlowCFBAdapter(this, list, user.getId());
        activityMoneyFlowZhouBangWrap.setAdapter(moneyFlowCFBAdapter);
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);
        activityMoneyFlowZhouBangSmart.setEnableRefresh(true);
        // Auto load-more lets the layout start a load-more by itself when the list is scrolled to
        // its end.
        activityMoneyFlowZhouBangSmart.setEnableAutoLoadMore(true);
        // Refresh goes back to page 1 in replace mode; finishRefresh is called right away, before
        // the reply.
        activityMoneyFlowZhouBangSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.gameFinanceRank(user.getToken(), pageNum, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        // Load-more moves to the next page in append mode; finishLoadMore is likewise called
        // before the reply arrives.
        activityMoneyFlowZhouBangSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                isClean = false;
                presenter.gameFinanceRank(user.getToken(), pageNum, pageSize);
                refreshlayout.finishLoadMore();
            }
        });
        // likeFlag 0 sends an unfollow, any other value a follow. The tapped index is saved first
        // because the replies find the row only through likePosition, so a second tap before the
        // first reply makes that reply update the newer row.
        moneyFlowCFBAdapter.setOnLikeClickListener(new MoneyFlowCFBAdapter.OnLikeOnClickListener() {
            @Override
            public void onCheckClick(FinanceRankResponse.RowsBean bean, int i, int likeFlag) {
                likePosition = i;
                if (likeFlag == 0) {
                    presenter.attentionCancel(user.getToken(), bean.getUserId());
                } else {
                    presenter.attention(user.getToken(), bean.getUserId());
                }
            }
        });
        activityMoneyFlowZhouBangOne.setOnClickListener(this);
        activityMoneyFlowZhouBangTwo.setOnClickListener(this);
        activityMoneyFlowZhouBangThree.setOnClickListener(this);
    }

    /**
     * Whole page of the latest fresh load, podium rows included; the podium click handler reads
     * its indices 0 to 2, and load-more leaves it untouched.
     */
    List<FinanceRankResponse.RowsBean> dataList = new ArrayList<>();
    /**
     * Row index of the last follow or unfollow tap, -1 before any.
     */
    private int likePosition = -1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_money_flow_zhou_bang_back:
                finishActivity();
                break;
            // Each podium slot opens only when dataList has an entry for it (size above 0, 1 or
            // 2). For the signed-in user's own entry the intent carries no "id" extra; otherwise
            // "id" is that entry's userId.
            case R.id.activity_money_flow_zhou_bang_one:
                if (dataList.size() > 0) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    if (user.getId().equals(dataList.get(0).getUserId())) {
                    } else {
                        intent.putExtra("id", dataList.get(0).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_two:
                if (dataList.size() > 1) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    if (user.getId().equals(dataList.get(1).getUserId())) {
                    } else {
                        intent.putExtra("id", dataList.get(1).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.activity_money_flow_zhou_bang_three:
                if (dataList.size() > 2) {
                    Intent intent = new Intent(this, AchievementActivity.class);
                    if (user.getId().equals(dataList.get(2).getUserId())) {
                    } else {
                        intent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void gameFinanceRank(BaseResponse<FinanceRankResponse> response) {
        if (response.getStatus() == 200) {
            // A null rows list is treated as an empty page and lowers pageNum; an empty but
            // non-null list leaves pageNum as it is.
            list = response.getObj().getRows();
            if (list == null) {
                pageNum--;
                list = new ArrayList<>();
            }
            // On a fresh load the podium is filled from indices 0 to 2. Slots past the list size
            // are reset to their empty state.
            if (isClean) {
                // dataList keeps the full page, podium rows included, before list is trimmed
                // further down.
                dataList = list;
                activityMoneyFlowZhouBangOneHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangOneNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangTwoHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangTwoNo.setVisibility(View.VISIBLE);
                activityMoneyFlowZhouBangThreeHave.setVisibility(View.GONE);
                activityMoneyFlowZhouBangThreeNo.setVisibility(View.VISIBLE);
                if (this.list != null && this.list.size() > 0) {
                    // Only indices 0, 1 and 2 touch the podium; later entries pass through the
                    // loop with no effect. A blank face URL skips Glide, so that slot keeps
                    // whatever avatar it showed before.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl()))
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOenCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl()))
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl()))
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeCount.setText("财富 ¥" + list.get(i).getAmassNetAsset());
                        }
                    }
                    // 少于三条时全部显示在前三名区域，列表为空
                    if (list.size() > 2) {
                        // With ten rows, indices 0 to 2 fill the podium and subList(3, 10) hands
                        // the other seven to the adapter; subList returns a view backed by
                        // dataList, not a copy.
                        list = list.subList(3, list.size());
                    } else {
                        list = new ArrayList<>();
                    }
                }
                // Replace mode: the adapter's rows become the entries below the podium, or nothing
                // when the page had three rows or fewer.
                moneyFlowCFBAdapter.add(list, true);
            } else {
                // Append mode: the whole page goes to the list, while the podium and dataList keep
                // showing the first page.
                moneyFlowCFBAdapter.add(list, false);
            }
        } else {
            // A failed load-more lowers pageNum so the next attempt asks for the same page; a
            // failed fresh load leaves podium and list as they were and shows the server message.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse response) {
        if (response.getStatus() == 200) {
            // Setting MyApp.isAttention makes the next onResume reload page 1; meanwhile setLike
            // updates the tapped row at once.
            MyApp.isAttention = true;
            ToastUtils.showShortToast(this, "关注成功");
            moneyFlowCFBAdapter.setLike(likePosition, 1);
        } else {
            // On failure a fixed message is shown instead of the server's message, and the row's
            // like state is left unchanged.
            ToastUtils.showShortToast(this, "关注失败");
        }
    }

    @Override
    public void attentionCancel(BaseResponse response) {
        if (response.getStatus() == 200) {
            // Mirrors the follow reply, but sets the row's like flag to 0.
            MyApp.isAttention = true;
            ToastUtils.showShortToast(this, "取消关注成功");
            moneyFlowCFBAdapter.setLike(likePosition, 0);
        } else {
            ToastUtils.showShortToast(this, "取消关注失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While MyApp.isAttention is true, each resume reloads page 1 in replace mode, rebuilding
        // both podium and list.
        if (MyApp.isAttention) {
            pageNum = 1;
            isClean = true;
            presenter.gameFinanceRank(user.getToken(), pageNum, pageSize);
        }
    }

    /**
     * Overrides of MyBaseActivity hooks: this activity as itself, false for isBlack, and this
     * screen's layout and root ids.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_c_f_b;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_c_f_b;
    }
}
