/*
 * Pages a fixed list of fragments, with a parallel list of titles, for a FragmentPagerAdapter.
 * Page i shows fragmentList[i] titled items[i], and the page count follows the fragment list,
 * which gives 0 when the list is null.
 */
package Fendelix.com.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private FragmentTransaction mCurTransaction;
    private List<Fragment> fragmentList;
    private FragmentManager mFragmentManager;
    private final List<String> items;


    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList,
                                    List<String> items) {
        super(fm);
        this.mFragmentManager = fm;
        this.fragmentList = fragmentList;
        this.items=items;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragmentList != null && fragmentList.size() >= position) {
            return fragmentList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the hashCode of the fragment instance, so FragmentPagerAdapter tags a
        // cached fragment by its object and not by its position.
        return this.fragmentList.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
       return items.get(position);
    }
}
