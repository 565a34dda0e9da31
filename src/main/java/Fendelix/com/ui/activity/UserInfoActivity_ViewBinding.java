/*
 * Binds UserInfoActivity's views from a layout root. Each line looks up a required view by id in
 * source, casts it to the stated widget type and stores it in the activity's field. unbind nulls
 * those same fields and then drops target. Besides the profile rows for avatar, id, nickname,
 * signature, phone and the wx entry, it also binds a photo-source picker (photo, album, cancel)
 * and a text-edit dialog's title, input and two actions. All of these must exist under the single
 * source view.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.ui.view.AvatarImageView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Lookups run in the order written, and the first failing id aborts the constructor, so later
     * fields stay unset.
     */
    public UserInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.activityUserInfoBack = Utils.findRequiredViewAsType(source, R.id.activity_user_info_back, "field 'activityUserInfoBack'", ImageView.class);
        // The view at this id must be an AvatarImageView, or a subclass of it, for the cast to
        // succeed.
        target.userInfoIcon = Utils.findRequiredViewAsType(source, R.id.user_info_icon, "field 'userInfoIcon'", AvatarImageView.class);
        target.userInfoIdText = Utils.findRequiredViewAsType(source, R.id.user_info_id_text, "field 'userInfoIdText'", TextView.class);
        target.userInfoId = Utils.findRequiredViewAsType(source, R.id.user_info_id, "field 'userInfoId'", LinearLayout.class);
        target.userInfoNicknameText = Utils.findRequiredViewAsType(source, R.id.user_info_nickname_text, "field 'userInfoNicknameText'", TextView.class);
        target.userInfoNickname = Utils.findRequiredViewAsType(source, R.id.user_info_nickname, "field 'userInfoNickname'", LinearLayout.class);
        target.userInfoSignatureText = Utils.findRequiredViewAsType(source, R.id.user_info_signature_text, "field 'userInfoSignatureText'", TextView.class);
        target.userInfoSignature = Utils.findRequiredViewAsType(source, R.id.user_info_signature, "field 'userInfoSignature'", LinearLayout.class);
        target.userInfoPhoneText = Utils.findRequiredViewAsType(source, R.id.user_info_phone_text, "field 'userInfoPhoneText'", TextView.class);
        // userInfoPhone is bound to the view with id user_login_out, not user_info_phone;
        // user_info_phone feeds userInfoPhoneUpdate at the end of this list.
        target.userInfoPhone = Utils.findRequiredViewAsType(source, R.id.user_login_out, "field 'userInfoPhone'", LinearLayout.class);
        target.userInfoWxText = Utils.findRequiredViewAsType(source, R.id.user_info_wx_text, "field 'userInfoWxText'", TextView.class);
        target.userInfoWx = Utils.findRequiredViewAsType(source, R.id.user_info_wx, "field 'userInfoWx'", LinearLayout.class);
        target.mySetIconPhoto = Utils.findRequiredViewAsType(source, R.id.my_set_icon_photo, "field 'mySetIconPhoto'", TextView.class);
        target.mySetIconAlbum = Utils.findRequiredViewAsType(source, R.id.my_set_icon_album, "field 'mySetIconAlbum'", TextView.class);
        target.mySetIconCancel = Utils.findRequiredViewAsType(source, R.id.my_set_icon_cancel, "field 'mySetIconCancel'", TextView.class);
        // mySetIconSelectShow and mySetIconSelect are separate containers, a LinearLayout and a
        // RelativeLayout; each id must hold its stated type.
        target.mySetIconSelectShow = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select_show, "field 'mySetIconSelectShow'", LinearLayout.class);
        target.mySetIconSelect = Utils.findRequiredViewAsType(source, R.id.my_set_icon_select, "field 'mySetIconSelect'", RelativeLayout.class);
        target.dialogSetTextTitle = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_title, "field 'dialogSetTextTitle'", TextView.class);
        target.dialogSetTextEdit = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_edit, "field 'dialogSetTextEdit'", EditText.class);
        // Both dialog actions are bound as TextView, so the layout may declare them as TextView or
        // any subclass of it, such as Button.
        target.dialogSetTextQuxiao = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_quxiao, "field 'dialogSetTextQuxiao'", TextView.class);
        target.dialogSetTextQueding = Utils.findRequiredViewAsType(source, R.id.dialog_set_text_queding, "field 'dialogSetTextQueding'", TextView.class);
        target.myInfoSetName = Utils.findRequiredViewAsType(source, R.id.my_info_set_name, "field 'myInfoSetName'", LinearLayout.class);
        target.userInfoWxNext = Utils.findRequiredViewAsType(source, R.id.user_info_wx_next, "field 'userInfoWxNext'", ImageView.class);
        target.userInfoPhoneUpdate = Utils.findRequiredViewAsType(source, R.id.user_info_phone, "field 'userInfoPhoneUpdate'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since target is cleared at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All 24 fields set in the constructor are cleared here, so a newly bound field needs a
        // matching line in both places.
        target.activityUserInfoBack = null;
        target.userInfoIcon = null;
        target.userInfoIdText = null;
        target.userInfoId = null;
        target.userInfoNicknameText = null;
        target.userInfoNickname = null;
        target.userInfoSignatureText = null;
        target.userInfoSignature = null;
        target.userInfoPhoneText = null;
        target.userInfoPhone = null;
        target.userInfoWxText = null;
        target.userInfoWx = null;
        target.mySetIconPhoto = null;
        target.mySetIconAlbum = null;
        target.mySetIconCancel = null;
        target.mySetIconSelectShow = null;
        target.mySetIconSelect = null;
        target.dialogSetTextTitle = null;
        target.dialogSetTextEdit = null;
        target.dialogSetTextQuxiao = null;
        target.dialogSetTextQueding = null;
        target.myInfoSetName = null;
        target.userInfoWxNext = null;
        target.userInfoPhoneUpdate = null;

        this.target = null;
    }
}
