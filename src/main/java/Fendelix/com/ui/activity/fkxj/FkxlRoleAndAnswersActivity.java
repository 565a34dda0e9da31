/*
 * Shows two swipeable web-content pages under a sliding tab strip, one filled from the rule entry
 * with type 1 and one from the entry with type 2. initView reads the page to open from the
 * launching intent, and initData asks the presenter for the rule list, whose answer arrives in
 * homeRoleList. Only a status-200 answer fills the titles and fragments and calls initFms, which
 * needs both lists filled in the same order before the adapter is made. Any other status shows the
 * response message as a toast and builds no pages.
 */
package Fendelix.com.ui.activity.fkxj;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.HomeRoleListResponse;
import Fendelix.com.service.presenter.role.FkxlRoleAndAnswersPresenter;
import Fendelix.com.service.presenter.role.FkxlRoleAndAnswersView;
import Fendelix.com.ui.fragment.H5Fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FkxlRoleAndAnswersActivity extends MyBaseActivity<FkxlRoleAndAnswersPresenter> implements View.OnClickListener, FkxlRoleAndAnswersView {


    LinearLayout back;

    ViewPager activityFkxlRoleAndAnswersSub;

    LinearLayout activityFkxlRoleAndAnswers;
    SlidingTabLayout activityFkxlRoleAndAnswersTabLayout;

    /**
     * Page to open once the pages exist, read from the intent extra "position", or 0 when the
     * extra is absent.
     */
    private int position;
    private H5Fragment subFragment;
    /**
     * fragmentList and fmTitles are matched by index, so the adapter gives page i the title at
     * index i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    protected FkxlRoleAndAnswersPresenter createPresenter() {
        return new FkxlRoleAndAnswersPresenter(this);
    }

    @Override
    public void initData() {
        presenter.homeRoleList(user.getToken());
    }

    @Override
    public void initView() {
        position=getIntent().getIntExtra("position",0);
        back.setOnClickListener(this);
    }

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        activityFkxlRoleAndAnswersSub.setAdapter(fragmentPagerAdapter);
        activityFkxlRoleAndAnswersTabLayout.setViewPager(activityFkxlRoleAndAnswersSub);
        // The bold title is set once, on whichever tab is current before the jump to position. The
        // page-change listener below has empty bodies, so nothing in this class moves the bold
        // when the page changes.
        int index = activityFkxlRoleAndAnswersTabLayout.getCurrentTab();
        TextView textView = activityFkxlRoleAndAnswersTabLayout.getTitleView(index);
        textView.getPaint().setFakeBoldText(true);
        // With two pages, ViewPager clamps an out-of-range position to 0 or 1.
        activityFkxlRoleAndAnswersSub.setCurrentItem(position);
        activityFkxlRoleAndAnswersSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxl_role_and_answers;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_fkxl_role_and_answers;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back:
                finishActivity();
                break;
        }
    }

    @Override
    public void homeRoleList(BaseResponse<List<HomeRoleListResponse>> homeRoleListResponseBaseResponse) {
        if (homeRoleListResponseBaseResponse.getStatus()==200) {
            fmTitles.add("问答");
            fmTitles.add("规则");
            // Both contents start empty, so a rule type missing from the list still gets a page,
            // loaded with an empty string.
            String q = "";
            String g = "";

            // If several entries share a rule type, the last one wins; entries of any other type
            // are skipped.
            for (int i = 0; i < homeRoleListResponseBaseResponse.getObj().size(); i++) {
                if (homeRoleListResponseBaseResponse.getObj().get(i).getRuleType() == 1) {
                    q = homeRoleListResponseBaseResponse.getObj().get(i).getContent();
                } else if (homeRoleListResponseBaseResponse.getObj().get(i).getRuleType() == 2) {
                    g = homeRoleListResponseBaseResponse.getObj().get(i).getContent();
                }
            }
            // Page 0 carries the type-1 content and page 1 the type-2 content, in the same order
            // as the two titles added above.
            subFragment = H5Fragment.newInstance(q);
            fragmentList.add(subFragment);
            subFragment = H5Fragment.newInstance(g);
            fragmentList.add(subFragment);
            initFms();
        }else {
            ToastUtils.showShortToast(this,homeRoleListResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void gameHomeRoleList(BaseResponse<List<HomeRoleListResponse>> listBaseResponse) {

    }
}
