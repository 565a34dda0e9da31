/*
 * Binds each message row of a comment list into one shared layout, choosing among ten message body
 * types by the item's content type, 30 to 39. Every branch does the same steps in the same order:
 * it loads the sender's face url into the avatar, shows or hides iv_jubao by comparing the
 * sender's id with mUserId, and hides tv_content and tv_replay when their text is empty. It then
 * fills the name, date and two text views and registers child click ids. The branches differ in
 * which body getter is read, which text goes to which view, and, for type 30, one extra click id.
 */
package Fendelix.com.ui.adapter.home;

import Fendelix.com.R;
import Fendelix.com.service.entity.msg.MessageBody30;
import Fendelix.com.service.entity.msg.MessageBody31;
import Fendelix.com.service.entity.msg.MessageBody32;
import Fendelix.com.service.entity.msg.MessageBody33;
import Fendelix.com.service.entity.msg.MessageBody34;
import Fendelix.com.service.entity.msg.MessageBody35;
import Fendelix.com.service.entity.msg.MessageBody36;
import Fendelix.com.service.entity.msg.MessageBody37;
import Fendelix.com.service.entity.msg.MessageBody38;
import Fendelix.com.service.entity.msg.MessageBody39;
import Fendelix.com.service.entity.msg.MessageVo;
import Fendelix.com.ui.view.AvatarImageView;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows are MessageVo items; each MessageVo offers one getter per body type, and convert reads only
 * the body that matches getContentType.
 */
public class CommentInfoAdapter extends BaseQuickAdapter<MessageVo, BaseViewHolder> {

    /**
     * Id of the viewing user, compared as text with each body's user id. It is assigned only in
     * the constructor, so it stays the same for the adapter's whole life and a different viewer
     * needs a new adapter.
     */
    private String mUserId;

    /**
     * Every row uses R.layout.adapter_comment_info_item, and the list is handed to
     * BaseQuickAdapter as the row data.
     */
    public CommentInfoAdapter(List<MessageVo> vos, String userId) {
        super(R.layout.adapter_comment_info_item, vos);
        mUserId = userId;
    }

    /**
     * BaseQuickAdapter calls this for each row as it is bound, often on a recycled holder. Every
     * view state that varies by row must therefore be set on every call, which is why each
     * visibility is set explicitly in both branches.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageVo item) {
        // The four views are looked up once before the switch because every branch touches all of
        // them.
        AvatarImageView avatar = helper.getView(R.id.iv_user);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_replay = helper.getView(R.id.tv_replay);
        ImageView iv_jubao = helper.getView(R.id.iv_jubao);
        // A content type outside 30 to 39 matches no case, so that row keeps whatever text, image
        // and visibility the holder had from the row it last showed.
        switch (item.getContentType()) {
            // Type 30 puts comment content in tv_content and content in tv_replay, the same
            // mapping as type 37.
            case 30:
                // The body is used without a null check, so a type-30 item must carry a
                // MessageBody30.
                MessageBody30 body30 = item.getMessageBody30();
                String face30 = body30.getFaceUrl();
                // Glide ties the load to mContext, the adapter's context, and into(avatar)
                // replaces any earlier request on this possibly recycled avatar view.
                Glide.with(mContext).load(face30).into(avatar);
                // This branch and type 37 call equals on the id directly, so the id must be
                // non-null; the other eight types wrap it in String.valueOf first. For example, an
                // id of "42" with mUserId "42" hides iv_jubao, and an id of "7" shows it.
                if (body30.getUserId().equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                // TextUtils.isEmpty is true for both null and a zero-length string, so a missing
                // comment hides tv_content.
                if (TextUtils.isEmpty(body30.getCommentContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                // In this type tv_replay follows content, not comment content.
                if (TextUtils.isEmpty(body30.getContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                // A null or empty nickname becomes "" before setText, and the same guard wraps
                // every text set in these branches.
                String nickName30 = TextUtils.isEmpty(body30.getNickname()) ? "" : body30.getNickname();
                // BaseViewHolder setters return the holder, so the four texts chain in one
                // statement. In every type the date comes from the MessageVo itself, not from the
                // body.
                helper.setText(R.id.tv_user_name, nickName30)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body30.getCommentContent()) ? "" : body30.getCommentContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body30.getContent()) ? "" : body30.getContent());
                // Registering these ids routes taps on those child views to the adapter's
                // item-child click listener. Only this type-30 branch registers con_body; the
                // other nine register the same five ids without it.
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.con_body).addOnClickListener(R.id.iv_reply);
                break;
            // Type 31 puts content in tv_content and reply content in tv_replay, a mapping shared
            // with types 33, 34, 35 and 38.
            case 31:
                MessageBody31 body31 = item.getMessageBody31();
                String face31 = body31.getFaceUrl();
                Glide.with(mContext).load(face31).into(avatar);
                // String.valueOf turns the id into text whatever its declared type, so an id of 42
                // becomes "42" and hides iv_jubao when mUserId is "42". If mUserId is null, equals
                // returns false and iv_jubao shows.
                if (String.valueOf(body31.getUserId()).equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                // Each visibility check reads the same getter as the text later set into that
                // view, so a shown view never has empty text.
                if (TextUtils.isEmpty(body31.getContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body31.getReplyContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName31 = TextUtils.isEmpty(body31.getNickname()) ? "" : body31.getNickname();

                helper.setText(R.id.tv_user_name, nickName31)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body31.getContent()) ? "" : body31.getContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body31.getReplyContent()) ? "" : body31.getReplyContent());
                // These are the five ids shared by every branch except type 30, which adds
                // con_body.
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                break;
            // Type 32 swaps the mapping: reply content goes to tv_content and content goes to
            // tv_replay, as in types 36 and 39.
            case 32:
                MessageBody32 body32 = item.getMessageBody32();
                String face32 = body32.getFaceUrl();
                Glide.with(mContext).load(face32).into(avatar);
                if (String.valueOf(body32.getUserId()).equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                // Here tv_content's visibility follows reply content, matching the text set into
                // it below.
                if (TextUtils.isEmpty(body32.getReplyContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                // tv_replay follows content in this swapped mapping.
                if (TextUtils.isEmpty(body32.getContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName32 = TextUtils.isEmpty(body32.getNickname()) ? "" : body32.getNickname();
                helper.setText(R.id.tv_user_name, nickName32)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body32.getReplyContent()) ? "" : body32.getReplyContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body32.getContent()) ? "" : body32.getContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                break;
            // Type 33 binds exactly like type 31, reading MessageBody33 instead.
            case 33:
                MessageBody33 body33 = item.getMessageBody33();
                String face33 = body33.getFaceUrl();
                Glide.with(mContext).load(face33).into(avatar);
                if (String.valueOf(body33.getUserId()).equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body33.getContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body33.getReplyContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName33 = TextUtils.isEmpty(body33.getNickname()) ? "" : body33.getNickname();
                helper.setText(R.id.tv_user_name, nickName33)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body33.getContent()) ? "" : body33.getContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body33.getReplyContent()) ? "" : body33.getReplyContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                break;
            // Type 34 binds exactly like type 31, reading MessageBody34.
            case 34:
                MessageBody34 body34 = item.getMessageBody34();
                String face34 = body34.getFaceUrl();
                Glide.with(mContext).load(face34).into(avatar);
                if (String.valueOf(body34.getUserId()).equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body34.getContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body34.getReplyContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName34 = TextUtils.isEmpty(body34.getNickname()) ? "" : body34.getNickname();
                helper.setText(R.id.tv_user_name, nickName34)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body34.getContent()) ? "" : body34.getContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body34.getReplyContent()) ? "" : body34.getReplyContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                break;
            // Type 35 binds exactly like type 31, reading MessageBody35.
            case 35:
                MessageBody35 body35 = item.getMessageBody35();
                String face35 = body35.getFaceUrl();
                Glide.with(mContext).load(face35).into(avatar);
                if (String.valueOf(body35.getUserId()).equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body35.getContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body35.getReplyContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName35 = TextUtils.isEmpty(body35.getNickname()) ? "" : body35.getNickname();
                helper.setText(R.id.tv_user_name, nickName35)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body35.getContent()) ? "" : body35.getContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body35.getReplyContent()) ? "" : body35.getReplyContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                break;
            // Type 36 uses the swapped mapping of type 32: reply content in tv_content and content
            // in tv_replay.
            case 36:
                MessageBody36 body36 = item.getMessageBody36();
                String face36 = body36.getFaceUrl();
                Glide.with(mContext).load(face36).into(avatar);
                if (String.valueOf(body36.getUserId()).equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body36.getReplyContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body36.getContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName36 = TextUtils.isEmpty(body36.getNickname()) ? "" : body36.getNickname();
                helper.setText(R.id.tv_user_name, nickName36)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body36.getReplyContent()) ? "" : body36.getReplyContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body36.getContent()) ? "" : body36.getContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                break;
            // Type 37 mirrors type 30, with comment content in tv_content and content in
            // tv_replay, but it registers no con_body click.
            case 37:
                MessageBody37 body37 = item.getMessageBody37();
                String face37 = body37.getFaceUrl();
                Glide.with(mContext).load(face37).into(avatar);
                // As in type 30, the id is not passed through String.valueOf, so MessageBody37
                // must supply a non-null id for this comparison.
                if (body37.getUserId().equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body37.getCommentContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body37.getContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName37 = TextUtils.isEmpty(body37.getNickname()) ? "" : body37.getNickname();
                helper.setText(R.id.tv_user_name, nickName37)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body37.getCommentContent()) ? "" : body37.getCommentContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body37.getContent()) ? "" : body37.getContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                break;
            // Type 38 binds exactly like type 31, reading MessageBody38.
            case 38:
                MessageBody38 body38 = item.getMessageBody38();
                String face38 = body38.getFaceUrl();
                Glide.with(mContext).load(face38).into(avatar);
                if (String.valueOf(body38.getUserId()).equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body38.getContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body38.getReplyContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName38 = TextUtils.isEmpty(body38.getNickname()) ? "" : body38.getNickname();
                helper.setText(R.id.tv_user_name, nickName38)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body38.getContent()) ? "" : body38.getContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body38.getReplyContent()) ? "" : body38.getReplyContent());
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                break;
            // Type 39 uses the swapped mapping of type 32, reading MessageBody39.
            case 39:
                MessageBody39 body39 = item.getMessageBody39();
                String face39 = body39.getFaceUrl();
                Glide.with(mContext).load(face39).into(avatar);
                if (String.valueOf(body39.getUserId()).equals(mUserId)) {
                    iv_jubao.setVisibility(View.GONE);
                } else {
                    iv_jubao.setVisibility(View.VISIBLE);
                }
                // The visibility check and the text both use reply content for tv_content, so the
                // two stay in step.
                if (TextUtils.isEmpty(body39.getReplyContent())) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(body39.getContent())) {
                    tv_replay.setVisibility(View.GONE);
                } else {
                    tv_replay.setVisibility(View.VISIBLE);
                }
                String nickName39 = TextUtils.isEmpty(body39.getNickname()) ? "" : body39.getNickname();
                helper.setText(R.id.tv_user_name, nickName39)
                        .setText(R.id.tv_date, TextUtils.isEmpty(item.getAddTime()) ? "" : item.getAddTime())
                        .setText(R.id.tv_content, TextUtils.isEmpty(body39.getReplyContent()) ? "" : body39.getReplyContent())
                        .setText(R.id.tv_replay, TextUtils.isEmpty(body39.getContent()) ? "" : body39.getContent());
                // Like types 31 to 38, this last branch registers the five shared ids without
                // con_body.
                helper.addOnClickListener(R.id.iv_delete)
                        .addOnClickListener(R.id.tv_delete)
                        .addOnClickListener(R.id.iv_jubao)
                        .addOnClickListener(R.id.tv_replay2)
                        .addOnClickListener(R.id.iv_reply);
                // Each case ends with break, so exactly one body is bound for a recognised type.
                break;
        }
    }
}
