/*
 * Shows four tabs, each filled with rule text fetched from the server and displayed in an
 * H5Fragment. initView reads the tab index to open and registers the back click. initData asks the
 * presenter for the rule list with the user's token. The presenter reports the result through
 * gameHomeRoleList. On status 200, that method builds the titles and fragments and then calls
 * initFms, which wires the ViewPager and tab layout and jumps to the stored index.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.HomeRoleListResponse;
import Fendelix.com.service.presenter.role.FkxlRoleAndAnswersPresenter;
import Fendelix.com.service.presenter.role.FkxlRoleAndAnswersView;
import Fendelix.com.ui.fragment.H5Fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the click listener for the back button and the view interface through which the
 * presenter returns results.
 */
public class MoneyFlowRoleAndAnswersActivity extends MyBaseActivity<FkxlRoleAndAnswersPresenter> implements View.OnClickListener, FkxlRoleAndAnswersView {


    /**
     * These view fields are filled by the matching ViewBinding class and stay null until it runs.
     */
    LinearLayout back;
    SlidingTabLayout activityFkxlRoleAndAnswersTabLayout;
    ViewPager activityFkxlRoleAndAnswersSub;
    LinearLayout activityFkxlRoleAndAnswers;

    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Tab index to open, taken from the launching intent. initFms reads it when the data arrives.
     */
    private int position;
    /**
     * Points only at the most recently created fragment; fragmentList is what the adapter uses.
     */
    private H5Fragment subFragment;
    /**
     * fragmentList and fmTitles are parallel: title i labels fragment i in the adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();


    @Override
    protected FkxlRoleAndAnswersPresenter createPresenter() {
        // Passing this as the view is how gameHomeRoleList gets called back with the request
        // result.
        return new FkxlRoleAndAnswersPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_role_and_answers;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_role_and_answers;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {
        // The result does not come back here; it is delivered later to gameHomeRoleList.
        presenter.gameHomeRoleList(user.getToken());

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Falls back to 0, the first tab, when the intent carries no "position" extra.
        position = intent.getIntExtra("position", 0);

        back.setOnClickListener(this);


    }


    /**
     * Must run only after fragmentList and fmTitles are filled, because the adapter is built from
     * them.
     */
    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        activityFkxlRoleAndAnswersSub.setAdapter(fragmentPagerAdapter);
        // The tab layout builds its tabs from the ViewPager's adapter, so setAdapter has to come
        // first.
        activityFkxlRoleAndAnswersTabLayout.setViewPager(activityFkxlRoleAndAnswersSub);
        int currentTab = activityFkxlRoleAndAnswersTabLayout.getCurrentTab();
        // Bold is applied to the tab that is current right after the tabs are built, before
        // setCurrentItem below moves to position.
        activityFkxlRoleAndAnswersTabLayout.getTitleView(currentTab).getPaint().setFakeBoldText(true);

        // ViewPager clamps the index to the page range, so with 4 pages a position of 7 opens the
        // last page and -1 opens the first.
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
    public void onClick(View v) {
        // Only the back button is registered with this listener, so only that id is handled.
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
        }
    }

    @Override
    public void homeRoleList(BaseResponse<List<HomeRoleListResponse>> response) {

    }

    @Override
    public void gameHomeRoleList(BaseResponse<List<HomeRoleListResponse>> response) {
        // Only status 200 builds the tabs; any other status shows the server message as a toast
        // and leaves the pager empty.
        if (response.getStatus() == 200) {
            // Titles are appended, not reset, so each successful response adds four more entries.
            // Their order matches the fragments below, so tab i shows ruleType i+1.
            fmTitles.add("说明");
            fmTitles.add("流程");
            fmTitles.add("问答");
            fmTitles.add("规则");
            // Each rule starts empty, so a ruleType missing from the response still gets a tab
            // with empty content.
            String rule1="";
            String rule2="";
            String rule3="";
            String rule4="";
            // A later entry overwrites an earlier one with the same ruleType, and types other than
            // 1 to 4 are skipped. For example, entries (2,"A"), (2,"B"), (5,"C") leave rule2 as
            // "B" and the other three rules empty.
            for(int i=0;i<response.getObj().size();i++){
                if(response.getObj().get(i).getRuleType()==1){
                    rule1 = response.getObj().get(i).getContent();
                }
                else if(response.getObj().get(i).getRuleType()==2){
                    rule2 = response.getObj().get(i).getContent();
                }
                else if(response.getObj().get(i).getRuleType()==3){
                    rule3 = response.getObj().get(i).getContent();

                }
                else if(response.getObj().get(i).getRuleType()==4){
                    rule4 = response.getObj().get(i).getContent();
                }
            }

            // Fragments are added in ruleType order 1 to 4 to match the four titles added above.
            subFragment = H5Fragment.newInstance(rule1);
            fragmentList.add(subFragment);
            subFragment = H5Fragment.newInstance(rule2);
            fragmentList.add(subFragment);
            subFragment = H5Fragment.newInstance(rule3);
            fragmentList.add(subFragment);
            subFragment = H5Fragment.newInstance(rule4);
            fragmentList.add(subFragment);
            initFms();

        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }

    }


    @Override
    protected void onDestroy() {
        // Drops the activity's references to the fragments before the base class tears down.
        subFragment = null;
        fragmentList.clear();
        super.onDestroy();

    }
}
