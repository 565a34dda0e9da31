/*
 * Builds a full-screen share popup for one list row. It shows a poster with the row's image, title
 * and content, the user's nickname and a QR code that carries the row's id. The constructor stores
 * its inputs and calls foundPopup, which inflates the layout, sizes the cover from the screen
 * width, fills the poster and wires the clicks, so the row and user must be non-null at
 * construction. showReveal then displays the popup at the bottom of the screen. The background,
 * the close icon and the back image dismiss it. The four share rows call LiveCommentSendClick with
 * this popup, a code from 1 to 4 and the poster container, and the caller performs the share.
 */
package Fendelix.com.ui.view.popup;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.BkListBean;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.ui.view.ZQImageViewRoundOval;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class BaiKeSharePopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;

    private View contentView;

    private LiveCommentSendClick sendClick;
    private BkListBean.RowsBean rowsBean2;
    /**
     * The poster container, passed unchanged to the callback with each share click.
     */
    private ConstraintLayout con_hb;

    private static String shareType;
    private static String dataId;
    private User user;

    /**
     * 分享
     */
    public BaiKeSharePopup(final Activity context, BkListBean.RowsBean rowsBean, User user, LiveCommentSendClick sendClick) {
        super(context);
        this.activity = context;
        this.sendClick = sendClick;
        this.rowsBean2 = rowsBean;
        this.user = user;
        foundPopup();
    }

    private ConstraintLayout conSharePop;
    private ZQImageViewRoundOval iv_cover;
    private ImageView ivPopClose;
    private TextView title;

    private ConstraintLayout conHaibao, con_erweima;
    private LinearLayout llShareWx, llShareWxfriend, llShareSina, llShareQqkj;

    private TextView tv2Name;
    private ImageView llShareBack;

    private TextView tips, tv1;

    private ImageView ivCode;
    private TextView tvSubTitle;

    private void foundPopup() {
        // Inflated without a parent, so the popup's own width and height settings decide the
        // content's size.
        contentView = View.inflate(activity, R.layout.popup_share_baike, null);
        setContentView(contentView);
        // Turning clipping off lets the popup reach past the screen edges so it can cover the full
        // height.
        setClippingEnabled(false);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Display d = activity.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        android.graphics.Point point = new android.graphics.Point();
        d.getSize(point);
        // point is kept after this step: its width is used below to size the cover. These first
        // width and height calls are replaced by the FILL_PARENT calls further down.
        setHeight(point.y);

        conSharePop = (ConstraintLayout) contentView.findViewById(R.id.con_share_pop);
        iv_cover = (ZQImageViewRoundOval) contentView.findViewById(R.id.iv_cover);
        con_hb = (ConstraintLayout) contentView.findViewById(R.id.con_hb);
        tv2Name = (TextView) contentView.findViewById(R.id.tv2);
        conHaibao = (ConstraintLayout) contentView.findViewById(R.id.con_haibao);
        title = (TextView) contentView.findViewById(R.id.title);
        tvSubTitle = (TextView) contentView.findViewById(R.id.tv_sub_title);
        ivPopClose = (ImageView) contentView.findViewById(R.id.iv_pop_close);
        con_erweima = (ConstraintLayout) contentView.findViewById(R.id.con_erweima);
        ivCode = (ImageView) contentView.findViewById(R.id.iv_code);

        tips = (TextView) contentView.findViewById(R.id.tips);
        tv1 = (TextView) contentView.findViewById(R.id.tv1);


        llShareWx = (LinearLayout) contentView.findViewById(R.id.ll_share_wx);
        llShareWxfriend = (LinearLayout) contentView.findViewById(R.id.ll_share_wxfriend);
        llShareQqkj = (LinearLayout) contentView.findViewById(R.id.ll_share_qqkj);
        llShareSina = (LinearLayout) contentView.findViewById(R.id.ll_share_sina);
        // This id is cast to ImageView here, so the view the layout holds under con_haibao_back
        // must be an ImageView, or this cast throws.
        llShareBack = (ImageView) contentView.findViewById(R.id.con_haibao_back);

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo);

        //二维码
        Bitmap shareCode = CodeUtils.createImage(Constant.ONLOAD + "?type=" + 5 + "&id=" + rowsBean2.getId(), TextUtil.dip2px(activity, 80), TextUtil.dip2px(activity, 80), bitmap);
        ivCode.setImageBitmap(shareCode);
        iv_cover.setType(1);
        // The cover is the screen width less 60 dp. For example, if dip2px gives 180 for 60 dp on
        // a 1080-pixel-wide screen, the cover is 900 pixels wide.
        int myWidth = point.x - TextUtil.dip2px(activity, 60);
        ViewGroup.LayoutParams viewgroup = iv_cover.getLayoutParams();
        viewgroup.width = myWidth;
        // The width is fixed and the height wraps the loaded image. The height is bounded by a
        // maximum of ten widths, which is 9000 pixels for a 900-pixel cover.
        viewgroup.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        iv_cover.setLayoutParams(viewgroup);
        iv_cover.setMaxWidth(myWidth);
        iv_cover.setMaxHeight(myWidth * 10);



        // The image is loaded after sizing so that Glide fits it to the layout set above. The load
        // is asynchronous, so the image can arrive after the popup is shown.
        Glide.with(activity).load(rowsBean2.getImgUrl()).into(iv_cover);
        // The back image is hidden here, but its listener is still set below, so it dismisses the
        // popup if it is ever made visible.
        llShareBack.setVisibility(View.GONE);

        // A null or an empty title or content both display as an empty string.
        title.setText(TextUtils.isEmpty(rowsBean2.getTitle()) ? "" : rowsBean2.getTitle());
        tvSubTitle.setText(TextUtils.isEmpty(rowsBean2.getContent()) ? "" : rowsBean2.getContent());

        // The nickname is read from user right away, so user must not be null.
        tv2Name.setText(user.getNickName());

        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background drawable lets outside touches and the back key dismiss the popup on older
        // platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        conSharePop.setOnClickListener(this);
        ivPopClose.setOnClickListener(this);
        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        llShareBack.setOnClickListener(this);

        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id. Any id without a case does nothing.
        switch (v.getId()) {
            case R.id.con_share_pop:
            case R.id.con_haibao_back:
            case R.id.iv_pop_close:
                // Dismissal happens only for these three ids. Share clicks keep the popup open and
                // give the callback this popup so that it can close it.
                dismiss();
                break;
            //微信好友 1
            case R.id.ll_share_wx:
                // Every share kind passes the same con_hb container; only the integer code
                // differs.
                sendClick.onSendClick(this, 1, con_hb);
                break;
            //微信朋友圈
            case R.id.ll_share_wxfriend:
                sendClick.onSendClick(this, 2, con_hb);
                break;
            //qq空间
            case R.id.ll_share_qqkj:
                sendClick.onSendClick(this, 3, con_hb);
                break;
            //微博
            case R.id.ll_share_sina:
                sendClick.onSendClick(this, 4, con_hb);
                break;
        }
    }

    /**
     * The toast path runs only if contentView was left null during construction. Otherwise the
     * popup is anchored at the bottom edge with zero offsets.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(activity, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Implemented by the caller to run a share. shareType is the code 1 to 4 set in onClick, and
     * conHaibao receives con_hb.
     */
    public interface LiveCommentSendClick {
        void onSendClick(BaiKeSharePopup closePopup, int shareType, ConstraintLayout conHaibao);
    }
}
