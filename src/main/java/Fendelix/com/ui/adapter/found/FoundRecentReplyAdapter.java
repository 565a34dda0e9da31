/*
 * Binds reply rows under a comment, showing the sender's name, time, avatar and text, plus one
 * icon that is either delete or report depending on the item's option flag. When the reply is
 * aimed at another user, the text is prefixed with a reply label and that user's nickname, each in
 * its own colour. Avatars load through the application context, and the reply prompt and report
 * icon are registered as child clicks for the hosting screen.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.BkCommentReplayList;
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

public class FoundRecentReplyAdapter extends BaseQuickAdapter<BkCommentReplayList.RowsBean, BaseViewHolder> {

    public FoundRecentReplyAdapter(List<BkCommentReplayList.RowsBean> data) {
        super(R.layout.adapter_replay_item_recent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BkCommentReplayList.RowsBean item) {

        TextView tv_num = helper.getView(R.id.tv_content_num);
        TextView tv_replay = helper.getView(R.id.tv_content_replay);
        TextView tv_content = helper.getView(R.id.tv_content);

        int operation =  item.getOptionDelete();
        ImageView iv_jubao = helper.getView(R.id.iv_jubao);

        // getView returns null when the layout has no such id, so the icon is only set when the
        // view exists.
        if (iv_jubao != null) {
            if (operation == 1) {
                iv_jubao.setImageResource(R.mipmap.ic_delete);
            } else {
                iv_jubao.setImageResource(R.mipmap.ic_jubao);
            }
        }
        String content = item.getContent();
        // Type 2 builds "label  nick:  text". With the two-character label and a nickname of
        // "abc", the label span covers 0–2 and the nickname span covers 4–7, skipping the two
        // spaces; any other type shows the content as it is.
        if(item.getType() ==2 ){
            // Prefix the reply with the label and the target's nickname, each coloured
            String label = "回复";
            content = label + "  " + item.getToNickname() + ":  " + content;
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_666)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ResourceManager.getColResource(R.color.col_ffba44)), label.length() + 2, label.length() + item.getToNickname().length() + 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_content.setText(spannableString);
        }else{
            tv_content.setText(content);
        }

        helper.setText(R.id.tv_user_name, "" + item.getFromNickname())
                .setText(R.id.tv_date, "" + item.getAddTime());

        AvatarImageView iv_user = helper.getView(R.id.iv_user);
        // Loading through the application context ties the request to the app's lifecycle rather
        // than to a screen.
        Glide.with(MyApp.getMyApplication()).load(item.getFromFaceUrl()).into(iv_user);
        // Reply rows always show the reply prompt and hide the reply count, since replies have no
        // nested count here.
        tv_replay.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.tv_content_replay);
        helper.addOnClickListener(R.id.iv_jubao);
        helper.getAdapterPosition();

    }

    /**
     * Stores the callback in the public listener field, replacing any earlier one.
     */
    public void setListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public OnCheckListener listener;

    public interface OnCheckListener {
        void onItemClick(int checkSize, List<BkCommentReplayList.RowsBean> data, int type);
    }
}
