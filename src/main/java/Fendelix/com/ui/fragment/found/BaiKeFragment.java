/*
 * Lists encyclopedia entries ten per page in a pull-to-refresh list. initView wires the refresh
 * and load-more gestures, card clicks and child clicks, then loads page 1. bkList replaces the
 * list for page 1, appends later pages and recomputes totalPage from the server total. pageNum is
 * shared between the gestures and bkList: it is raised before a load-more request and lowered
 * again if that page fails. Like taps send the target state and count to the presenter, and these
 * come back to bkLikeLike or bkLikeLikeCancel; detail results return the same three values through
 * onActivityResult.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.service.entity.find.BaikeDetailRes;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentListRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.BkListBean;
import Fendelix.com.service.presenter.find.FindBaiKePrescent;
import Fendelix.com.service.presenter.find.FindBaiKeView;
import Fendelix.com.ui.activity.found.FoundBaiKeDetailsActivity;
import Fendelix.com.ui.adapter.found.FoundBaikeAdapter;
import Fendelix.com.ui.view.popup.BaiKeSharePopup;
import Fendelix.com.util.ImageUtil;
import Fendelix.com.util.ShareFileUtils;
import Fendelix.com.util.Tools;
import Fendelix.com.util.WechatShareManager;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * The discover tab's 百科 page: a paged list of encyclopedia entries. A card tap opens the entry for
 * a result, so that a like changed there is written back to the same card; like, comment and share
 * are the card's child clicks.
 */
public class BaiKeFragment extends BaseFragment<FindBaiKePrescent> implements FindBaiKeView {

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static BaiKeFragment newInstance() {
        BaiKeFragment fragment = new BaiKeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    RecyclerView rvBaike;
    SmartRefreshLayout smartBaike;

    private FoundBaikeAdapter baikeAdapter;
    /**
     * pageNum is the 1-based page last requested. totalPage starts at 1, so a load-more pull
     * before the first answer only shows the no-more-data toast.
     */
    private int pageNum = 1, pageSize = 10, totalPage = 1;
    /**
     * bitmap3 and bitmap4 cache the QZone and Weibo captures of the open share popup; share()
     * clears them for each new popup.
     */
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    private WechatShareManager mShareManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guan_dian;
    }

    @Override
    protected FindBaiKePrescent createPresenter() {
        return new FindBaiKePrescent(this);
    }

    @Override
    public void initView(View view) {
        mShareManager = WechatShareManager.getInstance(getActivity());
        rvBaike = view.findViewById(R.id.rv_guandian);
        smartBaike = view.findViewById(R.id.fragment_tuijian_smart);
        rvBaike.setLayoutManager(new LinearLayoutManager(getActivity()));
        baikeAdapter = new FoundBaikeAdapter(null);
        rvBaike.setAdapter(baikeAdapter);
        ((SimpleItemAnimator) rvBaike.getItemAnimator()).setSupportsChangeAnimations(false);
        smartBaike.setEnableRefresh(true);
        smartBaike.setEnableLoadMore(true);
        smartBaike.setEnableLoadMoreWhenContentNotFull(false);//不满一页不允许上拉加载
        smartBaike.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to page 1; the indicator closes after 500 ms whether or not
                // the answer has come.
                initData();
                refreshLayout.finishRefresh(500);
            }
        });
        smartBaike.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With 25 entries totalPage is 3. Pulls on pages 1 and 2 load the next page, and a
                // pull on page 3 shows the no-more-data toast.
                if (pageNum < totalPage) {
                    pageNum++;
                    presenter.bkList(user.getToken(), pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore(500);
            }
        });
        baikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openDetail(position);
            }
        });
        baikeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cards hold BkListBean.RowsBean items, the same rows bkList puts into the
                // adapter.
                List<BkListBean.RowsBean> rows = adapter.getData();
                BkListBean.RowsBean rowsBean = rows.get(position);
                switch (view.getId()) {
                    case R.id.con_comment:
                        // The comment button opens the same detail screen as a card tap.
                        openDetail(position);
                        break;
                    case R.id.con_share:
                        share(rowsBean);
                        break;
                    case R.id.con_zan:
                        // the card changes when the server answers 200, with the state sent here
                        if (rowsBean.getIsLike() == 1) {
                            // Canceling sends isLike 0 and one fewer like, so a liked card with 12
                            // likes is shown as 0 and 11 once the server agrees.
                            presenter.bkLikeLikeCancel(user.getToken(), rowsBean.getId(), 0, position, rowsBean.getLikeCount() - 1);
                        } else {
                            presenter.bkLikeLike(user.getToken(), rowsBean.getId(), 1, position, rowsBean.getLikeCount() + 1);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // The first page loads only after every listener is set.
        initData();
    }

    private void initData() {
        // Resetting pageNum to 1 makes bkList replace the list instead of appending.
        pageNum = 1;
        presenter.bkList(user.getToken(), pageNum, pageSize);
    }

    /** Opens the entry for a result; the position comes back with its like state. */
    private void openDetail(int position) {
        Intent intent = new Intent(getActivity(), FoundBaiKeDetailsActivity.class);
        intent.putExtra("bkId", baikeAdapter.getData().get(position).getId());
        intent.putExtra("position", position);
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    private void share(BkListBean.RowsBean rowsBean) {
        // Clearing the cached captures makes each new popup capture its own entry instead of
        // reusing an earlier entry's images.
        bitmap3 = null;
        bitmap4 = null;
        new BaiKeSharePopup(getActivity(), rowsBean, user, new BaiKeSharePopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(BaiKeSharePopup popup, int type, ConstraintLayout conBody) {
                switch (type) {
                    case 1: //微信好友
                    case 2: //微信朋友圈
                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                            Bitmap bitmap = Tools.createBitmap2(conBody);
                            // Type 1 maps to scene 0 and type 2 to scene 1. WeChat shares capture
                            // conBody on every tap, unlike the cached QZone and Weibo images.
                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), type - 1,
                                    ImageUtil.compressImage(bitmap, 1024));
                        } else {
                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 3: //QQ空间
                        // The first QZone tap in this popup captures conBody; later taps reuse
                        // that bitmap.
                        if (bitmap3 == null) {
                            bitmap3 = Tools.createBitmap2(conBody);
                        }
                        ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmap(bitmap3));
                        break;
                    case 4: //微博
                        if (bitmap4 == null) {
                            bitmap4 = Tools.createBitmap2(conBody);
                        }
                        ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmap(bitmap4));
                        break;
                }
            }
        }).showReveal();
    }

    @Override
    public void bkList(BaseResponse<BkListBean> response) {
        // A null response is ignored, leaving pageNum as it was.
        if (response == null) return;
        if (response.getStatus() == 200) {
            BkListBean obj = response.getObj();
            // Ceiling division: total 21 with pageSize 10 gives (21 + 9) / 10 = 3 pages, and total
            // 0 gives 0.
            totalPage = (obj.getTotal() + pageSize - 1) / pageSize;
            if (pageNum == 1) {
                baikeAdapter.setNewData(obj.getRows());
            } else {
                baikeAdapter.addData(obj.getRows());
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void bkLikeLike(BaseResponse response, int isLike, int postion, int likeCount) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            // The card takes the values sent with the request, not values read from the response;
            // on failure it keeps its old state.
            baikeAdapter.setLike(postion, isLike, likeCount);
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void bkLikeLikeCancel(BaseResponse response, int isLike, int postion, int likeCount) {
        // Cancel needs the same handling, as the target state arrives in the parameters either
        // way.
        bkLikeLike(response, isLike, postion, likeCount);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // -1 marks a missing extra; the card is updated only when the detail screen returned
            // all three values.
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            if (position != -1 && isLike != -1 && likeCount != -1) {
                baikeAdapter.setLike(position, isLike, likeCount);
            }
        }
    }

    /** This list does nothing with the remaining FindBaiKeView callbacks. */
    @Override
    public void bkDetail(BaseResponse<BaikeDetailRes> response) {
    }

    @Override
    public void bkCollectAdd(BaseResponse response) {
    }

    @Override
    public void bkCollectDel(BaseResponse response) {
    }

    @Override
    public void bkCollectList(BaseResponse<BaiKeCollectListRes> response) {
    }

    @Override
    public void bkCommentCreate(BaseResponse response) {
    }

    @Override
    public void bkCommentDelete(BaseResponse response) {
    }

    @Override
    public void bkCommentList(BaseResponse<BkCommentListRes> response) {
    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> response) {
    }

    @Override
    public void bkCommentLikeLike(BaseResponse response) {
    }

    @Override
    public void bkCommentLikeLikeCancel(BaseResponse response) {
    }

    @Override
    public void bkCommentReply(BaseResponse response) {
    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> response) {
    }

    @Override
    public void reportCreate(BaseResponse response) {
    }

    @Override
    public void deleteReply(BaseResponse response) {
    }
}
