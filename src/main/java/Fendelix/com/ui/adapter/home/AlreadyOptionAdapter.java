/*
 * Inner list for one answered question. Each option becomes a single line made of its numberNo,
 * two spaces, then its answer text.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlreadyOptionAdapter extends BaseQuickAdapter<DetailsWenDaListRes.AnswerListBean, BaseViewHolder> {

    public AlreadyOptionAdapter(List<DetailsWenDaListRes.AnswerListBean> datas) {
        super(R.layout.adapter_already_option, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsWenDaListRes.AnswerListBean item) {
        helper.setText(R.id.tv_answer, item.getNumberNo() + "  " + item.getAnswer());
    }
}
