/*
 * Shows a paged list of competitions with pull-to-refresh and load-more, plus three buttons that
 * open other competition screens. Refresh, load-more and onResume each set pageNum and isClean and
 * then ask the presenter for a page. The presenter's competeList callback uses isClean to replace
 * or append rows through the adapter, then switches between an empty-state image and the list.
 * pageNum and isClean are shared between the request sites and the callback, so they must be set
 * before each request is made.
 */
package Fendelix.com.ui.fragment;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.compete.CompeteListResponse;
import Fendelix.com.service.presenter.compete.CompeteListPresenter;
import Fendelix.com.service.presenter.compete.CompeteListView;
import Fendelix.com.ui.activity.CompetitionGradeListActivity;
import Fendelix.com.ui.activity.MyCompetitionActivity;
import Fendelix.com.ui.activity.NewCompetitionActivity;
import Fendelix.com.ui.adapter.CompetitionAdapter;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CompetitionFragment extends BaseFragment<CompeteListPresenter> implements View.OnClickListener, CompeteListView {


    /**
     * These view fields are filled by CompetitionFragment_ViewBinding and nulled on unbind, so
     * they are usable only between binding and unbinding.
     */
    LinearLayout fragmentCompetitionNew; //新竞赛
    LinearLayout fragmentCompetitionMy;  //我参加的
    LinearLayout fragmentCompetitionPast; //往届成绩
    ImageView fragmentCompetitionBj;
    RecyclerView fragmentCompetitionWrap;
    SmartRefreshLayout fragmentCompetitionSmart;

    /**
     * One-based index of the last requested page; it is lowered again when a page comes back
     * empty.
     */
    private int pageNum = 1;
    /**
     * True when the next response should replace the list, as on a first page, instead of being
     * appended to it.
     */
    private boolean isClean = true;
    private CompetitionAdapter competitionAdapter;
    /**
     * Supplies the adapter's initial row list before any request has returned; it is replaced by
     * each successful response.
     */
    private CompeteListResponse competeListResponse = new CompeteListResponse();

    @Override
    protected CompeteListPresenter createPresenter() {
        return new CompeteListPresenter(this);
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        fragmentCompetitionWrap.setLayoutManager(linearLayoutManager);
        fragmentCompetitionWrap.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        competitionAdapter = new CompetitionAdapter(getActivity(), competeListResponse.getRows());
        fragmentCompetitionWrap.setAdapter(competitionAdapter);
        fragmentCompetitionWrap.scrollToPosition(0);

        fragmentCompetitionSmart.setEnableRefresh(true);
        fragmentCompetitionSmart.setEnableLoadMore(true);

        fragmentCompetitionSmart.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resets to page 1 in replace mode so the callback discards the old rows; each
                // request asks for 10 rows.
                pageNum = 1;
                isClean = true;

                presenter.competeList(user.getToken(), 0, pageNum, 10);

                // The refresh indicator is closed right away, without waiting for the response.
                refreshLayout.finishRefresh();

            }
        });
        fragmentCompetitionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Advances one page and switches to append mode; for example, page 2 becomes page
                // 3, again with 10 rows requested.
                pageNum += 1;
                isClean = false;
                presenter.competeList(user.getToken(), 0, pageNum, 10);
                refreshLayout.finishLoadMore();

            }
        });
        fragmentCompetitionNew.setOnClickListener(this);
        fragmentCompetitionPast.setOnClickListener(this);
        fragmentCompetitionMy.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        isClean = true;
        // Reloads page 1 every time the fragment resumes. Since pageNum is 1 here, pageNum * 10 is
        // 10, matching the page size of the other requests.
        presenter.competeList(user.getToken(), 0, pageNum, pageNum * 10);


    }

    @Override
    public void onClick(View v) {
        // Each of the three header buttons opens its own activity; any other id is ignored.
        switch (v.getId()) {
            case R.id.fragment_competition_new:
                startActivity(new Intent(getActivity(), NewCompetitionActivity.class));
                break;
            case R.id.fragment_competition_my:
                startActivity(new Intent(getActivity(), MyCompetitionActivity.class));
                break;
            case R.id.fragment_competition_past:
                startActivity(new Intent(getActivity(), CompetitionGradeListActivity.class));
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition;
    }

    /**
     * 比赛信息列表回调
     *
     * @param response
     */
    @Override
    public void competeList(BaseResponse<CompeteListResponse> response) {
        // Only status 200 updates the list. Any other status shows the server message in a toast
        // and leaves the rows and pageNum unchanged.
        if (response.getStatus() == 200) {
            competeListResponse = response.getObj();
            if ((competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0)) {// 如果等于0则防止再次下拉页数还是只加1；
                // An empty page undoes the increment from load-more, so the next load-more asks
                // for the same page again. For example, if page 3 is empty, pageNum drops to 2 and
                // the next pull requests page 3 again.
                pageNum = pageNum - 1;
            }
            // isClean decides whether the adapter replaces its rows or appends to them; a null row
            // list is passed through as it is.
            competitionAdapter.add(competeListResponse.getRows(), isClean);
            // The empty-state image replaces the list only when a first page is empty; an empty
            // later page keeps the existing list visible.
            if (isClean && (competeListResponse.getRows() == null || competeListResponse.getRows().size() == 0)) {
                fragmentCompetitionBj.setVisibility(View.VISIBLE);
                fragmentCompetitionSmart.setVisibility(View.GONE);
            } else {
                fragmentCompetitionBj.setVisibility(View.GONE);
                fragmentCompetitionSmart.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }

    }

    /**
     * 我的比赛列表回调
     *
     * @param response
     */
    @Override
    public void myCompeteList(BaseResponse<CompeteListResponse> response) {

    }
}
