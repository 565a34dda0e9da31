/*
 * Shows a player's achievement page, either another user's or the signed-in user's own, depending
 * on whether the launching Intent carries an "id" extra. The presenter loads the data, and one of
 * two AchievementView callbacks renders it. otherFruit and fruit fill the same header, totals,
 * game-record list and two rows of up to three role slots from an AchievementResponse. They differ
 * in that otherFruit takes the name and avatar from the response and shows a follow or unfollow
 * button from its attention flag. fruit takes the name and avatar from the base class's user and
 * hides the follow and friend areas. Taps on the follow buttons go back to the presenter, and
 * attention or attentionCancel swap the two buttons when the server answers with status 200.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.moneyFlow.AchievementResponse;
import Fendelix.com.service.presenter.moneyFlow.AchievementPresenter;
import Fendelix.com.service.presenter.moneyFlow.AchievementView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.view.AvatarImageView;
import Fendelix.com.util.GradeUtil;
import Fendelix.com.util.NoDoubleClickUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;

import butterknife.BindView;

//成就
public class AchievementActivity extends MyBaseActivity<AchievementPresenter> implements View.OnClickListener,AchievementView {


    /**
     * Back control; onClick closes the screen through finishActivity when it is tapped.
     */
    @BindView(R.id.activity_achievement_back)
    LinearLayout activityAchievementBack;

    /**
     * Passes this activity, which implements AchievementView, to the presenter; the otherFruit,
     * fruit, attention and attentionCancel methods below are the callbacks that render its
     * results.
     */
    @Override
    protected AchievementPresenter createPresenter() {
        return new AchievementPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Used as the Context when onClick builds the Intent for the profile screen.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_achievement;
    }

    @BindView(R.id.activity_achievement)
    RelativeLayout activityAchievement;
    @BindView(R.id.activity_achievement_head)
    RelativeLayout activityAchievementHead;
    @BindView(R.id.activity_achievement_icon)
    AvatarImageView activityAchievementIcon;
    @BindView(R.id.activity_achievement_name)
    TextView activityAchievementName;
    @BindView(R.id.activity_achievement_grade)
    ImageView activityAchievementGrade;
    @BindView(R.id.activity_achievement_bangdan_data)
    LinearLayout activityAchievementBangdanData;
    /**
     * Second ranking block; only fruit makes it visible, while otherFruit leaves it in whatever
     * state the layout gives it.
     */
    @BindView(R.id.activity_achievement_other_bangdan_data)
    LinearLayout activityAchievementOtherBangdanData;
    /**
     * Container for inflated game-record rows; it is cleared and refilled on every successful load
     * so rows never pile up.
     */
    @BindView(R.id.activity_achievement_game_record)
    LinearLayout activityAchievementGameRecord;
    /**
     * First of three fixed "most used role" slots; entries 0, 1 and 2 of OftenRoleList fill slots
     * 01, 02 and 03 in that order.
     */
    @BindView(R.id.activity_achievement_common_role01_img)
    ImageView activityAchievementCommonRole01Img;
    @BindView(R.id.activity_achievement_common_role01_name)
    TextView activityAchievementCommonRole01Name;
    @BindView(R.id.activity_achievement_common_role01_count)
    TextView activityAchievementCommonRole01Count;
    @BindView(R.id.activity_achievement_common_role01)
    RelativeLayout activityAchievementCommonRole01;
    @BindView(R.id.activity_achievement_common_role02_img)
    ImageView activityAchievementCommonRole02Img;
    @BindView(R.id.activity_achievement_common_role02_name)
    TextView activityAchievementCommonRole02Name;
    @BindView(R.id.activity_achievement_common_role02_count)
    TextView activityAchievementCommonRole02Count;
    @BindView(R.id.activity_achievement_common_role02)
    RelativeLayout activityAchievementCommonRole02;
    @BindView(R.id.activity_achievement_common_role03_img)
    ImageView activityAchievementCommonRole03Img;
    @BindView(R.id.activity_achievement_common_role03_name)
    TextView activityAchievementCommonRole03Name;
    @BindView(R.id.activity_achievement_common_role03_count)
    TextView activityAchievementCommonRole03Count;
    @BindView(R.id.activity_achievement_common_role03)
    RelativeLayout activityAchievementCommonRole03;
    /**
     * First of three fixed "master role" slots, filled from MasterRoleList the same way, with an
     * extra win-rate label per slot.
     */
    @BindView(R.id.activity_achievement_master_role01_img)
    ImageView activityAchievementMasterRole01Img;
    @BindView(R.id.activity_achievement_master_role01_name)
    TextView activityAchievementMasterRole01Name;
    @BindView(R.id.activity_achievement_master_role01_count)
    TextView activityAchievementMasterRole01Count;
    @BindView(R.id.activity_achievement_master_role01_win_rate)
    TextView activityAchievementMasterRole01WinRate;
    @BindView(R.id.activity_achievement_master_role01)
    RelativeLayout activityAchievementMasterRole01;
    @BindView(R.id.activity_achievement_master_role02_img)
    ImageView activityAchievementMasterRole02Img;
    @BindView(R.id.activity_achievement_master_role02_name)
    TextView activityAchievementMasterRole02Name;
    @BindView(R.id.activity_achievement_master_role02_count)
    TextView activityAchievementMasterRole02Count;
    @BindView(R.id.activity_achievement_master_role02_win_rate)
    TextView activityAchievementMasterRole02WinRate;
    @BindView(R.id.activity_achievement_master_role02)
    RelativeLayout activityAchievementMasterRole02;
    @BindView(R.id.activity_achievement_master_role03_img)
    ImageView activityAchievementMasterRole03Img;
    @BindView(R.id.activity_achievement_master_role03_name)
    TextView activityAchievementMasterRole03Name;
    @BindView(R.id.activity_achievement_master_role03_count)
    TextView activityAchievementMasterRole03Count;
    @BindView(R.id.activity_achievement_master_role03_win_rate)
    TextView activityAchievementMasterRole03WinRate;
    @BindView(R.id.activity_achievement_master_role03)
    RelativeLayout activityAchievementMasterRole03;
    /**
     * Follow state is shown by two exclusive buttons: this one is visible when the viewer already
     * follows the user, and tapping it sends attentionCancel.
     */
    @BindView(R.id.activity_achievement_like)
    TextView activityAchievementLike;
    /**
     * Shown when the viewer does not follow the user; tapping it sends attention, and a successful
     * reply swaps it for activityAchievementLike.
     */
    @BindView(R.id.activity_achievement_like_no)
    TextView activityAchievementLikeNo;
    @BindView(R.id.activity_achievement_period_count)
    TextView activityAchievementPeriodCount;
    @BindView(R.id.activity_achievement_cfbd_count)
    TextView activityAchievementCfbdCount;
    @BindView(R.id.activity_achievement_friend_rank)
    TextView activityAchievementFriendRank;
    @BindView(R.id.activity_achievement_financial_freedom_count)
    TextView activityAchievementFinancialFreedomCount;
    @BindView(R.id.activity_achievement_money)
    TextView activityAchievementMoney;
    @BindView(R.id.activity_achievement_win_rate)
    TextView activityAchievementWinRate;
    /**
     * Friend area with its divider view below; fruit hides both because they have no meaning on
     * the signed-in user's own page.
     */
    @BindView(R.id.activity_achievement_friend)
    LinearLayout activityAchievementFriend;
    @BindView(R.id.activity_achievement_friend_view)
    View activityAchievementFriendView;

    /**
     * Id of the user whose achievements are shown; null or empty means the signed-in user's own
     * page, and that choice steers initData, onClick and which callback runs.
     */
    private String id;
    private int position;//列表点击的下标
    /**
     * Starts as an empty response and is replaced by each successful load, so it always holds the
     * last data the server returned.
     */
    private AchievementResponse achievementResponse = new AchievementResponse();
    private int myPosition = -1;

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent; the later TextUtils.isEmpty checks
        // treat null and "" the same, so both mean "own page".
        id = getIntent().getStringExtra("id");
        // Defaults to -1 when the caller passes no index.
        position = getIntent().getIntExtra("position",-1);
        // All four clickable views share this activity as listener, and onClick dispatches on the
        // view id.
        activityAchievementBack.setOnClickListener(this);
        activityAchievementLikeNo.setOnClickListener(this);
        activityAchievementLike.setOnClickListener(this);
        activityAchievementIcon.setOnClickListener(this);
    }

    /**
     * Chooses the request from id, which initView reads from the Intent; the presenter answers
     * through otherFruit for another user and through fruit for the signed-in user.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(id)){
            presenter.otherFruit(user.getToken(), id);
        }else {
            presenter.fruit(user.getToken());
        }

    }

    /**
     * Routes taps by view id; ids not listed in the switch are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_achievement_back:
                finishActivity();
                break;
            case R.id.activity_achievement_icon:
                // The profile screen opens only when NoDoubleClickUtils.isDoubleClick(true)
                // returns false, so a repeated tap that the helper flags starts nothing.
                if (!NoDoubleClickUtils.isDoubleClick(true)) {
                    Intent intent = new Intent(getActivity(), OtherUserInfoActivity.class);
                    // Opens the profile of the shown user, and falls back to the signed-in user's
                    // id on the own page, so the avatar always links to the person pictured.
                    if (!TextUtils.isEmpty(id)){
                        intent.putExtra("userId", id);
                    }else {
                        intent.putExtra("userId", user.getId());
                    }
                    startActivity(intent);
                }
                break;
            // Sends the shown user's id unchanged; the button's visibility is only updated later,
            // in attentionCancel, once the server replies.
            case R.id.activity_achievement_like:
                presenter.attentionCancel(user.getToken(),id);
                break;
            case R.id.activity_achievement_like_no:
                presenter.attention(user.getToken(),id);
                break;
        }
    }


    /**
     * Renders another user's achievements; on status 200 it replaces achievementResponse and fills
     * every section, otherwise it shows the server's message and leaves the screen as it was.
     */
    @Override
    public void otherFruit(BaseResponse<AchievementResponse> response) {
        if (response.getStatus() == 200) {
            achievementResponse = response.getObj();
            // Only an attention flag of exactly 1 counts as already following; any other value
            // shows the follow button instead.
            if (achievementResponse.getIsAttention()==1){
                activityAchievementLike.setVisibility(View.VISIBLE);
                activityAchievementLikeNo.setVisibility(View.GONE);
            }else {
                activityAchievementLikeNo.setVisibility(View.VISIBLE);
                activityAchievementLike.setVisibility(View.GONE);
            }
            // With an empty or null face URL Glide is not called, and the icon keeps whatever
            // image it already had.
            if (!TextUtils.isEmpty(achievementResponse.getFaceUrl())) {
                Glide.with(this).load(achievementResponse.getFaceUrl()).into(activityAchievementIcon);
            }
            activityAchievementName.setText(achievementResponse.getNickname());
            // GradeUtil maps the finance grade to a drawable resource id for the grade badge.
            activityAchievementGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(achievementResponse.getFinanceGrade()));
            // Appending "" turns the number into a String, so the setText(CharSequence) overload
            // runs; passing a bare int would select setText(int resId) and be looked up as a
            // string resource.
            activityAchievementPeriodCount.setText(achievementResponse.getWeekRankCount()+"");
            activityAchievementCfbdCount.setText(achievementResponse.getFinanceRankCount()+"");
            activityAchievementFinancialFreedomCount.setText(achievementResponse.getLibertyCount()+"");
            // The accumulated net asset is shown exactly as the server sends it, with no
            // formatting here.
            activityAchievementMoney.setText(achievementResponse.getAmassNetAsset());
            // The overall win rate is a fraction scaled to one decimal of a percent, rounding half
            // up: for example 0.1234 becomes 12.34 after multiplying by 100, then 12.3, then
            // "12.3%".
            activityAchievementWinRate.setText(BigDecimal.valueOf(achievementResponse.getWinRate()).multiply(new BigDecimal(100)).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "%");

            // A null or empty record list hides the whole block (GONE, taking no space), unlike
            // the role slots further down, which only become INVISIBLE.
            if (achievementResponse.getGameRecord() != null && achievementResponse.getGameRecord().size() > 0) {
                activityAchievementGameRecord.setVisibility(View.VISIBLE);
                // Clearing first matters when a second successful response arrives; without it the
                // old rows would stay and the new ones would be appended after them.
                activityAchievementGameRecord.removeAllViews();
                for (int i = 0; i < achievementResponse.getGameRecord().size(); i++) {
                    AchievementResponse.GameRecordBean gameRecordBean = achievementResponse.getGameRecord().get(i);
                    // With a null parent, the item root's layout_ attributes from XML are not
                    // applied, and addView gives the row the container's default layout
                    // parameters.
                    View v = LayoutInflater.from(this).inflate(R.layout.achievement_record_item, null);
                    TextView titleEnglish = (TextView) v.findViewById(R.id.achievement_record_item_title_english);
                    TextView titleChinese = (TextView) v.findViewById(R.id.achievement_record_item_title_chinese);
                    TextView position = (TextView) v.findViewById(R.id.achievement_record_item_position);
                    ImageView img = (ImageView) v.findViewById(R.id.achievement_record_item_img);
                    TextView boutCount = (TextView) v.findViewById(R.id.achievement_record_item_bout_count);
                    TextView money = (TextView) v.findViewById(R.id.achievement_record_item_money);
                    TextView financialFreedom = (TextView) v.findViewById(R.id.achievement_record_item_financial_freedom);


                    // Type 1 and 2 pick the title pair; for any other type the two title views
                    // keep their layout text.
                    if (gameRecordBean.getType() == 1) {
                        titleEnglish.setText("First financial freedom");
                        titleChinese.setText("第一次财务自由");
                    } else if (gameRecordBean.getType() == 2) {
                        titleEnglish.setText("Fastest financial Freedom");
                        titleChinese.setText("最快财务自由");
                    }

                    // Despite the local name "position", this view shows the role name of the
                    // record.
                    position.setText(gameRecordBean.getRoleName());
                    if (!TextUtils.isEmpty(gameRecordBean.getRoleFaceUrl2())){
                        Glide.with(this).load(gameRecordBean.getRoleFaceUrl2()).into(img);
                    }
                    // boutCount goes through the same +"" conversion to a String as the totals
                    // above.
                    boutCount.setText(gameRecordBean.getBoutCount()+"");
                    money.setText(gameRecordBean.getNetAsset());
                    // The liberty rate is set as the server's string, without the percent
                    // formatting used for win rates.
                    financialFreedom.setText(gameRecordBean.getLibertyRate());
                    activityAchievementGameRecord.addView(v);
                }
            } else {
                activityAchievementGameRecord.setVisibility(View.GONE);
            }

            // Only the first three roles are drawn, and extra entries are skipped by the index
            // checks. With fewer than three, the unused slots are not touched and keep their
            // previous visibility and content.
            if (achievementResponse.getOftenRoleList() != null && achievementResponse.getOftenRoleList().size() > 0) {
                for (int i = 0; i < achievementResponse.getOftenRoleList().size(); i++) {
                    if (i == 0) {
                        activityAchievementCommonRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole01Img);
                        }
                        activityAchievementCommonRole01Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        // Reads as "Used: N matches", with the count placed between the two
                        // Chinese fragments.
                        activityAchievementCommonRole01Count.setText("使用：" + achievementResponse.getOftenRoleList().get(i).getCount() + "场");
                    } else if (i == 1) {
                        activityAchievementCommonRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole02Img);
                        }
                        activityAchievementCommonRole02Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole02Count.setText("使用：" + achievementResponse.getOftenRoleList().get(i).getCount() + "场");

                    } else if (i == 2) {
                        activityAchievementCommonRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole03Img);
                        }
                        activityAchievementCommonRole03Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole03Count.setText("使用：" + achievementResponse.getOftenRoleList().get(i).getCount() + "场");

                    }
                }
            } else {
                // INVISIBLE, not GONE, so the empty slots still take up their space and the layout
                // below does not shift.
                activityAchievementCommonRole01.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole02.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole03.setVisibility(View.INVISIBLE);
            }

            // Master roles follow the same rules as the often-used roles: at most three slots, and
            // INVISIBLE when the list is null or empty.
            if (achievementResponse.getMasterRoleList() != null && achievementResponse.getMasterRoleList().size() > 0) {
                for (int i = 0; i < achievementResponse.getMasterRoleList().size(); i++) {
                    if (i == 0) {
                        activityAchievementMasterRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole01Img);
                        }
                        activityAchievementMasterRole01Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        // Match count only, without the "Used:" prefix of the often-used role
                        // slots.
                        activityAchievementMasterRole01Count.setText(achievementResponse.getMasterRoleList().get(i).getCount() + "场");

                        // Turns the rate fraction into a whole percent by dividing by 0.01 at
                        // scale 0 with half-up rounding; a rate near 0.456 gives about 45.6, which
                        // becomes "46%胜率" (win rate). Because the divisor comes from a double, the
                        // value is approximate.
                        activityAchievementMasterRole01WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal(0.01), 0, BigDecimal.ROUND_HALF_UP).toString() + "%胜率");
                    } else if (i == 1) {
                        activityAchievementMasterRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole02Img);
                        }
                        activityAchievementMasterRole02Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole02Count.setText(achievementResponse.getMasterRoleList().get(i).getCount() + "场");

                        activityAchievementMasterRole02WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal(0.01), 0, BigDecimal.ROUND_HALF_UP).toString() + "%胜率");
                    } else if (i == 2) {
                        activityAchievementMasterRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole03Img);
                        }
                        activityAchievementMasterRole03Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole03Count.setText(achievementResponse.getMasterRoleList().get(i).getCount() + "场");

                        activityAchievementMasterRole03WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal(0.01), 0, BigDecimal.ROUND_HALF_UP).toString() + "%胜率");
                    }
                }
            } else {
                activityAchievementMasterRole01.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole02.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole03.setVisibility(View.INVISIBLE);
            }
        } else {
            // Any status other than 200 only shows the server's message; achievementResponse and
            // all views keep their previous contents.
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Renders the signed-in user's own achievements; the data steps match otherFruit, but the
     * header uses the local user object and the social controls are hidden.
     */
    @Override
    public void fruit(BaseResponse<AchievementResponse> response) {
        if (response.getStatus() == 200) {
            achievementResponse = response.getObj();
            // Only the "following" button is hidden here; the follow button keeps the visibility
            // set by the layout.
            activityAchievementLike.setVisibility(View.GONE);
            activityAchievementFriend.setVisibility(View.GONE);
            activityAchievementFriendView.setVisibility(View.GONE);
            activityAchievementOtherBangdanData.setVisibility(View.VISIBLE);
            // Avatar and nickname come from the base class's user object rather than from the
            // response, so they show what the app holds locally.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(this).load(user.getAvatar()).into(activityAchievementIcon);
            }
            activityAchievementName.setText(user.getNickName());
            // From here on the totals, win-rate formatting, record list and role slots repeat
            // otherFruit step for step, so a change to one method usually has to be made in the
            // other as well.
            activityAchievementGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(achievementResponse.getFinanceGrade()));
            activityAchievementPeriodCount.setText(achievementResponse.getWeekRankCount()+"");
            activityAchievementCfbdCount.setText(achievementResponse.getFinanceRankCount()+"");
            activityAchievementFinancialFreedomCount.setText(achievementResponse.getLibertyCount()+"");
            activityAchievementMoney.setText(achievementResponse.getAmassNetAsset());
            activityAchievementWinRate.setText(BigDecimal.valueOf(achievementResponse.getWinRate()).multiply(new BigDecimal(100)).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "%");

            // Same record rendering as otherFruit: the block is cleared before rows are added, and
            // a null or empty list hides it.
            if (achievementResponse.getGameRecord() != null && achievementResponse.getGameRecord().size() > 0) {
                activityAchievementGameRecord.setVisibility(View.VISIBLE);
                activityAchievementGameRecord.removeAllViews();
                for (int i = 0; i < achievementResponse.getGameRecord().size(); i++) {
                    AchievementResponse.GameRecordBean gameRecordBean = achievementResponse.getGameRecord().get(i);
                    View v = LayoutInflater.from(this).inflate(R.layout.achievement_record_item, null);
                    TextView titleEnglish = (TextView) v.findViewById(R.id.achievement_record_item_title_english);
                    TextView titleChinese = (TextView) v.findViewById(R.id.achievement_record_item_title_chinese);
                    TextView position = (TextView) v.findViewById(R.id.achievement_record_item_position);
                    ImageView img = (ImageView) v.findViewById(R.id.achievement_record_item_img);
                    TextView boutCount = (TextView) v.findViewById(R.id.achievement_record_item_bout_count);
                    TextView money = (TextView) v.findViewById(R.id.achievement_record_item_money);
                    TextView financialFreedom = (TextView) v.findViewById(R.id.achievement_record_item_financial_freedom);


                    if (gameRecordBean.getType() == 1) {
                        titleEnglish.setText("First financial freedom");
                        titleChinese.setText("第一次财务自由");
                    } else if (gameRecordBean.getType() == 2) {
                        titleEnglish.setText("Fastest financial Freedom");
                        titleChinese.setText("最快财务自由");
                    }

                    position.setText(gameRecordBean.getRoleName());
                    if (!TextUtils.isEmpty(gameRecordBean.getRoleFaceUrl2())){
                        Glide.with(this).load(gameRecordBean.getRoleFaceUrl2()).into(img);
                    }
                    boutCount.setText(gameRecordBean.getBoutCount()+"");
                    money.setText(gameRecordBean.getNetAsset());
                    financialFreedom.setText(gameRecordBean.getLibertyRate());
                    activityAchievementGameRecord.addView(v);
                }
            } else {
                activityAchievementGameRecord.setVisibility(View.GONE);
            }

            // Same three-slot filling as otherFruit; the slots become INVISIBLE only when the list
            // is null or empty.
            if (achievementResponse.getOftenRoleList() != null && achievementResponse.getOftenRoleList().size() > 0) {
                for (int i = 0; i < achievementResponse.getOftenRoleList().size(); i++) {
                    if (i == 0) {
                        activityAchievementCommonRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole01Img);
                        }
                        activityAchievementCommonRole01Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole01Count.setText("使用：" + achievementResponse.getOftenRoleList().get(i).getCount() + "场");
                    } else if (i == 1) {
                        activityAchievementCommonRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole02Img);
                        }
                        activityAchievementCommonRole02Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole02Count.setText("使用：" + achievementResponse.getOftenRoleList().get(i).getCount() + "场");

                    } else if (i == 2) {
                        activityAchievementCommonRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())) {
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole03Img);
                        }
                        activityAchievementCommonRole03Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole03Count.setText("使用：" + achievementResponse.getOftenRoleList().get(i).getCount() + "场");

                    }
                }
            } else {
                activityAchievementCommonRole01.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole02.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole03.setVisibility(View.INVISIBLE);
            }

            // Same three-slot master-role filling as otherFruit, including the whole-percent
            // win-rate label.
            if (achievementResponse.getMasterRoleList() != null && achievementResponse.getMasterRoleList().size() > 0) {
                for (int i = 0; i < achievementResponse.getMasterRoleList().size(); i++) {
                    if (i == 0) {
                        activityAchievementMasterRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole01Img);
                        }
                        activityAchievementMasterRole01Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole01Count.setText(achievementResponse.getMasterRoleList().get(i).getCount() + "场");

                        activityAchievementMasterRole01WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal(0.01), 0, BigDecimal.ROUND_HALF_UP).toString() + "%胜率");
                    } else if (i == 1) {
                        activityAchievementMasterRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole02Img);
                        }
                        activityAchievementMasterRole02Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole02Count.setText(achievementResponse.getMasterRoleList().get(i).getCount() + "场");

                        activityAchievementMasterRole02WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal(0.01), 0, BigDecimal.ROUND_HALF_UP).toString() + "%胜率");
                    } else if (i == 2) {
                        activityAchievementMasterRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole03Img);
                        }
                        activityAchievementMasterRole03Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole03Count.setText(achievementResponse.getMasterRoleList().get(i).getCount() + "场");

                        activityAchievementMasterRole03WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal(0.01), 0, BigDecimal.ROUND_HALF_UP).toString() + "%胜率");
                    }
                }
            } else {
                activityAchievementMasterRole01.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole02.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole03.setVisibility(View.INVISIBLE);
            }
        } else {
            // On failure only the server message is shown; nothing on screen is reset.
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }


    /**
     * Result of a follow request. On status 200 it raises the shared MyApp flag and swaps the
     * buttons so the "following" one shows, and on any other status it only shows a failure toast
     * ("关注失败", follow failed).
     */
    @Override
    public void attention(BaseResponse response) {
        if (response.getStatus()==200){
            // Sets the app-wide MyApp.isAttention flag for other screens to read.
            MyApp.isAttention = true;
            activityAchievementLike.setVisibility(View.VISIBLE);
            activityAchievementLikeNo.setVisibility(View.GONE);

            // "关注成功" means the follow succeeded.
            ToastUtils.showShortToast(this,"关注成功");
        }else {
            ToastUtils.showShortToast(this,"关注失败");
        }
    }

    /**
     * Result of an unfollow request. On status 200 it hides the "following" button and shows the
     * follow button again, and on any other status it only shows a failure toast ("取消关注失败",
     * unfollow failed).
     */
    @Override
    public void attentionCancel(BaseResponse response) {
        if (response.getStatus()==200){
            MyApp.isAttention = true;
            activityAchievementLike.setVisibility(View.GONE);
            activityAchievementLikeNo.setVisibility(View.VISIBLE);

            // "取消关注成功" means the unfollow succeeded.
            ToastUtils.showShortToast(this,"取消关注成功");
        }else {
            ToastUtils.showShortToast(this,"取消关注失败");
        }
    }
}
