/*
 * Shows a monthly sign-in calendar, lets the user page between months, and signs in for today. The
 * year and month fields start at today and move with the arrow buttons; each move asks
 * SignPresenter for that month's records, and signList builds the calendar adapter on the first
 * response and feeds later months into it. The sign-in button sends its request under a blocking
 * dialog, and signIn updates the button and, when today's month is on screen, marks today.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.sign.SignListResponse;
import Fendelix.com.service.presenter.sign.SignPresenter;
import Fendelix.com.service.presenter.sign.SignView;
import Fendelix.com.ui.adapter.sign.AdapterDate;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.sign.SignDate;
import Fendelix.com.util.DateUtil;

import android.app.Activity;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.Date;

public class SignActivity extends MyBaseActivity<SignPresenter> implements SignView,View.OnClickListener{
    ImageView activityAddAddressBack;
    LinearLayout mySignDataSelectLeft;
    TextView mySignDataSelectText;
    LinearLayout mySignDataSelectRight;
    SignDate signDate;
    TextView mySignHaveNum;
    TextView mySignGetPeas;
    Button mySignIn;
    ImageView signRuleImg;

    /**
     * True until the first successful list response, which creates adapterDate; later responses
     * reuse that adapter.
     */
    private boolean isRefresh=true;
    /**
     * Month label built by the arrow buttons, also passed to DateUtil to find the month's first
     * day.
     */
    private String data;
    private int year, month, day;
    private int maxDate;
    private AdapterDate adapterDate;
    private SignListResponse signListResponse;
    private RefreshDialog refreshDialog;

    @Override
    protected SignPresenter createPresenter() {
        return new SignPresenter(this);
    }

    @Override
    public void initView() {
        // DateUtil returns the parts as strings, so each is parsed to int; year and month later
        // follow the month on screen, while day stays today's.
        year = Integer.parseInt(DateUtil.getYear(new Date()));
        month = Integer.parseInt(DateUtil.getMonth(new Date()));
        day = Integer.parseInt(DateUtil.getDay(new Date()));
        mySignDataSelectText.setText(DateUtil.getCurrentYearAndMonth());
        activityAddAddressBack.setOnClickListener(this);
        mySignDataSelectLeft.setOnClickListener(this);
        mySignDataSelectRight.setOnClickListener(this);
    }

    public void refresh() {
        // signListResponse must already hold a response, so this runs only from signList after a
        // 200 status.
        adapterDate=new AdapterDate(this, signListResponse.getSignInList(),DateUtil.getMonthOfDay(year, month), year, month, day);
        signDate.setAdapter(adapterDate);
    }

    @Override
    public void initData() {
        presenter.signList(user.getToken(),year,month);
    }

    @Override
    public void signList(BaseResponse<SignListResponse> listResponseBaseResponse) {
        if(listResponseBaseResponse.getStatus()==200){
            signListResponse=listResponseBaseResponse.getObj();
            if(isRefresh){
                refresh();
                isRefresh=false;
            }else {
                // The arrow buttons set maxDate and data before requesting a month, so a later
                // response reaches here with both filled in.
                adapterDate.addList(signListResponse.getSignInList(),maxDate, DateUtil.getFirstDayOfMonth(data), year, month, day);
            }
            // A sign-in flag of 1 greys the button and removes its listener; any other value
            // re-enables it.
            if(signListResponse.getSignIn()==1){
                mySignIn.setBackground(getDrawable(R.drawable.shape_f5f5f5_17));
                mySignIn.setOnClickListener(null);
            }else {
                mySignIn.setBackground(getDrawable(R.drawable.fade_orange_left));
                mySignIn.setOnClickListener(this);
            }
            // The count is the number of records in the returned month's list.
            mySignHaveNum.setText(signListResponse.getSignInList().size()+"天");
            mySignGetPeas.setText(Html.fromHtml(signListResponse.getGiveMessage()));
            // The rule image is loaded only when a URL is present, so an empty one leaves the view
            // untouched.
            if(!TextUtils.isEmpty(signListResponse.getRuleImageUrl()))
            Glide.with(this).load(signListResponse.getRuleImageUrl()).into(signRuleImg);
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,listResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void signIn(BaseResponse signInResponse) {
        // The dialog may already be gone, since the 2-second timer in onClick also dismisses it.
        if(refreshDialog.isShowing())
            refreshDialog.dismiss();
        if(signInResponse.getStatus()==200){
            ToastMessage(R.mipmap.toast_succee,Toast.LENGTH_LONG,signInResponse.getMsg());
            mySignIn.setBackground(getDrawable(R.drawable.shape_f5f5f5_17));
            mySignIn.setOnClickListener(null);
            // Today's cell is marked only when the viewed year and month are today's; the index is
            // zero-based, so the 15th becomes 14.
            if(year==Integer.parseInt(DateUtil.getYear(new Date()))
                    && month==Integer.parseInt(DateUtil.getMonth(new Date()))){
            adapterDate.signDate(Integer.parseInt(DateUtil.getDay(new Date()))-1);
            // Addition runs left to right before the string join, so a list of 5 shows "6天".
            mySignHaveNum.setText(signListResponse.getSignInList().size()+1+"天");
            }
        }else {
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,signInResponse.getMsg());
            // A failed attempt restores the listener that onClick removed, so the user can try
            // again.
            mySignIn.setOnClickListener(this);
        }
    }

    @Override
    protected Activity getActivity(){return this;}

    @Override
    protected boolean isBlack(){return false;}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_add_address_back:
                finishActivity();
                break;
            case R.id.my_sign_data_select_left:
                // year is computed from the old month, so it must change before month does.
                year = DateUtil.getYear(year, month, false);
                month = DateUtil.getMonth(month, false);
                data = year + "年" + month + "月";
                maxDate = DateUtil.getMonthOfDay(year, month);
                mySignDataSelectText.setText(data);
                presenter.signList(user.getToken(),year,month);
                break;
            case R.id.my_sign_data_select_right:
                year = DateUtil.getYear(year, month, true);
                month = DateUtil.getMonth(month, true);
                data = year + "年" + month + "月";
                maxDate = DateUtil.getMonthOfDay(year, month);
                mySignDataSelectText.setText(data);
                presenter.signList(user.getToken(),year,month);
                break;
            case R.id.my_sign_in:
                // Removing the listener first stops repeat taps from sending a second request
                // while this one is pending.
                mySignIn.setOnClickListener(null);
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // The dialog is dismissed after 2000 ms even if no response has arrived, so it
                // does not block the screen indefinitely.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing())
                            refreshDialog.dismiss();
                    }
                }, 2000);
                presenter.signIn(user.getToken());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_sign;
    }
}
