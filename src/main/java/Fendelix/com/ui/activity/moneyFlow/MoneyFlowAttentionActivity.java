/*
 * Shows the signed-in user's followed accounts as a paged, searchable list and lets them unfollow
 * a row. initView wires up pull-to-refresh, load-more, the search box and the row tap. Every list
 * request goes through presenter.gameAttentionList with the token, a keyword, pageNum and a page
 * size of 10, and the reply returns in gameAttentionList. The pageNum, isClean and keyword fields
 * are set just before each request and read when a reply arrives, so each reply is handled by
 * whatever the last request set. Unfollow taps queue their row index in pendingPositions, and each
 * attentionCancel reply removes the oldest queued row and shifts the rest.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.GameAttentionListResponse;
import Fendelix.com.service.presenter.moneyFlow.AttentionPresenter;
import Fendelix.com.service.presenter.moneyFlow.AttentionView;
import Fendelix.com.ui.adapter.moneyFlow.GameAttentionListAdapter;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayDeque;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MoneyFlowAttentionActivity extends MyBaseActivity<AttentionPresenter> implements AttentionView, View.OnClickListener {

    @BindView(R.id.activity_my_attention_list_back)
    ImageView activityMyAttentionListBack;
    @BindView(R.id.activity_my_attention_list_query_text)
    EditText activityMyAttentionListQueryText;
    @BindView(R.id.activity_my_attention_list_query)
    TextView activityMyAttentionListQuery;
    @BindView(R.id.fragment_attention_bj)
    ImageView fragmentAttentionBj;
    @BindView(R.id.activity_my_attention_list_wrap)
    RecyclerView activityMyAttentionListWrap;
    @BindView(R.id.activity_my_attention_list_smart)
    SmartRefreshLayout activityMyAttentionListSmart;
    @BindView(R.id.activity_money_flow_attention)
    LinearLayout activityMoneyFlowAttention;
    /**
     * Starts as an empty response whose rows seed the adapter in initView; each successful list
     * reply replaces it.
     */
    private GameAttentionListResponse gameAttentionListResponse = new GameAttentionListResponse();

    private GameAttentionListAdapter gameAttentionListAdapter;
    /**
     * One-based page of the most recent list request; load-more raises it before sending, and the
     * reply handler lowers it again when a page comes back empty or a load-more fails.
     */
    private int pageNum = 1;
    /**
     * True when the next list reply should replace the adapter's rows (first load, refresh,
     * search), false when it should be appended (load-more).
     */
    private boolean isClean = true;
    /**
     * Null until the first search; refresh and load-more then keep sending the last searched text,
     * while initData sends an empty string instead.
     */
    private String keyword;
    /**
     * Replaced on every unfollow tap; the reply handler and the two-second timer both dismiss
     * whichever dialog is current at that moment.
     */
    private RefreshDialog refreshDialog;
    /**
     * Adapter index of the row whose unfollow request was last sent, -1 before any tap. Each reply
     * takes its own row from pendingPositions, in the order the taps were sent.
     */
    private Integer position = -1;
    /**
     * FIFO of row indices still waiting for an unfollow reply, kept in adapter positions;
     * shiftPendingPositions lowers entries above each removed row so they still point at their
     * rows.
     */
    private final ArrayDeque<Integer> pendingPositions = new ArrayDeque<Integer>();

    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyAttentionListWrap.setLayoutManager(linearLayoutManager);
        activityMyAttentionListWrap.addItemDecoration(new SpaceItemDecoration(
                1, 0, false, false));
        gameAttentionListAdapter = new GameAttentionListAdapter(this,gameAttentionListResponse.getRows());
        activityMyAttentionListWrap.setAdapter(gameAttentionListAdapter);
        activityMyAttentionListWrap.scrollToPosition(0);
        activityMyAttentionListSmart.setEnableRefresh(true);
        activityMyAttentionListSmart.setEnableLoadMore(true);
        // Refresh goes back to page 1 in replace mode; finishRefresh runs straight after the
        // request is sent, so the header closes before the reply arrives.
        activityMyAttentionListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.gameAttentionList(user.getToken(), keyword, pageNum, 10);
                refreshlayout.finishRefresh();
            }
        });
        // Load-more moves to the next page in append mode; finishLoadMore is also called before
        // the reply is back.
        activityMyAttentionListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                pageNum++;
                presenter.gameAttentionList(user.getToken(), keyword, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });
        gameAttentionListAdapter.setOnCheckClickListener(new GameAttentionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(GameAttentionListResponse.RowsBean bean, int i, boolean b) {
                // The user cannot dismiss this dialog with back or an outside tap; it closes on
                // the reply or after 2000 ms, whichever comes first.
                refreshDialog = new RefreshDialog(MoneyFlowAttentionActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                //2秒后关闭加载框
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // The index is queued before the request goes out, e.g. taps on rows 2 then 5
                // leave pendingPositions as [2, 5], consumed in that order.
                position = i;
                pendingPositions.add(i);
                presenter.attentionCancel(user.getToken(), bean.getUserId());
            }
        });
        activityMyAttentionListBack.setOnClickListener(this);
        activityMyAttentionListQuery.setOnClickListener(this);
        activityMyAttentionListQueryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the search key is consumed (returns true); other editor actions return
                    // false so their default handling runs.
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager imm = (InputMethodManager) activityMyAttentionListQueryText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        search();
                        return true;
                    default:
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Reads the box text as the new keyword and restarts at page 1 in replace mode; that keyword
     * then sticks for later refresh and load-more requests.
     */
    private void search() {
        keyword = activityMyAttentionListQueryText.getText().toString();
        isClean = true;
        pageNum = 1;
        presenter.gameAttentionList(user.getToken(), keyword, pageNum, 10);
    }

    @Override
    public void initData() {
        presenter.gameAttentionList(user.getToken(), "", pageNum, 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_attention_list_back:
                finishActivity();
                break;
            case R.id.activity_my_attention_list_query:
                search();
                break;

        }
    }

    @Override
    public void gameAttentionList(BaseResponse<GameAttentionListResponse> response) {
        // On a non-200 status the server message is shown, and the list stays as it was; a
        // load-more steps pageNum back.
        if (response.getStatus() == 200) {
            gameAttentionListResponse = response.getObj();
            // A null or empty rows list lowers pageNum by one: a load-more from page 2 to 3 that
            // returns nothing sets it back to 2, so the next load-more asks for page 3 again.
            if (gameAttentionListResponse.getRows() == null || gameAttentionListResponse.getRows().size()==0){
                pageNum--;
            }
            gameAttentionListAdapter.add(gameAttentionListResponse.getRows(), isClean);
            // The reported total, not the size of this page, picks between the empty-state image
            // and the list, so an empty later page keeps the list visible.
            if (gameAttentionListResponse.getTotal() == 0) {
                fragmentAttentionBj.setVisibility(View.VISIBLE);
                activityMyAttentionListSmart.setVisibility(View.GONE);
            } else {
                fragmentAttentionBj.setVisibility(View.GONE);
                activityMyAttentionListSmart.setVisibility(View.VISIBLE);
            }
        } else {
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }


    @Override
    public void attention(BaseResponse response) {

    }

    @Override
    public void attentionCancel(BaseResponse response) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        // Takes the oldest pending row; if the queue is empty, the previous value of position is
        // used.
        Integer pending = pendingPositions.poll();
        if (pending != null) {
            position = pending;
        }
        if (response.getStatus() == 200) {
            // Success removes the row and lowers later queued indices: with [2, 5] queued,
            // removing 2 leaves [4], where the row first at 5 now sits. A failure removes nothing,
            // and the polled entry is simply dropped.
            gameAttentionListAdapter.remove(position);
            shiftPendingPositions(position);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    /**
     * Cycles through the queue exactly once (n polls, n adds), so order is kept; entries above the
     * removed index drop by one, equal or lower ones stay, e.g. removing 3 turns [1, 4, 7] into
     * [1, 3, 6].
     */
    private void shiftPendingPositions(int removed) {
        int n = pendingPositions.size();
        for (int k = 0; k < n; k++) {
            int p = pendingPositions.poll();
            pendingPositions.add(p > removed ? p - 1 : p);
        }
    }

    /**
     * Overrides of MyBaseActivity hooks: this activity as itself, true for isBlack, and this
     * screen's layout and root ids.
     */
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
        return R.layout.activity_money_flow_attention;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_attention;
    }
}
