/*
 * Shows a paged, pull-to-refresh list of activities and opens the screen that matches a tapped
 * item. Refresh and load-more send activityList requests with pageNum. The activityList callback
 * recomputes totalPage, then replaces the list for page 1 or appends to it otherwise. Tapping a
 * row first fetches its detail, and activityDetail then picks an H5 page, a rich-text page or a
 * book detail screen from the detail's type.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.HuoDongDetailRes;
import Fendelix.com.service.entity.find.HuoDongListRes;
import Fendelix.com.service.presenter.find.HuoDongPresenter;
import Fendelix.com.service.presenter.find.HuoDongView;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.adapter.found.HuoDongAdapter;
import Fendelix.com.util.ACache;
import Fendelix.com.util.music.Music;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HuoDongFragment extends BaseFragment<HuoDongPresenter> implements HuoDongView{
    public static HuoDongFragment newInstance(){
        HuoDongFragment fragment = new HuoDongFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.rv_guandian)
    RecyclerView rvGuandian;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;

    private HuoDongAdapter huoDongAdapter;
    /**
     * pageNum is the 1-based page last requested. totalPage comes from the last successful list
     * response and caps load-more.
     */
    private int pageNum = 1, pageSize = 10, totalPage = 1;
    private boolean isClean = true;//下拉刷新、上拉加载

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huo_dong;
    }

    @Override
    protected HuoDongPresenter createPresenter() {
        return new HuoDongPresenter(this);
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvGuandian.setLayoutManager(layoutManager);
        // The adapter starts with no rows; the first activityList response fills it.
        huoDongAdapter = new HuoDongAdapter(null);
        rvGuandian.setAdapter(huoDongAdapter);
        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadMore(true);
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isClean = true;
                pageNum = 1;
                //请求数据
                presenter.activityList(user.getToken(),pageNum,pageSize);
                // The indicator closes after 500 ms regardless of the response.
                refreshLayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isClean = false;
                pageNum++;
                // After a response with total 0, totalPage is 0, so the first pull makes pageNum
                // 2, sends nothing and only shows the no-more-data toast.
                if (pageNum <= totalPage ) {
                    //去请求数据
                    presenter.activityList(user.getToken(),pageNum,pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(),getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore(500);
            }
        });

        huoDongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap does not navigate at once. It requests the item's detail, and
                // activityDetail opens the screen when the response arrives.
                HuoDongListRes.RowsBean rowsBean = (HuoDongListRes.RowsBean) adapter.getData().get(position);
                String id=rowsBean.getId();
                presenter.activityDetail(user.getToken(),id);
            }
        });
        initData();
    }

    private void initData() {
        // The view and adapter are new here, so loading starts again from page 1 and the response
        // replaces the list.
        isClean = true;
        pageNum = 1;
        presenter.activityList(user.getToken(),pageNum,pageSize);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void activityList(BaseResponse<HuoDongListRes> response) {
        // A null response is dropped without a message.
        if (response == null) return;
        if (response.getStatus() == 200) {
            HuoDongListRes obj = response.getObj();
            int total = obj.getTotal();
            // total 25 with pageSize 10 gives i = 2, because integer division drops the remainder.
            // A remainder adds one page, so totalPage is 3; total 20 gives 2. A total of 0 gives 0.
            int i = total / pageSize;
            //向上取整
            totalPage = (total % pageSize == 0) ? i : i + 1;
            List<HuoDongListRes.RowsBean> rows = obj.getRows();
            // pageNum is read when the response arrives, so a refresh (page 1) replaces the rows
            // and a load-more appends.
            if (pageNum == 1) {
                //刷新
                huoDongAdapter.setNewData(rows);
            } else {
                //加载
                huoDongAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void activityDetail(BaseResponse<HuoDongDetailRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            HuoDongDetailRes obj = response.getObj();
            int type = obj.getType();
            String content = obj.getContent();
            // Type 1 treats content as a URL, type 2 as rich-text content and type 3 as a book id.
            // Any other type, or a non-200 status, opens nothing.
            if (type == 1){
                Intent intent=new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url",content);
                startActivity(intent);//跳转到h5
            }else if (type == 2){
                Intent intent=new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content",content);
                startActivity(intent);//跳转到注入富文本的详情界面
            }else if (type == 3){
                String bookId=response.getObj().getContent();
                Intent intent=new Intent(getActivity(), BookDetailsActivityNew.class);
                intent.putExtra("bookId",bookId);
                // An empty title is passed because the detail response supplies only the book id.
                intent.putExtra("title","");
                // For the book stored in Constant.musicId, the cached "Music" object, flag 1 and
                // Constant.Progress are added, the same as in the viewpoint list.
                if (bookId.equals(Constant.musicId)){
                    Music object=(Music)ACache.get(getActivity()).getAsObject("Music");
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("bean", object);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage",1);
                    intent.putExtra("progress",Constant.Progress);

                }
                startActivity(intent);
            }
        }
    }
}
