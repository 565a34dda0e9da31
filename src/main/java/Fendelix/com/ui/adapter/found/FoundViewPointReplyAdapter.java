/*
 * Binds reply rows for a viewpoint comment, showing the sender's name, time and avatar, plus one
 * icon that means delete or report depending on the option flag. Replies of type 2 get a coloured
 * reply label and the target's nickname in front of their text. The reply prompt is always shown,
 * and its taps and the icon's taps reach the hosting screen as child clicks.
 */
package Fendelix.com.ui.adapter.found;

import Fendelix.com.R;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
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

public class FoundViewPointReplyAdapter extends BaseQuickAdapter<ViewPointReplyListRes.RowsBean, BaseViewHolder> {

    public FoundViewPointReplyAdapter(List<ViewPointReplyListRes.RowsBean> data) {
        super(R.layout.adapter_replay_item_recent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewPointReplyListRes.RowsBean item) {

        TextView tv_num = helper.getView(R.id.tv_content_num);
        TextView tv_replay = helper.getView(R.id.tv_content_replay);
        TextView tv_content = helper.getView(R.id.tv_content);
        ImageView iv_jubao = helper.getView(R.id.iv_jubao);

        int operation =  item.getOptionDelete();

        // The icon is only touched when the layout actually contains iv_jubao, since getView
        // returns null otherwise.
        if (iv_jubao != null) {
            if (operation == 1) {
                iv_jubao.setImageResource(R.mipmap.ic_delete);
            } else {
                iv_jubao.setImageResource(R.mipmap.ic_jubao);
            }
        }

        String content = item.getContent();
        // For type 2, a nickname "xy" gives the text "label  xy:  body"; the label is coloured
        // over 0–2 and the nickname over 4–6, past the two spaces. Other types show the raw
        // content.
        if(item.getType() == 2 ){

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
        // Uses the application context, so the load is not bound to any screen's lifecycle.
        Glide.with(MyApp.getMyApplication()).load(item.getFromFaceUrl()).into(iv_user);

        // Reply rows always show the reply prompt and never a reply count.
        tv_replay.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.GONE);


        helper.addOnClickListener(R.id.tv_content_replay);
        helper.addOnClickListener(R.id.iv_jubao);
    }

}
