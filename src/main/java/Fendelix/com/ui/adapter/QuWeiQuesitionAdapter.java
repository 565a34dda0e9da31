/*
 * Binds each TypeList name into a tappable label and keeps a single selected row, which starts at
 * the first row and carries the highlight style. Tapping a label moves the selection there and
 * redraws every row, so the old highlight is cleared and the new one drawn in one pass.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.TypeList;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuWeiQuesitionAdapter extends BaseQuickAdapter<TypeList, BaseViewHolder> {

    private List<TypeList> list;
    /**
     * Index of the highlighted row; 0 means the first row is selected before any tap.
     */
    private int SelectPositon = 0;

    public int getSelectPositon() {
        return SelectPositon;
    }

    public QuWeiQuesitionAdapter(int layoutResId, List<TypeList> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeList item) {

        TextView tv_caishang = helper.getView(R.id.tv_caishang);
        tv_caishang.setText(item.getName());
        if (SelectPositon == helper.getPosition()) {
            tv_caishang.setTextColor(Color.parseColor("#FE931F"));
            tv_caishang.setBackgroundResource(R.drawable.shape_ffff_8dp);
        } else {
            tv_caishang.setTextColor(Color.parseColor("#FFFFFF"));
            tv_caishang.setBackgroundResource(R.drawable.shape_4dfff);
        }
        tv_caishang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the already selected row are ignored, so no redraw runs.
                if(SelectPositon != helper.getPosition()){
                    SelectPositon=helper.getPosition();
                    notifyDataSetChanged();
                }

            }
        });
    }
}
