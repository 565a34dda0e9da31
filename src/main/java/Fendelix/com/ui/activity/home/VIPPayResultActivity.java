/*
 * Shows the outcome of a purchase and reports it back to the caller. initView reads "status" and
 * "bookId" from the launching intent: status 200 shows the success panel and sets isBuy to 1, and
 * any other value shows the failure panel with isBuy 0. The back arrow, the hardware back key and
 * the go-order button finish with result code 103, carrying isBuy. The retry button asks the
 * presenter to buy again, and the reply arrives in BookBuy, which redraws the panels by the same
 * rule. The view fields are filled by VIPPayResultActivity_ViewBinding, so any code touching them
 * must run after binding.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.home.AlreadyAnswerRes;
import Fendelix.com.service.entity.home.BookAudioRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.home.BookUnilistRes;
import Fendelix.com.service.entity.home.BookViderPlayResponse;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;
import Fendelix.com.service.entity.home.FristUnitRes;
import Fendelix.com.service.entity.home.ThoughtListRes;
import Fendelix.com.service.entity.home.UniDetailsRes;
import Fendelix.com.service.entity.record.UserAsset;
import Fendelix.com.service.presenter.home.BookDetailsPresenter;
import Fendelix.com.service.presenter.home.BookDetailsView;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class VIPPayResultActivity extends MyBaseActivity<BookDetailsPresenter>implements BookDetailsView {
    /**
     * The view fields from here down are assigned by the binding class and set back to null by its
     * unbind.
     */
    StatusBarHeightView statusView;
    ImageView ivBack;
    ConstraintLayout conHead;
    ImageView ivSucc;
    TextView tvPaySucc;
    TextView tvTips;
    TextView tvBackVip;
    TextView tvGoOrder;
    ConstraintLayout conPaySucc;
    ImageView ivFail;
    TextView tvPayFail;
    TextView tvBack;
    ConstraintLayout conPayFail;
    ConstraintLayout payResult;
    /**
     * Holds the intent's value first (0 when the extra is missing), then is overwritten by each
     * BookBuy response; only 200 counts as success.
     */
    private int status;
    private String bookId;
    /**
     * Set to 1 only after a 200 status and 0 otherwise; this is what the caller receives under the
     * "isBuy" extra.
     */
    private int isBuy=0;
    /**
     * Passes this activity, which implements BookDetailsView, to the presenter; the retry path
     * relies on the purchase reply coming back through BookBuy.
     */
    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }

    /**
     * Example: status 500 with bookId "x" gives the failure panel, isBuy 0 and the failure text
     * hidden. With no extras, status reads 0, so the failure panel shows with its text visible.
     */
    @Override
    public void initView() {
        Intent intent=getIntent();
        status=intent.getIntExtra("status",0);
        bookId=intent.getStringExtra("bookId");
        if (status==200){//成功
            isBuy=1;
            conPaySucc.setVisibility(View.VISIBLE);
            conPayFail.setVisibility(View.GONE);
        }else {//失败
            isBuy=0;
            conPaySucc.setVisibility(View.GONE);
            conPayFail.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for null as well as "", so the failure text stays visible
            // only when no bookId was passed.
            if (!TextUtils.isEmpty(bookId))
            {
                tvPayFail.setVisibility(View.GONE);
                tvPayFail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getRootId() {
        return R.id.pay_result;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay_result;
    }

    /**
     * Receives clicks from the five views the binding class wires: iv_back, tv_back, tv_back_vip,
     * tv_go_order and tv_repay.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Always reports the outcome before finishing, in the same way as the back key in
            // onKeyDown, so the caller sees isBuy however the user leaves.
            case R.id.iv_back:
                Intent intent=new Intent();
                intent.putExtra("isBuy", isBuy);
                setResult(103,intent);
                finishActivity();
                break;
            // Both return buttons hand MainActivity.class to finishisJustHave, but only when a
            // bookId is present; otherwise the tap does nothing.
            case R.id.tv_back:
            case R.id.tv_back_vip:
                if (!TextUtils.isEmpty(bookId))
                {
                    finishisJustHave(MainActivity.class);
                }
                break;
            // Gives the same result as the back arrow, but is ignored when bookId is null or
            // empty.
            case R.id.tv_go_order:
                if (!TextUtils.isEmpty(bookId))
                {
                    Intent intent1=new Intent();
                    intent1.putExtra("isBuy", isBuy);
                    setResult(103,intent1);
                    finishActivity();
                }
                break;
            // Retries the purchase with the current user's token; the screen changes only when the
            // reply reaches BookBuy.
            case R.id.tv_repay:
                if (!TextUtils.isEmpty(bookId))
                {
                    presenter.BookBuy(user.getToken(),  bookId);
                }
                break;
        }
    }

    /**
     * These BookDetailsView callbacks, down to reportCreate, are required by the interface but do
     * nothing on this screen; only BookBuy reacts.
     */
    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> response) {

    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> response) {

    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> response) {

    }

    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> response) {

    }

    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> response) {

    }

    @Override
    public void bookCollectAdd(BaseResponse response) {

    }

    @Override
    public void bookCollectDelete(BaseResponse response) {

    }

    /**
     * The reply's status replaces the stored one, and the panels and isBuy are recomputed as in
     * initView. A 200 here switches a failure screen to success, so the next exit reports isBuy 1.
     */
    @Override
    public void BookBuy(BaseResponse response) {
        status=response.getStatus();
        if (status==200){//成功
            isBuy=1;
            conPaySucc.setVisibility(View.VISIBLE);
            conPayFail.setVisibility(View.GONE);
        }else {//失败
            isBuy=0;
            conPaySucc.setVisibility(View.GONE);
            conPayFail.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bookId))
            {
                tvPayFail.setVisibility(View.GONE);
                tvPayFail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void userasset(BaseResponse<UserAsset> response) {

    }

    @Override
    public void fqAsset(BaseResponse<FaqAsset> response) {

    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> response, boolean flag, int clickPlay) {

    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse response) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> response) {

    }

    @Override
    public void learnBookRecordVideoPlay(BaseResponse response) {

    }

    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> response, int flag) {

    }

    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> response) {

    }

    @Override
    public void thoughtLikeLike(BaseResponse response, int flag, int trim, int pos) {

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse response, int flag, int trim, int pos) {

    }

    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> response) {

    }

    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> response) {

    }

    @Override
    public void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run after
        // the 103 result is set.
        if (keyCode==KeyEvent.KEYCODE_BACK)
        {
            Intent intent=new Intent();
            intent.putExtra("isBuy", isBuy);
            setResult(103,intent);
            finishActivity();
            return true;
        }
        // Only the back key is consumed; every other key reaches the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
