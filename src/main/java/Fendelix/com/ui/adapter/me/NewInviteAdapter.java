/*
 * Binds invite records into rows. Each row shows the invitee's avatar and nickname, the date the
 * invite was added and a status label, and the whole row is registered as a clickable child view.
 * The stored add time is parsed with the full date-time pattern and shown again with only the date
 * part.
 */
package Fendelix.com.ui.adapter.me;

import Fendelix.com.R;
import Fendelix.com.service.entity.invite.InviteListBean;
import Fendelix.com.ui.view.AvatarImageView;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewInviteAdapter extends BaseQuickAdapter<InviteListBean.RowsBean, BaseViewHolder> {
    /**
     * Output pattern: the date part only. normale, just below, parses the full stored timestamp.
     */
    private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat normale = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public NewInviteAdapter(List<InviteListBean.RowsBean> data) {
        super(R.layout.adapter_invite_new_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteListBean.RowsBean item) {

        AvatarImageView view = (AvatarImageView) helper.getView(R.id.user_head);
        TextView nickName = (TextView) helper.getView(R.id.user_name);
        Glide.with(mContext).load(item.getFaceUrl()).into(view);
        try {
            // If addTime does not match the date-time pattern, the exception is printed and
            // user_time keeps whatever text the view already had.
            Date date = normale.parse(item.getAddTime());
            helper.setText(R.id.user_time, formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A missing nickname hides the name view instead of showing an empty line.
        if (!TextUtils.isEmpty(item.getNickname())) {
            nickName.setVisibility(View.VISIBLE);
            nickName.setText(item.getNickname());
        } else {
            nickName.setVisibility(View.GONE);
        }

        // Only statuses 0 and 1 set a label; any other value leaves the state text as it was.
        if (item.getStatus()==0){
            helper.setText(R.id.user_invite_state,"待成功");
        }else if (item.getStatus()==1){
            helper.setText(R.id.user_invite_state,"邀请成功");
        }
        helper.addOnClickListener(R.id.adapter_invite_new_item);
    }
}
