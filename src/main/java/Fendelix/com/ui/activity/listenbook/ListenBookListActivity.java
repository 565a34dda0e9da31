/*
 * Shows a vertical book list whose content depends on the integer "type" extra, inside a
 * SmartRefreshLayout, and gates taps on a row behind a login check. initView reads the intent
 * extras, sets up the adapter and the refresh and load-more listeners, then calls initData. For
 * type 3, initData reads a LocalRecommendBook entity stored under the key "book" through
 * MmkvHelperImpl and turns each entry into a ListenBookModule for the adapter. A logged-in tap
 * opens BookDetailsActivityNew, and a logged-out tap shows a login dialog; the HomeTuiJianView
 * callbacks here all have empty bodies.
 */
package Fendelix.com.ui.activity.listenbook;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MmkvHelperImpl;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.localdata.LocalRecommendBook;
import Fendelix.com.service.entity.RefreshTokenResponse;
import Fendelix.com.service.entity.TypeList;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.home.HomeBannerRes;
import Fendelix.com.service.entity.home.HomeFreeBookRes;
import Fendelix.com.service.entity.home.HomeRandomBookResponse;
import Fendelix.com.service.entity.home.HomeRecentBookRes;
import Fendelix.com.service.entity.home.InviteBannerRes;
import Fendelix.com.service.entity.home.ListenBookRecommendRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.presenter.home.HomeTuiJianPresenter;
import Fendelix.com.service.presenter.home.HomeTuiJianView;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.listenbook.ListenBookModule;
import Fendelix.com.ui.adapter.listenbook.ListenBooklistAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.StatusBarHeightView;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ListenBookListActivity extends MyBaseActivity<HomeTuiJianPresenter> implements HomeTuiJianView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.list_book)
    LinearLayout listBook;
    /**
     * Comes from the "type" intent extra and defaults to 0 when it is absent; it is passed to the
     * adapter, and only the value 3 fills the list in initData.
     */
    private int type;
    private ListenBooklistAdapter booklistAdapter;
    /**
     * Page counter for load-more. It starts at 1, as totalPage does, so the first load-more raises
     * it to 2, finds 2 > 1 and shows the no-more-data toast.
     */
    private int pageNum = 1;
    private int totalPage = 1;
    /**
     * Reused on every initData call: it is cleared first and then refilled, so repeated calls do
     * not stack duplicate rows.
     */
    private List<ListenBookModule> modules = new ArrayList<>();
    MmkvHelperImpl helper = new MmkvHelperImpl();
    private String title;
    /**
     * Kept as a field so that the login button's inner listener can dismiss the same dialog
     * instance that was shown.
     */
    private AllDialog allDialog;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_listen_book_list;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected HomeTuiJianPresenter createPresenter() {
        return new HomeTuiJianPresenter(this);
    }

    @Override
    protected int getRootId() {
        return R.id.list_book;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // May be null when the extra is missing, in which case the title view gets no text.
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        // Starts with no data; rows arrive only when initData calls setNewData.
        booklistAdapter = new ListenBooklistAdapter(null, type);
        rvBook.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBook.setAdapter(booklistAdapter);
        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
        // The list content cannot be touched while a refresh runs, and load-more does not fire
        // when the rows do not fill the screen.
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadMoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (type == 1) {
                } else if (type == 2) {
                } else if (type == 3) {
                }
                // Closes the refresh spinner after a 500 ms delay, whatever the type.
                refreshlayout.finishRefresh(500);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented before the check, so it keeps growing on each pull,
                // and the toast shows on every pull once it passes totalPage.
                pageNum = pageNum + 1;
                if (pageNum > totalPage) {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore(500);
            }
        });


        // Must run after booklistAdapter is assigned, because the type 3 branch of initData calls
        // setNewData on it.
        initData();
        //跳转去详情
        booklistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()) {
                    // Reads the row from the adapter's own data at the tapped position, so it
                    // matches what is shown on screen.
                    ListenBookModule module = (ListenBookModule) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), BookDetailsActivityNew.class);
                    intent.putExtra("bookId", module.getId());
                    intent.putExtra("title", module.getTitle());
                    // getId() must be non-null here or equals throws. When the tapped book is the
                    // one held in Constant.musicId, the Music object cached under "Music" in
                    // ACache goes along in a bundle, with flage 1 and the current
                    // Constant.Progress.
                    if (module.getId().equals(Constant.musicId)) {
                        Music bean = (Music) ACache.get(ListenBookListActivity.this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress",Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(ListenBookListActivity.this, R.layout.login_dialog);
                    // setCancelable(false) stops a back press or an outside touch from closing the
                    // dialog.
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is dismissed before LoginActivity starts, so it is not
                            // left open when the user returns.
                            allDialog.dismiss();
                            Intent intent = new Intent(ListenBookListActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }

            }
        });
    }

    @Override
    public void initData() {
        modules.clear();
        if (type == 1) {

        } else if (type == 2) {

        } else if (type == 3) {
            // The whole recommendation list comes from the local MMKV entity saved under "book",
            // not from the network, so this branch shows whatever that entity last held.
            List<ListenBookRecommendRes.BookListBean> bookList = helper.getEntity("book", LocalRecommendBook.class).getBookList();
            for (int i = 0; i < bookList.size(); i++) {
                ListenBookRecommendRes.BookListBean bean = bookList.get(i);
                ListenBookModule module = new ListenBookModule();
                module.setAuthor(bean.getAuthor());
                // The mapping has no brief to copy, so every row gets an empty string instead.
                module.setBrief("");
                module.setCoverUrl(bean.getCoverUrl());
                module.setId(bean.getId());
                module.setTitle(bean.getTitle());
                modules.add(module);
            }

            // Only this branch hands data to the adapter; for any other type the list stays as it
            // was created in initView.
            booklistAdapter.setNewData(modules);
        }


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // finishActivity is the base class's way of closing the screen.
                finishActivity();
                break;
        }
    }

    /**
     * This and the following HomeTuiJianView callbacks must exist to satisfy the interface; this
     * screen does nothing with their responses.
     */
    @Override
    public void homeBanner(BaseResponse<List<HomeBannerRes>> baseResponse) {

    }

    @Override
    public void inviteBanner(BaseResponse<InviteBannerRes> baseResponse) {

    }

    @Override
    public void homeFreeBook(BaseResponse<List<HomeFreeBookRes>> baseResponse) {

    }

    @Override
    public void homeRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse) {

    }

    @Override
    public void shudanRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse) {

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {

    }

    @Override
    public void homeNewBookCover(BaseResponse<InviteBannerRes> baseResponse) {

    }

    @Override
    public void recentlyBook(BaseResponse<List<HomeRecentBookRes>> baseResponse) {

    }

    @Override
    public void bannerDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {

    }

    @Override
    public void refreshToken(BaseResponse<RefreshTokenResponse> baseResponse) {

    }

    @Override
    public void funQuestionTypeList(BaseResponse<List<TypeList>> baseResponse) {

    }

    @Override
    protected Activity getActivity() {
        // The base class and the listeners above use this as their Context.
        return this;
    }
}
