/*
 * Opens the encyclopedia list screen directly by intent as a logged-in user. It checks the
 * category tabs, what each tab lists, opening an entry, the search box's intent, pull-to-refresh,
 * and the server message for an unknown entry. page selects a tab by tapping its title, waits for
 * the server, and takes the RecyclerView from the fragment the pager adapter returns.
 */
package Fendelix.com.discover;

import Fendelix.com.R;
import Fendelix.com.ui.activity.home.BaiKeDetailsActivity;
import Fendelix.com.ui.activity.home.LiCaiBaiKeActivity;
import Fendelix.com.ui.activity.search.SearchActivity;
import Fendelix.com.ui.fragment.home.LiCaiBaikeFragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The money encyclopedia (an orphan screen, opened by its plain intent) and its entries. */
@RunWith(RobolectricTestRunner.class)
public class BaikeTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        // Logs in before any screen opens, so the screens load as a signed-in user.
        Drive.login(api, "13800000004");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private android.view.View page(LiCaiBaiKeActivity a, int index) throws Exception {
        ViewPager vp = a.findViewById(R.id.vp_baike);
        Rows.turn(((com.flyco.tablayout.SlidingTabLayout) a.findViewById(R.id.tabLayout)).getTitleView(index));
        Drive.settle(api);
        // Relies on getItem returning the attached fragment, because a newly made one would have
        // no view.
        return ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(index).getView().findViewById(R.id.rv_baike);
    }

    @Test
    public void encyclopediaTabsFollowTheCategoriesAndOpenAnEntry() throws Exception {
        LiCaiBaiKeActivity a = Drive.start(new Intent(Drive.app(), LiCaiBaiKeActivity.class));
        Drive.settle(api);
        ViewPager vp = a.findViewById(R.id.vp_baike);
        // There are three tabs, and index 2 carries the investment-tools title.
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals("投资工具", vp.getAdapter().getPageTitle(2));
        String all = Rows.texts(page(a, 0));
        assertTrue(all, all.contains("活期与定期储蓄") && all.contains("指数基金") && all.contains("股票的市盈率"));
        // Tab 2 lists only its own category, so the savings entry shown on tab 0 is absent.
        String funds = Rows.texts(page(a, 2));
        assertTrue(funds, funds.contains("指数基金"));
        assertFalse(funds.contains("活期与定期储蓄"));
        // Row 0 holds the search box, so row 2 is the second entry.
        Drive.tap(Rows.row(page(a, 0), 2));
        Activity entry = Drive.next();
        assertTrue(entry instanceof BaiKeDetailsActivity);
        Drive.settle(api);
        assertEquals("单利与复利", Drive.<TextView>show(entry.findViewById(R.id.tv_title)).getText().toString());
        // the search box leads to the encyclopedia search
        Drive.tap(Rows.row(page(a, 0), 0).findViewById(R.id.et_search));
        // Reads the started intent without launching it, then checks the target class and the
        // search type extra.
        Intent search = org.robolectric.Shadows.shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("search_licai", search.getStringExtra("type"));
    }

    @Test
    public void pullingTheListDownLoadsItAgain() throws Exception {
        LiCaiBaiKeActivity a = Drive.start(new Intent(Drive.app(), LiCaiBaiKeActivity.class));
        Drive.settle(api);
        android.view.View list = page(a, 0);
        assertFalse(Rows.texts(list).contains("货币基金"));
        // Adds an entry to the store only, so the list cannot show it until it reloads.
        api.store.add("moneyBk", new com.google.gson.JsonParser().parse("{categoryId1:'1',categoryId2:'11',title:'货币基金',coverUrl:''}").getAsJsonObject());
        // back at its top, a finger drags the list 300 px down
        Rows.row(list, 0);
        // The pull goes to the list's parent, the layout that handles the drag.
        Rows.pull((android.view.View) list.getParent(), 300);
        Drive.settle(api);
        assertTrue(Rows.texts(list).contains("货币基金"));
    }

    @Test
    public void aMissingEntryShowsTheServersMessage() throws Exception {
        Intent intent = new Intent(Drive.app(), BaiKeDetailsActivity.class);
        // An id the server has no entry for.
        intent.putExtra("id", "nope");
        Drive.start(intent);
        Drive.settle(api);
        assertEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
    }
}
