/*
 * Gives each option of a finished quiz the same one-line form, numberNo, two spaces, then answer
 * text, but reads AlreadyAnswerRes options and inflates adapter_already_finish_option.
 * AlreadyReplayFinishAdapter creates one for each question.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.AlreadyAnswerRes;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlreadyOptionFinishAdapter extends BaseQuickAdapter<AlreadyAnswerRes.AnswerListBean, BaseViewHolder> {

    private TextView mTvAnswer;

    public AlreadyOptionFinishAdapter(List<AlreadyAnswerRes.AnswerListBean> datas) {
        super(R.layout.adapter_already_finish_option, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyAnswerRes.AnswerListBean item) {
        helper.setText(R.id.tv_answer, item.getNumberNo() + "  " + item.getAnswer());

    }

    private void initView() {

    }
}
