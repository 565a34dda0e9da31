/*
 * Shows one team PK's details: member avatars split over two rows, a countdown to the end time,
 * and a start button whose label follows the user's status. onResume and pull-to-refresh ask the
 * presenter for details using the id from the launching intent, and the presenter answers through
 * teamDetails, teamShare and teamStart. teamDetails stores the response that the countdown
 * runnable and onClick later read, and restarts the once-a-second countdown while the team is
 * open. Clicks request and show a share link, copy it and open WeChat, show or hide the rules
 * panel, or start and resume play in TeamPlayNewActivity.
 */
package Fendelix.com.ui.activity.team;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.team.TeamDetailsResponse;
import Fendelix.com.service.presenter.team.TeamDetailsPresenter;
import Fendelix.com.service.presenter.team.TeamDetailsView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.ui.view.HeaderRecyclerView;
import Fendelix.com.ui.view.RefreshDialog;
import Fendelix.com.ui.view.SpaceItemDecoration;
import Fendelix.com.util.DateUtil;
import Fendelix.com.util.UtilClipBoard;
import Fendelix.com.util.WeChatShareUtil;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Date;

public class TeamDetailsActivity extends MyBaseActivity<TeamDetailsPresenter> implements TeamDetailsView, View.OnClickListener {
    RelativeLayout activityTeamDetails;
    LinearLayout activityTeamDetailsIcon01;
    LinearLayout activityTeamDetailsIcon02;
    TextView activityTeamDetailsTime;
    TextView activityTeamDetailsStart;
    HeaderRecyclerView activityTeamDetailsWrap;
    ImageView activityTeamDetailsBack;
    SmartRefreshLayout activityTeamDetailsSmart;
    LinearLayout activityTeamDetailsInvite;
    TextView activityTeamDetailsShapeShowText;
    LinearLayout activityTeamDetailsShapeWx;
    LinearLayout activityTeamDetailsShapeShow;
    RelativeLayout activityTeamDetailsShape;
    LinearLayout activityTeamDetailsRuleRelativeShow;
    RelativeLayout activityTeamDetailsRuleRelative;
    /**
     * Header inflated in initView and added to the recycler. The icon rows, the countdown text and
     * the start button are found inside this header, not in the activity layout.
     */
    private View listHeaderIcons;
    /**
     * Team id from the launching intent's "id" extra. It is sent with every presenter request and
     * passed on to TeamPlayNewActivity.
     */
    private String id;
    private RefreshDialog refreshDialog;
    private WeChatShareUtil weChatShareUtil;
    /**
     * Link returned by teamShare. It is shown in the share panel and copied to the clipboard by
     * the WeChat button.
     */
    private String shareUrl;
    private Intent intent;
    private SendMessageToWX.Req req;
    private IWXAPI api;
    private WXWebpageObject webpage;
    private WXMediaMessage msg;
    /**
     * Starts as an empty response so the countdown and onClick have an object to read before the
     * first reply arrives. Each successful reply replaces it.
     */
    private TeamDetailsResponse teamDetailsResponse = new TeamDetailsResponse();
    /**
     * Counts countdown ticks. On every tenth tick the runnable reloads details while the team is
     * not yet full.
     */
    private int beg = 0;
    Handler handlerTime = new Handler();
    private String str;
    /**
     * Seconds left until the end time. teamDetails sets it, and each tick decrements it by one.
     */
    private long secondsLeft = 0;
    private long min = 0;
    private long hour = 0;
    private long day = 0;
    Runnable time_thread = new Runnable() {
        public void run() {
            // About every ten seconds, details are reloaded when fewer members have joined than
            // the team's member count, so new joiners appear without a manual refresh.
            beg = beg + 1;
            if (beg >= 10) {
                beg = 0;
                if (teamDetailsResponse != null && teamDetailsResponse.getTeamMemberList().size() < teamDetailsResponse.getMemberCount()) {
                    presenter.teamDetails(user.getToken(), id);
                }
            }
            // Splits secondsLeft into parts. For example, 3725 gives day 0, hour 1, min 2 and sec
            // 5. Only min and sec reach the label.
            day = secondsLeft / 86400;
            min = secondsLeft % 86400 % 3600 / 60;
            hour = secondsLeft % 86400 / 3600;

            long sec = secondsLeft % 86400 % 3600 % 60;
            // When min and sec are both 0, the tick reloads details instead of reposting itself,
            // so the loop stops here until a reply with status 0 restarts it.
            if (sec == 0 && min == 0) {
                presenter.teamDetails(user.getToken(), id);
            } else {
                // Pads each part below 10 with a leading zero and joins the parts with the minute
                // and second characters. For example, min 5 and sec 7 give "05分07秒", and min 12
                // and sec 3 give "12分03秒".
                if (min > 0 || sec > 0) {
                    if (min >= 10 || sec >= 10) {
                        if (min >= 10 && sec < 10) {
                            str = min + "分0" + sec + "秒";
                        } else if (min < 10 && sec >= 10) {
                            str = "0" + min + "分" + sec + "秒";
                        } else if (min >= 10 && sec >= 10) {
                            str = min + "分" + sec + "秒";
                        }

                    } else if (min < 10 && sec < 10) {
                        str = "0" + min + "分0" + sec + "秒";

                    }
                }

                // Decremented after the label is built, so the label shows the value from before
                // this tick's decrement.
                secondsLeft--;

                activityTeamDetailsTime.setText(str);
                // Reposts itself one second later. onDestroy removes it so that no tick outlives
                // the activity.
                handlerTime.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_team_details;
    }

    @Override
    protected TeamDetailsPresenter createPresenter() {
        return new TeamDetailsPresenter(this);
    }

    @Override
    public void initData() {
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // Every presenter request uses id, so it must be set before the first one.
        id = getIntent().getStringExtra("id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityTeamDetailsWrap.setLayoutManager(linearLayoutManager);
        activityTeamDetailsWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Inflated against the recycler with attachToRoot false, so it takes its layout params
        // from the recycler but is added only as a header.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.activity_team_details_recycle, activityTeamDetailsWrap, false);
        activityTeamDetailsWrap.addHeaderView(listHeaderIcons);
        activityTeamDetailsSmart.setEnableRefresh(true);
        activityTeamDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes right after the request is sent, not when the reply
                // arrives.
                presenter.teamDetails(user.getToken(), id);
                refreshLayout.finishRefresh();
            }
        });

        // These views live in the header, so they are looked up in listHeaderIcons.
        activityTeamDetailsIcon01 = listHeaderIcons.findViewById(R.id.activity_team_details_icon_01);
        activityTeamDetailsIcon02 = listHeaderIcons.findViewById(R.id.activity_team_details_icon_02);
        activityTeamDetailsTime = listHeaderIcons.findViewById(R.id.activity_team_details_time);
        activityTeamDetailsStart = listHeaderIcons.findViewById(R.id.activity_team_details_start);
        weChatShareUtil = WeChatShareUtil.getInstance(this);
        activityTeamDetailsShape.setOnClickListener(this);
        activityTeamDetailsShapeWx.setOnClickListener(this);
        // A null listener still makes the inner panel clickable, so taps inside it are consumed
        // and do not reach the backdrop that hides itself.
        activityTeamDetailsShapeShow.setOnClickListener(null);
        activityTeamDetailsRuleRelative.setOnClickListener(this);
        activityTeamDetailsRuleRelativeShow.setOnClickListener(null);
        activityTeamDetailsInvite.setOnClickListener(this);
        activityTeamDetailsStart.setOnClickListener(this);
        activityTeamDetailsBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads details every time the screen returns, and clears MyApp.isTeamShare, which the
        // WeChat button sets before leaving.
        presenter.teamDetails(user.getToken(), id);
        MyApp.isTeamShare = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown. Without this the runnable would keep reposting and writing to the
        // views of a finished activity.
        handlerTime.removeCallbacks(time_thread);
    }

    @Override
    public void teamDetails(BaseResponse<TeamDetailsResponse> response) {
        // Only status 200 updates the screen. Any other status shows the server message as a toast
        // and keeps the old data.
        if (response.getStatus() == 200) {
            teamDetailsResponse = response.getObj();
            // Both rows are emptied first so that repeated replies from resume, refresh or the
            // ten-second reload do not stack avatars.
            activityTeamDetailsIcon01.removeAllViews();
            activityTeamDetailsIcon02.removeAllViews();
            if (teamDetailsResponse != null && teamDetailsResponse.getTeamMemberList() != null && teamDetailsResponse.getTeamMemberList().size() > 0) {
                // One slot is made per member count: slots 0 to 4 go to the first row and later
                // slots to the second. A slot past the end of the member list shows the join
                // image, and tapping it requests a share link. For example, memberCount 6 with 4
                // members gives 4 avatars and one join slot in row one, and one join slot in row
                // two.
                for (int j = 0; j < teamDetailsResponse.getMemberCount(); j++) {
                    if (j < 5) {
                        View view = LayoutInflater.from(this).inflate(R.layout.adapter_team_list_item_icon, null);
                        AvatarImageView adapterTeamListItemIconIcon = view.findViewById(R.id.adapter_team_list_item_icon_icon);
                        TextView adapterTeamListItemIconText = view.findViewById(R.id.adapter_team_list_item_icon_text);
                        if (j > teamDetailsResponse.getTeamMemberList().size() - 1) {
                            adapterTeamListItemIconIcon.setImageResource(R.mipmap.team_join);
                            adapterTeamListItemIconIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.teamShare(user.getToken(), id);
                                }
                            });
                            // The first row's join slot hides its label with GONE, while the
                            // second row's uses INVISIBLE, which keeps the label's space.
                            adapterTeamListItemIconText.setVisibility(View.GONE);
                        } else {
                            // The avatar is loaded only when a face URL is present; otherwise the
                            // image from the inflated layout stays.
                            if (!TextUtils.isEmpty(teamDetailsResponse.getTeamMemberList().get(j).getFaceUrl())) {
                                Glide.with(this).load(teamDetailsResponse.getTeamMemberList().get(j).getFaceUrl()).into(adapterTeamListItemIconIcon);
                            }
                            // Member avatars get a null listener, so a tap on them does nothing;
                            // only join slots react.
                            adapterTeamListItemIconIcon.setOnClickListener(null);
                            // The label under an avatar is shown only when isCreator is 1.
                            // INVISIBLE keeps the other avatars the same height.
                            if (teamDetailsResponse.getTeamMemberList().get(j).getIsCreator() == 1) {
                                adapterTeamListItemIconText.setVisibility(View.VISIBLE);
                            } else {
                                adapterTeamListItemIconText.setVisibility(View.INVISIBLE);
                            }
                        }
                        activityTeamDetailsIcon01.addView(view);
                    } else {
                        View view = LayoutInflater.from(this).inflate(R.layout.adapter_team_list_item_icon, null);
                        AvatarImageView adapterTeamListItemIconIcon = view.findViewById(R.id.adapter_team_list_item_icon_icon);
                        TextView adapterTeamListItemIconText = view.findViewById(R.id.adapter_team_list_item_icon_text);
                        if (j > teamDetailsResponse.getTeamMemberList().size() - 1) {
                            adapterTeamListItemIconIcon.setImageResource(R.mipmap.team_join);
                            adapterTeamListItemIconIcon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    presenter.teamShare(user.getToken(), id);
                                }
                            });
                            adapterTeamListItemIconText.setVisibility(View.INVISIBLE);
                        } else {
                            if (!TextUtils.isEmpty(teamDetailsResponse.getTeamMemberList().get(j).getFaceUrl())) {
                                Glide.with(this).load(teamDetailsResponse.getTeamMemberList().get(j).getFaceUrl()).into(adapterTeamListItemIconIcon);
                            }
                            adapterTeamListItemIconIcon.setOnClickListener(null);
                            if (teamDetailsResponse.getTeamMemberList().get(j).getIsCreator() == 1) {
                                adapterTeamListItemIconText.setVisibility(View.VISIBLE);
                            } else {
                                adapterTeamListItemIconText.setVisibility(View.INVISIBLE);
                            }

                        }
                        activityTeamDetailsIcon02.addView(view);
                    }
                }

                // Status 0 is the open state. Pending ticks are removed before reposting so that
                // repeated replies never run two countdown loops at once.
                if (teamDetailsResponse.getStatus() == 0) {
                    handlerTime.removeCallbacks(time_thread);
                    // The end time is parsed with pattern yyyy-MM-dd HH:mm:ss and passed to
                    // DateUtil.getDateS together with the current time to set secondsLeft.
                    secondsLeft = DateUtil.getDateS(new Date(), DateUtil.getDate(teamDetailsResponse.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                    handlerTime.postDelayed(time_thread, 1000);
                    // User status 0 shows start and 1 shows continue, both with the 3caeff
                    // background. A null or any other value shows the ended label with the c3c3c3
                    // background.
                    if (teamDetailsResponse.getUserStatus() != null && teamDetailsResponse.getUserStatus() == 0) {
                        activityTeamDetailsStart.setText("开始PK");
                        activityTeamDetailsStart.setBackground(getDrawable(R.drawable.shape_3caeff_5));
                    } else if (teamDetailsResponse.getUserStatus() != null && teamDetailsResponse.getUserStatus() == 1) {
                        activityTeamDetailsStart.setText("继续PK");
                        activityTeamDetailsStart.setBackground(getDrawable(R.drawable.shape_3caeff_5));
                    } else {
                        activityTeamDetailsStart.setText("已结束");
                        activityTeamDetailsStart.setBackground(getDrawable(R.drawable.shape_c3c3c3_5));
                    }
                } else if (teamDetailsResponse.getStatus() == 1) {
                    activityTeamDetailsStart.setText("已结束");
                    activityTeamDetailsStart.setBackground(getDrawable(R.drawable.shape_c3c3c3_5));
                }
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void teamShare(BaseResponse<String> response) {
        if (response.getStatus() == 200) {
            // The share panel shows the link as text until the WeChat button or a tap on the
            // backdrop hides it.
            shareUrl = response.getObj();
            activityTeamDetailsShapeShowText.setText(shareUrl);
            activityTeamDetailsShape.setVisibility(View.VISIBLE);

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void teamStart(BaseResponse response) {
        // Closes the dialog opened by the start click, in case the reply arrives before the
        // two-second timeout closes it.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response.getStatus() == 200) {
            intent = new Intent(this, TeamPlayNewActivity.class);
            intent.putExtra("id", id);
            // A fresh start passes type 1, while continuing from onClick passes type 2. Both pass
            // the end time as "time".
            intent.putExtra("type", 1);
            intent.putExtra("time", teamDetailsResponse.getEndTime());
            intent.putExtra("title", "好友PK");
            startActivity(intent);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_team_details_back:
                finishActivity();
                break;

            case R.id.activity_team_details_shape_wx://微信
                // isTeamShare and teamTemporary are set in MyApp before leaving, and onResume
                // clears isTeamShare on return.
                MyApp.isTeamShare = true;
                MyApp.teamTemporary = shareUrl;
                UtilClipBoard.setClip(MyApp.teamTemporary, this);
                intent = new Intent();
                // The intent only opens WeChat's launcher screen and carries no data, so the link
                // reaches WeChat through the clipboard alone.
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(comp);
                startActivity(intent);
                activityTeamDetailsShape.setVisibility(View.GONE);
                break;
            case R.id.activity_team_details_rule_relative:
                activityTeamDetailsRuleRelative.setVisibility(View.GONE);
                break;
            case R.id.activity_team_details_shape:
                activityTeamDetailsShape.setVisibility(View.GONE);
                break;
            case R.id.activity_team_details_start:
                // Start is handled only while the team is open (status 0). With user status 0, a
                // non-cancellable dialog appears and the presenter is asked to start. The dialog
                // closes after two seconds or in teamStart. With user status 1, play opens
                // directly with type 2. In every other state the click is ignored.
                if (teamDetailsResponse.getStatus() == 0 && teamDetailsResponse.getUserStatus() != null && teamDetailsResponse.getUserStatus() == 0) {
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    Handler handler = new Handler();
                    // The two-second timeout closes the dialog even when no reply has arrived, so
                    // the screen is not blocked indefinitely.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (refreshDialog.isShowing()) {
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);
                    presenter.teamStart(user.getToken(), id);

                } else if (teamDetailsResponse.getStatus() == 0 && teamDetailsResponse.getUserStatus() != null && teamDetailsResponse.getUserStatus() == 1) {
                    intent = new Intent(this, TeamPlayNewActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", 2);
                    intent.putExtra("time", teamDetailsResponse.getEndTime());
                    intent.putExtra("title", "好友PK");
                    startActivity(intent);
                }
                break;
            case R.id.activity_team_details_invite://组队规则
                // The invite button opens the rules panel. A tap on the panel's backdrop hides it
                // again.
                activityTeamDetailsRuleRelative.setVisibility(View.VISIBLE);
                break;
        }
    }
}
