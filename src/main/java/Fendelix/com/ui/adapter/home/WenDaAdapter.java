/*
 * Shows a list of questions, each with its own nested OptionAdapter list of answers. An answer tap
 * is handled according to the question's isMultiSelect flag. A multi-select question toggles the
 * tapped answer and reports the ids of all its checked answers through OnSetMulitListener. A
 * single-select question passes the new state to OptionAdapter.freshCheck and reports the tapped
 * answer through OnSetAnswerListener. Both listeners are called without a null check, so set them
 * before the user can tap an option.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WenDaAdapter extends BaseQuickAdapter<DetailsWenDaListRes, BaseViewHolder> {

    public WenDaAdapter(@Nullable List<DetailsWenDaListRes> data) {
        super(R.layout.adapter_wenda_item, data);
    }

    final List<Long> answerIds = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, final DetailsWenDaListRes item) {
        // The question is numbered from its 1-based position, so position 2 shows "3." before the
        // text. An empty or null question shows "" with no number.
        helper.setText(R.id.tv_subject, TextUtils.isEmpty(item.getQuestion()) ? "" : helper.getAdapterPosition()+1 + "." + item.getQuestion());
        RecyclerView recyclerView = helper.getView(R.id.rv_subject);
        ImageView ivSelect = helper.getView(R.id.iv_select_log);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));//方向可以自己设置
        final List<DetailsWenDaListRes.AnswerListBean> answerList = item.getAnswerList();
        // Only the value 1 means multi-select; any other value falls through to the single-choice
        // branch.
        boolean isMultiSelect = item.getIsMultiSelect() == 1;
        final OptionAdapter optionAdapter = new OptionAdapter(answerList,isMultiSelect);
        recyclerView.setAdapter(optionAdapter);
        final int adapterIndex = helper.getAdapterPosition();
        if (isMultiSelect) {
            ivSelect.setImageResource(R.mipmap.ic_muli_choice);
            optionAdapter.setCheckListener(new OptionAdapter.CheckListener() {
                @Override
                public void setCheck(final List<DetailsWenDaListRes.AnswerListBean> data, int position) {
                    // The tapped answer's checked flag is flipped on the shared bean list, and the
                    // list is given back to the nested adapter so it redraws.
                    final boolean checked = data.get(position).isChecked();
                    data.get(position).setChecked(!checked);
                    optionAdapter.setNewData(data);
                    List<String> answerIds = new ArrayList<>();
                    answerIds.clear();
                    // Every answer is rescanned rather than only the tapped one, so the reported
                    // ids always match the full current state. For example, with B already
                    // checked, tapping C reports [B id, C id].
                    int size2 = data.size();
                    for (int j = 0; j < size2; j++) {
                        DetailsWenDaListRes.AnswerListBean answerListBean = data.get(j);
                        if (answerListBean.isChecked()) {
                            answerIds.add(answerListBean.getId());
                        }
                    }
                    mulitListener.onItemClick(answerIds, item.getId(), adapterIndex);
                }
            });
        } else {
            ivSelect.setImageResource(R.mipmap.ic_single_choice);
            optionAdapter.setCheckAnswerListener(new OptionAdapter.OnCheckAnswerListener() {
                @Override
                public void onItemListener(int itemIndex, List<DetailsWenDaListRes.AnswerListBean> data) {
                    // The checked state is read before freshCheck, so freshCheck receives the
                    // inverted state of the tapped answer along with this question's id.
                    final boolean checked = data.get(itemIndex).isChecked();
                    optionAdapter.freshCheck(itemIndex,item.getId(),!checked);
                    String answerId = data.get(itemIndex).getId();
                    // The listener receives the tapped answer's id, the question id, the answer's
                    // index within the question, the answer list and the question's row position.
                    answerListener.onItemClick(answerId, item.getId(), itemIndex, data, adapterIndex);
                }
            });
        }

    }

    /**
     * Reports one tapped answer on a single-choice question.
     */
    public interface OnSetAnswerListener {
        void onItemClick(String answerId, String itemId, int itemIndex, List<DetailsWenDaListRes.AnswerListBean> data, int adapterIndex);
    }
    private OnSetAnswerListener answerListener;

    public void setAnswerListener(OnSetAnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    /**
     * Reports the ids of every checked answer on a multi-select question, together with the
     * question id and its row position.
     */
    public interface OnSetMulitListener {
        void onItemClick(List<String> answerIds, String itemId, int adapterIndex);
    }
    private OnSetMulitListener mulitListener;

    public void setMulitListener(OnSetMulitListener mulitListener) {
        this.mulitListener = mulitListener;
    }

}
