/*
 * Builds a tabbed screen whose pages come from a category list fetched through the presenter.
 * initView sends the request, and the result comes back through moneyBkCategoryListAll. On status
 * 200 that method passes the items to initViewDate; otherwise it shows the response message as a
 * toast. initViewDate makes one leading page plus one page per category, each a LiCaiBaikeFragment
 * with its arguments in a Bundle. initFms then attaches them to the ViewPager and the tab strip,
 * so the pager has no adapter until a successful response arrives.
 */
package Fendelix.com.ui.activity.home;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.MyBaseActivity;
import Fendelix.com.service.entity.LicaiBkBannerDetails;
import Fendelix.com.service.entity.home.LiCaiCategoryListAllBean;
import Fendelix.com.service.entity.home.MoneyBkBannerRes;
import Fendelix.com.service.entity.home.MoneyBkDetails;
import Fendelix.com.service.entity.home.MoneyBkListBean;
import Fendelix.com.service.presenter.home.LiCaiBaikeView;
import Fendelix.com.service.presenter.home.LicaiBaiKePrescent;
import Fendelix.com.ui.fragment.home.LiCaiBaikeFragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiCaiBaiKeActivity extends MyBaseActivity<LicaiBaiKePrescent> implements LiCaiBaikeView {
    ImageView ivBack;
    ConstraintLayout conHead;
    SlidingTabLayout tabLayout;
    ViewPager vpBaike;

    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();

    @Override
    public void initView() {
        // This is the only request the activity sends. The pager stays empty until the response is
        // handled in moneyBkCategoryListAll.
        presenter.moneyBkCategoryListAll(user.getToken(), "0");
    }


    private LiCaiBaikeFragment
            allFragment,
            childFragment;

    /**
     * Page count is items.size() + 1. The first page gets position -1 and no bean, and category i
     * goes to page i + 1 with position i and its bean. For example, three categories give four
     * pages, and page 2 holds items.get(1) with position 1. A null or empty list leaves only the
     * first page.
     */
    private void initViewDate(List<LiCaiCategoryListAllBean> items) {
        // Clearing keeps fragments and titles paired by index if a category response is handled
        // more than once.
        fragmentList.clear();
        fmTitles.clear();
        LiCaiBaikeFragment baikeFragment = new LiCaiBaikeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", -1);
        baikeFragment.setArguments(bundle);
        fragmentList.add(baikeFragment);
        fmTitles.add("全部");
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                LiCaiBaikeFragment childFragmentl = new LiCaiBaikeFragment();
                Bundle bundle1 = new Bundle();
                // putSerializable needs the category bean to be Serializable. The fragment
                // receives it under the key "bean", alongside its index under "position".
                bundle1.putSerializable("bean", items.get(i));
                bundle1.putInt("position", i);
                childFragmentl.setArguments(bundle1);
                fragmentList.add(childFragmentl);
                // Each tab title is the category's getName value, added in the same order as its
                // page.
                fmTitles.add(items.get(i).getName());
            }
        }

        initFms();
    }

    private void initFms() {
        // The adapter is built from the filled lists. setAdapter must come before setViewPager
        // because the tab strip reads its tabs from the pager's adapter.
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpBaike.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpBaike);
        vpBaike.setCurrentItem(0);
        vpBaike.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        return R.layout.activity_li_cai_bai_ke;
    }


    @Override
    public void initData() {

    }


    @Override
    protected int getRootId() {
        return R.id.licai;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected LicaiBaiKePrescent createPresenter() {
        return new LicaiBaiKePrescent(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void moneyBkCategoryListAll(BaseResponse<List<LiCaiCategoryListAllBean>> savingTankListAllBeanBaseResponse) {
        // Only status 200 builds the pages. Any other status leaves the pager as it was and shows
        // getMsg in a short toast.
        if (savingTankListAllBeanBaseResponse.getStatus() == 200) {
            initViewDate(savingTankListAllBeanBaseResponse.getObj());
        } else {
            ToastUtils.showShortToast(this, savingTankListAllBeanBaseResponse.getMsg());
        }
    }

    @Override
    public void moneyBkBannerList(BaseResponse<List<MoneyBkBannerRes>> listBaseResponse) {

    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> baikeBaseResponse) {

    }

    @Override
    public void moneyBkDetail(BaseResponse<MoneyBkDetails> nullResult) {

    }

    @Override
    public void moneyBkBannerDetail(BaseResponse<LicaiBkBannerDetails> nullResult) {

    }

}
