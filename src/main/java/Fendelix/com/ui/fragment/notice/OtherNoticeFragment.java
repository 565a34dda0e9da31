/*
 * Shows a paged list of interaction messages fetched through MessagePresenter, with
 * pull-to-refresh, load-more and per-item deletion behind a confirm dialog. Requests go out
 * through presenter.interactList or presenter.messageDelete, and results come back through the
 * MessageView callbacks of the same names. pageNum and totalPage are shared by the refresh,
 * load-more and response code. The response for page 1 replaces the adapter's data, and later
 * pages are appended. A successful delete reloads from page 1.
 */
package Fendelix.com.ui.fragment.notice;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.message.InteractListRes;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.message.MessageListNewRes;
import Fendelix.com.service.entity.message.MessageListResponse;
import Fendelix.com.service.entity.message.UnreadTypeRes;
import Fendelix.com.service.entity.msg.MessageVo;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.presenter.message.MessagePresenter;
import Fendelix.com.service.presenter.message.MessageView;
import Fendelix.com.ui.adapter.home.OtherNoticeAdapter;
import Fendelix.com.ui.view.AllDialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * 通知->其他
 */
public class OtherNoticeFragment extends BaseFragment<MessagePresenter> implements MessageView {

	/**
	 * Package-private so the binding class in this package can assign them. They are usable only
	 * between binding and unbind.
	 */
	RecyclerView rvNotice;
	SmartRefreshLayout smartRefreshLayout;
	private OtherNoticeAdapter otherNoticeAdapter;
	/**
	 * The current page, starting at 1. Load-more raises it before the request is sent, and
	 * interactList lowers it again when that request fails.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	/**
	 * Starts at 1, so a load-more before any response arrives stops at the bound check and shows
	 * the no-more-data toast.
	 */
	private int totalPage = 1;
	private boolean isClean = true;
	/**
	 * Sent unchanged as the last argument of every interactList request.
	 */
	private int type = 3;

	public static OtherNoticeFragment newInstance() {
		OtherNoticeFragment fragment = new OtherNoticeFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	protected MessagePresenter createPresenter() {
		return new MessagePresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_other_notice;
	}

	@Override
	public void initView(View view) {
        rvNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Starts with no data. interactList fills the adapter through setNewData or addData.
		otherNoticeAdapter = new OtherNoticeAdapter(null);
		rvNotice.setAdapter(otherNoticeAdapter);
		smartRefreshLayout.setEnableRefresh(true);
		smartRefreshLayout.setEnableLoadMore(true);
		// The list cannot be touched while a refresh is running. Load-more is never offered when
		// the rows do not fill the screen.
		smartRefreshLayout.setDisableContentWhenRefresh(true);
		smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
		smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				isClean = true;
				pageNum = 1;
				presenter.interactList(user.getToken(),pageNum,pageSize,type);
				// Called right after the request call returns, not from the interactList callback.
				refreshLayout.finishRefresh();
			}
		});
		smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				isClean = false;
				// The page is raised before the check. With total 25, totalPage is 3: loads for
				// pages 2 and 3 go out, and the next attempt (page 4) only shows the toast.
				pageNum = pageNum + 1;
				if (pageNum <= totalPage) {
					presenter.interactList(user.getToken(),pageNum,pageSize,type);
				} else {
					ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
				}
				refreshLayout.finishLoadMore();
			}
		});
		otherNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Read at click time, so position indexes the list as it is now shown.
				List<MessageVo> data = otherNoticeAdapter.getData();
				switch (view.getId()){
					case R.id.iv_delete:
					case R.id.tv_delete:
						//删除消息
						String id = data.get(position).getId();
						AllDialog allDialog = new AllDialog(getActivity(),R.layout.dialog_del_comment);
						// Back presses and outside touches do not close the dialog.
						allDialog.setCancelable(false);
						allDialog.show();
						TextView textView = (TextView) allDialog
								.findViewById(R.id.tv_title);
						textView.setText("确定要删除该条消息吗？");
						allDialog.findViewById(R.id.confirm)
								.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										// The result arrives in messageDelete, which reloads page
										// 1 only on status 200.
										presenter.messageDelete(user.getToken(),id);
										allDialog.dismiss();
									}
								});
						break;
				}
			}
		});
		initData();
	}

	private void initData() {
		// Resets only the page, not totalPage. The next interactList response recomputes
		// totalPage.
		pageNum = 1;
		presenter.interactList(user.getToken(),pageNum,pageSize,type);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void messageDelete(BaseResponse responseData) {
		// A null response or any status other than 200 leaves the list as it is.
		if (null == responseData) return;
		if(responseData.getStatus()==200){
			//重新刷新
			initData();
		}
	}

	@Override
	public void interactList(BaseResponse<InteractListRes> responseData) {
		if (null == responseData || responseData.getStatus() != 200) {
			// Undoes the increment from load-more, so the next load-more asks for the same page
			// again. Page 1 is never lowered.
			if (pageNum > 1) pageNum = pageNum - 1;
			return;
		}
		if(responseData.getStatus() == 200){
			InteractListRes obj = responseData.getObj();
			int total = obj.getTotal();
			// The integer division runs before BigDecimal is built, so the rounding has nothing to
			// round. With total 25: (25-1)/10 = 2, and 2+1 gives 3 pages. With total 20: 19/10 =
			// 1, giving 2 pages. With total 0: -1/10 truncates to 0, giving 1 page.
			BigDecimal bigDecimal = new BigDecimal((total - 1)/10);
			int intValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
			totalPage = (int) Math.ceil(intValue )+1;
			List<MessageVo> rows = obj.getRows();
			// Page 1 replaces the adapter's data, which covers both refresh and reload after
			// delete. Any later page is appended.
			if(pageNum==1){
				otherNoticeAdapter.setNewData(rows);
			}else{
				otherNoticeAdapter.addData(rows);
			}
		}
	}

	/**
	 * This and the later MessageView callbacks have empty bodies, so responses for those requests
	 * are ignored here.
	 */
	@Override
	public void messageDel(BaseResponse responseData) {

	}

	@Override
	public void reportCreate(BaseResponse responseData) {

	}

	@Override
	public void thoughtCommentDeleteReply(BaseResponse responseData) {

	}

	@Override
	public void viewpointCommentDelReply(BaseResponse responseData) {

	}

	@Override
	public void bkCommentReplyList(BaseResponse<BkCommentReplayList> responseData) {

	}

	@Override
	public void replyList(BaseResponse<ReplayListRes> responseData) {

	}

	@Override
	public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> responseData) {

	}

	@Override
	public void bkCommentDetail(BaseResponse<BkCommentDetailRes> responseData) {

	}

	@Override
	public void thoughtCommentReply(BaseResponse responseData) {

	}

	@Override
	public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> responseData) {

	}

	@Override
	public void viewpointCommentReply(BaseResponse responseData) {

	}

	@Override
	public void deleteReply(BaseResponse responseData) {

	}

	@Override
	public void bkCommentReply(BaseResponse responseData) {

	}

	@Override
	public void messageUnReadCount(BaseResponse<MessageCountRes> responseData) {

	}

	@Override
	public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> viewPointCommentDetailRes) {

	}

	@Override
	public void messageDetails(BaseResponse<HomeBannerDetailsResponse> responseData) {

	}

	@Override
	public void unreadCount(BaseResponse<MessageCountRes> responseData) {

	}

	@Override
	public void messageReadAll(BaseResponse responseData) {

	}

	/**
	 * The two list callbacks below do nothing. This fragment reads its rows only from
	 * interactList.
	 */
	@Override
	public void messageList(BaseResponse<MessageListResponse> responseData) {

	}

	@Override
	public void messageListNew(BaseResponse<MessageListNewRes> responseData) {

	}

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> responseData) {

    }
}
