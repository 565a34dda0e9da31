/*
 * Shows records as a sectioned list. Header entries put their header text into the section-head
 * layout, and the other entries fill the item layout. The item binding writes the same entry
 * string into all five text fields and loads the launcher drawable as the cover.
 */
package Fendelix.com.ui.adapter;

import Fendelix.com.R;
import Fendelix.com.service.entity.recoder.RecoderListItemSection;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RecoderActivityAdapter extends BaseSectionQuickAdapter<RecoderListItemSection, BaseViewHolder> {

    private List<RecoderListItemSection> dataList ;

    public RecoderActivityAdapter(int layoutResId, int sectionHeadResId, List<RecoderListItemSection> data) {
        super(layoutResId,sectionHeadResId, data);
        dataList = data ;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, RecoderListItemSection item) {
        if(item.isHeader) helper.setText(R.id.recoder_header_text, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoderListItemSection item) {
        if(!item.isHeader) {
            // The entry's payload string is the only data source for the item row.
            String text = item.t;

            ImageView img = (ImageView)helper.getView(R.id.book_conver);
            Glide.with(mContext).load(R.drawable.ic_launcher).into(img);

            helper.setText(R.id.title,text);
            helper.setText(R.id.context,text);
            helper.setText(R.id.auther,text);
            helper.setText(R.id.start_time,text);
            helper.setText(R.id.rate_of_progress,text);
            // Taps on this view are routed to the adapter's item-child-click listener rather than
            // handled here.
            helper.addOnClickListener(R.id.recoder_activity_adapter_click);


        }
    }

}
