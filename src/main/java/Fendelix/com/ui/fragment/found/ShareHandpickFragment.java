/*
 * Shows a paged list of recommended thoughts with pull-to-refresh and load-more, and sends row
 * taps to the detail, share, book, profile, like, delete and report actions. Each action goes
 * through the presenter, which answers through this fragment's view callbacks. recommendThought
 * replaces or appends rows depending on pageNum, and the like callbacks update one row through the
 * adapter. The listeners change the paging fields before a request, and the response handler reads
 * them or rolls them back. initView uses both view fields at once, so the companion binding class
 * must have assigned them before it runs.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.localdata.JuBaoData;
import Fendelix.com.service.entity.find.FindBannerDetailRes;
import Fendelix.com.service.entity.find.FindBannerListRes;
import Fendelix.com.service.entity.find.FriendThinkListRes;
import Fendelix.com.service.entity.find.OtherUserInfoRes;
import Fendelix.com.service.entity.find.RecentBookListRes;
import Fendelix.com.service.entity.find.ThoughTuiJianRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.presenter.find.FindTuiJIanView;
import Fendelix.com.service.presenter.find.FindTuiJianPresenter;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.activity.found.ShareJxActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.adapter.found.JingXuanAdapter;
import Fendelix.com.ui.view.popup.JuBaoDialogPopup;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShareHandpickFragment extends BaseFragment<FindTuiJianPresenter> implements FindTuiJIanView{
	RecyclerView fragmentShareHandpickRecycle;
	SmartRefreshLayout fragmentShareHandpickSmart;

	private JingXuanAdapter jingXuanAdapter;
	/**
	 * The page number starts at 1. The response handler uses pageNum==1 to choose between
	 * replacing and appending rows, so it must be set before each request.
	 */
	private int pageNum=1;
	private int pageSize=10;
	/**
	 * Recomputed from each successful response. Until the first response arrives it stays at 1, so
	 * load-more only shows the no-more-data toast.
	 */
	private int totalPage=1;
	private boolean isClean=true;

	@Override
	protected FindTuiJianPresenter createPresenter() {
		return new FindTuiJianPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_share_handpick;
	}

	public static ShareHandpickFragment newInstance() {
		ShareHandpickFragment fragment=new ShareHandpickFragment();
		Bundle args=new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

    @Override
    public void initView(View parentView) {
    	LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
		fragmentShareHandpickRecycle.setLayoutManager(linearLayoutManager);
		jingXuanAdapter=new JingXuanAdapter(null);
		fragmentShareHandpickRecycle.setAdapter(jingXuanAdapter);
		fragmentShareHandpickSmart.setEnableRefresh(true);//是否启用下拉刷新功能
		fragmentShareHandpickSmart.setEnableLoadMore(true);//是否启用上拉加载功能
		fragmentShareHandpickSmart.setDisableContentWhenRefresh(true);
		fragmentShareHandpickSmart.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				isClean=true;
				// Resetting to page 1 makes the response replace the adapter's rows instead of
				// appending to them.
				pageNum=1;
				presenter.recommendThought(user.getToken(),pageNum,pageSize);
				// Closes the refresh indicator after a 500 ms delay, whether or not the request
				// has finished.
				refreshlayout.finishRefresh(500);
			}
		});
		fragmentShareHandpickSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				isClean=false;
				// The page is bumped before the bound check. Example with totalPage 3: on page 3,
				// pageNum becomes 4, no request is sent and the toast is shown.
				pageNum+=1;
				if(pageNum<= totalPage){
					presenter.recommendThought(user.getToken(),pageNum,pageSize);
				}else {
					ToastUtils.showShortToast(getActivity(),getString(R.string.no_more_data));
				}
				refreshlayout.finishLoadMore(500);
			}
		});
		jingXuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				List<ThoughTuiJianRes.RowsBean> data = adapter.getData();
				// Started for result with request code 1. onActivityResult reads position, isLike
				// and likeCount back from this screen to update the tapped row.
				Intent intent=new Intent(getActivity(),ThinkCommemtActivityActivity.class);
				intent.putExtra("type",2);
				intent.putExtra("id",data.get(position).getId());
				intent.putExtra("position",position);
				intent.putExtra("headTitle","分享精选");
				startActivityForResult(intent,1);
			}
		});
		// Child clicks within a row are routed by the clicked view's id.
		jingXuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			private Bitmap bitmap1;
			private Bitmap bitmap2;
			private Bitmap bitmap3;
			private Bitmap bitmap4;

			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				List<ThoughTuiJianRes.RowsBean> data = adapter.getData();
				switch (view.getId()){
					case R.id.con_share:
						ThoughTuiJianRes.RowsBean bean=data.get(position);
                        Intent intent=new Intent(getActivity(), ShareJxActivity.class);
                        intent.putExtra("bean",bean);
                        startActivity(intent);
						break;
					case R.id.con_book:
						ThoughTuiJianRes.RowsBean bean1 = data.get(position);
						Intent intent2 = new Intent(getActivity(), BookDetailsActivityNew.class);
						intent2.putExtra("bookId",bean1.getBook().getId());
						intent2.putExtra("title",bean1.getBook().getTitle());
						// When the book is the one held in Constant.musicId, the cached "Music"
						// object, flage 1 and Constant.Progress are also passed to the details
						// screen.
						if(bean1.getBook().getId().equals(Constant.musicId)){
							Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
							Bundle bundle = new Bundle();
							bundle.putSerializable("bean", music);
							intent2.putExtra("bundle",bundle);
							intent2.putExtra("flage",1);
							intent2.putExtra("progress", Constant.Progress);
						}
						startActivity(intent2);
						break;
					case R.id.con_zan:
						ThoughTuiJianRes.RowsBean bean2 = data.get(position);
						String id = bean2.getId();
						int isLike = bean2.getIsLike();
						int likeCount=bean2.getLikeCount();
						// Toggles the like. Example: a liked row with likeCount 5 sends a cancel
						// with isLike 0 and count 4; an unliked row with count 5 sends a like with
						// 1 and 6. The callbacks apply these values to the row only on status 200.
						if(isLike==1){
							presenter.thoughtLikeLikeCancel(user.getToken(),id,0,position,likeCount - 1);
						}else {
							presenter.thoughtLikeLike(user.getToken(),id,1,position,likeCount + 1 );
						}
						break;
					case R.id.iv_delete:
						ThoughTuiJianRes.RowsBean bean3 = data.get(position);
						int optionDelete = bean3.getOptionDelete();
						String id1 = bean3.getId();
						// An optionDelete of 1 deletes the thought, sent as a one-element id list.
						// Any other value opens the report popup.
						if(optionDelete==1){//删除
							List<String> ids=new ArrayList<>();
							ids.clear();
							ids.add(id1);
							presenter.thoughtDelete(user.getToken(),ids);
						}else {//举报弹框
							JuBaoDialogPopup juBaoDialogPopup=new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
								@Override
								public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {
								}
							}, new JuBaoDialogPopup.ComitClick() {
								@Override
								public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int pos, List<JuBaoData> data) {
									juBaoDialogPopup.dismiss();
									JuBaoData juBaoData = data.get(pos);
									// Reports the chosen reason's type against this thought's id.
									// The popup is dismissed first.
									presenter.reportCreate(user.getToken(),juBaoData.getType(),1,id1);
								}
							});
							juBaoDialogPopup.showReveal();
						}
						break;
					case R.id.iv_user:
					case R.id.tv_user_name:
						// Tapping the avatar or the name opens the same user profile.
						String userId = data.get(position).getUserId();
						Intent intent1=new Intent(getActivity(),OtherUserInfoActivity.class);
						intent1.putExtra("userId",userId);
						startActivity(intent1);
						break;
				}
			}
		});
		initDate();
    }

	private void initDate() {
		presenter.recommendThought(user.getToken(),pageNum,pageSize);
	}

	@Override
	public void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> response) {

	}

	@Override
	public void recommendThought(BaseResponse<ThoughTuiJianRes> response) {
		if (response==null)return;
		// Only status 200 changes the list. Any other status on a page above 1 rolls back the
		// load-more increment. Example: a failed request for page 3 sets pageNum back to 2, so the
		// next load-more asks for page 3 again.
		if(response.getStatus()==200){
			ThoughTuiJianRes obj = response.getObj();
			int total = obj.getTotal();
			List<ThoughTuiJianRes.RowsBean> rows = obj.getRows();
			// Division rounded up. Example: total 25, pageSize 10 gives totalPage 3; total 20
			// gives 2; total 0 gives 0.
			totalPage= new BigDecimal(total).divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP).intValue();
			// Page 1 comes from the first load, a refresh or a reload after a delete, and replaces
			// the list. Later pages append to it.
			if(pageNum==1){
				jingXuanAdapter.setNewData(rows);
			}else {
				jingXuanAdapter.addData(rows);
			}
		}else if(pageNum>1){
			pageNum--;
		}
	}

	@Override
	public void attention(BaseResponse response) {

	}

	@Override
	public void attentionCancel(BaseResponse response) {

	}

	@Override
	public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response) {

	}

	@Override
	public void discoverBannerList(BaseResponse<List<FindBannerListRes>> response) {

	}

	@Override
	public void discoverBannerDetail(BaseResponse<FindBannerDetailRes> response) {

	}

	@Override
	public void recentBookList(BaseResponse<RecentBookListRes> response) {

	}

	@Override
	public void friendThoughtList(BaseResponse<FriendThinkListRes> response) {

	}

	/**
	 * A successful delete reloads page 1, which replaces the whole list so the removed row
	 * disappears.
	 */
	@Override
	public void thoughtDelete(BaseResponse response) {
		if(response.getStatus()==200){
			pageNum=1;
			presenter.recommendThought(user.getToken(),pageNum,pageSize);
		}
	}

	@Override
	public void reportCreate(BaseResponse response) {
		if(response.getStatus()==200){
			ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_SHORT,"举报成功");
		}
	}

	@Override
	public void thoughtLikeLike(BaseResponse response, int isLike, int position, int likeCount) {
		if(response==null)return;
		if(response.getStatus()==200){
			// -1 marks a missing value. The row is updated only when all three values are present.
			if(position!=-1&&isLike!=-1&&likeCount!=-1){
				jingXuanAdapter.setLike(position,isLike,likeCount);
			}
		}else {
			ToastUtils.showShortToast(getActivity(),response.getMsg());
		}
	}

	@Override
	public void thoughtLikeLikeCancel(BaseResponse response, int isLike, int position, int likeCount) {
		if(response==null)return;
		// Same handling as a like response, with isLike 0 and the decremented count.
		if(response.getStatus()==200){
			if(position!=-1&&isLike!=-1&&likeCount!=-1){
				jingXuanAdapter.setLike(position,isLike,likeCount);
			}
		}else {
			ToastUtils.showShortToast(getActivity(),response.getMsg());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 1001 comes back from the comment screen. Each extra defaults to -1 when
		// absent, and the guard below then skips the update.
		if(requestCode==1&&resultCode==1001){
			int position = data.getIntExtra("position", -1);
			int isLike = data.getIntExtra("isLike",-1);
			int likeCount = data.getIntExtra("likeCount", -1);
			if(position!=-1&&isLike!=-1&&likeCount!=-1){
				jingXuanAdapter.setLike(position,isLike,likeCount);
			}
		}
	}

}
