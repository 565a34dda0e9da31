/*
 * Lists report reasons, one content line per JuBaoData item, with a divider line between items.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.localdata.JuBaoData;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JuBaoAdapter extends BaseQuickAdapter<JuBaoData, BaseViewHolder> {

    public JuBaoAdapter(List<JuBaoData> data) {
        super(R.layout.adapter_jubao_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JuBaoData item) {
        View line = helper.getView(R.id.line);
        int adapterPosition = helper.getAdapterPosition();
        // The divider is hidden only on the last row. With three reasons, positions 0 and 1 show
        // it and position 2 does not.
        if (adapterPosition == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_jubao_content, item.getContent());
    }
}
