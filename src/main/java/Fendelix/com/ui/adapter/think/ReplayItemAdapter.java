/*
 * Binds each reply row, reusing the comment row layout adapter_replay_item, with the sender's
 * name, date, avatar and text. Replies of type 2 get a "回复 name:" prefix coloured by spans. The
 * count label is always hidden and the reply link always shown. Taps on the reply link, count
 * label and delete view are passed to the adapter's item-child click listener.
 */
package Fendelix.com.ui.adapter.think;

import Fendelix.com.R;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.ResourceManager;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReplayItemAdapter extends BaseQuickAdapter<ReplayListRes.RowsBean, BaseViewHolder> {

    public ReplayItemAdapter(List<ReplayListRes.RowsBean> data) {
        super(R.layout.adapter_replay_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplayListRes.RowsBean item) {
        TextView num_textView = helper.getView(R.id.tv_content_num);
        TextView replay_textView = helper.getView(R.id.tv_content_replay);
        TextView content_textView = helper.getView(R.id.tv_content);

        String content = item.getContent();
        // The prefix is "回复" (2 chars) plus two spaces, so the nickname starts at index 4. For a
        // nickname "Ann" the grey span covers 0 to 2 and the orange span covers 4 to 7, which
        // leaves the spaces and the colon uncoloured.
        if (item.getType() == 2) {
            content = "回复  " + item.getToNickname() + ":  " + content;
            SpannableString span = new SpannableString(content);

            span.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_666)), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            span.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_ffba44)), 0 + 4, 4 + item.getToNickname().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            content_textView.setText(span);
        } else {

            content_textView.setText(content);
        }

        helper.setText(R.id.tv_user_name, item.getFromNickname() + "")
                .setText(R.id.tv_date, item.getAddTime() + "");

        AvatarImageView imageView = helper.getView(R.id.iv_user);

        // The application context is passed to Glide here rather than the adapter's mContext, so
        // the load is tied to the application's lifecycle rather than to a screen's.
        Glide.with(MyApp.getMyApplication()).load(item.getFromFaceUrl()).into(imageView);

        replay_textView.setVisibility(View.VISIBLE);
        num_textView.setVisibility(View.GONE);
        ImageView iv_del = helper.getView(R.id.iv_del);
        helper.addOnClickListener(R.id.tv_content_replay)
                .addOnClickListener(R.id.tv_content_num)
                .addOnClickListener(R.id.iv_del);

        int optionDelete = item.getOptionDelete();
        if (iv_del != null) {
            iv_del.setImageResource(optionDelete == 1 ? R.mipmap.ic_delete : R.mipmap.ic_jubao);
        }
    }
}
