/*
 * Shows the signed-in user's profile page: avatar, nickname, grade badge, signature, a five-step
 * growth track with a progress bar, win statistics, and a three-column grid of honor entries.
 * initView wires the grid adapter and click listeners, and initData fills the header from the
 * inherited user object and then asks PersonalCenterPresenter for the honor list. The presenter
 * answers through the honorList callback, which fills the shared listBeans data into the adapter.
 * Tapping a grid entry, the win-details text, the edit text or the promote row opens another
 * activity, and the back icon closes this one.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.FriendDetailsResponse;
import Fendelix.com.service.presenter.userInfo.PersonalCenterPresenter;
import Fendelix.com.service.presenter.userInfo.PersonalCenterView;
import Fendelix.com.ui.adapter.FriendDetailsAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GradeUtil;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PersonalCenterActivity extends MyBaseActivity<PersonalCenterPresenter> implements View.OnClickListener, PersonalCenterView {


    ImageView activityPersonalCenterBack;
    AvatarImageView activityPersonalCenterIcon;
    TextView activityPersonalCenterUpdate;
    TextView activityPersonalCenterName;
    ImageView activityPersonalCenterGrade;
    LinearLayout activityPersonalCenterHead;
    TextView activityPersonalCenterQm;
    LinearLayout activityPersonalCenterXjts;
    RecyclerView activityFriendDetailsRecycle;
    TextView activityFriendDetailsWinNum;
    TextView activityFriendDetailsSumWinNum;
    TextView activityFriendDetailsWinNumDetails;
    LinearLayout activityPersonalCenterImg2;
    View activityPersonalCenterImg1;

    private FriendDetailsAdapter friendDetailsAdapter;
    /**
     * Starts as an empty list so the adapter can be built in initView before any data arrives.
     * honorList later points this field at the server's list.
     */
    private List<FriendDetailsResponse.HonorListBean> listBeans = new ArrayList<>();

    @Override
    protected PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    public void initView() {

        // Three columns laid out vertically; nested scrolling is turned off so the grid does not
        // take part in nested scrolling with its parent.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        activityFriendDetailsRecycle.setLayoutManager(manager);
        activityFriendDetailsRecycle.setNestedScrollingEnabled(false);
        activityFriendDetailsRecycle.addItemDecoration(new SpaceItemDecoration(3, 10, false, false));

        friendDetailsAdapter = new FriendDetailsAdapter(this, listBeans);
        activityFriendDetailsRecycle.setAdapter(friendDetailsAdapter);


        activityPersonalCenterBack.setOnClickListener(this);
        // Each honor entry opens CompetitionUserInfoActivity for the current user. It passes the
        // entry's compete id as "id" and the user's nickname as "title".
        friendDetailsAdapter.setOnCheckClickListener(new FriendDetailsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(FriendDetailsResponse.HonorListBean honorListBean) {
                Intent intent = new Intent(PersonalCenterActivity.this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId",user.getId());
                intent.putExtra("id",honorListBean.getCompeteId());
                intent.putExtra("title",user.getNickName());
                startActivity(intent);
            }
        });
        activityFriendDetailsWinNumDetails.setOnClickListener(this);

        activityPersonalCenterUpdate.setOnClickListener(this);
        activityPersonalCenterXjts.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // The avatar is only loaded when a URL is present, so an empty one leaves whatever the
        // layout shows by default.
        if (!TextUtils.isEmpty(user.getAvatar()))
            Glide.with(this).load(user.getAvatar()).into(activityPersonalCenterIcon);
        activityPersonalCenterName.setText(user.getNickName());
        activityPersonalCenterGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // The signature line is made visible in both branches; an empty signature shows a fixed
        // placeholder text after the same label.
        if (!TextUtils.isEmpty(user.getSignature())) {
            activityPersonalCenterQm.setText("个性签名: " + user.getSignature());
            activityPersonalCenterQm.setVisibility(View.VISIBLE);
        } else {
            activityPersonalCenterQm.setVisibility(View.VISIBLE);
            activityPersonalCenterQm.setText("个性签名: 暂未设置");
        }

        // The container is cleared first so that calling initData again rebuilds the five
        // milestones instead of appending another five.
        activityPersonalCenterImg2.removeAllViews();
        // Builds one milestone view per grade step, labelled with the experience thresholds 0,
        // 500, 1500, 3000 and 5000. These match the ranges used for the bar width below.
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.adapter_growth_img_item, null);
            ImageView prizeImg = view.findViewById(R.id.adapter_invite_prize_item_img);
            TextView gradeText = view.findViewById(R.id.adapter_growth_img_item_grade);
            TextView numText = view.findViewById(R.id.adapter_growth_num_item_text);

            if (i == 0) {
                numText.setText("0经验值");
                gradeText.setText("小将初征");
            } else if (i == 1) {
                numText.setText("500经验值");
                gradeText.setText("黑铁小将");
            } else if (i == 2) {
                numText.setText("1500经验值");
                gradeText.setText("青铜小将");
            } else if (i == 3) {
                numText.setText("3000经验值");
                gradeText.setText("白银小将");
            } else if (i == 4) {
                numText.setText("5000经验值");
                gradeText.setText("黄金小将");
            }
            // Only milestones the user has reached get a grade image, using grade i + 1 for slot
            // i. For example, grade 3 lights slots 0 to 2 and leaves slots 3 and 4 as inflated.
            if (i < user.getGrade())
                prizeImg.setImageResource(GradeUtil.getGradeImg(i + 1));

            activityPersonalCenterImg2.addView(view);
        }
        ViewGroup.LayoutParams layoutParams = activityPersonalCenterImg1.getLayoutParams();

        // Growth bar: each grade covers a 125dp segment, filled by progress within the grade
        if (user.getGrade() == 1) {
            // Grade 1 covers 0 to 500 growth. The ratio is rounded half-up to two decimals, then
            // scaled to 125 dp and truncated. For example, growth 250 gives 0.50, then 62, for a
            // width of 187 dp.
            BigDecimal divide = new BigDecimal("" + user.getGrowth()).divide(new BigDecimal("500"), 2, BigDecimal.ROUND_HALF_UP);
            int i = (int) (125 * divide.doubleValue());
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 125 + i, getResources().getDisplayMetrics());
        } else if (user.getGrade() == 2) {
            // Grade 2 covers 500 to 1500. For example, growth 1000 gives 500 / 1000 = 0.50, then
            // 62, for a width of 312 dp.
            BigDecimal divide = new BigDecimal("" + (user.getGrowth() - 500)).divide(new BigDecimal("1000"), 2, BigDecimal.ROUND_HALF_UP);
            int i = (int) (125 * divide.doubleValue());
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250 + i, getResources().getDisplayMetrics());
        } else if (user.getGrade() == 3) {
            // Grade 3 covers 1500 to 3000. For example, growth 2250 gives 0.50, for a width of 375
            // + 62 = 437 dp.
            BigDecimal divide = new BigDecimal("" + (user.getGrowth() - 1500)).divide(new BigDecimal("1500"), 2, BigDecimal.ROUND_HALF_UP);
            int i = (int) (125 * divide.doubleValue());
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 375 + i, getResources().getDisplayMetrics());
        } else if (user.getGrade() == 4) {
            // Grade 4 covers 3000 to 5000 and starts from a 500 dp base.
            BigDecimal divide = new BigDecimal("" + (user.getGrowth() - 3000)).divide(new BigDecimal("2000"), 2, BigDecimal.ROUND_HALF_UP);
            int i = (int) (125 * divide.doubleValue());
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500 + i, getResources().getDisplayMetrics());
        } else if (user.getGrade() == 5) {
            // Grade 5 fills all five segments, 625 dp, without looking at growth. Any grade
            // outside 1 to 5 leaves the width from the layout untouched.
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 625, getResources().getDisplayMetrics());
        }

        // The params must be set back for the new width to be laid out.
        activityPersonalCenterImg1.setLayoutParams(layoutParams);
        activityFriendDetailsWinNum.setText("" + user.getWinAccountCount());
        activityFriendDetailsSumWinNum.setText(user.getMaxCumulativeNetValue());

        // The result comes back asynchronously through honorList below, which relies on initView
        // having already created friendDetailsAdapter.
        presenter.honorList(user.getToken());
    }

    public List<String> getList() {
        List<String> list = new ArrayList<>();
        list.add("浙江省");
        list.add("山东省");
        list.add("江苏省");
        list.add("浙江省");
        list.add("山东省");
        list.add("江苏省");
        return list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Dispatches on the view id, since one listener serves the back icon, the win-details text,
     * the edit text and the promote row.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_personal_center_back:
                finishActivity();
                break;
            case R.id.activity_friend_details_win_num_details:
                Intent intent = new Intent(getActivity(), H5Activity.class);
                // The H5 page gets the user's token and id as query parameters appended to the
                // Constant.WIN_ACCOUNT base.
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?" + "token=" + user.getToken() + "&userId=" + user.getId());
                startActivity(intent);

                break;
            case R.id.activity_personal_center_update:
                startActivity(new Intent(PersonalCenterActivity.this, UserInfoActivity.class));
                break;
            case R.id.activity_personal_center_xjts:
                startActivity(new Intent(PersonalCenterActivity.this, UserPromoteActivity.class));
                break;
        }
    }

    @Override
    public void honorList(BaseResponse<List<FriendDetailsResponse.HonorListBean>> honorListBeanBaseResponse) {
        if (honorListBeanBaseResponse.getStatus() == 200) {
            listBeans = honorListBeanBaseResponse.getObj();
            friendDetailsAdapter.add(listBeans, true);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, honorListBeanBaseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_personal_center;
    }
}
