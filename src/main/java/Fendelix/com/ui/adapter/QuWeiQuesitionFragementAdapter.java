/*
 * Renders each answer of a fun question as a rounded row with its text and a selection icon, and
 * highlights at most the one row whose position equals SelectPositon. The adapter never changes
 * the selection itself: taps on the row layout go to the child-click listener, and the highlight
 * moves only when a caller uses setSelectPositon. The setter does not notify, so the caller must
 * refresh the list for the new highlight to show.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.FunQuestionListBean;
import Fendelix.com.util.QMUIUtils;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.List;

public class QuWeiQuesitionFragementAdapter extends BaseQuickAdapter<FunQuestionListBean.AnswerListBean, BaseViewHolder> {

    private List<FunQuestionListBean.AnswerListBean> list;


    public int getSelectPositon() {
        return SelectPositon;
    }

    public void setSelectPositon(int selectPositon) {
        SelectPositon = selectPositon;
    }
    /**
     * -1 matches no adapter position, so no answer is highlighted until one is set.
     */
    private int SelectPositon = -1;

    public QuWeiQuesitionFragementAdapter(int layoutResId, List<FunQuestionListBean.AnswerListBean> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunQuestionListBean.AnswerListBean item) {
        QMUIRoundLinearLayout layout = helper.getView(R.id.layout);
        TextView tv_answer = helper.getView(R.id.test_answer);
        tv_answer.setText(item.getAnswer());

        ImageView imageview = helper.getView(R.id.test_qusetion_select);
        // Both branches set the same text colour; only the icon and the rounded background fill
        // differ between selected and unselected rows.
        if (SelectPositon == helper.getPosition()) {

            tv_answer.setTextColor(Color.parseColor("#333333"));
            imageview.setImageResource(R.mipmap.test_question_select);
            QMUIUtils.setBgColorForQMUIRB(layout, Color.parseColor("#FFBA44"));
        } else {
            imageview.setImageResource(R.mipmap.test_qusetion_unselect);
            QMUIUtils.setBgColorForQMUIRB(layout, Color.parseColor("#F8F8F8"));
            tv_answer.setTextColor(Color.parseColor("#333333"));
        }
        // Routes taps on the row layout to the adapter's child-click listener instead of handling
        // them here.
        helper.addOnClickListener(R.id.layout);

    }
}
