/*
 * Shows a titled screen whose three notice pages sit in a ViewPager, with a SlidingTabLayout as
 * the tab strip. HuDongNoticeActivity_ViewBinding fills the view fields and routes back-button
 * clicks to onViewClicked. initView sets the title and builds the fragment list and the title list
 * in matching order. initFms then gives both lists to one adapter and links the tab strip to the
 * pager. The activity creates a MessagePresenter and acts as the MessageView that receives the
 * presenter's results.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.find.BkCommentDetailRes;
import Fendelix.com.service.entity.find.BkCommentReplayList;
import Fendelix.com.service.entity.find.ViewPointCommentDetailRes;
import Fendelix.com.service.entity.find.ViewPointReplyListRes;
import Fendelix.com.service.entity.home.HomeBannerDetailsResponse;
import Fendelix.com.service.entity.message.InteractListRes;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.message.MessageListNewRes;
import Fendelix.com.service.entity.message.MessageListResponse;
import Fendelix.com.service.entity.message.UnreadTypeRes;
import Fendelix.com.service.entity.think.ReplayListRes;
import Fendelix.com.service.entity.think.ThinkCommentDetailRes;
import Fendelix.com.service.presenter.message.MessagePresenter;
import Fendelix.com.service.presenter.message.MessageView;
import Fendelix.com.ui.fragment.notice.CommentInfoFragment;
import Fendelix.com.ui.fragment.notice.OtherNoticeFragment;
import Fendelix.com.ui.fragment.notice.ZanNoticeFragment;
import Fendelix.com.ui.view.StatusBarHeightView;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HuDongNoticeActivity extends MyBaseActivity<MessagePresenter> implements MessageView {
    /**
     * View references are package-private so the binding class in the same package can assign them
     * directly; they stay null until that binding runs.
     */
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvRight;
    ConstraintLayout headView;
    StatusBarHeightView statusView;
    View line;
    SlidingTabLayout tabLayout;
    ViewPager vpNotice;
    LinearLayout hudong;

    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private CommentInfoFragment commentInfoFragment;
    private OtherNoticeFragment otherNoticeFragment;
    private ZanNoticeFragment zanNoticeFragment;

    /**
     * Pages and tab titles are kept in two parallel lists: the fragment at index n in fragmentList
     * is shown under the title at index n in fmTitles, so both must be added in the same order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("互动通知");
        // Both lists are cleared first so that a repeated call does not append a second set of
        // three pages and titles.
        fragmentList.clear();
        fmTitles.clear();
        fmTitles.add("评论信息");
        fmTitles.add("点赞通知");
        fmTitles.add("其他通知");
        commentInfoFragment = CommentInfoFragment.newInstance();
        zanNoticeFragment = ZanNoticeFragment.newInstance();
        otherNoticeFragment = OtherNoticeFragment.newInstance();
        // commentInfoFragment goes at index 0, zanNoticeFragment at 1 and otherNoticeFragment at
        // 2, matching the three titles added above.
        fragmentList.add(commentInfoFragment);
        fragmentList.add(zanNoticeFragment);
        fragmentList.add(otherNoticeFragment);
        initFms();
    }

    private void initFms() {
        // The adapter is built from the lists themselves, so it must come after both are filled.
        // The tab strip takes its tabs from the pager's adapter, so setAdapter has to run before
        // setViewPager.
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpNotice.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpNotice);
        // Opens on the first page, index 0, which holds commentInfoFragment.
        vpNotice.setCurrentItem(0);
        vpNotice.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hu_dong_notice;
    }


    @Override
    public void initData() {

    }


    @Override
    protected int getRootId() {
        // Returns the id of the root LinearLayout, the same view the binding class assigns to the
        // hudong field.
        return R.id.hudong;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected MessagePresenter createPresenter() {
        // The presenter is given this activity as its MessageView, which is how the presenter's
        // responses come back to the callbacks below.
        return new MessagePresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * The binding class wires only the back button to this method. Any other id falls through the
     * switch, and nothing happens.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }


    @Override
    public void messageList(BaseResponse<MessageListResponse> messageListResult) {

    }

    @Override
    public void messageListNew(BaseResponse<MessageListNewRes> messageListResult) {

    }

    @Override
    public void messageDelete(BaseResponse messageDeleteResult) {

    }

    @Override
    public void messageDetails(BaseResponse<HomeBannerDetailsResponse> homeBannerDetailsResponseBaseResponse) {

    }

    @Override
    public void messageReadAll(BaseResponse messageAllReadResult) {

    }

    @Override
    public void interactList(BaseResponse<InteractListRes> interactionResponse) {

    }

    @Override
    public void messageDel(BaseResponse response) {

    }

    @Override
    public void unreadCount(BaseResponse<MessageCountRes> response) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> unReadCountResponse) {

    }

    @Override
    public void unreadCountByType(BaseResponse<UnreadTypeRes> unReadResponse) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> viewPointCommentDetail) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse nullResult) {

    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> viewPointReplyList) {


    }

    @Override
    public void viewpointCommentReply(BaseResponse nullResult) {

    }

    @Override
    public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> thinkCommentDetail) {

    }

    @Override
    public void thoughtCommentDeleteReply(BaseResponse thoughtCommentDeleteReply) {

    }

    @Override
    public void replyList(BaseResponse<ReplayListRes> thinkCommentReplyList) {

    }

    @Override
    public void thoughtCommentReply(BaseResponse nullResult) {

    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> bkCommentDetail) {

    }

    @Override
    public void bkCommentReply(BaseResponse response) {

    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> bkCommentReplyList) {

    }

    @Override
    public void deleteReply(BaseResponse deleteReply) {

    }

    @Override
    public void reportCreate(BaseResponse nullResult) {

    }


}
