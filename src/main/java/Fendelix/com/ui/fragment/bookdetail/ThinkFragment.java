/*
 * Shows a paged list of reader thoughts for one book, loaded through BookDetailsPresenter. Each
 * request goes out through the presenter, and the response returns through a BookDetailsView
 * callback that fills or changes ThinkAdapter. The load-more listener and thoughtList share
 * pageNum, totalPage and total to decide whether another page is fetched. Row clicks open the
 * comment, share, profile or report flows. The host must pass the book id through newInstance and
 * should call setData so the book details can travel with those screens.
 */
package Fendelix.com.ui.fragment.bookdetail;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.home.BookAudioRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.home.BookUnilistRes;
import Fendelix.com.service.entity.home.BookViderPlayResponse;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;
import Fendelix.com.service.entity.home.FristUnitRes;
import Fendelix.com.service.entity.home.ThoughtListRes;
import Fendelix.com.service.entity.home.UniDetailsRes;
import Fendelix.com.service.entity.record.UserAsset;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.service.presenter.home.BookDetailsPresenter;
import Fendelix.com.service.presenter.home.BookDetailsView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.activity.found.ShareJxActivity;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.adapter.home.ThinkAdapter;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.SPUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

import butterknife.BindView;

/**
 * 共鸣
 */

public class ThinkFragment extends BaseFragment<BookDetailsPresenter> implements BookDetailsView {

    /**
     * Key under which newInstance stores the book id and initView reads it back.
     */
    private static String BOOK_ID = "bookId";
    @BindView(R.id.rv_think)
    RecyclerView rvThink;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    private ThinkAdapter thinkAdapter;
    /**
     * pageNum is the page last requested and is reset to 1 by each fresh load; pageSize rows are
     * asked for per request.
     */
    private  int pageNum = 1;
    private  int pageSize = 10;
    /**
     * Recomputed from the server total on every successful thoughtList response.
     */
    private  int totalPage = 1;
    private String bookId;
    /**
     * Set only through setData and put as-is into the comment and share intents, so it is null
     * there if the host has not called setData.
     */
    private BookDetailsRes bookDetailsRes;
    /**
     * Row count reported by the server; thoughtList compares the adapter size against it to decide
     * whether loading can continue.
     */
    private int total;


    public static ThinkFragment newInstance(String bookId) {
        ThinkFragment fragment = new ThinkFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BOOK_ID, bookId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_think;
    }

    @Override
    public void initView(View view) {
        // Needs the fragment to be built with newInstance; otherwise getArguments() is null and
        // this line throws.
        bookId = getArguments().getString(BOOK_ID);
        rvThink.setLayoutManager(new LinearLayoutManager(getActivity()));
        Log.i("TAG", "initView: "+user.getId());
        // The inherited user must already be non-null here, because its id is read both for the
        // log line and for the adapter.
        thinkAdapter = new ThinkAdapter(null,user.getId());
        rvThink.setAdapter(thinkAdapter);
        ((SimpleItemAnimator) rvThink.getItemAnimator()).setSupportsChangeAnimations(false);
        thinkAdapter.setEnableLoadMore(true);
        thinkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the check, so past the last page it stays one
                // above totalPage until a fresh load resets it to 1.
                pageNum++;
                if(pageNum<=totalPage) {
                    presenter.thoughtList(user.getToken(), bookId, pageNum, pageSize);
                }else{
                    thinkAdapter.loadMoreEnd();
                }
            }
        }, rvThink);

        thinkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap and a tap on its comment area both open the comment screen with the
                // same extras, type 1 and request code 1.
                ThoughtListRes.RowsBean item = (ThoughtListRes.RowsBean) adapter.getData().get(position);
                String key = item.getId();
                String addTime = item.getAddTime();
                Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                intent.putExtra("id",  key);
                intent.putExtra("type",1);
                intent.putExtra("position", position);
                intent.putExtra("faceUrl", item.getFaceUrl());
                intent.putExtra("bookDetail", bookDetailsRes);
                intent.putExtra("addTime", addTime);
                intent.putExtra("nickName", item.getNickname());
                intent.putExtra("content", item.getContent());
                startActivityForResult(intent, 1);
            }
        });

        thinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ThoughtListRes.RowsBean> data = adapter.getData();
                switch (view.getId()){
                    case R.id.con_comment: //评论
                        ThoughtListRes.RowsBean commentItem = data.get(position);
                        Intent intent2 = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                        intent2.putExtra("id", commentItem.getId());
                        intent2.putExtra("type", 1);
                        intent2.putExtra("position", position);
                        intent2.putExtra("faceUrl", commentItem.getFaceUrl());
                        intent2.putExtra("bookDetail", bookDetailsRes);
                        intent2.putExtra("addTime", commentItem.getAddTime());
                        intent2.putExtra("nickName", commentItem.getNickname());
                        intent2.putExtra("content", commentItem.getContent());
                        startActivityForResult(intent2, 1);
                        break;
                    // Opens the profile of the user who wrote this row.
                    case R.id.iv_user:
                        Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                        intent.putExtra("userId",data.get(position).getUserId());
                        startActivity(intent);
                        break;
                    case R.id.con_zan: //点赞
                        // The new state and count are computed here and sent with the request; for
                        // example, a liked row with 5 likes sends 0 and 4, which come back to the
                        // callback and are shown only after the server replies.
                        ThoughtListRes.RowsBean rowsBean1 = data.get(position);
                        int isLike= rowsBean1.getIsLike(); //当前状态 1 点赞
                        int count = rowsBean1.getLikeCount();
                        if(isLike==1){ //取消点赞
                            presenter.thoughtLikeLikeCancel(user.getToken(),rowsBean1.getId(),position,0, count-1);
                        }else{//点赞
                            presenter.thoughtLikeLike(user.getToken(),rowsBean1.getId(),position,1, count+1);
                        }
                        break;
                    case R.id.con_share: //分享
                        Intent intent1 = new Intent(getActivity(), ShareJxActivity.class);
                        ThoughtListRes.RowsBean item = data.get(position);
                        String addTime = item.getAddTime();
                        intent1.putExtra("faceUrl", item.getFaceUrl());
                        intent1.putExtra("bookDetail", bookDetailsRes);
                        intent1.putExtra("addTime",addTime);
                        intent1.putExtra("nickName",  item.getNickname());
                        intent1.putExtra("content", item.getContent());
                        startActivity(intent1);
                        break;
                    // Opens the report popup for this row; confirming sends the reason type chosen
                    // in the popup together with this row's id.
                    case R.id.iv_jubao: //举报
                        String rowId = data.get(position).getId();
                        new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(JuBaoDialogPopup dialog) {

                            }

                        }, new JuBaoDialogPopup.ComitClick() {
                            @Override
                            public void onJuBaoClick(JuBaoDialogPopup dialog, int index, List<JuBaoData> jubaoList) {
                                dialog.dismiss();
                                JuBaoData juBaoData = jubaoList.get(index);
                                presenter.reportCreate(user.getToken(),juBaoData.getType(),1,rowId);
                            }
                        }).showReveal();
                        break;
                }

            }
        });
    }

    /**
     * Restarts from page 1, which makes thoughtList replace the list instead of appending to it.
     */
    private void initData(){
        pageNum= 1;
        presenter.thoughtList(user.getToken(),bookId,pageNum,pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, so changes made on the comment screen
        // appear after returning.
        initData();
    }

    /**
     * Makes the visibility-based load happen only the first time the fragment becomes visible.
     */
    private boolean isFirst = true;
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if(isVisible) {
            if(isFirst) {
                pageNum = 1;
                SPUtil spUtil = new SPUtil(MyApp.getMyApplication());
                String userJson = spUtil.getLoginUser();
                // Reloads the user from the stored login JSON before the first request, and falls
                // back to an empty User so the token read does not throw.
                user = new Gson().fromJson(userJson, User.class);
                if(user==null){ //兼容user为null
                    user = new User();
                }
                presenter.thoughtList(user.getToken(), bookId, pageNum, pageSize);
                isFirst = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //共鸣列表
    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> response) {
        // A null response is ignored and the paging state is left as it is.
        if(response==null) return;
        if(response.getStatus()==200){
            ThoughtListRes obj = response.getObj();
            total = obj.getTotal();
            // Integer division happens before the BigDecimal is built, so the rounding steps see a
            // whole number; for example, a total of 25 gives 25 / 10 = 2 and totalPage = 3, and a
            // total of 20 also gives 3.
            BigDecimal num = new BigDecimal(total / 10);
            totalPage =(int)Math.ceil(num.setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) +1;
            List<ThoughtListRes.RowsBean> rows = obj.getRows();
            if(pageNum==1){
                thinkAdapter.setNewData(rows);
            }else{
                thinkAdapter.addData(rows);
                // Loading stops once the adapter holds total rows, even when totalPage would still
                // allow another page; for example, with a total of 20, the second page fills 20
                // rows and ends here.
                if(thinkAdapter.getData().size() < total) {
                    thinkAdapter.loadMoreComplete();
                }else{
                    thinkAdapter.loadMoreEnd();
                }
            }
        }else{
            // A failed later page rolls pageNum back, so the retry started by loadMoreFail asks
            // for the same page again.
            if(pageNum>1){
                pageNum--;
                thinkAdapter.loadMoreFail();
            }
            ToastUtils.showShortToast(getActivity(),response.getMsg());
        }
    }

    //点赞
    @Override
    public void thoughtLikeLike(BaseResponse response, int position, int isLike, int likeCount) {
        // The -1 checks leave the row unchanged when the presenter returns no position or values.
        if(response==null) return;
        if(response.getStatus()==200){
            if(position!=-1 && isLike!=-1 && likeCount!=-1){
                // Applies the state and count that were computed when the like was tapped.
                thinkAdapter.setLike(position, isLike, likeCount);
            }
        }else{
            ToastUtils.showShortToast(getActivity(),response.getMsg());
        }
    }

    //取消点赞
    @Override
    public void thoughtLikeLikeCancel(BaseResponse response,int position, int isLike, int likeCount) {
        if(response==null) return;
        if(response.getStatus()==200){
            if(position!=-1 && isLike!=-1 && likeCount!=-1){
                // Writes the decremented count and unliked state into the row once the server
                // confirms.
                thinkAdapter.setLike(position, isLike, likeCount);
            }
        }else{
            ToastUtils.showShortToast(getActivity(),response.getMsg());
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        // Only success gives feedback; a non-200 status shows nothing.
        if(response==null) return;
        if(response.getStatus()==200){
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"举报成功");
        }
    }

    /**
     * Stores the book details used later by the comment and share intents.
     */
    public void setData(BookDetailsRes bookDetailsRes){
        this.bookDetailsRes = bookDetailsRes;
    }
    //设置是否点赞、点赞数和评论数
    public void setPresenterData(int postion , int isLike,int likeCount,int commentCount){
        thinkAdapter.setData(postion,isLike,likeCount,commentCount);
    }

    public void scrollToFirst(boolean isAnim) {
        // rvThink is null before binding and after unbind, so this guard lets the host call the
        // method at any time.
        if (rvThink == null) return;
        if (isAnim) {
            rvThink.smoothScrollToPosition(0);
        } else {
            rvThink.scrollToPosition(0);
        }
    }

    private void setRefreshEnable(boolean isTop) {
    }

    /**
     * This callback and every callback after it have empty bodies, so responses for them are
     * ignored on this screen.
     */
    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> response) {

    }

    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> response) {

    }

    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> response) {

    }

    @Override
    public void BookBuy(BaseResponse response) {

    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> response, boolean isPlay, int type) {

    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> baseResponse) {

    }

    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> response) {

    }

    @Override
    public void questionSubmit(BaseResponse response) {

    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse response) {

    }

    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> baseResponse) {

    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> baseResponse) {

    }

    @Override
    public void fqAsset(BaseResponse<FaqAsset> response) {

    }

    @Override
    public void userasset(BaseResponse<UserAsset> response) {

    }

    @Override
    public void bookCollectAdd(BaseResponse baseResponse) {

    }

    @Override
    public void bookCollectDelete(BaseResponse baseResponse) {

    }

    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> response, int position) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> response) {

    }

    @Override
    public void learnBookRecordVideoPlay(BaseResponse response) {

    }
}
