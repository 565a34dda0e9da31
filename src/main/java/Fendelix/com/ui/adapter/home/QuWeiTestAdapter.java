/*
 * Inflates the question-item layout for each module entry. convert binds no item data, so every
 * row shows the layout as its XML defines it, and the list length equals the data size.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.MoudleView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuWeiTestAdapter extends BaseQuickAdapter<MoudleView, BaseViewHolder> {
    public QuWeiTestAdapter(List<MoudleView> data) {
        super(R.layout.adapter_question_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoudleView item) {

    }
}
