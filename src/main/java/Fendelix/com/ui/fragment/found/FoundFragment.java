/*
 * Builds the discover screen's tab bar and pager. initView fills two parallel lists, titles and
 * page fragments in matching order, hands both to a pager adapter, and links the tab strip to the
 * pager. The fragment registers on the default EventBus in initView and unregisters in
 * onDestroyView, so page-switch events arrive only while its view exists.
 */
package Fendelix.com.ui.fragment.found;

import Fendelix.com.R;
import Fendelix.com.base.BaseFragment;
import Fendelix.com.base.BaseFragmentPagerAdapter;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.event.ChangeFmEvent;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The discover tab: recommended, viewpoints, encyclopedia, activities and shared picks, one page each. A tap on a
 * recommended banner (ChangeFmEvent) turns to the page of its index.
 */
public class FoundFragment extends BaseFragment<BasePresenter> {

    SlidingTabLayout foundTab;
    ViewPager foundVp;
    /**
     * Parallel to fragmentList: the title at index i labels the page at index i.
     */
    private ArrayList<String> fmTitles = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_found;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        foundTab = view.findViewById(R.id.found_tab);
        foundVp = view.findViewById(R.id.found_vp);
        // The lists are fields, so they outlive a destroyed view; clearing them keeps a second
        // initView from adding the five pages twice.
        fmTitles.clear();
        fragmentList.clear();
        fmTitles.add("推荐");
        fragmentList.add(TjFragment.newInstance());
        fmTitles.add("观点");
        fragmentList.add(GuanDianFragment.newInstance());
        fmTitles.add("百科");
        fragmentList.add(BaiKeFragment.newInstance());
        fmTitles.add("活动");
        fragmentList.add(HuoDongFragment.newInstance());
        fmTitles.add("精选");
        fragmentList.add(ShareHandpickFragment.newInstance());
        foundVp.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragmentList, fmTitles));
        // A limit equal to the page count keeps all five pages alive once created, so swiping back
        // does not rebuild them.
        foundVp.setOffscreenPageLimit(fragmentList.size());
        foundTab.setViewPager(foundVp);
        // EventBus throws on a second registration of the same subscriber, so the check guards
        // repeated initView calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFm(ChangeFmEvent event) {
        // ViewPager clamps the index to its pages, so an index of 7 lands on the last page, 4.
        foundVp.setCurrentItem(event.getIndex());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
