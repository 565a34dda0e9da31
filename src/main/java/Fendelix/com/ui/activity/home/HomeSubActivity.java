/*
 * Hosts a tabbed ViewPager of book lists whose tabs come from the server's category list. initView
 * reads the title, the starting tab index and the isFree flag from the launching Intent, and
 * registers a receiver that lets a broadcast switch tabs. initData asks NewHomePresenter for the
 * categories; bookCategoryList builds the fragments and titles, and initFms then attaches them to
 * the pager and the tab strip. Header clicks reach onViewClicked through
 * HomeSubActivity_ViewBinding, and the other NewHomeIndexView callbacks do nothing here.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.VersionResponse;
import Fendelix.com.service.entity.home.HomeCategroy;
import Fendelix.com.service.entity.message.MessageCountRes;
import Fendelix.com.service.entity.my.LearnUserInfoResponse;
import Fendelix.com.service.entity.uase.UserInfoResponse;
import Fendelix.com.service.presenter.home.NewHomeIndexView;
import Fendelix.com.service.presenter.home.NewHomePresenter;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.me.RecordBookActivity;
import Fendelix.com.ui.activity.search.SearchActivity;
import Fendelix.com.ui.fragment.home.HomeSubFragment;
import Fendelix.com.ui.fragment.home.ShuDanFragment;
import Fendelix.com.ui.view.AllDialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeSubActivity extends MyBaseActivity<NewHomePresenter> implements NewHomeIndexView {

    ImageView ivBack;
    TextView tvTitle;
    ImageView tvHistory;
    ConstraintLayout conHead;
    SlidingTabLayout tabLayout;
    ViewPager vpHomeSub;

    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private String title = "";
    /**
     * Index of the tab to select once tabs exist; 0 when the Intent has no "type" extra.
     */
    private int type;
    private List<HomeCategroy> categroyList = new ArrayList<>();
    private HomeSubFragment subFragment;
    private Intent intent;
    /**
     * Passed unchanged to every HomeSubFragment; -1 when the Intent has no "isFree" extra.
     */
    private int isFree;
    private AllDialog allDialog;

    @Override
    protected NewHomePresenter createPresenter() {
        return new NewHomePresenter(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getIntExtra("type", 0);
        isFree = intent.getIntExtra("isFree", -1);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);

        }
        // fragmentList and fmTitles are emptied only here, not in bookCategoryList.
        fragmentList.clear();
        fmTitles.clear();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("homeSubActivity");
        // The receiver stays registered until onDestroy, which relies on this registration having
        // happened, since unregisterReceiver throws IllegalArgumentException for a receiver that
        // was never registered.
        getActivity().registerReceiver(receiver,intentFilter);
    }
    // switches to the tab index sent with the "homeSubActivity" broadcast
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a "type" extra selects index 0, the 推荐 tab.
            int  userInfo=intent.getIntExtra("type",0);
            Log.i("guangbo", userInfo + "");
            vpHomeSub.setCurrentItem(userInfo );
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpHomeSub);
        // The bold styling is applied once, to the tab that is current right after setViewPager
        // and before setCurrentItem(type) runs; nothing here moves it when the selection changes.
        // At least two tabs always exist when this runs, so getTitleView has a tab to return.
        int currentTab = tabLayout.getCurrentTab();
        TextView titleView = tabLayout.getTitleView(currentTab);
        titleView.getPaint().setFakeBoldText(true);
        vpHomeSub.setCurrentItem(type);
        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    public void initData() {
        // Tabs exist only after this response arrives; until then the pager has no adapter.
        presenter.bookCategoryList(user.getToken());
    }

    @Override
    public void version(BaseResponse<VersionResponse> res) {

    }

    @Override
    public void userInfo(BaseResponse<UserInfoResponse> res) {

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> res) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> res) {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_sub;
    }

    @Override
    protected int getRootId() {
        return R.id.homesubactivity;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Called by the click listeners that HomeSubActivity_ViewBinding sets on iv_back, tv_history
     * and et_search.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.et_search:
                intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", "search_book");
                startActivity(intent);
                break;
            case R.id.tv_history:
                // History requires a login; otherwise a non-cancelable dialog offers the way to
                // LoginActivity.
                if (spUtil.getIsLogin()) {
                    intent = new Intent(getActivity(), RecordBookActivity.class);
                    startActivity(intent);
                }else{
                    allDialog = new AllDialog(this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            Intent intent = new Intent(HomeSubActivity.this,LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void bookCategoryList(BaseResponse<List<HomeCategroy>> res) {
        // categroyList is cleared before the null check, so even a null response leaves it empty.
        categroyList.clear();
        if (res == null)
            return;
        if (res.getStatus() == 200) {
            // A 200 response with no body leaves the pager without tabs.
            if (res.getObj() == null)
                return;
            // Tab order is 推荐 (ShuDanFragment) first, then a synthetic 全部 category with an empty
            // id, then the server categories in the order received. For example, three server
            // categories give five tabs, and type 1 opens 全部.
            ShuDanFragment shudanFragment = new ShuDanFragment();
            fmTitles.add("推荐");
            fragmentList.add(shudanFragment);
            HomeCategroy homeCategroy1 = new HomeCategroy();
            homeCategroy1.setId("");
            homeCategroy1.setName("全部");
            categroyList.add(homeCategroy1);
            List<HomeCategroy> obj = res.getObj();
            categroyList.addAll(obj);
            for (int i = 0; i < categroyList.size(); i++) {
                String cat_id;
                String cat_name;
                HomeCategroy homeCategroy = categroyList.get(i);
                String name = homeCategroy.getName();
                String id = homeCategroy.getId();
                cat_id = id;
                cat_name = name;
                fmTitles.add(cat_name);
                // Each category tab gets its id and the isFree flag; for 全部 the id passed is the
                // empty string.
                subFragment = HomeSubFragment.newInstance(cat_id, isFree);
                fragmentList.add(subFragment);
            }
            initFms();
        }
    }
}
