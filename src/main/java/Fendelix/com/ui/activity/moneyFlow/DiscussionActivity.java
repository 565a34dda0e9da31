/*
 * Shows a paged discussion feed that can be sorted by hot or new, pulled to refresh, extended by
 * scrolling, and used to like, delete, report or open posts. Requests go out through
 * DiscussPresenter, and results come back on the DiscussView callbacks, which update the
 * DiscussionListAdapter. pageNum and isClean are shared between both sides: each request sets them
 * first, and gameDiscussList uses them to roll back a page increment and to choose between
 * replacing and appending rows. isLikePosition and detelePosition carry the tapped row from a
 * click to its callback, and changes made on the detail screen return through onActivityResult.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussDetailsResponse;
import Fendelix.com.service.entity.moneyFlow.GameDiscussListResponse;
import Fendelix.com.service.presenter.moneyFlow.DiscussPresenter;
import Fendelix.com.service.presenter.moneyFlow.DiscussView;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.moneyFlow.DiscussionListAdapter;
import Fendelix.com.ui.view.AllDialog;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration2;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DiscussionActivity extends MyBaseActivity<DiscussPresenter> implements View.OnClickListener, DiscussView {


    LinearLayout activityDiscussionBack;
    LinearLayout activityAchievementAdd;
    ImageView discussionHotImg;
    TextView discussionHotText;
    LinearLayout discussionHot;
    ImageView discussionNewImg;
    TextView discussionNewText;
    LinearLayout discussionNew;
    RecyclerView activityDiscussionWrap;
    SmartRefreshLayout activityDiscussionSmart;
    RelativeLayout activityDiscussion;

    private RefreshDialog refreshDialog;

    /**
     * Page index of the latest list request, starting at 1; load-more raises it before requesting,
     * and gameDiscussList lowers it again when the page comes back empty or, during load-more,
     * when the call fails.
     */
    private int pageNum = 1;

    /**
     * True when the next list result should replace the adapter rows (first load, refresh, tab
     * switch), and false when it should be appended (load-more).
     */
    private boolean isClean = true;

    private int pageSize = 10;

    /**
     * Holds the latest list response and is replaced by each successful result; before any data
     * arrives, its discuss list is what initView hands to the adapter.
     */
    private GameDiscussListResponse gameDiscussListResponse = new GameDiscussListResponse();

    /**
     * Sort type sent with every list request: 2 for the hot tab, which is the default, and 1 for
     * the new tab, set in onClick.
     */
    private Integer type = 2;

    private JuBaoDialogPopup juBaoDialogPopup;

    /**
     * Adapter row of the last like tap, read by both like callbacks because the server response
     * does not carry the row; -1 until a like is tapped.
     */
    private int isLikePosition = -1;

    private DiscussionListAdapter discussionListAdapter;

    /**
     * Row whose delete was confirmed, removed by gameDiscussDetele once the server reports
     * success.
     */
    private int detelePosition;

    /**
     * The "default" extra from the launching intent, passed unchanged to AddDiscussActivity.
     */
    private String defaultStr;
    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected DiscussPresenter createPresenter() {
        return new DiscussPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_discussion;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discussion;
    }

    @Override
    public void initData() {
        // The first load always starts from page 1 in replace mode, using whichever sort type is
        // current.
        pageNum = 1;
        isClean = true;
        presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {


        defaultStr = getIntent().getStringExtra("default");
        discussionHot.setOnClickListener(this);
        discussionNew.setOnClickListener(this);
        activityAchievementAdd.setOnClickListener(this);
        activityDiscussionBack.setOnClickListener(this);
        // Created here so that gameDiscussList can call isShowing on it even before any tab has
        // been tapped; each tab tap replaces it with a new dialog.
        refreshDialog = new RefreshDialog(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        activityDiscussionWrap.setLayoutManager(layoutManager);
        // Adds spacing between feed rows through SpaceItemDecoration2.
        activityDiscussionWrap.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 20, false));

        discussionListAdapter = new DiscussionListAdapter(getActivity(),gameDiscussListResponse.getDiscussList(),user.getId());
        activityDiscussionWrap.setAdapter(discussionListAdapter);
        activityDiscussionWrap.scrollToPosition(0);

        activityDiscussionSmart.setEnableRefresh(true);
        activityDiscussionSmart.setEnableAutoLoadMore(true);

        activityDiscussionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 in replace mode; finishRefresh runs immediately, so the
                // pull indicator stops before the response arrives.
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type);
                refreshLayout.finishRefresh();
            }
        });

        activityDiscussionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page in append mode; if that page is empty,
                // gameDiscussList moves pageNum back so the next scroll requests the same page
                // again.
                pageNum++;
                isClean = false;
                presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type);
                refreshLayout.finishLoadMore();
            }
        });

        discussionListAdapter.setOnLikeClickListener(new DiscussionListAdapter.OnLikeOnClickListener() {
            @Override
            public void onLikeClick(int position, Integer isLike, String id) {
                // The row is stored for the like callbacks, which have only the server response to
                // work with.
                isLikePosition = position;
                // 0 means not liked yet, so like it; otherwise cancel the like
                if (isLike == 0){
                    // isLike 0 sends a like request; any other value sends a cancel request.
                    presenter.gameDiscussLike(user.getToken(),id);
                }else {
                    presenter.gameDiscussLikeCancel(user.getToken(),id);
                }
            }
        });

        discussionListAdapter.setOnCheckClickListener(new DiscussionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(int position, GameDiscussListResponse.DiscussListBean bean) {

                // Status 0 opens the detail screen with request code 1, so that like changes or a
                // deletion can be copied back in onActivityResult; status 1 or 2 opens content
                // directly, as a web URL for type 1 or 2, or as a book id for type 3; any other
                // status or type does nothing.
                if (bean.getStatus() == 0){
                    Intent intent = new Intent(getActivity(),DiscussionDetailsActivity.class);
                    intent.putExtra("id",bean.getId());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 1);
                }else if (bean.getStatus() == 1 || bean.getStatus() == 2){
                    if (bean.getType() == 1 || bean.getType() == 2){
                        Intent intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", bean.getContent());
                        startActivity(intent);
                    }else if (bean.getType() == 3){
                        Intent intent = new Intent(getActivity(),BookDetailsActivityNew.class);
                        intent.putExtra("bookId",bean.getContent());
                        intent.putExtra("title","");
                        startActivity(intent);
                    }
                }



            }
        });


        discussionListAdapter.setOnReportClickListener(new DiscussionListAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(int position, String id, String authorId) {
                // own posts can be deleted, others' posts can be reported
                if (authorId.equals(user.getId())) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView title = allDialogConFirm.findViewById(R.id.tv_title);
                    title.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row and id are recorded only when the user confirms, so the
                            // delete callback removes the row that was actually confirmed.
                            detelePosition = position;
                            deteleIds = new ArrayList<>();
                            deteleIds.add(id);
                            presenter.gameDiscussDetele(user.getToken(),deteleIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                }else {
                    juBaoDialogPopup = new JuBaoDialogPopup(DiscussionActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup customPopupWindow) {
                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup customPopupWindow, int index, List<JuBaoData> juBaoDatas) {
                            // The popup closes first, then the reason chosen at index is sent with
                            // the post id.
                            customPopupWindow.dismiss();
                            JuBaoData juBaoData = juBaoDatas.get(index);
                            presenter.reportCreate(user.getToken(),juBaoData.getType(),8,id);
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Both tab cases run the same steps for their own type: set the sort type, highlight the
        // chosen tab and dim the other, show a non-cancelable loading dialog, then reload from
        // page 1 in replace mode.
        switch (v.getId()){
            case R.id.activity_discussion_back:
                finishActivity();
                break;
            case R.id.activity_achievement_add:
                Intent intent = new Intent(getActivity(),AddDiscussActivity.class);
                intent.putExtra("default",defaultStr);
                startActivity(intent);
                break;
            case R.id.discussion_hot:
                type = 2;
                discussionHotText.setTextColor(getResources().getColor(R.color.ff2986ff));
                discussionHotImg.setImageResource(R.mipmap.discussion_hot_have);
                discussionNewText.setTextColor(getResources().getColor(R.color.col_999));
                discussionNewImg.setImageResource(R.mipmap.discussion_new_no);
                // The loading dialog closes either after 2000 ms or when the list response
                // arrives, whichever comes first; both paths dismiss whatever dialog the field
                // holds at that moment.
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type);
                break;
            case R.id.discussion_new:
                type = 1;
                discussionHotText.setTextColor(getResources().getColor(R.color.col_999));
                discussionHotImg.setImageResource(R.mipmap.discussion_hot_no);
                discussionNewText.setTextColor(getResources().getColor(R.color.ff2986ff));
                discussionNewImg.setImageResource(R.mipmap.discussion_new_have);
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type);
                break;
            default:
                break;
        }
    }


    @Override
    public void gameDiscussAdd(BaseResponse response) {

    }

    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> response) {
        // Any loading dialog from a tab switch is closed as soon as a list result arrives, whether
        // it succeeded or failed.
        if (refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            gameDiscussListResponse = response.getObj();
            // An empty or missing page lowers pageNum; for example, load-more raises it from 3 to
            // 4, page 4 is empty, and it returns to 3. A null response body stops here and leaves
            // the adapter untouched.
            if (gameDiscussListResponse == null ||
                    gameDiscussListResponse.getDiscussList() == null ||
                    gameDiscussListResponse.getDiscussList().size() == 0){
               pageNum --;
               if (gameDiscussListResponse == null) {
                   return;
               }
            }

            // insert ads into the list at the position given by the server
            if (gameDiscussListResponse.getAdList() != null && gameDiscussListResponse.getAdList().size() > 0){
                List<GameDiscussListResponse.DiscussListBean> discussListBeans = new ArrayList<>();
                for (int i = 0;i<gameDiscussListResponse.getAdList().size();i++){
                    discussListBeans.add(new GameDiscussListResponse.DiscussListBean()
                            .DiscussListBeanByAd(gameDiscussListResponse.getAdList().get(i)));
                }
                gameDiscussListResponse.getDiscussList().addAll(gameDiscussListResponse.getAdIndex(),discussListBeans);
            }

            // pinned posts go to the top of the first page only
            if (gameDiscussListResponse.getTopList() != null && gameDiscussListResponse.getTopList().size() > 0 && pageNum == 1){
                List<GameDiscussListResponse.DiscussListBean> discussListBeans = new ArrayList<>();
                for (int i = 0;i<gameDiscussListResponse.getTopList().size();i++){
                    discussListBeans.add(new GameDiscussListResponse.DiscussListBean()
                            .DiscussListBeanByTop(gameDiscussListResponse.getTopList().get(i)));
                }
                gameDiscussListResponse.getDiscussList().addAll(0,discussListBeans);
            }


            // isClean decides whether these rows replace the current list or are appended to it.
            discussionListAdapter.add(gameDiscussListResponse.getDiscussList(),isClean);
        } else {
            // A failed load-more gives back its page number so it can be retried; a failed refresh
            // leaves the page number at 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> response) {

    }

    @Override
    public void gameDiscussLike(BaseResponse response) {
        if (response.getStatus() == 200) {
            // The like and cancel callbacks both pass the stored row to the same setLike call, and
            // the adapter updates that row.
            discussionListAdapter.setLike(isLikePosition);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse response) {
        if (response.getStatus() == 200) {
            discussionListAdapter.setLike(isLikePosition);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> response) {

    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentLike(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> response) {

    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {
        // A null response is ignored; for a non-null response, a success toast appears only on
        // status 200, and a failed report shows nothing.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT,"举报成功");
        }
    }

    /**
     * Rebuilt on every confirmed delete, so it always holds just the single id sent in that
     * request.
     */
    private ArrayList<String> deteleIds = new ArrayList<>();

    @Override
    public void gameDiscussDetele(BaseResponse response) {
        // On success, the row recorded at confirmation is removed; a failed delete shows no
        // message.
        if (response.getStatus() == 200){
            ToastUtils.showShortToast(this, "删除成功");
            discussionListAdapter.detele(detelePosition);
        }
    }



    private int topIndex = 0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the detail screen (request code 1) that finished with RESULT_OK are
        // handled; source 1 copies back the row's like state and count, source 2 removes the row,
        // and every extra falls back to -1 when it is missing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // source 1: like state changed in details, source 2: discussion deleted
            int source = data.getIntExtra("source",-1);
            if (source == 1){
                int position = data.getIntExtra("position",-1);
                int isLike = data.getIntExtra("isLike",-1);
                int likeCount = data.getIntExtra("likeCount",-1);
                discussionListAdapter.setLike(position,isLike,likeCount);
            }else if (source == 2){
                int position = data.getIntExtra("position",-1);
                discussionListAdapter.detele(position);
            }

        }
    }

}
