/*
 * Shows one user's profile: avatar, nickname, grade and rank badges, signature, follow, fan and
 * win counts, and a three-column grid of competition honors. initView reads the "id" extra and
 * sets the screen up for one of two cases. For the signed-in user's own profile it shows the
 * privacy toggle and hides the follow button; for anyone else it does the reverse and shows the
 * title that was passed in. initData then asks the presenter for the details. The presenter
 * replies through friendDetails, attention and updateUserInfo, which treat status 200 as success
 * and otherwise toast the server's message. The user, presenter and spUtil fields are inherited
 * from the base activity.
 */
package Fendelix.com.ui.activity;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.FriendDetailsResponse;
import Fendelix.com.service.presenter.friend.FriendDetailsPresenter;
import Fendelix.com.service.presenter.friend.FriendDetailsView;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.adapter.FriendDetailsAdapter;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.GradeUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

/**
 * 其他人详情
 */
public class FriendDetailsActivity extends MyBaseActivity<FriendDetailsPresenter> implements View.OnClickListener, FriendDetailsView {

    /**
     * View fields are package-visible so that FriendDetailsActivity_ViewBinding can assign each
     * one by its layout id.
     */
    ImageView activityFriendDetailsBack;
    AvatarImageView activityFriendDetailsIcon;
    TextView activityFriendDetailsName;
    ImageView activityFriendDetailsImg;
    ImageView activityFriendGradeImg;
    TextView activityFriendDetailsSignature;
    TextView activityFriendDetailsAttentionNum;
    TextView activityFriendDetailsFansNum;
    TextView activityFriendDetailsWinNum;
    TextView activityFriendDetailsSumWinNum;
    RecyclerView activityFriendDetailsRecycle;
    Button activityFriendDetailsAttention;
    TextView activityFriendDetailsWinNumDetails;
    TextView activityFriendDetailsTitle;
    ImageView infoOpenOrClose;
    TextView tv1;
    LinearLayout llOpen;

    private FriendDetailsAdapter friendDetailsAdapter;

    /**
     * Starts as an empty response so the adapter has a list source before the first reply, and
     * friendDetails later replaces it with the server object.
     */
    private FriendDetailsResponse friendDetailsResponse = new FriendDetailsResponse();
    /**
     * id is the profile being shown; title is read from the intent only for another user's
     * profile, so on the own-profile path it stays null and is passed on as null to
     * CompetitionUserInfoActivity.
     */
    private String id, title;
    private RefreshDialog refreshDialog;
    /**
     * Local copy of the signed-in user's privacy flag: 1 shows the open icon, any other value the
     * closed one, and the next toggle sends the opposite value.
     */
    private int privacy;

    /**
     * Used only by the win-details click; the avatar case in onClick declares a local Intent with
     * the same name instead.
     */
    private Intent intent;

    @Override
    protected FriendDetailsPresenter createPresenter() {
        return new FriendDetailsPresenter(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // Own-profile mode is chosen by matching the requested id against the signed-in user's id.
        // The title set here is later overwritten with the nickname when friendDetails succeeds.
        if (id.equals(user.getId())) {
            llOpen.setVisibility(View.VISIBLE);
            activityFriendDetailsAttention.setVisibility(View.GONE);
            tv1.setText("我的比赛荣誉");
            activityFriendDetailsTitle.setText("我的小将");
        } else {
            llOpen.setVisibility(View.GONE);
            activityFriendDetailsAttention.setVisibility(View.VISIBLE);
            tv1.setText("荣誉");
            title = intent.getStringExtra("title");
            activityFriendDetailsTitle.setText(title);
        }

        // Three columns, with vertical scrolling turned off and nested scrolling disabled below,
        // so the grid does not scroll on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        activityFriendDetailsRecycle.setLayoutManager(layoutManager);
        activityFriendDetailsRecycle.setNestedScrollingEnabled(false);
        activityFriendDetailsRecycle.addItemDecoration(new SpaceItemDecoration(3, 10, false, false));
        friendDetailsAdapter = new FriendDetailsAdapter(this, friendDetailsResponse.getHonorList());
        activityFriendDetailsRecycle.setAdapter(friendDetailsAdapter);
        // Tapping an honor opens competition details, passing the shown profile's id as userId and
        // the honor's competition id as id.
        friendDetailsAdapter.setOnCheckClickListener(new FriendDetailsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(FriendDetailsResponse.HonorListBean honorListBean) {
                Intent intent = new Intent(FriendDetailsActivity.this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", id);
                intent.putExtra("id", honorListBean.getCompeteId());
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

        // The follow button gets no listener here; friendDetails attaches one only when the viewed
        // user is not yet followed.
        activityFriendDetailsBack.setOnClickListener(this);
        activityFriendDetailsWinNumDetails.setOnClickListener(this);
        infoOpenOrClose.setOnClickListener(this);
        activityFriendDetailsIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        privacy = user.getPrivacy();
        if (privacy == 1) {
            infoOpenOrClose.setImageResource(R.mipmap.info_open);
        } else {
            infoOpenOrClose.setImageResource(R.mipmap.info_close);
        }

        // The reply comes back in friendDetails, which fills every view and the honor grid.
        presenter.friendDetails(user.getToken(), id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_friend_details_back:
                finishActivity();
                break;
            // Shows a non-cancelable dialog that closes either in the attention callback or after
            // 2000 ms, whichever comes first; the isShowing check stops a second dismiss.
            case R.id.activity_friend_details_attention:
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);

                presenter.attention(user.getToken(), id);
                break;
            case R.id.activity_friend_details_win_num_details:
                intent = new Intent(this, H5Activity.class);
                // Example: with token T and id 42 the page opened is
                // WIN_ACCOUNT?token=T&userId=42&status=1.
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + id + "&status=1");
                startActivity(intent);
                break;
            case R.id.activity_friend_details_icon:
                Intent intent = new Intent(this, OtherUserInfoActivity.class);
                intent.putExtra("userId", id);
                startActivity(intent);
                break;
            case R.id.info_open_or_close:
                // Sends the inverse of the current flag, so privacy 1 sends 0 and anything else
                // sends 1. The local flag and icon change only once updateUserInfo reports
                // success.
                if (privacy == 1) {
                    presenter.updateUserInfo(user.getToken(), "", "", "", 0);
                } else {
                    presenter.updateUserInfo(user.getToken(), "", "", "", 1);
                }
                break;
        }
    }

    @Override
    public void friendDetails(BaseResponse<FriendDetailsResponse> response) {
        if (response.getStatus() == 200) {
            // The adapter still holds the earlier list object, so the add call below is what
            // passes the new honors to it.
            friendDetailsResponse = response.getObj();
            if (!TextUtils.isEmpty(friendDetailsResponse.getFaceUrl())) {
                Glide.with(this).load(friendDetailsResponse.getFaceUrl()).into(activityFriendDetailsIcon);
            }
            activityFriendDetailsTitle.setText(friendDetailsResponse.getNickname());
            activityFriendDetailsName.setText(friendDetailsResponse.getNickname());
            activityFriendDetailsImg.setImageResource(GradeUtil.getGradeImg(friendDetailsResponse.getGrade()));
            if (!TextUtils.isEmpty(friendDetailsResponse.getSignature())) {
                activityFriendDetailsSignature.setText("个性签名: " + friendDetailsResponse.getSignature());
            } else {
                activityFriendDetailsSignature.setText("个性签名: 暂未设置");
            }
            activityFriendDetailsAttentionNum.setText(friendDetailsResponse.getAttentionCount() + "");
            activityFriendDetailsFansNum.setText(friendDetailsResponse.getFansCount() + "");
            activityFriendDetailsWinNum.setText(friendDetailsResponse.getWinAccountCount() + "");
            activityFriendDetailsSumWinNum.setText(friendDetailsResponse.getMaxCumulativeNetValue() + "");
            // A value of 1 gives the followed look and removes the click listener so the user
            // can't follow twice; any other value makes the button clickable.
            if (friendDetailsResponse.getIsAttention() == 1) {
                activityFriendDetailsAttention.setOnClickListener(null);
                activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.black_3));
                activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_f5f5f5_28));
                activityFriendDetailsAttention.setText("已关注");
            } else {
                activityFriendDetailsAttention.setOnClickListener(this);
                activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.white));
                activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                activityFriendDetailsAttention.setText("关注");
            }
            friendDetailsAdapter.add(friendDetailsResponse.getHonorList(), true);

            // The link to win-account details is hidden when the viewed profile's privacy is 0 and
            // shown for any other value.
            if (friendDetailsResponse.getPrivacy() == 0) {
                activityFriendDetailsWinNumDetails.setVisibility(View.GONE);
            } else {
                activityFriendDetailsWinNumDetails.setVisibility(View.VISIBLE);
            }

            // rankGrade 1, 2 and 3 show their ranking images, null or 0 hides the badge, and any
            // other value (for example 5) shows grade_v. The null checks come first so the Integer
            // is never unboxed while null.
            if (friendDetailsResponse.getRankGrade()!=null&&friendDetailsResponse.getRankGrade() == 1) {
                activityFriendGradeImg.setVisibility(View.VISIBLE);
                activityFriendGradeImg.setImageResource(R.mipmap.compete_ranking_1);

            } else if (friendDetailsResponse.getRankGrade()!=null&&friendDetailsResponse.getRankGrade() == 2) {
                activityFriendGradeImg.setVisibility(View.VISIBLE);
                activityFriendGradeImg.setImageResource(R.mipmap.compete_ranking_2);

            } else if (friendDetailsResponse.getRankGrade()!=null&&friendDetailsResponse.getRankGrade() == 3) {
                activityFriendGradeImg.setVisibility(View.VISIBLE);
                activityFriendGradeImg.setImageResource(R.mipmap.compete_ranking_3);

            } else {
                if (friendDetailsResponse.getRankGrade()==null||friendDetailsResponse.getRankGrade() == 0) {
                    activityFriendGradeImg.setVisibility(View.GONE);
                }else{
                    activityFriendGradeImg.setVisibility(View.VISIBLE);
                    activityFriendGradeImg.setImageResource(R.mipmap.grade_v);
                }

            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse response) {
        // Relies on refreshDialog having been created by the follow click that sent this request.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            // Applies the same followed look as friendDetails, with the listener removed.
            activityFriendDetailsAttention.setOnClickListener(null);
            activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.black_3));
            activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_f5f5f5_28));
            activityFriendDetailsAttention.setText("已关注");
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_LONG, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }

    }

    @Override
    public void updateUserInfo(BaseResponse response) {
        // On success the local flag and icon flip together. The new value is then stored on the
        // user and written back through spUtil.setLoginUser.
        if (response.getStatus() == 200) {
            if (privacy == 1) {
                infoOpenOrClose.setImageResource(R.mipmap.info_close);
                privacy = 0;
            } else {
                infoOpenOrClose.setImageResource(R.mipmap.info_open);
                privacy = 1;
            }
            user.setPrivacy(privacy);
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_LONG, response.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // The layout and root view ids are supplied to the base activity.
        return R.layout.activity_friend_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_friend_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
