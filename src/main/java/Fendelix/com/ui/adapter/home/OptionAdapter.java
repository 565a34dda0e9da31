/*
 * Shows the answer options of one question as tappable rows and tracks which options are chosen.
 * In multi mode, each item's checked flag sets the row's look and is copied into mMultiSelected by
 * position. A tap there is passed to CheckListener, and getSelectedItem later reads that copy to
 * collect option ids. In single mode, a tap goes to OnCheckAnswerListener, and freshCheck marks
 * exactly one item and redraws all rows.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;
import Fendelix.com.util.ResourceManager;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

//答题选项列表
public class OptionAdapter extends BaseQuickAdapter<DetailsWenDaListRes.AnswerListBean, BaseViewHolder> {
    /**
     * Fixed at construction; it selects the multi-choice or single-choice branch in convert.
     */
    private boolean multi;
    /**
     * Starts at -1, meaning no position has been stored yet; freshCheck overwrites it.
     */
    private int checkedPosition = -1;
    private String questionId;
    /**
     * Maps position to checked state. It is filled only during multi-mode binds, so it has entries
     * only for rows that have been bound at least once.
     */
    private SparseBooleanArray mMultiSelected = new SparseBooleanArray();
    private SparseBooleanArray mSingleSelected = new SparseBooleanArray();
    private CheckListener listener;
    public SparseBooleanArray getmMultiSelected(){
        return mMultiSelected;
    }

    public OptionAdapter(List<DetailsWenDaListRes.AnswerListBean> data, boolean multi) {
        super(R.layout.adapter_option_item, data);
        this.multi = multi;
    }

    public interface CheckListener{
        void setCheck(List<DetailsWenDaListRes.AnswerListBean> data, int position);
    }

    public void setCheckListener(CheckListener listener){
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsWenDaListRes.AnswerListBean item) {
        View line = helper.getView(R.id.line);
        // Captured as final so the click listeners below report the row index as it was at this
        // bind.
        final int position = helper.getLayoutPosition();
        ImageView iv_option = (ImageView) helper.getView(R.id.iv_option);
        TextView tv_answer = (TextView) helper.getView(R.id.tv_answer);

        // Only the last row shows the divider. With 4 options, position 3 shows it and positions 0
        // to 2 hide it.
        if (position == getData().size() - 1) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.con_item);
        if(multi){
            // 判断当前列表项是否被选中(只有多选才需要判断且处理状态)
            boolean checked = getData().get(position).isChecked();
            // Because the copy is made here, getSelectedItem matches the data flags only for
            // positions that convert has already bound.
            setItemChecked(position, checked);
            if (checked) {
                iv_option.setImageResource(R.mipmap.ic_answer_sel);
                tv_answer.setTextColor(ResourceManager.getColResource(R.color.d503));

            } else {
                iv_option.setImageResource(R.mipmap.ic_answer);
                tv_answer.setTextColor(ResourceManager.getColResource(R.color.white));
            }

            // The listener is called without a null check, so setCheckListener must be called
            // before a multi-mode row is tapped. It receives the whole data list and the row
            // index; no flag is toggled here.
            helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setCheck(getData(), position);
                }
            });

        }else{
            // Single mode reads only the item's own flag.
            if(getData().get(position).isChecked()){
                iv_option.setImageResource(R.mipmap.ic_answer_sel);
                tv_answer.setTextColor(ResourceManager.getColResource(R.color.d503));
            }else{
                iv_option.setImageResource(R.mipmap.ic_answer);
                tv_answer.setTextColor(ResourceManager.getColResource(R.color.white));
            }

            helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In this branch the listener is optional, unlike the multi-mode listener.
                    mSingleSelected.clear();
                    if(checkAnswerListener != null)
                        checkAnswerListener.onItemListener(position,getData());
                }
            });
        }


        // The option's number label and its answer text are joined by two spaces.
        helper.setText(R.id.tv_answer, item.getNumberNo() + "  " + item.getAnswer());
    }


    /**
     * Clears every item's checked flag and then sets only the one at checkedPosition, so exactly
     * one option is marked. checkedPosition must be a valid index or get throws.
     * notifyDataSetChanged then rebinds every row with the new flags.
     */
    public void freshCheck(int checkedPosition, String questionId,boolean single){
        this.checkedPosition = checkedPosition;
        this.questionId = questionId;
        List<DetailsWenDaListRes.AnswerListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        getData().get(checkedPosition).setChecked(true);
        notifyDataSetChanged();
    }

    private boolean isItemChecked(int position) {
        return mMultiSelected.get(position);
    }

    private void setItemChecked(int position, boolean isChecked) {
        mMultiSelected.put(position, isChecked);
    }

    /**
     * Walks the data in order and collects the ids at positions marked true in mMultiSelected. A
     * position missing from the map counts as unchecked, because SparseBooleanArray.get returns
     * false by default. If nothing is marked, the list is empty.
     */
    public List<String> getSelectedItem() {
        List<String> position = new ArrayList<>();
        position.clear();
        List<DetailsWenDaListRes.AnswerListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (isItemChecked(i)) {
                position.add(data.get(i).getId());
            }
        }
        return position;
    }

    public interface OnCheckAnswerListener{
        void onItemListener(int position,List<DetailsWenDaListRes.AnswerListBean> data);
    }

    private OnCheckAnswerListener checkAnswerListener;
    public void setCheckAnswerListener(OnCheckAnswerListener checkAnswerListener){
        this.checkAnswerListener = checkAnswerListener;
    }
}
