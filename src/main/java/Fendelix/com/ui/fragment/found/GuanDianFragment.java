/*
 * Shows a paged list of viewpoint posts in a pull-to-refresh RecyclerView and reacts to taps on
 * each row. initView wires the adapter and the refresh and load-more listeners, then initData asks
 * the presenter for page 1. The presenter answers through the FindGuanDianView callbacks, which
 * replace or append rows depending on pageNum. pageNum and totalPage are shared between the
 * listeners and viewpointList, so pageNum must be set before a request is sent, and it is read
 * again when the response arrives. Taps open book or viewpoint detail screens or a share popup, or
 * send a like or unlike request whose result updates one row through the adapter's setLike.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.ViewCollectListRes;
import Fendelix.com.service.entity.find.ViewCommentListRes;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointDetailRes;
import Fendelix.com.service.entity.find.ViewPointListRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
import Fendelix.com.service.presenter.find.FindGuanDianPresenter;
import Fendelix.com.service.presenter.find.FindGuanDianView;
import Fendelix.com.ui.activity.found.FoundGuanDianDetailActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.found.GuanDianAdapter;
import Fendelix.com.ui.view.popup.GuanDianSharePopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;
import Fendelix.com.util.music.Music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Only viewpointList and the two like callbacks have bodies; every other FindGuanDianView callback
 * below is empty, so those responses are ignored on this screen.
 */
public class GuanDianFragment extends BaseFragment<FindGuanDianPresenter> implements FindGuanDianView{
    public static GuanDianFragment newInstance(){
        GuanDianFragment fragment = new GuanDianFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.rv_guandian)
    RecyclerView rvGuandian;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;

    private GuanDianAdapter guanDianAdapter;
    /**
     * pageNum is the 1-based page last requested. totalPage is recomputed from each successful
     * list response and caps load-more.
     */
    private int pageNum = 1, pageSize = 10, totalPage = 1;
    private boolean isClean = true;//下拉刷新、上拉加载
    private Bitmap bitmap1;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private WechatShareManager mShareManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guan_dian;
    }

    @Override
    protected FindGuanDianPresenter createPresenter() {
        return new FindGuanDianPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {
        mShareManager = WechatShareManager.getInstance(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvGuandian.setLayoutManager(layoutManager);
        guanDianAdapter = new GuanDianAdapter(null);
        rvGuandian.setAdapter(guanDianAdapter);
        ((SimpleItemAnimator) rvGuandian.getItemAnimator()).setSupportsChangeAnimations(false);
        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadMore(true);
        // While a refresh runs, the list content does not take touches, so rows cannot be tapped
        // while their data is being replaced.
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);//不满一页不允许上拉加载
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                pageNum = 1;
                //请求数据
                initData();
                // The refresh indicator closes after 500 ms whether or not the response has
                // arrived; viewpointList fills the list later.
                refreshLayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isClean = false;
                // pageNum is advanced before the check, so the request asks for the next page. If
                // the server answers with a non-200 status, viewpointList steps pageNum back so
                // that the next pull asks for the same page.
                pageNum++;
                // With totalPage 3 and pages 1 to 3 loaded, the next pull makes pageNum 4, which
                // sends no request and only shows the no-more-data toast.
                if (pageNum <= totalPage ) {
                    //去请求数据
                    presenter.viewpointList(user.getToken(),pageNum,pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(),getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore(500);
            }
        });
        guanDianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ViewPointListRes.RowsBean rowsBean = guanDianAdapter.getData().get(position);
                String viewPointId = rowsBean.getId();
                Intent intent=new Intent(getActivity(),FoundGuanDianDetailActivity.class);
                intent.putExtra("viewPointId",viewPointId);
                intent.putExtra("position",position);
                // The detail screen is started for a result with request code 1 and the row
                // position, so onActivityResult can copy the like state it returns back onto the
                // same row.
                startActivityForResult(intent,1);
            }
        });

        guanDianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                List<ViewPointListRes.RowsBean> bookBeans = adapter.getData();
                switch (view.getId()) {
                    case R.id.con_book:
                        String bookId=bookBeans.get(position).getBook().getId();
                        String title=bookBeans.get(position).getBook().getTitle();
                        Intent intent=new Intent(getActivity(),BookDetailsActivityNew.class);
                        intent.putExtra("bookId",bookId);
                        intent.putExtra("title",title);
                        // When the book is the one stored in Constant.musicId, the cached "Music"
                        // object from ACache, flag 1 and Constant.Progress are added to the
                        // intent.
                        if (bookId.equals(Constant.musicId)){
                            Music object=(Music)ACache.get(getActivity()).getAsObject("Music");
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("bean", object);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("flage",1);
                            intent.putExtra("progress",Constant.Progress);

                        }
                        startActivity(intent);
                        break;
                    case R.id.con_comment:
                        String viewPointId=bookBeans.get(position).getId();
                        Intent intent1=new Intent(getActivity(),FoundGuanDianDetailActivity.class);
                        intent1.putExtra("viewPointId",viewPointId);
                        // This screen is opened with startActivity and without the position, so
                        // like changes made there do not come back through onActivityResult.
                        startActivity(intent1);
                        break;
                    case R.id.con_share:
                        ViewPointListRes.RowsBean rowsBean = bookBeans.get(position);
                        new GuanDianSharePopup(getActivity(), rowsBean, new GuanDianSharePopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(GuanDianSharePopup popup, int type, ConstraintLayout con_all) {
                                Bitmap bitmap = null;
                                switch (type) {
                                    case 1: //微信好友
                                        // The WeChat cases first check that WeChat is installed;
                                        // otherwise a toast asks the user to install it and
                                        // nothing is shared.
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            String mWxId = mShareManager.getShareContentPicture(1);
                                            bitmap = Tools.createBitmap2(con_all);
                                            // The second argument picks the WeChat destination: 0
                                            // here for a friend and 1 in the moments case below.
                                            // Apart from that, the two cases are the same.
                                            mShareManager.shareByWebchat(mWxId, 0,ImageUtil.compressImage(bitmap, 1024));
                                        } else {
                                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 2://微信朋友圈
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            String mWxId = mShareManager.getShareContentPicture(1);
                                            bitmap = Tools.createBitmap2(con_all);
                                            mShareManager.shareByWebchat(mWxId, 1,ImageUtil.compressImage(bitmap, 1024));
                                        } else {
                                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 3://QQ空间
                                        // The QQ Zone and Weibo cases keep their bitmap in a field
                                        // and compress it with compressBitmap instead of
                                        // compressImage.
                                        bitmap3 = Tools.createBitmap2(con_all);
                                        ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(bitmap3));
                                        break;
                                    case 4://微博好友
                                        bitmap4 = Tools.createBitmap2(con_all);
                                        ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(bitmap4));
                                        break;

                                }
                            }
                        }).showReveal();
                        break;
                    case R.id.con_zan:
                        ViewPointListRes.RowsBean rowsBean1 = bookBeans.get(position);
                        int isLike = rowsBean1.getIsLike();
                        int likeCount = rowsBean1.getLikeCount();
                        String id = rowsBean1.getId();

                        // The request carries the state the row should have afterwards. For
                        // example, isLike 1 with likeCount 5 sends a cancel with 0 and 4, and
                        // otherwise a like with 1 and 6. The row changes only when the callback
                        // sees status 200.
                        if (isLike == 1) {
                            presenter.viewpointLikeCancel(user.getToken(),id,0,position,likeCount-1);
                        } else {
                            presenter.viewpointLikeLike(user.getToken(),id,1,position,likeCount+1);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        initData();
    }

    private void initData() {
        // pageNum is reset here so that viewpointList, which checks pageNum when the response
        // arrives, replaces the rows instead of appending them.
        pageNum = 1;
        presenter.viewpointList(user.getToken(),pageNum,pageSize);
    }


    @Override
    public void viewpointList(BaseResponse<ViewPointListRes> viewPointListRes) {
        // A null response is dropped without a message.
        if (viewPointListRes == null) return;
        if (viewPointListRes.getStatus() == 200) {
            ViewPointListRes obj = viewPointListRes.getObj();
            int total = obj.getTotal();
            int i = (total - 1) / pageSize;
            //向上取整
            totalPage = (int) Math.ceil(new BigDecimal(i).setScale(2, BigDecimal.ROUND_HALF_UP).intValue() ) + 1;
            List<ViewPointListRes.RowsBean> rows = obj.getRows();
            // pageNum is read when the response arrives, so it decides between replacing and
            // appending for whatever request is answering.
            if (pageNum == 1) {
                //刷新
                guanDianAdapter.setNewData(rows);
            } else {
                //加载
                guanDianAdapter.addData(rows);
            }

        } else {
            // Stepping back undoes the increment made in onLoadMore, so the failed page is
            // requested again. Page 1 is never lowered.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), viewPointListRes.getMsg());
        }
    }

    @Override
    public void viewpointLikeLike(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // -1 in any of the values leaves the row untouched.
            if (position != -1 && isLike != -1 && likeCount != -1) {
                guanDianAdapter.setLike(position, isLike, likeCount);
            }

        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void viewpointLikeCancel(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                guanDianAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any extra missing from the result defaults to -1, which leaves the row untouched.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                int position = data.getIntExtra("position", -1);
                int isLike = data.getIntExtra("isLike", -1);
                int likeCount = data.getIntExtra("likeCount", -1);

                if(position != -1 && isLike != -1 && likeCount != -1) {
                    guanDianAdapter.setLike(position, isLike, likeCount);
                }
            }
        }

    }

    /**
     * The callbacks from here to the end are empty, so this fragment ignores reply, detail,
     * collection, comment and report responses.
     */
    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> viewPointReplyListRes) {

    }

    @Override
    public void viewpointDetail(BaseResponse<ViewPointDetailRes> viewPointDetailRes) {

    }

    @Override
    public void viewpointCollectAdd(BaseResponse response) {

    }

    @Override
    public void viewpointCollectList(BaseResponse<ViewCollectListRes> viewCollectListRes) {

    }

    @Override
    public void viewpointCollectDelete(BaseResponse response) {

    }

    @Override
    public void viewpointCommentLikeLike(BaseResponse response) {

    }

    @Override
    public void viewpointCommentLikeCancel(BaseResponse response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    public void viewpointCommentDel(BaseResponse response) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> commentDetailRes) {

    }

    @Override
    public void viewpointCommentReply(BaseResponse response) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse response) {

    }

    @Override
    public void viewpointCommentCreate(BaseResponse response) {

    }

    @Override
    public void viewpointCommentList(BaseResponse<ViewCommentListRes> viewCommentListRes) {

    }
}
