/*
 * Drives the discover tab of the main screen through Robolectric against a local api server and
 * its store. It checks each pager page's rows, likes, shares and reports, and the screens they
 * open. setUp logs in, starts the main activity, taps the discover footer and keeps the attached
 * FoundFragment in found. page() then finds a page among that fragment's child fragments, and
 * tab() first turns to it by its title. After each tap that reaches the server, Drive.settle(api)
 * runs before the assertions, and the server's store is read to check what the app sent.
 */
package Fendelix.com.discover;

import Fendelix.com.R;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.found.FoundBaiKeDetailsActivity;
import Fendelix.com.ui.activity.found.FoundGuanDianDetailActivity;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.activity.found.ShareJxActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.fragment.found.BaiKeFragment;
import Fendelix.com.ui.fragment.found.FoundFragment;
import Fendelix.com.ui.fragment.found.GuanDianFragment;
import Fendelix.com.ui.fragment.found.HuoDongFragment;
import Fendelix.com.ui.fragment.found.ShareHandpickFragment;
import Fendelix.com.ui.fragment.found.TjFragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover tab, its four pages and the thought card. */
@RunWith(RobolectricTestRunner.class)
public class FoundTest {

    /**
     * Server for every test here; its store holds the records the app reads and writes, and
     * tearDown stops it.
     */
    private ApiStandIn api;
    private Store.Account me;
    private FoundFragment found;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Drive.login(api, "13800000001");
        MainActivity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        // Settling after the start and again after the footer tap lets the requests finish before
        // the fragment is looked up.
        Drive.settle(api);
        Drive.tap(main, R.id.footer_main_found);
        Drive.settle(api);
        // Scans every fragment attached to the main activity; if none is a FoundFragment, found
        // stays null and each test fails on first use.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoundFragment) {
                found = (FoundFragment) f;
            }
        }
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Returns the first child page of the discover fragment that is an instance of cls; a page the
     * ViewPager has not created yet is not among them, so callers turn to it with tab() first.
     */
    private <T extends Fragment> T page(Class<T> cls) {
        for (Fragment f : found.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Failing as an assertion turns a missing page into a test failure that names the class.
        throw new AssertionError("no page " + cls);
    }

    /** The like count a person sees on the row at pos. */
    private static String likes(android.view.View list, int pos) {
        // The count view passes through Drive.show before its text is read, so the value checked
        // is the one on screen.
        return ((TextView) Drive.show(Rows.row(list, pos).findViewById(R.id.tv_zan_count))).getText().toString();
    }

    /** Turns to the page of tab index by tapping its title, as a person does. */
    private <T extends Fragment> T tab(int index, Class<T> cls) throws Exception {
        // Titles are indexed as in the pager: 1 viewpoints, 2 encyclopedia, 3 activities, 4 the
        // handpicked list.
        Rows.turn(((com.flyco.tablayout.SlidingTabLayout) found.getView().findViewById(R.id.found_tab)).getTitleView(index));
        return page(cls);
    }

    private ViewPager pager() {
        return found.getView().findViewById(R.id.found_vp);
    }

    @Test
    public void discoverTabShowsFivePagesAndTheBaikeBannerOpensTheEncyclopediaPage() throws Exception {
        assertTrue(found.isVisible());
        // Five pages; index 0 is the featured page, whose first row holds the banners, and 1 to 4
        // are reached with tab().
        assertEquals(5, pager().getAdapter().getCount());
        assertEquals("观点", pager().getAdapter().getPageTitle(1));
        assertEquals("百科", pager().getAdapter().getPageTitle(2));
        android.view.View banners = Rows.row(page(TjFragment.class).getView().findViewById(R.id.rv_share_jingxuan), 0)
                .findViewById(R.id.rv_banner);
        // Row 1 of the inner banner list is the second banner; tapping it switches the pager to
        // index 2, the encyclopedia page.
        Rows.turn(Rows.row(banners, 1));
        assertEquals(2, pager().getCurrentItem());
        // its cards list the entries as plain text, take a like, and open the entry
        android.view.View list = page(BaiKeFragment.class).getView().findViewById(R.id.rv_guandian);
        String shown = Rows.texts(list);
        // The entry body must show as text, so no raw "<p>" tag may appear.
        assertTrue(shown, shown.contains("什么是复利") && shown.contains("通货膨胀是物价总水平持续上涨。") && !shown.contains("<p>"));
        Rows.click(list, 0, R.id.con_zan);
        Drive.settle(api);
        // The like on card 0 goes to the server; after settling, the card's count reads "1".
        assertEquals("1", likes(list, 0));
        // a card is shared as a poster drawn from the popup
        Rows.click(list, 0, R.id.con_share);
        // Gives the share popup 300 ms to appear before it is read.
        Drive.idle(300);
        android.view.View poster = Rows.popup().getContentView();
        assertTrue(Drive.texts(poster).contains("复利是利息也计息的计算方式。"));
        // After a share target is tapped, the popup is dismissed so the list can take the next
        // click.
        Drive.tap(poster.findViewById(R.id.ll_share_qqkj));
        Rows.popup().dismiss();
        Rows.click(list, 1, R.id.con_comment);
        FoundBaiKeDetailsActivity detail = (FoundBaiKeDetailsActivity) Drive.next();
        Drive.settle(api);
        // Row 1 is entry k2, so the detail screen gets bkId "k2".
        assertEquals("k2", detail.getIntent().getStringExtra("bkId"));
        assertTrue(Drive.texts(detail).contains("什么是通货膨胀"));
        // a like there comes back to the card
        Rows.click(detail.findViewById(R.id.dymic_details_rv), 0, R.id.iv_zan);
        Drive.settle(api);
        Drive.tap(detail, R.id.iv_back);
        // Robolectric does not hand a finished activity's result back by itself, so it is passed
        // to the discover activity here, with the detail's intent as the request.
        shadowOf(found.getActivity()).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Card 1 now reads "1", and the store holds 2 encyclopedia likes: one from card 0 and one
        // from the detail page.
        assertEquals("1", likes(list, 1));
        assertEquals(2, api.store.list("bkLike").size());
    }

    @Test
    public void anEncyclopediaCardNewAfterARefreshShowsItsPicture() throws Exception {
        android.view.View list = tab(2, BaiKeFragment.class).getView().findViewById(R.id.rv_guandian);
        // Adds entry k3, with a picture served from the test server's own url, after the page has
        // loaded, so only a refresh can bring it in.
        api.store.list("bk").add(new com.google.gson.JsonParser().parse("{id:'k3',title:'什么是基金',content:'基金是集合投资。',imgUrl:'"
                + api.url() + "bk/k3.png'}").getAsJsonObject());
        Rows.row(list, 0);
        // Pulls the list's parent down by 300 px to start a refresh.
        Rows.pull((android.view.View) list.getParent(), 300);
        Drive.settle(api);
        // k3 is the third entry, so after the refresh it is row 2.
        android.widget.ImageView picture = Rows.row(list, 2).findViewById(R.id.iv_bg);
        // The picture loads asynchronously; Drive.until waits for a drawable, and the test fails
        // if none arrives.
        assertTrue(Drive.until(() -> picture.getDrawable() != null));
        Drive.show(picture); // fails unless a person sees it
    }

    @Test
    public void featuredThoughtsListOnlyRecommendedAndCountLikes() throws Exception {
        // Row 0 of this list is the banner header, so thought rows start at 1: row 1 is t1 and row
        // 2 is t2.
        android.view.View list = page(TjFragment.class).getView().findViewById(R.id.rv_share_jingxuan);
        String shown = Rows.texts(list);
        assertTrue(shown, shown.contains("复利的力量在于时间") && shown.contains("不要把鸡蛋放在同一个篮子里"));
        // A thought that is not recommended must be left out of the featured list.
        assertFalse(shown.contains("记账三个月"));
        Rows.click(list, 1, R.id.con_zan);
        Drive.settle(api);
        assertEquals("1", likes(list, 1));
        // A second tap takes the like back, so the count goes from "1" to "0" and t1's likeUsers
        // array ends empty.
        Rows.click(list, 1, R.id.con_zan);
        Drive.settle(api);
        assertEquals("0", likes(list, 1));
        assertEquals(0, api.store.find("thought", "t1").getAsJsonArray("likeUsers").size());
        // a row opens the thought (a touch on its text), its author the home page
        Drive.tap(Rows.row(list, 2).findViewById(R.id.tv_content));
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(ThinkCommemtActivityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t2", next.getStringExtra("id"));
        Rows.click(list, 2, R.id.tv_user_name);
        assertTrue(Drive.next() instanceof OtherUserInfoActivity);
    }

    @Test
    public void aThoughtIsSharedAsACard() throws Exception {
        // Row 1 holds t1; its share button opens a card screen with the book title, the author's
        // name and the thought text.
        Rows.click(page(TjFragment.class).getView().findViewById(R.id.rv_share_jingxuan), 1, R.id.con_share);
        android.app.Activity card = Drive.next();
        assertTrue(card instanceof ShareJxActivity);
        String shown = Drive.texts(card);
        assertTrue(shown, shown.contains("读《小狗钱钱》有感") && shown.contains("理财小白") && shown.contains("复利的力量在于时间"));
    }

    @Test
    public void reportingSomeoneElsesThoughtStoresTheReason() throws Exception {
        android.view.View list = page(TjFragment.class).getView().findViewById(R.id.rv_share_jingxuan);
        // On someone else's thought, iv_delete opens the report popup.
        Rows.click(list, 1, R.id.iv_delete);
        Drive.idle(300);
        PopupWindow popup = Rows.popup();
        // Picks reason row index 2; the stored report has type "3" and targetId t1.
        Drive.tap(Rows.row(popup.getContentView().findViewById(R.id.rv_jubao), 2));
        Drive.settle(api);
        assertEquals("举报成功", Drive.toast());
        assertEquals("3", api.store.list("report").get(0).get("type").getAsString());
        assertEquals("t1", api.store.list("report").get(0).get("targetId").getAsString());
    }

    @Test
    public void discoverBannerTitlesFollowItsPagesAndOpenTheirContent() throws Exception {
        android.view.View head = Rows.row(page(TjFragment.class).getView().findViewById(R.id.rv_share_jingxuan), 0);
        // The banner view holds its ViewPager as child 0, and that pager is driven directly.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) head.findViewById(R.id.tuijian_banner)).getChildAt(0);
        TextView title = Drive.show(head.findViewById(R.id.tv_title));
        assertEquals("发现好想法", title.getText().toString());
        // Each setCurrentItem is followed by 500 ms of idle, so the page change and the title
        // update run before the title is read.
        banner.setCurrentItem(2);
        Drive.idle(500);
        assertEquals("本周好书", title.getText().toString());
        banner.setCurrentItem(3);
        Drive.idle(500);
        // Item 3 does not stay: the banner lands on item 1, the page shown at first, and that
        // page's title comes back.
        assertEquals(1, banner.getCurrentItem());
        assertEquals("发现好想法", title.getText().toString());
        // The pager keeps off-screen pages as children too, so only a child Drive.seen reports as
        // visible is tapped.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (Drive.seen(banner.getChildAt(i))) {
                Drive.tap(banner.getChildAt(i));
            }
        }
        Drive.settle(api);
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(RichActivity.class.getName(), next.getComponent().getClassName());
        // The opened page gets the banner's html content as its content extra, unchanged.
        assertEquals("<p>精选想法合集</p>", next.getStringExtra("content"));
    }

    @Test
    public void shareHandpickListsTheSameThoughtsAndOpensTheBook() throws Exception {
        android.view.View list = tab(4, ShareHandpickFragment.class).getView().findViewById(R.id.fragment_share_handpick_recycle);
        String shown = Rows.texts(list);
        assertTrue(shown, shown.contains("复利的力量在于时间") && shown.contains("富爸爸穷爸爸"));
        // Row 1's book area opens the book details with bookId "101".
        Rows.click(list, 1, R.id.con_book);
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(BookDetailsActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("bookId"));
    }

    @Test
    public void viewpointsListLikesAndOpensTheDetail() throws Exception {
        android.view.View list = tab(1, GuanDianFragment.class).getView().findViewById(R.id.rv_guandian);
        String shown = Rows.texts(list);
        assertTrue(shown, shown.contains("资产是把钱放进你口袋的东西") && shown.contains("把收入的一部分先存起来"));
        // Liking row 1 of the viewpoint list makes one viewpointLike record.
        Rows.click(list, 1, R.id.con_zan);
        Drive.settle(api);
        assertEquals("1", likes(list, 1));
        assertEquals(1, api.store.list("viewpointLike").size());
        // Row 0 is viewpoint v1; a touch on its text opens the detail with that id.
        Drive.tap(Rows.row(list, 0).findViewById(R.id.tv_content));
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(FoundGuanDianDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v1", next.getStringExtra("viewPointId"));
        // the share poster hides its close icon, and the word 关闭 with it
        Rows.click(list, 0, R.id.con_share);
        assertFalse(Drive.texts(Rows.popup().getContentView()).contains("关闭"));
    }

    @Test
    public void activitiesOpenTheirDetailByType() throws Exception {
        android.view.View list = tab(3, HuoDongFragment.class).getView().findViewById(R.id.rv_guandian);
        String shown = Rows.texts(list);
        assertTrue(shown, shown.contains("五月读书月") && shown.contains("理财知识竞赛") && shown.contains("好书推荐"));
        // The row picks the screen it opens: row 0 opens RichActivity, and row 2 opens the book
        // details for "101".
        Drive.tap(Rows.row(list, 0));
        Drive.settle(api);
        Intent rich = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(RichActivity.class.getName(), rich.getComponent().getClassName());
        Drive.tap(Rows.row(list, 2));
        Drive.settle(api);
        Intent book = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals("101", book.getStringExtra("bookId"));
    }
}
