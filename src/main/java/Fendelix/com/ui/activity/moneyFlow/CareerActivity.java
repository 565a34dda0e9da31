/*
 * Shows the user's game career from the base activity's user: a header with avatar, name and grade
 * badge, three stat figures, and a paged list of past games split into a single-player tab and a
 * multi-player tab. Tab switches, filter choices, pull-to-refresh and load-more set the page
 * number, the clean flag and the filter for the active tab, then ask CareerStatPresenter for data.
 * The presenter answers through the CareerStatView callbacks at the bottom, which fill the stat
 * views and hand rows to one shared CareerAdapter. soleType picks which tab's counters and
 * requests are used, so the two tabs keep separate page numbers but share the adapter and the last
 * list response. A blocking RefreshDialog covers each tab or filter switch and closes on the first
 * response or after two seconds.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.home.RiskGradeInfoResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerListResponse;
import Fendelix.com.service.entity.moneyFlow.GameCareerStatResponse;
import Fendelix.com.service.presenter.moneyFlow.CareerStatPresenter;
import Fendelix.com.service.presenter.moneyFlow.CareerStatView;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.adapter.moneyFlow.CareerAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.NoDoubleClickUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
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

import butterknife.BindView;

import java.util.ArrayList;

/**
 * Acts both as the screen and as the CareerStatView the presenter reports to; one onClick handles
 * every bound button by switching on the view id.
 */
public class CareerActivity extends MyBaseActivity<CareerStatPresenter> implements View.OnClickListener, CareerStatView {
    @BindView(R.id.activity_career_wrap)
    RecyclerView activityCareerWrap;
    @BindView(R.id.activity_career_smart)
    SmartRefreshLayout activityCareerSmart;
    @BindView(R.id.activity_career_grade)
    ImageView activityCareerGrade;
    @BindView(R.id.activity_career_icon)
    AvatarImageView activityCareerIcon;
    @BindView(R.id.activity_career_winRate)
    TextView activityCareerWinRate;
    @BindView(R.id.activity_career_netAsset)
    TextView activityCareerNetAsset;
    @BindView(R.id.activity_career_financialFreedomCount)
    TextView activityCareerFinancialFreedomCount;
    /**
     * Filter button; the single-tab case hides it and the multi-tab case shows it again.
     */
    @BindView(R.id.activity_career_screen)
    LinearLayout activityCareerScreen;
    @BindView(R.id.activity_career_single)
    LinearLayout activityCareerSingle;
    @BindView(R.id.activity_career_multi)
    LinearLayout activityCareerMulti;
    /**
     * Filter panel for the multi tab; each of its three entries sets type and reloads page 1.
     */
    @BindView(R.id.activity_career_screen_show)
    LinearLayout activityCareerScreenShow;
    @BindView(R.id.activity_career_screen_show_srjj)
    TextView activityCareerScreenShowSrjj;
    @BindView(R.id.activity_career_screen_show_hydz)
    TextView activityCareerScreenShowHydz;
    @BindView(R.id.activity_career_screen_show_dryx)
    TextView activityCareerScreenShowDryx;
    @BindView(R.id.activity_career_back)
    LinearLayout activityCareerBack;
    @BindView(R.id.activity_career_head)
    LinearLayout activityCareerHead;
    @BindView(R.id.activity_career)
    RelativeLayout activityCareer;
    @BindView(R.id.activity_career_name)
    TextView activityCareerName;
    @BindView(R.id.activity_career_single_text)
    TextView activityCareerSingleText;
    @BindView(R.id.activity_career_single_view)
    TextView activityCareerSingleView;
    @BindView(R.id.activity_career_multi_text)
    TextView activityCareerMultiText;
    @BindView(R.id.activity_career_multi_view)
    TextView activityCareerMultiView;
    @BindView(R.id.activity_money_flow_home_icon_news)
    ImageView activityMoneyFlowHomeIconNews;
    @BindView(R.id.activity_money_flow_home_new)
    RelativeLayout activityMoneyFlowHomeNew;
    /**
     * Filter panel for the single tab; its five entries set status to -1, 0, 1, 2 or 3.
     */
    @BindView(R.id.activity_career_screen_show_sole)
    LinearLayout activityCareerScreenShowSole;
    @BindView(R.id.activity_career_screen_show_all_sole)
    TextView activityCareerScreenShowAllSole;
    @BindView(R.id.activity_career_screen_show_wwc_sole)
    TextView activityCareerScreenShowWwcSole;
    @BindView(R.id.activity_career_screen_show_cfzy_sole)
    TextView activityCareerScreenShowCfzySole;
    @BindView(R.id.activity_career_screen_show_yxjs_sole)
    TextView activityCareerScreenShowYxjsSole;
    @BindView(R.id.activity_career_screen_show_pc_sole)
    TextView activityCareerScreenShowPcSole;
    /**
     * One adapter serves both tabs, so whichever list response arrives last decides what it
     * receives.
     */
    private CareerAdapter careerAdapter;
    /**
     * Next page requested for the multi tab, starting at 1; load-more raises it, and an empty or
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * True when the next multi-tab response answers a first-page request (refresh, tab or filter
     * change) and false for load-more. It goes to the adapter with the rows and decides whether a
     * failed response rolls pageNum back.
     */
    private boolean isClean = true;
    /**
     * Same roles as pageNum and isClean, kept apart for the single tab so switching tabs leaves
     * the other tab's paging alone.
     */
    private int solePageNum = 1;
    private boolean soleIsClean = true;
    /**
     * Rows per request for both tabs.
     */
    private int pageSize = 10;
    private int type = 0;//0当日游戏 1商人进阶 2对战
    /**
     * Starts empty so the adapter can be built in initView before any response arrives; each
     * successful list response from either tab replaces it.
     */
    private GameCareerListResponse gameCareerListResponse = new GameCareerListResponse();
    /**
     * Chooses which tab refresh, load-more and the row-click intent use.
     */
    private int soleType = 0;//0单人 1多人
    /**
     * Filter sent with soleCareerList; the single-tab panel sets it and it survives tab switches.
     */
    private int status = -1;//-1全部
    /**
     * Read from the launching intent's extra, -1 when absent; only the value 1 changes anything,
     * by hiding the header.
     */
    private int soure;
    /**
     * Replaced by a new dialog on each tab or filter switch; the callbacks dismiss whichever
     * instance the field holds when they run.
     */
    private RefreshDialog refreshDialog;

    @Override
    protected Activity getActivity() {
        return CareerActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_career;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_career;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Passes this activity as the CareerStatView whose callbacks below receive the results.
     */
    @Override
    protected CareerStatPresenter createPresenter() {
        return new CareerStatPresenter(this);
    }

    /**
     * Loads the single tab, which is the default since soleType starts at 0: its stats, its first
     * page with status -1, and the grade badge. Avatar and name come from the user object without
     * any request.
     */
    @Override
    public void initData() {
        presenter.soleCareerStat(user.getToken());
        presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
        presenter.gameRiskGradeInfo(user.getToken());
        // Glide is skipped for an empty or null avatar URL, leaving the view's default image.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(this).load(user.getAvatar()).into(activityCareerIcon);
        }
        activityCareerName.setText(user.getNickName());
    }

    @Override
    public void initView() {
        soure = getIntent().getIntExtra("soure", -1);
        if (soure == 1) {
            activityCareerHead.setVisibility(View.GONE);
        } else {
            activityCareerHead.setVisibility(View.VISIBLE);
        }
        // Created here so the response callbacks, which call isShowing on it, have a dialog even
        // before any switch has happened.
        refreshDialog = new RefreshDialog(this);
        activityCareerBack.setOnClickListener(this);
        activityCareerScreen.setOnClickListener(this);
        activityCareerScreenShowDryx.setOnClickListener(this);
        activityCareerScreenShowSrjj.setOnClickListener(this);
        activityCareerScreenShowHydz.setOnClickListener(this);
        activityCareerSingle.setOnClickListener(this);
        activityCareerMulti.setOnClickListener(this);
        activityCareerIcon.setOnClickListener(this);
        activityCareerScreenShowAllSole.setOnClickListener(this);
        activityCareerScreenShowWwcSole.setOnClickListener(this);
        activityCareerScreenShowCfzySole.setOnClickListener(this);
        activityCareerScreenShowYxjsSole.setOnClickListener(this);
        activityCareerScreenShowPcSole.setOnClickListener(this);

        // Vertical list, with SpaceItemDecoration adding a spacing of 30 between items.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityCareerWrap.setLayoutManager(manager);
        activityCareerWrap.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 30, false, false));
        // The adapter starts with the rows of the empty placeholder response; later pages reach it
        // only through add.
        careerAdapter = new CareerAdapter(CareerActivity.this, gameCareerListResponse.getRows());
        //设置适配器
        activityCareerWrap.setAdapter(careerAdapter);
        activityCareerWrap.scrollToPosition(0);
        //设置默认刷新样式
        activityCareerSmart.setEnableRefresh(true);
        activityCareerSmart.setEnableAutoLoadMore(true);
        // Pull-to-refresh restarts the active tab at page 1 with its current filter. finishRefresh
        // runs at once, so the spinner closes before the response arrives, and no RefreshDialog is
        // shown here.
        activityCareerSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (soleType == 0) {
                    solePageNum = 1;
                    soleIsClean = true;
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                } else {
                    pageNum = 1;
                    isClean = true;
                    presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                }
                refreshlayout.finishRefresh();
            }
        });
        // Load-more asks the active tab for its next page: after pages 1 and 2 of the multi tab,
        // pageNum becomes 3 and isClean false, marking the response as a following page.
        // finishLoadMore also runs without waiting for the response.
        activityCareerSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 添加新加载的数据
                if (soleType == 0) {
                    solePageNum++;
                    soleIsClean = false;
                    presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                } else {
                    pageNum++;
                    isClean = false;
                    presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                }

                refreshlayout.finishLoadMore();
            }
        });
        //点击监听
        careerAdapter.setOnClickClickListener(new CareerAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(GameCareerListResponse.RowsBean rowsBean) {
                Intent intent = new Intent(CareerActivity.this, CareerDetailsActivity.class);
                intent.putExtra("id", rowsBean.getId());
                intent.putExtra("soleType", soleType);
                intent.putExtra("userId", user.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_career_back:
                finishActivity();
                break;
            case R.id.activity_career_icon:
                // NoDoubleClickUtils guards only this case. The profile screen opened is for the
                // current user's own id.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                    intent.putExtra("userId", user.getId());
                    startActivity(intent);
                }
                break;
            // Switching to the single tab highlights its label and underline, hides the filter
            // button and the multi panel, then reloads stats and page 1 with the status filter
            // kept from before.
            case R.id.activity_career_single:
                activityCareerSingleText.setTextColor(getResources().getColor(R.color.black_3));
                activityCareerSingleView.setVisibility(View.VISIBLE);
                activityCareerMultiText.setTextColor(getResources().getColor(R.color.col_999));
                activityCareerMultiView.setVisibility(View.INVISIBLE);
                activityCareerScreen.setVisibility(View.GONE);
                activityCareerScreenShow.setVisibility(View.GONE);

                // The dialog blocks input until a response callback dismisses it or the posted
                // runnable fires 2000 ms later, whichever comes first. The runnable reads the
                // field when it runs, so it closes the newest dialog.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                // soleType is set before the requests, so later refreshes and load-mores target
                // this tab.
                soleType = 0;
                solePageNum = 1;
                soleIsClean = true;
                presenter.soleCareerStat(user.getToken());
                presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                break;
            // Switching to the multi tab always resets type to 0, so a filter chosen earlier on
            // this tab is dropped, unlike status on the single tab.
            case R.id.activity_career_multi:
                activityCareerSingleText.setTextColor(getResources().getColor(R.color.col_999));
                activityCareerSingleView.setVisibility(View.INVISIBLE);
                activityCareerMultiText.setTextColor(getResources().getColor(R.color.black_3));
                activityCareerMultiView.setVisibility(View.VISIBLE);
                activityCareerScreen.setVisibility(View.VISIBLE);
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                soleType = 1;
                type = 0;
                pageNum = 1;
                isClean = true;
                presenter.gameCareerStat(user.getToken());
                presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                break;
            case R.id.activity_career_screen:
                // Toggles the active tab's filter panel open or closed. Picking a filter below also closes it.
                LinearLayout screenPanel = soleType == 0 ? activityCareerScreenShowSole : activityCareerScreenShow;
                if (screenPanel.getVisibility() == View.VISIBLE) {
                    screenPanel.setVisibility(View.GONE);
                } else {
                    screenPanel.setVisibility(View.VISIBLE);
                }
                break;
            // The three multi filters differ only in the type they set: 1 here, then 2 and 0
            // below. Each restarts paging at page 1 and closes the panel after sending the
            // request.
            case R.id.activity_career_screen_show_srjj:
                type = 1;
                pageNum = 1;
                isClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                activityCareerScreenShow.setVisibility(View.GONE);
                break;
            case R.id.activity_career_screen_show_hydz:
                type = 2;
                pageNum = 1;
                isClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                activityCareerScreenShow.setVisibility(View.GONE);
                break;
            case R.id.activity_career_screen_show_dryx:
                type = 0;
                pageNum = 1;
                isClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.gameCareerList(user.getToken(), pageNum, pageSize, type);
                activityCareerScreenShow.setVisibility(View.GONE);
                break;
            // The five single filters set status to -1, 0, 1, 2 and 3 in turn; each restarts the
            // single tab at page 1 and closes its panel.
            case R.id.activity_career_screen_show_all_sole:
                status = -1;
                solePageNum = 1;
                soleIsClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                activityCareerScreenShowSole.setVisibility(View.GONE);
                break;
            case R.id.activity_career_screen_show_wwc_sole:
                status = 0;
                solePageNum = 1;
                soleIsClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                activityCareerScreenShowSole.setVisibility(View.GONE);
                break;
            case R.id.activity_career_screen_show_cfzy_sole:
                status = 1;
                solePageNum = 1;
                soleIsClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                activityCareerScreenShowSole.setVisibility(View.GONE);
                break;
            case R.id.activity_career_screen_show_yxjs_sole:
                status = 2;
                solePageNum = 1;
                soleIsClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                activityCareerScreenShowSole.setVisibility(View.GONE);
                break;
            case R.id.activity_career_screen_show_pc_sole:
                status = 3;
                solePageNum = 1;
                soleIsClean = true;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.soleCareerList(user.getToken(), solePageNum, pageSize, status);
                activityCareerScreenShowSole.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fills the three stat views from a 200 response, e.g. libertyCount 3 shows as 3次 and
     * amassNetAsset 1500 as ￥1500. Any other status shows the server message as a toast and leaves
     * the old figures.
     */
    @Override
    public void gameCareerStat(BaseResponse<GameCareerStatResponse> gameCareerStatResponseBaseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (gameCareerStatResponseBaseResponse.getStatus() == 200) {
            activityCareerFinancialFreedomCount.setText(gameCareerStatResponseBaseResponse.getObj().getLibertyCount() + "次");
            activityCareerNetAsset.setText("￥" + gameCareerStatResponseBaseResponse.getObj().getAmassNetAsset());
            activityCareerWinRate.setText(gameCareerStatResponseBaseResponse.getObj().getWinRate());
        } else {
            ToastUtils.showShortToast(CareerActivity.this, gameCareerStatResponseBaseResponse.getMsg());
        }
    }

    /**
     * Handles a multi-tab page. On 200 the response replaces the shared field and its rows go to
     * the adapter together with isClean.
     */
    @Override
    public void gameCareerList(BaseResponse<GameCareerListResponse> gameCareerListResponseBaseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (gameCareerListResponseBaseResponse.getStatus() == 200) {
            gameCareerListResponse = gameCareerListResponseBaseResponse.getObj();
            // An empty page steps pageNum back so the next load-more asks for that page again. For
            // example, if a load-more of page 3 returns no rows, pageNum goes back to 2 and the
            // next load-more requests 3 again.
            if (gameCareerListResponse == null || gameCareerListResponse.getRows() == null || gameCareerListResponse.getRows().size() == 0) {
                pageNum -= 1;
            }
            // A null response object is replaced by an empty list before it reaches the adapter.
            careerAdapter.add(gameCareerListResponse != null ? gameCareerListResponse.getRows() : new ArrayList<GameCareerListResponse.RowsBean>(), isClean);
        } else {
            // Only a failed load-more is rolled back; a failed first page leaves pageNum at 1.
            if (!isClean) {
                pageNum -= 1;
            }
            ToastUtils.showShortToast(CareerActivity.this, gameCareerListResponseBaseResponse.getMsg());
        }
    }

    /**
     * Required by CareerStatView; it has no body, so a details response reaching this screen
     * changes nothing.
     */
    @Override
    public void gameCareerDetails(BaseResponse<GameCareerDetailsResponse> gameCareerDetailsResponseBaseResponse) {

    }


    /**
     * Same handling as gameCareerStat and the same three views, so the figures shown are from
     * whichever tab's stats arrived last.
     */
    @Override
    public void soleCareerStat(BaseResponse<GameCareerStatResponse> gameCareerStatResponseBaseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (gameCareerStatResponseBaseResponse.getStatus() == 200) {
            activityCareerFinancialFreedomCount.setText(gameCareerStatResponseBaseResponse.getObj().getLibertyCount() + "次");
            activityCareerNetAsset.setText("￥" + gameCareerStatResponseBaseResponse.getObj().getAmassNetAsset());
            activityCareerWinRate.setText(gameCareerStatResponseBaseResponse.getObj().getWinRate());
        } else {
            ToastUtils.showShortToast(CareerActivity.this, gameCareerStatResponseBaseResponse.getMsg());
        }
    }

    /**
     * Single-tab twin of gameCareerList, using solePageNum and soleIsClean; it writes the same
     * shared field and adapter.
     */
    @Override
    public void soleCareerList(BaseResponse<GameCareerListResponse> gameCareerListResponseBaseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (gameCareerListResponseBaseResponse.getStatus() == 200) {
            gameCareerListResponse = gameCareerListResponseBaseResponse.getObj();
            if (gameCareerListResponse == null || gameCareerListResponse.getRows() == null || gameCareerListResponse.getRows().size() == 0) {
                solePageNum -= 1;
            }
            careerAdapter.add(gameCareerListResponse != null ? gameCareerListResponse.getRows() : new ArrayList<GameCareerListResponse.RowsBean>(), soleIsClean);
        } else {
            if (!soleIsClean) {
                solePageNum -= 1;
            }
            ToastUtils.showShortToast(CareerActivity.this, gameCareerListResponseBaseResponse.getMsg());
        }
    }

    /**
     * Required by CareerStatView; it has no body, like gameCareerDetails.
     */
    @Override
    public void soleCareerDetails(BaseResponse<GameCareerDetailsResponse> gameCareerDetailsResponseBaseResponse) {

    }

    /**
     * Sets the grade badge from financeGrade through GradeUtil. Unlike the other callbacks it
     * neither touches refreshDialog nor reports a non-200 status, so a failed request leaves the
     * badge as it was.
     */
    @Override
    public void gameRiskGradeInfo(BaseResponse<RiskGradeInfoResponse> gameRiskGradeInfoResponseBaseResponse) {
        if (gameRiskGradeInfoResponseBaseResponse.getStatus() == 200) {
            activityCareerGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(gameRiskGradeInfoResponseBaseResponse.getObj().getFinanceGrade()));
        }
    }

}
