/*
 * Builds a full-screen share sheet for one viewpoint entry: it fills a card with the entry's
 * image, text and book details plus a QR code, then waits for a tap. Taps on one of the four share
 * rows are forwarded to the LiveCommentSendClick given at construction, with a channel code and
 * the card body view, while a tap on the backdrop dismisses. All views are found and filled once
 * in foundPopup, called from the constructor, so showReveal only has to place the window. The row
 * passed in is read only during that setup, so later changes to it do not reach the views.
 */
package Fendelix.com.ui.view.popup;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.ViewPointListRes;
import Fendelix.com.ui.view.JustifyTextViewFinally;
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

public class GuanDianSharePopup extends PopupWindow implements View.OnClickListener {
    private static String dataId;
    private static String shareType;
    /**
     * The viewpoint row shown; it is assigned before foundPopup runs because that method reads it
     * straight away.
     */
    private final ViewPointListRes.RowsBean rowsBean2;
    private Activity activity;
    //    与操作接口界面关联
    private LiveCommentSendClick sendClick;
    private View contentView;

    //popup 的控件
    private ConstraintLayout conSharePop;
    private ConstraintLayout conHb;
    private ConstraintLayout conBook;
    private ImageView ivBook;
    private JustifyTextViewFinally tvContent;
    private TextView tvBookName;
    private ImageView tvChakan;
    private ImageView ivPopClose;
    private ImageView ivBook2;
    private TextView tvBookName2;
    private TextView tvBrief;
    private TextView tvAuth;
    private ConstraintLayout conErweima;
    private ImageView ivCode;
    private TextView tv2;
    private TextView tips;
    private TextView tv1;
    private LinearLayout llShareWx;
    private LinearLayout llShareWxfriend;
    private LinearLayout llShareQqkj;
    private LinearLayout llShareSina;
    /**
     * Card body handed to the callback with each share tap, so the caller receives the view that
     * holds the filled-in card.
     */
    private ConstraintLayout conBody;

    /**
     * The field assignments must come before foundPopup, since it reads activity and rowsBean2
     * while building the views.
     */
    public GuanDianSharePopup(Activity activity, ViewPointListRes.RowsBean rowsBean2, LiveCommentSendClick contentSendClick) {
        super(activity);
        this.activity = activity;
        this.sendClick = contentSendClick;
        this.rowsBean2=rowsBean2;
        foundPopup();
    }

    private void foundPopup() {
        contentView = View.inflate(activity, R.layout.popup_share_guandian, null);
        setContentView(contentView);
        // With clipping off, the window may extend past the screen bounds instead of being fitted
        // inside them.
        this.setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        setHeight(point.y);
        //        控件找到
        conSharePop = contentView.findViewById(R.id.con_share_pop);
        conHb = contentView.findViewById(R.id.con_hb);
        conBody = contentView.findViewById(R.id.con_body);
        ivPopClose = contentView.findViewById(R.id.iv_pop_close);
        ivBook = contentView.findViewById(R.id.iv_book);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvBookName = contentView.findViewById(R.id.tv_book_name);
        tvChakan = contentView.findViewById(R.id.tv_chakan);
        conBook = contentView.findViewById(R.id.con_book);
        ivBook2 = contentView.findViewById(R.id.iv_book2);
        tvBookName2 = contentView.findViewById(R.id.tv_book_name2);
        tvBrief = contentView.findViewById(R.id.tv_brief);
        tvAuth = contentView.findViewById(R.id.tv_auth);
        conErweima = contentView.findViewById(R.id.con_erweima);
        ivCode = contentView.findViewById(R.id.iv_code);
        tv2 = contentView.findViewById(R.id.tv2);
        tips = contentView.findViewById(R.id.tips);
        tv1 = contentView.findViewById(R.id.tv1);
        llShareWx = contentView.findViewById(R.id.ll_share_wx);
        llShareWxfriend = contentView.findViewById(R.id.ll_share_wxfriend);
        llShareQqkj = contentView.findViewById(R.id.ll_share_qqkj);
        llShareSina = contentView.findViewById(R.id.ll_share_sina);

        //设置点击事件
        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);

        //二维码生成
        Bitmap mBitmap= BitmapFactory.decodeResource(
                activity.getResources(), R.mipmap.share_logo);
        // The QR payload is Constant.ONLOAD followed by a query with type 4 and the row id; for
        // example, id 57 gives the suffix ?type=4&id=57. The code is rendered as an 80dp by 80dp
        // bitmap, converted to pixels for this screen, with the share logo passed in as its center
        // image.
        Bitmap mTwoDimension = CodeUtils.createImage(Constant.ONLOAD+"?type=4&id="+rowsBean2.getId(), TextUtil.dip2px(activity, 80),TextUtil.dip2px(activity, 80), mBitmap);
        tvChakan.setImageBitmap(mTwoDimension);
        Glide.with(activity).load(rowsBean2.getImgUrl()).into(ivBook);
        // getBook() is dereferenced below without a null check, so the row must carry a book.
        ViewPointListRes.RowsBean.BookBean book = rowsBean2.getBook();
        // Null or empty fields become empty text. The first title view wraps the title in
        // book-title brackets, so a title X shows as 《X》, while tvBookName2 shows it bare.
        tvBookName.setText(TextUtils.isEmpty(book.getTitle())?"":"《"+book.getTitle()+"》");
        tvContent.setText(TextUtils.isEmpty(rowsBean2.getContent())?"":""+rowsBean2.getContent());
        tvBookName2.setText(TextUtils.isEmpty(book.getTitle())?"":""+book.getTitle());
        tvBrief.setText(TextUtils.isEmpty(book.getBrief())?"":book.getBrief());
        tvAuth.setText(TextUtils.isEmpty(book.getAuthor())?"":book.getAuthor());
        Glide.with(activity).load(rowsBean2.getImgUrl()).into(ivBook);
        Glide.with(activity).load(book.getCoverUrl()).into(ivBook2);
        // The close button and its word stay hidden, so a tap on the backdrop is the visible way out.
        ivPopClose.setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_pop_close).setVisibility(View.GONE);

        //        popup的基本设置
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus together with a non-null background lets the back key and touches outside the
        // content dismiss the window.
        setFocusable(true); //可聚焦
        setOutsideTouchable(true);//外面可触摸
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
//        popup  点击事件
        conSharePop.setOnClickListener(this);
        //    popup 销毁监听
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pop_close:
                //销毁
                dismiss();
                break;
            // The outer layout fills the window, so a tap that no inner view consumes lands here
            // and closes the popup.
            case R.id.con_share_pop:
                //销毁
                dismiss();
                break;
            // Each share row sends its own fixed channel code, 1 to 4 in the order of these cases,
            // together with the card body. These rows do not dismiss the popup themselves.
            case R.id.ll_share_wx:
//                1 微信
                sendClick.onSendClick(this, 1, conBody);
                break;
            case R.id.ll_share_wxfriend:
//                2 微信朋友圈
                sendClick.onSendClick(this, 2, conBody);
                break;
            case R.id.ll_share_qqkj:
//                3 qq空间
                sendClick.onSendClick(this, 3, conBody);
                break;
            case R.id.ll_share_sina:
//                4 新浪微博
                sendClick.onSendClick(this, 4, conBody);
                break;
        }
    }

    /**
     * Shows a toast and returns when setup left no content view. Otherwise the window, already
     * MATCH_PARENT in both directions, is placed bottom-aligned with zero offsets.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(activity, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    //    对外接口
    public interface LiveCommentSendClick {
        /**
         * position carries the channel code 1 to 4 rather than a list index, and the third
         * argument is the card body view. The popup is still open when this is called, so the
         * receiver decides when to dismiss it.
         */
        void onSendClick(GuanDianSharePopup popup, int position, ConstraintLayout ivWriteComment);
    }
}
