/*
 * Shows each search tag string in a row whose layout also holds a topic-tag view, which is always
 * hidden here.
 */
package Fendelix.com.ui.adapter.search;

import Fendelix.com.R;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchTagAdapter(List<String> list) {
        super(R.layout.adapter_search_tag, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both visibilities are set on every bind, so a recycled row never keeps the topic-tag
        // view showing.
        helper.getView(R.id.tv_tags).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_topic_tags).setVisibility(View.GONE);
        helper.setText(R.id.tv_tags, item);
    }
}
