/*
 * Renders each answered question with the correct answer, the user's answer, a numbered question
 * text and a single- or multi-choice icon. Under these it nests an AlreadyOptionAdapter listing
 * that question's options. A new inner adapter and layout manager are built on every bind, so the
 * nested list always matches the row being bound.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AlreadyReplayAdapter extends BaseQuickAdapter<DetailsWenDaListRes, BaseViewHolder> {

    public AlreadyReplayAdapter(List<DetailsWenDaListRes> datas) {
        super(R.layout.adapter_already_replay_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsWenDaListRes item) {
        // The number is the adapter position plus one, worked out as an int before the string is
        // joined, so position 2 shows "3." before the question. An empty question shows nothing,
        // number included.
        helper.setText(R.id.tv_correct, "正确答案: " + item.getAnswer())
                .setText(R.id.tv_my_answer, "我的答案: " + item.getUserAnswer())
                .setText(R.id.tv_timu, TextUtils.isEmpty(item.getQuestion()) ? "" : helper.getAdapterPosition() + 1 + "." + item.getQuestion());

        TextView tv_type_single = helper.getView(R.id.tv_type_single);
        TextView tv_type_mulit = helper.getView(R.id.tv_type_mulit);

        ImageView iv_select_log = helper.getView(R.id.iv_select_log);

        // Both type labels are hidden on every bind; only the iv_select_log icon below shows the
        // choice kind.
        tv_type_mulit.setVisibility(View.GONE);
        tv_type_single.setVisibility(View.GONE);

        // Only 1 counts as multi-select; 0 or any other value gets the single-choice icon.
        if (item.getIsMultiSelect() == 1) {
            iv_select_log.setImageResource(R.mipmap.ic_muli_choice);
        } else {
            iv_select_log.setImageResource(R.mipmap.ic_single_choice);
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_timu);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the inner list does not scroll by itself inside the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);

        List<DetailsWenDaListRes.AnswerListBean> answerList = item.getAnswerList();

        AlreadyOptionAdapter answerAdapter = new AlreadyOptionAdapter(answerList);
        recyclerView.setAdapter(answerAdapter);
    }

}
