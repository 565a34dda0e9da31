/*
 * Renders a row of tag chips, one per child category, highlighting the chip whose adapter position
 * equals the stored selection index. The last chip is styled differently when its id is "-1": it
 * shows the iv_zk icon. The selection index is only stored here, so callers change it and then
 * refresh the adapter themselves.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.LiCaiCategoryListAllBean;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicsAdapter extends BaseQuickAdapter<LiCaiCategoryListAllBean.ChildListBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted chip; starting at 0 means the first chip is highlighted
     * until the caller sets another value.
     */
    private int SelecTtion = 0;
    public TopicsAdapter(@Nullable List<LiCaiCategoryListAllBean.ChildListBean> data) {
        super(R.layout.adapter_search_tag, data);
    }

    public int getSelecTtion() {
        return SelecTtion;
    }

    /**
     * Only stores the index and does not call any notify method, so the old and new chips keep
     * their styling until the caller refreshes them.
     */
    public void setSelecTtion(int selecTtion) {
        SelecTtion = selecTtion;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiCaiCategoryListAllBean.ChildListBean item) {
        // tv_topic_tags shares the adapter_search_tag layout and is hidden here, so only tv_tags
        // is shown.
        helper.getView(R.id.tv_tags).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_topic_tags).setVisibility(View.GONE);
        TextView tvTags = helper.getView(R.id.tv_tags);
        ImageView ivZk = helper.getView(R.id.iv_zk);
        final int adapterPosition = helper.getAdapterPosition();
        tvTags.setText(item.getName());
        if (SelecTtion == adapterPosition) {
            tvTags.setBackgroundResource(R.drawable.shape_ffba44_1dp);
            tvTags.setTextColor(Color.parseColor("#FFBA44"));
        } else {
            tvTags.setBackgroundResource(R.drawable.shape_ccc_76);
            tvTags.setTextColor(Color.parseColor("#999999"));
        }
        // This check runs after the selection styling and overrides it. A final item with id "-1"
        // has its background removed and takes the highlight colour whether or not it is selected;
        // any other row hides iv_zk again, because row views are reused.
        if (adapterPosition == getData().size() - 1 && "-1".equals(item.getId())) {
            tvTags.setBackground(null);
            tvTags.setTextColor(Color.parseColor("#FFBA44"));
            ivZk.setVisibility(View.VISIBLE);
        } else {
            ivZk.setVisibility(View.GONE);
        }
    }
}
