/*
 * Lists, page by page, the users the current user follows. The list can be searched by keyword,
 * and each row can be unfollowed. Search, refresh and load-more set keyword, pageNum and isClean,
 * then call presenter.homeAttentionList. The homeAttentionList callback gives the rows and isClean
 * to the adapter and switches between the list and a placeholder based on the response total. For
 * an unfollow, the row's position is stored and a blocking dialog is shown before
 * presenter.attentionCancel is called. The attentionCancel callback closes the dialog and, on
 * success, removes the stored position from the adapter.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.attention.AttentionResponse;
import Fendelix.com.service.presenter.myFkxj.FkxjAttentionPresenter;
import Fendelix.com.service.presenter.myFkxj.FkxjAttentionView;
import Fendelix.com.ui.adapter.MyAttentionListAdapter;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @description 用户关注列表
 */


public class FkxjAttentionListActivity extends MyBaseActivity<FkxjAttentionPresenter> implements FkxjAttentionView, View.OnClickListener {

    /**
     * Package-private so FkxjAttentionListActivity_ViewBinding, in the same package, can assign
     * these view fields.
     */
    ImageView activityMyAttentionListBack;
    EditText activityMyAttentionListQueryText;
    TextView activityMyAttentionListQuery;
    ImageView fragmentAttentionBj;
    RecyclerView activityMyAttentionListWrap;
    SmartRefreshLayout activityMyAttentionListSmart;
    LinearLayout activityFkxjAttentionList;

    private MyAttentionListAdapter myAttentionListAdapter;
    private AttentionResponse attentionResponse = new AttentionResponse();
    /**
     * This is the page most recently requested. Load-more raises it first, and homeAttentionList
     * lowers it when that page is empty or fails.
     */
    private int pageNum = 1;
    /**
     * This is true for requests that start over at page 1 (search and refresh) and false for
     * load-more. It is passed to the adapter when the response arrives.
     */
    private boolean isClean = true;
    /**
     * Holds the adapter position of the row whose unfollow is in flight. It stays -1 until the
     * first unfollow click.
     */
    private Integer position = -1;
    /**
     * Holds the last submitted search text; it stays null until search runs. Refresh and load-more
     * reuse it so their pages stay within the same search.
     */
    private String keyword;
    /**
     * Read from the "soure" intent extra in initView and passed to the adapter.
     */
    private int soure;

    /**
     * A new dialog is created for each unfollow click. attentionCancel and the delayed runnable
     * both close whichever one is current.
     */
    private RefreshDialog refreshDialog;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected FkxjAttentionPresenter createPresenter() {
        return new FkxjAttentionPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxj_attention_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_fkxj_attention_list;
    }

    @Override
    public void initView() {
        // Falls back to -1 when the starting intent carries no "soure" extra.
        soure = getIntent().getIntExtra("soure", -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyAttentionListWrap.setLayoutManager(linearLayoutManager);
        activityMyAttentionListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        myAttentionListAdapter = new MyAttentionListAdapter(this, attentionResponse.getRows(), 1);
        myAttentionListAdapter.setSoure(soure);
        activityMyAttentionListWrap.setAdapter(myAttentionListAdapter);
        activityMyAttentionListWrap.scrollToPosition(0);

        activityMyAttentionListSmart.setEnableRefresh(true);
        activityMyAttentionListSmart.setEnableLoadMore(true);
        activityMyAttentionListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                // Refresh keeps the current keyword and reloads page 1 with 10 rows.
                presenter.homeAttentionList(user.getToken(), keyword, 1, 10);
                refreshlayout.finishRefresh();

            }
        });
        activityMyAttentionListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                pageNum++;
                presenter.homeAttentionList(user.getToken(), keyword, pageNum, 10);
                refreshlayout.finishLoadMore();

            }
        });
        myAttentionListAdapter.setOnCheckClickListener(new MyAttentionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AttentionResponse.RowsBean rowsBean, Integer integer) {

                // The dialog cannot be cancelled by the user, which blocks further input while the
                // unfollow request is running.
                refreshDialog = new RefreshDialog(FkxjAttentionListActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // This is a fallback that closes the dialog after 2000 ms if the response has not
                // done so already. The isShowing check skips a dialog that is already closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                // The position is stored before the request, because attentionCancel only receives
                // the response and needs the stored value to know which row to remove.
                position = integer;
                presenter.attentionCancel(user.getToken(), rowsBean.getUserId());
            }
        });

        activityMyAttentionListBack.setOnClickListener(this);
        activityMyAttentionListQuery.setOnClickListener(this);
        // Only the keyboard's search action is handled: it hides the keyboard, runs the search and
        // returns true to consume the action. Any other action returns false, so default handling
        // applies.
        activityMyAttentionListQueryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) activityMyAttentionListQueryText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void initData() {
        // The first load asks for page 1 with 10 rows and an empty keyword; the keyword field
        // itself stays null.
        presenter.homeAttentionList(user.getToken(), "", 1, 10);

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
     * Takes the current text as the new keyword and restarts at page 1, so the response replaces
     * the rows rather than being appended.
     */
    private void search() {
        keyword = activityMyAttentionListQueryText.getText().toString();
        isClean = true;
        pageNum = 1;
        presenter.homeAttentionList(user.getToken(), keyword, 1, 10);
    }

    @Override
    public void homeAttentionList(BaseResponse<AttentionResponse> response) {
        if (response.getStatus() == 200) {
            attentionResponse = response.getObj();
            if (attentionResponse.getRows() == null || attentionResponse.getRows().size() == 0) {
                // An empty or null page undoes the load-more increment, so the next load-more
                // requests that page again.
                pageNum--;
            }
            myAttentionListAdapter.add(attentionResponse.getRows(), isClean, 1);
            // The choice uses the server total, not this page's rows. For example, an empty
            // load-more page with a total of 25 keeps the list visible.
            if (attentionResponse.getTotal() == 0) {
                fragmentAttentionBj.setVisibility(View.VISIBLE);
                activityMyAttentionListSmart.setVisibility(View.GONE);
            } else {
                fragmentAttentionBj.setVisibility(View.GONE);
                activityMyAttentionListSmart.setVisibility(View.VISIBLE);
            }
        } else {
            // Only load-more had raised pageNum, so only a failed load-more steps it back.
            if (!isClean) {
                pageNum--;
            }
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());

        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {

    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        // The dialog is closed before the status is checked, so it closes on failure as well as on
        // success.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // Removes the row recorded when the unfollow was clicked.
            myAttentionListAdapter.remove(position);
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_LONG,"取消关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, baseResponse.getMsg());

        }
    }
}
