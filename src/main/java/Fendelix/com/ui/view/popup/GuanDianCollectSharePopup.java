/*
 * Builds a share poster from one collected-viewpoint row and shows it full screen with four share
 * targets. The constructor stores the activity, the row and the callback, and foundPopup inflates
 * popup_share_guandian. foundPopup then fills the book title, content, brief and author, loads
 * images with Glide, and draws a QR code for Constant.ONLOAD with the share logo. Each share row
 * calls onSendClick with a type code from 1 to 4 and the conBody layout. A tap on con_share_pop
 * dismisses the window.
 */
package Fendelix.com.ui.view.popup;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.find.ViewCollectListRes;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class GuanDianCollectSharePopup extends PopupWindow implements View.OnClickListener {

    private  LiveCommentSendClick sendClick;
    /**
     * The row must not be null and must have a book, because foundPopup reads both without checks.
     */
    private final ViewCollectListRes.RowsBean rowsBean2;
    private Activity activity;
    private View contentView;
    private static String shareType, dataId;

    private ImageView tvChakan,ivPopClose,ivBook,ivBook2,ivCode;
    private ConstraintLayout conSharePop,conHb,conBook,conErweima,conBody;

    private LinearLayout llShareWx,llShareWxfriend,llShareQqkj,llShareSina;
    private TextView tvBookName,tvContent,tvBookName2,tvBrief,tvAuth,tips,tv1,tv2;

    public GuanDianCollectSharePopup(Activity activity, ViewCollectListRes.RowsBean rowsBean2,
                                     LiveCommentSendClick clear) {
        super(activity);
        this.activity = activity;
        this.sendClick = clear;
        this.rowsBean2 = rowsBean2;
        foundPopup();
    }



    private void foundPopup() {
        contentView = View.inflate(activity, R.layout.popup_share_guandian, null);
        setContentView(contentView);
        // With clipping off, the window may extend past the screen bounds, for example under the
        // status bar.
        setClippingEnabled(false);
        setWidth(LayoutParams.MATCH_PARENT);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        setHeight(size.y);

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

        llShareWx.setOnClickListener(this);
        llShareWxfriend.setOnClickListener(this);
        llShareQqkj.setOnClickListener(this);
        llShareSina.setOnClickListener(this);


        // The QR code encodes Constant.ONLOAD as a square 80 dp bitmap, with share_logo decoded
        // from resources and passed as the logo image.
        tvChakan.setImageBitmap(CodeUtils.createImage(Constant.ONLOAD, TextUtil.dip2px(activity,80), TextUtil.dip2px(activity,80),
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_logo)));


        Glide.with(activity).load(rowsBean2.getImgUrl()).into(ivBook);


        ViewCollectListRes.RowsBean.BookBean bookBean = rowsBean2.getBook();
        // TextUtils.isEmpty treats null and "" alike and both give an empty label; a title "X"
        // shows as "《X》".
        tvBookName.setText(TextUtils.isEmpty(bookBean.getTitle()) ? "" : "《" + bookBean.getTitle() + "》");
        tvContent.setText(TextUtils.isEmpty(rowsBean2.getContent()) ? "" : rowsBean2.getContent());
        tvBookName2.setText(TextUtils.isEmpty(bookBean.getTitle()) ? "" : "《" + bookBean.getTitle() + "》");
        tvBrief.setText(TextUtils.isEmpty(bookBean.getBrief()) ? "" : bookBean.getBrief());
        tvAuth.setText(TextUtils.isEmpty(bookBean.getAuthor()) ? "" : bookBean.getAuthor());
        Glide.with(activity).load(rowsBean2.getImgUrl()).into(ivBook);
        Glide.with(activity).load(bookBean.getCoverUrl()).into(ivBook2);

        // Both close controls are hidden, so the user closes the poster by tapping con_share_pop,
        // touching outside or pressing back.
        ivPopClose.setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_pop_close).setVisibility(View.GONE);

        // These calls replace the width and height set earlier, so the window matches its parent
        // in both directions.
        setWidth(LayoutParams. MATCH_PARENT);
        setHeight(LayoutParams. MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        conSharePop.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }



    /**
     * catchV receives conBody, the poster area.
     */
    public interface LiveCommentSendClick{
        void onSendClick(GuanDianCollectSharePopup byFeeDialog,
                         int shareType, ConstraintLayout catchV);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id. iv_pop_close:
            // iv_pop_close shares this branch, but the icon is hidden and has no listener
            // registered.
            case R.id. con_share_pop:
                dismiss();
                break;

            case R.id. ll_share_wx:
                // The codes are 1 for ll_share_wx, 2 for ll_share_wxfriend, 3 for ll_share_qqkj
                // and 4 for ll_share_sina. The popup stays open after these calls, and the
                // callback gets it so it can dismiss it.
                sendClick.onSendClick(this,1,conBody);
                break;
            case R.id. ll_share_wxfriend:
                sendClick.onSendClick(this,2,conBody);
                break;
            case R.id. ll_share_qqkj:
                sendClick.onSendClick(this,3,conBody);
                 break;
            case R.id. ll_share_sina:
                sendClick.onSendClick(this,4,conBody);
                break;
        }
    }



    public  void showReveal(){
        if(contentView==null){
            Toast.makeText(activity, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
         // Because the size matches the parent, anchoring at the bottom with zero offsets fills
         // the screen.
         showAtLocation(contentView,
                Gravity.BOTTOM, 0, 0);
    }
}
