/*
 * Shows the signed-in user's grade page: a profile header, five grade markers placed along a
 * track, a bar filled in proportion to the user's growth points, and five tabs that each show one
 * grade's description. initData builds the header, markers and bar from the locally held user
 * object. initView wires the click listeners and asks the presenter for grade details, which
 * arrive in gradeInfo. gradeInfo stores the response in the shared gradeInfoRsponse field, and
 * onClick reads its grade list, so tab clicks do nothing until a list has been loaded.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.FriendDetailsResponse;
import Fendelix.com.service.entity.GradeInfoRsponse;
import Fendelix.com.service.presenter.grade.GradeInfoPresenter;
import Fendelix.com.service.presenter.grade.GradeInfoView;
import Fendelix.com.ui.adapter.FriendDetailsAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.TextUtil;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyGradeActivity extends MyBaseActivity<GradeInfoPresenter> implements View.OnClickListener, GradeInfoView {


    private FriendDetailsAdapter friendDetailsAdapter;
    private List<FriendDetailsResponse.HonorListBean> listBeans = new ArrayList<>();

    ImageView activityPersonalCenterBack;

    LinearLayout activityPersonalCenterHead;
    AvatarImageView activityPersonalCenterIcon;
    TextView activityPersonalCenterName;
    ImageView activityPersonalCenterGrade;
    TextView activityPersonalCenterQm;
    LinearLayout activityPersonalCenterImg2;
    View activityPersonalCenterImg1;
    View activityPersonalCenterImg;
    TextView activityMyGrade01;
    TextView activityMyGrade02;
    TextView activityMyGrade03;
    TextView activityMyGrade04;
    TextView activityMyGrade05;
    TextView activityMyGradeIntroduce;
    ImageView activityMyGradeImg;
    LinearLayout activityMyGrade;

    /**
     * Starts as an empty instance rather than null, so onClick can call getGradeList on it before
     * any response arrives.
     */
    private GradeInfoRsponse gradeInfoRsponse=new GradeInfoRsponse();
    private int width1 = 0;
    private int width2 = 0;
    private int width3 = 0;
    private int width4 = 0;

    @Override
    protected GradeInfoPresenter createPresenter() {
        return new GradeInfoPresenter(this);
    }

    @Override
    public void initView() {
        activityPersonalCenterBack.setOnClickListener(this);
        activityMyGrade01.setOnClickListener(this);
        activityMyGrade02.setOnClickListener(this);
        activityMyGrade03.setOnClickListener(this);
        activityMyGrade04.setOnClickListener(this);
        activityMyGrade05.setOnClickListener(this);
        // The grade details come back through gradeInfo, which fills the rule image and the first
        // description.
        presenter.gradeInfo(user.getToken());
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(user.getAvatar()))
            Glide.with(this).load(user.getAvatar()).into(activityPersonalCenterIcon);
        activityPersonalCenterName.setText(user.getNickName());
        activityPersonalCenterGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // Both branches make the signature line visible; a null or empty signature shows
        // placeholder text instead of the user's own.
        if(!TextUtils.isEmpty(user.getSignature())){
            activityPersonalCenterQm.setText("个性签名: "+user.getSignature());
            activityPersonalCenterQm.setVisibility(View.VISIBLE);
        }else{
            activityPersonalCenterQm.setVisibility(View.VISIBLE);
            activityPersonalCenterQm.setText("个性签名: 暂未设置");
        }


        // Cleared first so that running initData again rebuilds the five markers instead of
        // appending another five.
        activityPersonalCenterImg2.removeAllViews();
        BigDecimal dimen1=new BigDecimal(625);
        BigDecimal dimen2=new BigDecimal(5000);
        // dpPerPoint = 625 / 5000 = 0.125 at scale 3, i.e. 0.125 dp per growth point. A full bar of 5000
        // points is 625 dp.
        BigDecimal dpPerPoint=dimen1.divide(dimen2,3,BigDecimal.ROUND_HALF_UP);

        for (int i = 0; i < 5; i++) {
            // Each marker comes from its own inflation with no parent and joins the row only at
            // the end of the loop.
            View view = LayoutInflater.from(this).inflate(R.layout.adapter_growth_img_item, null);
            LinearLayout adapterGrowthImgItem = view.findViewById(R.id.adapter_growth_img_item);
            ImageView adapterInvitePrizeItemImg = (ImageView) view.findViewById(R.id.adapter_invite_prize_item_img);
            TextView adapterGrowthImgItemGrade = (TextView) view.findViewById(R.id.adapter_growth_img_item_grade);
            TextView adapterGrowthNumItemText = (TextView) view.findViewById(R.id.adapter_growth_num_item_text);
            // The cast requires the item to sit inside a RelativeLayout in
            // adapter_growth_img_item; its left margin sets where the marker lands along the
            // track.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)adapterGrowthImgItem.getLayoutParams();

            // Marker i stands for grade i+1. The first sits at the track start; each later one is
            // offset by its point threshold scaled to dp, less 70 dp (78 for the last).
            if(i==0){
                adapterGrowthImgItemGrade.setText("初征");
                layoutParams.setMargins(0,0,0,0);
            }else if(i==1){
                adapterGrowthImgItemGrade.setText("黑铁");
                // Marker offset in dp = dpPerPoint × threshold − 70, truncated toward zero by intValue.
                // Here 0.125 × 500 − 70 = −7.5, giving −7. The later markers give 55 (1000), 117
                // (1500) and 172 (2000 with 78).
                int offsetDp=dpPerPoint.multiply(new BigDecimal(500)).subtract(new BigDecimal(70)).intValue();
                layoutParams.setMargins(TextUtil.dip2px(this, offsetDp),0,0,0);
            }else if(i==2){
                adapterGrowthImgItemGrade.setText("青铜");
                int offsetDp=dpPerPoint.multiply(new BigDecimal(1000)).subtract(new BigDecimal(70)).intValue();
                layoutParams.setMargins(TextUtil.dip2px(this, offsetDp),0,0,0);


            }else if(i==3){
                adapterGrowthImgItemGrade.setText("白银");
                int offsetDp=dpPerPoint.multiply(new BigDecimal(1500)).subtract(new BigDecimal(70)).intValue();
                layoutParams.setMargins(TextUtil.dip2px(this, offsetDp),0,0,0);
            }else if(i==4){
                adapterGrowthImgItemGrade.setText("黄金");

                // Subtracting 78 instead of 70 puts the last marker at 172 dp rather than 180.
                int offsetDp=dpPerPoint.multiply(new BigDecimal(2000)).subtract(new BigDecimal(78)).intValue();
                layoutParams.setMargins(TextUtil.dip2px(this, offsetDp),0,0,0);
            }

            // Markers below the user's grade get the earned image for grade i+1. For a grade-3
            // user, markers 0, 1 and 2 change, and markers 3 and 4 keep the layout's image.
            if(i<user.getGrade()){
                adapterInvitePrizeItemImg.setImageResource(GradeUtil.getGradeImgNew(i + 1));
            }
            // The changed params are set back so that the new margin takes effect.
            adapterGrowthImgItem.setLayoutParams(layoutParams);
            activityPersonalCenterImg2.addView(view);
        }


        // The fill width is the user's growth, capped at a limit that depends on the grade, times
        // dpPerPoint, truncated to whole dp and then converted to pixels.
        ViewGroup.LayoutParams barParams = activityPersonalCenterImg1.getLayoutParams();
        // Grade 1 caps growth at 500: a growth of 800 gives 500 × 0.125 = 62.5, truncated to 62
        // dp.
        if(user.getGrade().intValue()==1){
            BigDecimal dimen3=new BigDecimal(user.getGrowth().intValue()>500?500:user.getGrowth().intValue());
            barParams.width= TextUtil.dip2px(this, dimen3.multiply(dpPerPoint).intValue());
        }else if(user.getGrade().intValue()==2){
            // Grade 2 caps growth at 1500: a growth of 1200 stays under the cap and gives 150 dp.
            BigDecimal dimen3=new BigDecimal(user.getGrowth().intValue()>1500?1500:user.getGrowth().intValue());
            barParams.width= TextUtil.dip2px(this, dimen3.multiply(dpPerPoint).intValue());
        }else if(user.getGrade().intValue()==3){
            // Grade 3 caps growth at 3000, so its bar is at most 375 dp wide.
            BigDecimal dimen3=new BigDecimal(user.getGrowth().intValue()>3000?3000:user.getGrowth().intValue());
            barParams.width= TextUtil.dip2px(this, dimen3.multiply(dpPerPoint).intValue());
        }else if(user.getGrade().intValue()==4){
            // Grade 4 caps growth at 5000, which reaches the full 625 dp track.
            BigDecimal dimen3=new BigDecimal(user.getGrowth().intValue()>5000?5000:user.getGrowth().intValue());
            barParams.width= TextUtil.dip2px(this, dimen3.multiply(dpPerPoint).intValue());
        }else if(user.getGrade().intValue()==5){
            // Grade 5 fills the whole 625 dp track whatever the user's growth.
            BigDecimal dimen3=new BigDecimal(5000);
            barParams.width= TextUtil.dip2px(this, dimen3.multiply(dpPerPoint).intValue());
        }
        // A grade outside 1 to 5 matches no branch, so the bar keeps the width it already had.
        activityPersonalCenterImg1.setLayoutParams(barParams);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_grade;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_grade;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        // Every click except back is dropped while the grade list is still null, which covers the
        // time before a successful response.
        if (id != R.id.activity_personal_center_back && gradeInfoRsponse.getGradeList() == null) return;
        // Each tab case gives the clicked tab shape_2986ff_4 with white text and the other four
        // shape_eeeeee_4 with col_999. It then shows the description of the matching list entry:
        // tab n reads index n−1.
        switch (id) {
            case R.id.activity_personal_center_back:
                finishActivity();
                break;
            // Tab 1 reads entry 0, the same text gradeInfo shows when the data first loads.
            case R.id.activity_my_grade_01:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.white));

                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(0).getDepict());
                break;
            case R.id.activity_my_grade_02:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.white));

                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(1).getDepict());
                break;
            case R.id.activity_my_grade_03:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.white));

                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(2).getDepict());
                break;
            case R.id.activity_my_grade_04:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.white));

                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(3).getDepict());
                break;
            // Tab 5 reads index 4, so the list must hold at least five entries or this throws
            // IndexOutOfBoundsException.
            case R.id.activity_my_grade_05:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.col_999));

                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.white));
                activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(4).getDepict());
                break;
        }
    }

    @Override
    public void gradeInfo(BaseResponse<GradeInfoRsponse> gradeInfoRsponseBaseResponse) {
        // On any status other than 200, nothing is stored or shown, and gradeInfoRsponse keeps its
        // earlier value.
        if(gradeInfoRsponseBaseResponse.getStatus()==200){
            gradeInfoRsponse=gradeInfoRsponseBaseResponse.getObj();
            Glide.with(this).load(gradeInfoRsponse.getRuleImageUrl()).into(activityMyGradeImg);
            // Entry 0's description is shown first; the tab backgrounds are left as they are here.
            activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(0).getDepict());
        }
    }
}
