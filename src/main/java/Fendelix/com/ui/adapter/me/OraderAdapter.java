/*
 * Binds order rows: order number, product image, type text, product name and order date. It also
 * decides, from a list-wide order type, whether the address section appears. The host sets that
 * type with setOraderType, and the value applies to every row bound after that. The stored add
 * time is parsed as a full timestamp and shown as a slash-separated date.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.order.OraderListBean;

import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OraderAdapter extends BaseQuickAdapter<OraderListBean.RowsBean, BaseViewHolder> {
    /**
     * Display pattern with slashes; normale parses the dash-separated timestamp that the item
     * holds.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
    SimpleDateFormat normale = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public OraderAdapter(List<OraderListBean.RowsBean> data) {
        super(R.layout.adapter_orader_item, data);
    }

    public int getOraderType() {
        return OraderType;
    }

    public void setOraderType(int oraderType) {
        OraderType = oraderType;
    }
    /**
     * Order type shared by every row; convert reads it on each bind, so a change shows on rows
     * already bound only after they are redrawn.
     */
    private int OraderType;
    @Override
    protected void convert(BaseViewHolder helper, OraderListBean.RowsBean item) {
        helper.setText(R.id.orader_nuber,"订单号: "+item.getOrderSn());
        QMUIRadiusImageView image = (QMUIRadiusImageView) helper.getView(R.id.prise_bg);
        Glide.with(mContext).load(item.getPicUrl()).into(image);
        helper.setText(R.id.prise_type,item.getTypeText());
        helper.setText(R.id.name,item.getGoodsName());
        try {
            // On a parse failure the stack trace is printed and the time view keeps its previous
            // text.
            Date date = normale.parse(item.getAddTime());
            helper.setText(R.id.time,formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LinearLayout address_layout = (LinearLayout) helper.getView(R.id.have_address_layout);
        // Only a type of 1 shows the address section; any other value hides it.
        if (OraderType==1){
            address_layout.setVisibility(View.VISIBLE);
        }else {
            address_layout.setVisibility(View.GONE);
        }

        // The address section is registered as clickable even when it is hidden.
        helper.addOnClickListener(R.id.have_address_layout);
        helper.addOnClickListener(R.id.orader_item_click);

    }
}
