/*
 * Shows feedback question types as pill-shaped labels. The label at checkedPosition gets the
 * filled style and every other label gets the outlined style. The owner calls freshCheck with a
 * position to move the highlight.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.FeedBackListTypeResponse;
import Fendelix.com.util.ResourceManager;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionTypeAdapter extends BaseQuickAdapter<FeedBackListTypeResponse,BaseViewHolder> {

    /**
     * -1 means no type is checked when the list first appears.
     */
    private int checkedPosition = -1;
    private boolean isSelect;

    public QuestionTypeAdapter(List<FeedBackListTypeResponse> data) {
        super(R.layout.adapter_question_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListTypeResponse item) {
        TextView tv_questions_title = helper.getView(R.id.tv_questions_title);
        isSelect = item.isSelected();
        int adapterPosition = helper.getAdapterPosition();
        // Compared against the adapter position, so the value passed to freshCheck must use the
        // same indexing.
        if (checkedPosition == adapterPosition){
            tv_questions_title.setTextColor(ResourceManager.getColResource(R.color.white));
            tv_questions_title.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44_56dp));
        }else {
            tv_questions_title.setTextColor(ResourceManager.getColResource(R.color.col_222));
            tv_questions_title.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_fff2222_56dp));
        }
        helper.setText(R.id.tv_questions_title,item.getTypeDepict()) ;
    }

    /**
     * Stores the new checked index and redraws all rows so the previous highlight is cleared.
     */
    public void freshCheck(int checkPosition){
        checkedPosition = checkPosition;
        notifyDataSetChanged();
    }
}
