/*
 * Builds a full-screen share popup for one BkListBean.RowsBean that shows the row's image, title
 * and content, the user's nickname and a generated code image, with four share buttons. The
 * constructor stores the activity, row, user and callback, then foundPopup inflates and fills the
 * layout and routes every click to onClick. Share taps are not handled here. Each one passes this
 * popup, a type number from 1 to 4 and the con_hb layout to the LiveCommentSendClick callback,
 * which decides what to do and whether to dismiss.
 */
package Fendelix.com.ui.view.popup.team;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.BkListBean;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class DraftSharePopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View contentView;
    private RelativeLayout conSharePop;
    private View conSharePopScrol;
    private View conSharePopLin;
    private ImageView iv_cover,iv_pop_close,ivCode;
    private TextView title,tvSubTitle,tips,tv1,tv2Name;
    private User user;
    private ConstraintLayout con_hb, conErweima, conHaibao;
    private BkListBean.RowsBean rowsBean2;
    /**
     * Receives every share tap; it is called without a null check, so it must be non-null when a
     * share button is tapped.
     */
    private LiveCommentSendClick sendClick;
    private static String shareType;
    private LinearLayout llShareWx;
    private LinearLayout llShareWxfriend;
    private LinearLayout llShareQqkj;
    private LinearLayout llShareSina;
    private static String dataId;

    public DraftSharePopup(Activity activity, BkListBean.RowsBean rowsBean, User user, LiveCommentSendClick sendClick) {
        super(activity);
        this.activity = activity;
        this.sendClick = sendClick;
        this.rowsBean2=rowsBean;
        this.user=user;
        foundPopup();
    }
    private void foundPopup() {
        contentView = View.inflate(activity, R.layout.popup_draft_baike, null);
        setContentView(contentView);
        conSharePop=contentView.findViewById(R.id.con_share_pop);
        conSharePopScrol=contentView.findViewById(R.id.con_share_pop_scrol);
        conSharePopLin=contentView.findViewById(R.id.con_share_pop_lin);
        iv_cover=contentView.findViewById(R.id.iv_cover);
        con_hb=contentView.findViewById(R.id.con_hb);
        tv2Name=contentView.findViewById(R.id.tv2);
        conHaibao=contentView.findViewById(R.id.con_haibao);
        title=contentView.findViewById(R.id.title);
        tvSubTitle=contentView.findViewById(R.id.tv_sub_title);
        iv_pop_close=contentView.findViewById(R.id.iv_pop_close);
        conErweima=contentView.findViewById(R.id.con_erweima);
        ivCode=contentView.findViewById(R.id.iv_code);
        tips=contentView.findViewById(R.id.tips);
        tv1=contentView.findViewById(R.id.tv1);
        llShareWx = (LinearLayout) contentView.findViewById(R.id.ll_share_wx);
        llShareWxfriend = (LinearLayout) contentView.findViewById(R.id.ll_share_wxfriend);
        llShareQqkj = (LinearLayout) contentView.findViewById(R.id.ll_share_qqkj);
        llShareSina = (LinearLayout) contentView.findViewById(R.id.ll_share_sina);
        //生成分享二维码
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);
        // Encodes Constant.ONLOAD into an 80dp by 80dp image with the share_logo bitmap as its
        // logo, with the size converted to pixels through TextUtil.dip2px.
        Bitmap code = CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(activity,80f), TextUtil.dip2px(activity,80f), bitmap);
        ivCode.setImageBitmap(code);
        // Glide loads the row's image URL into the cover asynchronously, tied to the activity's
        // lifecycle.
        Glide.with(activity).load(rowsBean2.getImgUrl()).into(iv_cover);
        // TextUtils.isEmpty covers both null and empty, so a null title or content is set as an
        // empty string.
        title.setText(TextUtils.isEmpty(rowsBean2.getTitle()) ? "" : rowsBean2.getTitle());
        tvSubTitle.setText(TextUtils.isEmpty(rowsBean2.getContent()) ? "" : rowsBean2.getContent());
        // The nickname is set as returned, without the empty check used for title and content, and
        // user must be non-null here.
        tv2Name.setText(user.getNickName());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Full-screen, focusable and outside-touchable with a background set, so the popup takes
        // focus and key input; the adjust-resize mode lets its window shrink when the soft
        // keyboard opens.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //点击监听
        conSharePop.setOnClickListener(this);
        iv_pop_close.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    public interface LiveCommentSendClick{
        public void onSendClick(DraftSharePopup popupWindow, int type, ConstraintLayout con_hb);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The con_share_pop layout and the close icon both dismiss.
            case R.id.con_share_pop:
            case R.id.iv_pop_close:
                dismiss();
                break;
            // Share type numbers are 1 for ll_share_wx, 2 for ll_share_wxfriend, 3 for
            // ll_share_qqkj and 4 for ll_share_sina; the popup stays open after each.
            case R.id.ll_share_wx:
                sendClick.onSendClick(this,1,con_hb);
                break;
            case R.id.ll_share_wxfriend:
                sendClick.onSendClick(this,2,con_hb);
                break;
            case R.id.ll_share_qqkj:
                sendClick.onSendClick(this,3,con_hb);
                break;
            case R.id.ll_share_sina:
                sendClick.onSendClick(this,4,con_hb);
                break;


        }


    }
    /**
     * Shows the popup with bottom gravity, passing contentView as the anchor; a null contentView
     * instead shows a short failure toast.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(activity, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }

    }

}
