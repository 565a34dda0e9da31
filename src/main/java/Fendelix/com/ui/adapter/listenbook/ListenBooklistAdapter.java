/*
 * Binds each ListenBookModule to a listen_book_list_adapter row: the cover is loaded through
 * Glide, and the title, brief and author are written as text. The type given to the constructor
 * never changes, so all rows alike either show or hide the description and logo.
 */
package Fendelix.com.ui.adapter.listenbook;

import Fendelix.com.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ListenBooklistAdapter extends BaseQuickAdapter<ListenBookModule,
        BaseViewHolder> {

    /**
     * Only the value 1 shows the description and logo; 0 or any other value hides them.
     */
    private int type;

    public ListenBooklistAdapter(List<ListenBookModule> data  , int type) {
        super(R.layout.listen_book_list_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListenBookModule item) {

        ImageView mImageView = baseViewHolder.getView(R.id.iv_tuijian_book);
        TextView tv_book_desc = baseViewHolder.getView(R.id.tv_book_desc);
        ImageView iv_tj_logo = baseViewHolder.getView(R.id.iv_tj_logo);


        // Both branches set visibility explicitly, and the brief is still written into
        // tv_book_desc below even when that view is hidden.
        if (type == 1){
            tv_book_desc.setVisibility(View.VISIBLE);
            iv_tj_logo.setVisibility(View.VISIBLE);
        }else {
            tv_book_desc.setVisibility(View.GONE);
            iv_tj_logo.setVisibility(View.GONE);
        }
        //设置图片
        Glide.with(mContext).load(item.getCoverUrl()).into(mImageView);
        //设置名字
        baseViewHolder.setText(R.id.tv_tj_name, item.getTitle()).
                setText(R.id.tv_book_desc , item.getBrief()).
                setText(R.id.tv_zuozhe , item.getAuthor());

    }
}
