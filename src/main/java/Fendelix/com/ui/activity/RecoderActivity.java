/*
 * Shows a list of records in sections, each with a header layout and item rows, and shows an
 * empty-state view while the list has no entries. A delete button opens a confirmation dialog
 * whose confirm button is routed back to this same onClick, and tapping the query field opens a
 * separate search screen. Pull-to-refresh resets the page counter to 1 and load-more increases it
 * by one. The presenter comes from createPresenter, and the base class calls the layout, root id
 * and init hooks.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.recoder.RecoderListItemSection;
import Fendelix.com.service.presenter.recoder.RecoderPrescent;
import Fendelix.com.service.presenter.recoder.RecoderView;
import Fendelix.com.ui.activity.search.SearchARecoderctivity;
import Fendelix.com.ui.adapter.RecoderActivityAdapter;
import Fendelix.com.ui.view.AllDialog;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 游览器记录
 */
public class RecoderActivity extends MyBaseActivity<RecoderPrescent> implements RecoderView,View.OnClickListener {
    ImageView activityDingdanListBack;
    TextView deleteRecoder;
    EditText activityMyAttentionListQueryText;
    RecyclerView rv;
    SmartRefreshLayout fragmentTuijianSmart;
    RelativeLayout activityRecoder;
    private RecoderActivityAdapter recoderActivityAdapter;
    private List<RecoderListItemSection> childList = new ArrayList<>();
    private AllDialog allDialog;
    /**
     * Page counter starting at 1; onRefresh sets it back to 1 and each onLoadMore adds one, so
     * after two load-mores it is 3.
     */
    private int pagerNumber = 1;
    @Override
    protected RecoderPrescent createPresenter() {
        return new RecoderPrescent(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recoder;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_recoder;
    }

    @Override
    public void initView() {
        // Inflated with no parent so it can be handed to the adapter, which shows it in place of
        // rows while childList is empty.
        View view = View.inflate(getActivity(),R.layout.adapter_no_data_layout,null);
        deleteRecoder.setOnClickListener(this);
        // The query field reacts to clicks by opening the search activity instead of being typed
        // into here.
        activityMyAttentionListQueryText.setOnClickListener(this);
        // The list is cleared before the adapter receives it, so the screen starts empty and shows
        // the empty view.
        childList.clear();
        // The first layout is used for record rows and the second for section headers.
        recoderActivityAdapter = new RecoderActivityAdapter(R.layout.recoderactivityadapter_item,R.layout.recoderactivityadapter_item_header,childList );
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(recoderActivityAdapter);
        recoderActivityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        recoderActivityAdapter.setEmptyView(view);
        fragmentTuijianSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                RecoderActivity.this.pagerNumber = RecoderActivity.this.pagerNumber+1;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                RecoderActivity.this.pagerNumber = 1;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.delete_recoder:
               // Each delete tap builds a new dialog that cannot be cancelled by back or an
               // outside touch; its confirm button uses this activity as listener, so its click
               // comes back through the R.id.confirmm case.
               allDialog = new AllDialog(getActivity(), R.layout.dialog_clearn_recoder);
               allDialog.setCancelable(false);
               allDialog.show();
               allDialog.findViewById(R.id.confirmm).setOnClickListener(this);
                break;
            case R.id.confirmm:
                // The check guards the case where no dialog has been created yet; confirmm only
                // exists inside the dialog built by a delete tap.
                if (allDialog != null) {
                    allDialog.dismiss();
                }
                break;
            case R.id.activity_my_attention_list_query_text://查询
                startActivity(new Intent(getActivity(), SearchARecoderctivity.class));
                break;
        }
    }
}
