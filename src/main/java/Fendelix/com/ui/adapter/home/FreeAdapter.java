/*
 * Lists MoudleView items in R.layout.adapter_free_item; convert is empty, so each row shows only
 * what the layout itself defines.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.MoudleView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FreeAdapter extends BaseQuickAdapter<MoudleView, BaseViewHolder> {

    public FreeAdapter(List<MoudleView> data) {
        super(R.layout.adapter_free_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoudleView item) {
    }
}
