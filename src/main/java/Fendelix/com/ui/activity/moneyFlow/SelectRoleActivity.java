/*
 * Shows five role pages in a ViewPager beside a horizontal row of five names, keeps the two in
 * step, and starts GameActivity on confirm. A swipe passes the new page index to the name adapter.
 * Tapping a name selects it and moves the pager to the same index. The confirm button drops its
 * listener for five seconds after a tap to block repeated starts.
 */
package Fendelix.com.ui.activity.moneyFlow;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.ui.adapter.moneyFlow.SelectRoleNameAdapter;
import Fendelix.com.ui.fragment.RoleSelectFragment;
import Fendelix.com.ui.view.SpaceItemDecoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectRoleActivity extends MyBaseActivity implements View.OnClickListener {
    ImageView activitySelectRoleBack;
    LinearLayout activitySelectRoleRule;
    ImageView activitySelectRoleUp;
    TextView activitySelectRolePage;
    ImageView activitySelectRoleNext;
    ViewPager activitySelectRoleViewPager;
    RelativeLayout activitySelectRole;
    RecyclerView roleSelectRecycle;
    ImageView roleSelectQueding;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Holds only the last fragment built in the loop; each new fragment goes into fragmentList.
     */
    private RoleSelectFragment roleSelectFragment;
    /**
     * Pages and titles are paired by index in the pager adapter, so both lists need the same
     * length; each holds five entries here.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private SelectRoleNameAdapter selectRoleNameAdapter;

    private List<String> fmTitles = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        fmTitles.add("1");
        fmTitles.add("2");
        fmTitles.add("3");
        fmTitles.add("4");
        fmTitles.add("5");

        // Builds five pages, one per title, each given a label with its index 0 to 4.
        for (int i = 0; i < 5; i++) {
            roleSelectFragment = RoleSelectFragment.newInstance("角色----" + i);
            fragmentList.add(roleSelectFragment);
        }

        // initFms must run before setAdapter because the pager has to exist, while the page
        // listener reads selectRoleNameAdapter, which setAdapter creates; the listener only runs
        // once a page changes.
        initFms();
        setAdapter();
        activitySelectRoleBack.setOnClickListener(this);
        roleSelectQueding.setOnClickListener(this);
    }

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        activitySelectRoleViewPager.setAdapter(fragmentPagerAdapter);
        activitySelectRoleViewPager.setCurrentItem(0);
        activitySelectRoleViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("PageChange", "onPageSelected-----------" + position);
                // Moves the highlight in the name row to the page just swiped to.
                selectRoleNameAdapter.setSelectPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void setAdapter() {
        // Five names, one per page; name position n maps to page n.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");

        selectRoleNameAdapter = new SelectRoleNameAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        roleSelectRecycle.setLayoutManager(manager);
        roleSelectRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        roleSelectRecycle.setAdapter(selectRoleNameAdapter);
        roleSelectRecycle.scrollToPosition(0);
        selectRoleNameAdapter.setOnClickClickListener(new SelectRoleNameAdapter.OnClickOnClickListener() {
            @Override
            public void onClickClick(int position, String name) {
                selectRoleNameAdapter.setSelectPosition(position);
                // Moving the pager fires onPageSelected, which sets the same position again, so
                // the name row and pager end on the same index.
                activitySelectRoleViewPager.setCurrentItem(position);
            }
        });
        // Highlights the first name to match the pager, which starts on page 0.
        selectRoleNameAdapter.setSelectPosition(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_role;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_select_role;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_select_role_back:
                finishActivity();
                break;
            case R.id.role_select_queding:
                // block repeated taps for a few seconds while the game starts
                roleSelectQueding.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restores the listener after 5000 ms, so confirm works again if the user
                        // comes back to this screen.
                        roleSelectQueding.setOnClickListener(SelectRoleActivity.this);
                    }
                },5000);
                // Starts GameActivity without finishing this screen.
                startActivity(new Intent(getActivity(), GameActivity.class));
                break;
        }
    }
}
