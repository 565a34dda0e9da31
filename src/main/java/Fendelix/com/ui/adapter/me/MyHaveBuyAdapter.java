/*
 * Shows the user's purchased books, each with a Glide-loaded cover, title, author, amount paid and
 * purchase time. The purchase time is reformatted from the server pattern into a shorter display
 * pattern.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.my.BuyListBean;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyHaveBuyAdapter extends BaseQuickAdapter<BuyListBean.RowsBean, BaseViewHolder> {

    private int checkedPosition = -1;
    /**
     * Display pattern: slashes and no seconds.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * Pattern that addTime must match for it to be parsed.
     */
    SimpleDateFormat normale = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public MyHaveBuyAdapter(List<BuyListBean.RowsBean> data) {
        super(R.layout.adapter_myhave_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BuyListBean.RowsBean item) {

        ImageView book_bg = baseViewHolder.getView(R.id.book_bg);

        //设置图片
        Glide.with(mContext).load(item.getCoverUrl()).into(book_bg);


        //设置文字
        baseViewHolder.setText(R.id.book_title, item.getTitle());
        baseViewHolder.setText(R.id.auther, "作者：" + item.getAuthor());
        // The price is truncated to its integer part, so 12.8 shows as 12.
        baseViewHolder.setText(R.id.pay_number, "实付：" + new Double(item.getPrice()).intValue() + "财商币");

        // An empty addTime or a parse failure leaves buy_time untouched; a failure only prints the
        // stack trace.
        try {
            if (!TextUtils.isEmpty(item.getAddTime())) {
                Date date = normale.parse( item.getAddTime());
                baseViewHolder.setText(R.id.buy_time, formatter.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Stores the position and rebinds every row.
     */
    public void freshCheck(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }


}
