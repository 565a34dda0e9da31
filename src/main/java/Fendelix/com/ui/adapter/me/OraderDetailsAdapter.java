/*
 * Binds a logistics list in which the row at position 1 shows the carrier and tracking number, and
 * every other row is a step in the progress timeline. The row whose position equals the data size
 * is drawn as the highlighted step. The other steps get a black dot and dark text. Positions come
 * from the view holder, not from an index into getData().
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.order.OraderDetailsBean;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OraderDetailsAdapter extends BaseQuickAdapter<OraderDetailsBean.LogisticsListBean, BaseViewHolder> {

    public OraderDetailsAdapter(List<OraderDetailsBean.LogisticsListBean> data) {
        super(R.layout.adapter_orader_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OraderDetailsBean.LogisticsListBean item) {
        LinearLayout address_company = (LinearLayout) helper.getView(R.id.address_company);
        LinearLayout address_progress = (LinearLayout) helper.getView(R.id.address_progress);
        ImageView address_progress_iamge = (ImageView) helper.getView(R.id.address_progress_iamge);
        TextView progress_context = (TextView) helper.getView(R.id.progress_context);

        // The holder's position is compared directly with 1 and with getData().size(), with no
        // offset applied.
        int position = helper.getPosition();

        Log.e("OraderDetailsAdapter",position+"  "+getData().size());
        // In this row the item's context field is shown as the carrier name, and its time field as
        // the tracking number.
        if (helper.getPosition() == 1) {
            address_company.setVisibility(View.VISIBLE);
            address_progress.setVisibility(View.GONE);
            helper.setText(R.id.company, "物流公司: " + item.getContext());
            helper.setText(R.id.company_orader, "物流单号: " + item.getTime());
        } else {
            address_company.setVisibility(View.GONE);
            address_progress.setVisibility(View.VISIBLE);
            // Example: with 5 items, the row at position 5 gets the orange dot and text. Every
            // other progress row, position 0 included, gets the black dot and dark text.
            if (position == getData().size()) {
                address_progress_iamge.setImageResource(R.drawable.dot_ffba44);
                progress_context.setTextColor(Color.parseColor("#FFAC03"));
            } else {
                address_progress_iamge.setImageResource(R.drawable.dot_black);
                progress_context.setTextColor(Color.parseColor("#222222"));
            }
            helper.setText(R.id.progress_context,item.getContext());
            helper.setText(R.id.time,item.getTime());
        }
    }
}
