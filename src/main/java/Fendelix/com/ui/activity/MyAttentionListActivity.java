/*
 * Shows the list returned by the attention presenter as a paged, searchable RecyclerView, and lets
 * the user cancel an entry from its row. Pull-to-refresh, the query button and the keyboard search
 * action each set pageNum to 1 and isClean to true, so the next result replaces the adapter rows.
 * Load-more advances pageNum and sets isClean to false, so its result is appended. The presenter
 * answers through attentionList and attentionCancel, which read the shared pageNum, isClean and
 * position fields that the triggering action set just before its request.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.service.presenter.attention.AttentionPresenter;
import Fendelix.com.service.presenter.attention.AttentionView;
import Fendelix.com.ui.adapter.MyAttentionListAdapter;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyAttentionListActivity extends MyBaseActivity<AttentionPresenter> implements View.OnClickListener, AttentionView {

    @BindView(R.id.activity_my_attention_list_back)
    ImageView activityMyAttentionListBack;
    @BindView(R.id.activity_my_attention_list_query_text)
    EditText activityMyAttentionListQueryText;
    @BindView(R.id.activity_my_attention_list_query)
    TextView activityMyAttentionListQuery;
    @BindView(R.id.activity_my_attention_list_wrap)
    RecyclerView activityMyAttentionListWrap;
    @BindView(R.id.activity_my_attention_list_smart)
    SmartRefreshLayout activityMyAttentionListSmart;
    @BindView(R.id.fragment_attention_bj)
    ImageView fragmentAttentionBj;


    private MyAttentionListAdapter myAttentionListAdapter;

    /**
     * Holds the last successful page response. It starts empty so the adapter in initView can be
     * built from its rows before any request returns, and each successful attentionList callback
     * replaces it.
     */
    private AttentionResponse attentionResponse = new AttentionResponse();

    /**
     * 1-based index of the last requested page. Load-more increments it before requesting, and an
     * empty page or a failed append decrements it so the next load-more asks for the same index.
     * Example: on page 3, load-more requests 4; if 4 comes back empty, pageNum returns to 3.
     */
    private int pageNum = 1;

    /**
     * True when the next list result should replace the adapter contents (refresh, search) and
     * false when it should be appended (load-more). It is passed straight to the adapter's add.
     */
    private boolean isClean = true;

    /**
     * Text last submitted through search(). Refresh and load-more reuse it so paging stays within
     * the same filter. It stays null until the first search, while initData sends an empty string
     * instead.
     */
    private String keyword;

    /**
     * Adapter index of the row whose cancel request is in flight. The check-click callback sets
     * it, and attentionCancel removes the row at that index. It is -1 until the first click.
     */
    private Integer position = -1;

    /**
     * Blocking dialog shown while a cancel request runs. It is dismissed by attentionCancel or by
     * a two-second timer, whichever comes first.
     */
    private RefreshDialog refreshDialog;

    /**
     * Int extra "soure" read from the launching intent, -1 when absent, and handed on to the
     * adapter.
     */
    private int soure;
    @Override
    protected Activity getActivity() {
        return MyAttentionListActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_attention_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter(this);
    }

    @Override
    public void initView() {
        soure=getIntent().getIntExtra("soure",-1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyAttentionListWrap.setLayoutManager(manager);
        activityMyAttentionListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The adapter starts from the rows of the empty initial response; later pages reach it
        // through add.
        myAttentionListAdapter = new MyAttentionListAdapter(this, attentionResponse.getRows(), 1);
        myAttentionListAdapter.setSoure(soure);
        activityMyAttentionListWrap.setAdapter(myAttentionListAdapter);
        activityMyAttentionListWrap.scrollToPosition(0);
        activityMyAttentionListSmart.setEnableRefresh(true);
        activityMyAttentionListSmart.setEnableLoadMore(true);
        activityMyAttentionListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 with the current keyword. finishRefresh runs right
                // away, so the indicator closes without waiting for the response.
                isClean = true;
                pageNum = 1;
                presenter.attentionList(user.getToken(), 1, pageNum, 10, keyword);
                refreshlayout.finishRefresh();
            }
        });
        activityMyAttentionListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Append mode. pageNum is advanced before the request, and attentionList rolls it
                // back if the page fails or comes back empty.
                isClean = false;
                pageNum++;
                presenter.attentionList(user.getToken(), 1, pageNum, 10, keyword);
                refreshlayout.finishLoadMore();
            }
        });
        myAttentionListAdapter.setOnCheckClickListener(new MyAttentionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AttentionResponse.RowsBean item, Integer index) {
                // A new non-cancelable dialog is created on each click to block further input
                // while the request runs. The delayed runnable dismisses it after 2000 ms if the
                // response has not already done so.
                refreshDialog=new RefreshDialog (MyAttentionListActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()){
                            refreshDialog.dismiss();

                        }
                    }
                }, 2000);
                // position must be stored before the cancel request because the attentionCancel
                // callback removes the row at this index.
                position = index;
                presenter.attentionCancel(user.getToken(), item.getUserId());
            }
        });

        activityMyAttentionListBack.setOnClickListener(this);
        activityMyAttentionListQuery.setOnClickListener(this);
        activityMyAttentionListQueryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed: it hides the keyboard, runs search and
                // returns true. Any other action returns false and is left to the system.
                boolean isSend = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager inputMethodManager = (InputMethodManager) activityMyAttentionListQueryText.getContext().getSystemService(activityMyAttentionListQueryText.getContext().INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        search();
                        isSend = true;
                        break;
                }
                return isSend;
            }
        });
    }

    @Override
    public void initData() {
        // First load requests page 1, size 10, with an empty keyword, regardless of what the query
        // field holds.
        presenter.attentionList(user.getToken(), 1, 1, 10, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_attention_list_query:
                search();
                break;
            case R.id.activity_my_attention_list_back:
                finishActivity();
                break;
        }
    }

    /**
     * Shared by the query button and the keyboard search action. It takes the current text as the
     * new keyword and reloads from page 1 in replace mode.
     */
    private void search() {
        keyword = activityMyAttentionListQueryText.getText().toString();
        isClean = true;
        pageNum = 1;
        presenter.attentionList(user.getToken(), 1, pageNum, 10, keyword);
    }

    /**
     * Left empty: this screen takes no action on this callback.
     */
    @Override
    public void attention(BaseResponse baseResponse) {

    }

    @Override
    public void attentionList(BaseResponse<AttentionResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            attentionResponse = baseResponse.getObj();
            // An empty page means page pageNum does not exist, so pageNum steps back. After a
            // refresh this leaves it at 0, and the next load-more then asks for page 1.
            if (attentionResponse.getRows() == null || attentionResponse.getRows().size() == 0) {
                pageNum--;
            }

            // Replaces or appends rows depending on isClean; an empty page in append mode adds
            // nothing.
            myAttentionListAdapter.add(attentionResponse.getRows(), isClean, 1);

            // Visibility follows the server total, not the size of this page. A total of 0 shows
            // the fallback image and hides the list; any other total shows the list.
            if(attentionResponse.getTotal() == 0){
                fragmentAttentionBj.setVisibility(View.VISIBLE);
                activityMyAttentionListSmart.setVisibility(View.GONE);
            }else{
                fragmentAttentionBj.setVisibility(View.GONE);
                activityMyAttentionListSmart.setVisibility(View.VISIBLE);
            }

        } else {
            // Only a failed load-more undoes its increment, because refresh and search already set
            // pageNum to 1.
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        // Dismisses the dialog only if the two-second timer has not already closed it.
        if (refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // On success the row recorded in position is removed; on failure the list is left
            // unchanged and the server message is shown.
            myAttentionListAdapter.remove(position);
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());
        }
    }
}
