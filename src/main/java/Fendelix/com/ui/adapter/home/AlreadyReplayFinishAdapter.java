/*
 * Finished-quiz form of the answered-question list. For each AlreadyAnswerRes it shows the correct
 * and user answers, a numbered question, a choice-type icon, and a nested
 * AlreadyOptionFinishAdapter holding the options. Unlike AlreadyReplayAdapter, its item has no
 * type labels to hide.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.AlreadyAnswerRes;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlreadyReplayFinishAdapter extends BaseQuickAdapter<AlreadyAnswerRes, BaseViewHolder> {

    public AlreadyReplayFinishAdapter(List<AlreadyAnswerRes> datas) {
        super(R.layout.adapter_already_finis_replay_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlreadyAnswerRes item) {
        // The question number comes from position + 1, added as an int before joining, so position
        // 4 yields "5.". An empty question leaves the text blank.
        helper.setText(R.id.tv_correct, "正确答案: " + item.getAnswer())
                .setText(R.id.tv_my_answer, "我的答案: " + item.getUserAnswer())
                .setText(R.id.tv_timu, TextUtils.isEmpty(item.getQuestion()) ? "" : helper.getAdapterPosition() + 1 + "." + item.getQuestion());

        ImageView iv_select_log = helper.getView(R.id.iv_select_log);

        if (item.getIsMultiSelect() == 1) {
            iv_select_log.setImageResource(R.mipmap.ic_muli_choice);
        } else {
            iv_select_log.setImageResource(R.mipmap.ic_single_choice);
        }

        // Each bind sets a fresh layout manager and adapter, replacing whatever a recycled row's
        // inner list held. Nested scrolling is turned off so the outer list alone scrolls.
        RecyclerView recyclerView = helper.getView(R.id.rv_timu);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);

        List<AlreadyAnswerRes.AnswerListBean> answerList = item.getAnswerList();

        AlreadyOptionFinishAdapter answerAdapter = new AlreadyOptionFinishAdapter(answerList);
        recyclerView.setAdapter(answerAdapter);
    }
}
