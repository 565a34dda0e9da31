/*
 * Shows a code image and a title fetched through HandelPresenter and lets the user save that image
 * to the gallery. initData asks the presenter for the data, and the presenter answers through the
 * HandelView callback getHandel. That callback loads the image URL into activityContactUsCode with
 * Glide and sets the title text, or shows a toast on a non-200 status. The save button snapshots
 * whatever the image view currently draws, so saving before the image has loaded stores the view
 * as it stands at that moment.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.HandleResponse;
import Fendelix.com.service.presenter.handel.HandelPresenter;
import Fendelix.com.service.presenter.handel.HandelView;
import Fendelix.com.util.ImageUtil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.Date;

public class ContactUsActivity extends MyBaseActivity<HandelPresenter>  implements View.OnClickListener,HandelView
{

    /**
     * These four views are assigned by ContactUsActivity_ViewBinding and are null before binding
     * and after unbind, so initView must run after binding.
     */
    ImageView activityContactUsBack;
    Button activityContactUsSave;
    ImageView activityContactUsCode;
    TextView activityContactUsName;

    @Override
    protected HandelPresenter createPresenter()
    {
        return new HandelPresenter(this);
    }

    @Override
    public void initView()
    {
        activityContactUsBack.setOnClickListener(this);
        activityContactUsSave.setOnClickListener(this);
    }

    @Override
    public void initData()
    {
        presenter.getHandel();
    }

    @Override
    protected Activity getActivity()
    {
        return this;
    }

    @Override
    protected int getRootId()
    {
        return R.id.activity_contact_us;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_contact_us;
    }

    @Override
    protected boolean isBlack()
    {
        return true;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()){

            case R.id.activity_contact_us_back:
                finishActivity();
                break;
            case R.id.activity_contact_us_save:
                // Ignore further taps for two seconds while the image is saved
                activityContactUsSave.setOnClickListener(null);
                // The Handler is created inside onClick on the UI thread, so the listener is
                // restored on that thread 2000 ms later.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        activityContactUsSave.setOnClickListener(ContactUsActivity.this);
                    }
                }, 2000L);
                saveImage();
                break;

        }
    }
    public void saveImage(){
        // Turning the drawing cache on lets getDrawingCache render the view into a bitmap. The
        // copy is taken before the cache is switched off, because switching it off discards that
        // cached bitmap.
        activityContactUsCode.setDrawingCacheEnabled(true);
        Bitmap codeBitmap = Bitmap.createBitmap(activityContactUsCode.getDrawingCache());
        activityContactUsCode.setDrawingCacheEnabled(false);

        // The file name is "code" plus the current time in milliseconds, so a save at time 1000 is
        // named code1000, and two saves get different names unless they fall in the same
        // millisecond.
        ImageUtil.saveBmp2Gallery(this, codeBitmap, "code" + new Date().getTime());

    }

    @Override
    public void getHandel(BaseResponse<HandleResponse> baseResponse)
    {
        if (baseResponse.getStatus() == 200){
            // An empty URL skips the image load and leaves the current image in place, but the
            // title below is still set from the same response.
            if (!TextUtils.isEmpty(baseResponse.getObj().getImgUrl())){
                Glide.with(this).load(baseResponse.getObj().getImgUrl()).into(activityContactUsCode);
            }
            activityContactUsName.setText(baseResponse.getObj().getTitle());
        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_LONG,baseResponse.getMsg());
        }
    }
}
