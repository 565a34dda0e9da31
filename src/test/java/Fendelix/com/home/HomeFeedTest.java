/*
 * Checks the home tab's lists and banner, the guest log-in prompt, the free-books screen, the
 * category shelf and book search against the server's seed books, using Robolectric and the Kit
 * helpers. Each test starts MainActivity through Kit.main, logged in by phone or as a guest when
 * the phone is null, and waits with Drive.settle before reading rows. Navigation is checked
 * through the intent Robolectric records for the next started activity, reading its bookId or
 * title extra instead of running the opened screen.
 */
package Fendelix.com.home;

import Fendelix.com.R;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.FreeOfChargeActivity;
import Fendelix.com.ui.activity.home.HomeSubActivity;
import Fendelix.com.ui.activity.search.SearchActivity;
import Fendelix.com.ui.fragment.home.HomeSubFragment;
import Fendelix.com.util.SPUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.IntStream;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home feed, the free books, the shelf by category and the book search. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Server created in each setUp and stopped in each tearDown.
     */
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The book id an intent carries, or null when the intent has no bookId extra.
     */
    private static String extra(Intent i) {
        return i.getStringExtra("bookId");
    }

    @Test
    public void homeTabShowsTwoFreeBooksAllBooksAndOpensThemAndTheBanner() throws Exception {
        MainActivity main = Kit.main(api, "13800000001");
        // The home free row shows two books, although the full free screen later shows three,
        // including 钱的历史.
        assertEquals(2, Kit.list(main, R.id.rv_free).getAdapter().getItemCount());
        String free = Kit.rows(Kit.list(main, R.id.rv_free));
        assertTrue(free, free.contains("富爸爸穷爸爸") && free.contains("小狗钱钱") && !free.contains("钱的历史"));
        assertEquals(5, Kit.list(main, R.id.rv_recent).getAdapter().getItemCount());
        assertTrue(Kit.rows(Kit.list(main, R.id.rv_recent)).contains("聪明的投资者"));

        // the random list opens the book its row shows
        View row = Drive.row(Kit.list(main, R.id.rv_recent), 2);
        Drive.tap(row);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailsActivityNew.class.getName(), open.getComponent().getClassName());
        assertTrue(Drive.texts(row).contains(open.getStringExtra("title")));

        // the first banner (type 3) opens its book through learn/home/bannerDetail
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.fragment_home_banner)).getChildAt(0);
        // The banner pager fills asynchronously, so this waits for a first page. The first visible
        // child is then tapped, since the pager can hold pages that are not on screen.
        Drive.until(() -> pager.getChildCount() > 0);
        Drive.tap(IntStream.range(0, pager.getChildCount()).mapToObj(pager::getChildAt).filter(Drive::seen).findFirst().get());
        Drive.settle(api);
        open = shadowOf(main).getNextStartedActivity();
        assertEquals("103", extra(open));

        // the featured-book card names no book yet, so a tap opens nothing
        Drive.tap(main, R.id.con_tuijian_book);
        // A null next intent means the tap started no activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aGuestTappingABookIsAskedToLogIn() throws Exception {
        // A null phone skips logging in, so the app runs as a guest.
        MainActivity main = Kit.main(api, null);
        Drive.tap(Drive.row(Kit.list(main, R.id.rv_free), 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The guest's tap starts no book page; only the dialog's login view goes on to start
        // LoginActivity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        Drive.tap(dialog.findViewById(R.id.tv_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeHeaderListsEveryFreeBook() throws Exception {
        MainActivity main = Kit.main(api, "13800000001");
        Drive.tap(main, R.id.con_free);
        Activity free = Drive.next();
        assertTrue(free instanceof FreeOfChargeActivity);
        Drive.settle(api);
        String rows = Kit.rows(Kit.list(free, R.id.rv_book));
        // Three free books are listed, including 钱的历史, which the home row leaves out. Tapping row
        // 1 opens book 102.
        assertEquals(3, Kit.list(free, R.id.rv_book).getAdapter().getItemCount());
        assertTrue(rows, rows.contains("钱的历史") && !rows.contains("聪明的投资者"));
        Drive.tap(Drive.row(Kit.list(free, R.id.rv_book), 1));
        assertEquals("102", extra(shadowOf(free).getNextStartedActivity()));
    }

    @Test
    public void shelfHasACategoryTabPerServerCategory() throws Exception {
        MainActivity main = Kit.main(api, "13800000001");
        Drive.tap(main, R.id.con_caishang1);
        HomeSubActivity shelf = (HomeSubActivity) Drive.next();
        Drive.settle(api);
        ViewPager pager = shelf.findViewById(R.id.vp_home_sub);
        // Four pages, one per category from the server, with page 2 titled 投资.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("投资", pager.getAdapter().getPageTitle(2));
        Drive.tap(((SlidingTabLayout) shelf.findViewById(R.id.tabLayout)).getTitleView(2));
        // Waits 1 s for the pager to scroll, so the page 2 fragment is attached and can load its
        // books.
        Drive.idle(1000);
        Drive.settle(api);
        Fragment invest = null;
        // Keeps the last HomeSubFragment whose categoryId1 argument is "1". If none matches,
        // invest stays null and getView throws.
        for (Fragment f : shelf.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeSubFragment && "1".equals(f.getArguments().getString("categoryId1"))) {
                invest = f;
            }
        }
        String rows = Kit.rows(invest.getView().findViewById(R.id.rv_book));
        assertTrue(rows, rows.contains("富爸爸穷爸爸") && rows.contains("聪明的投资者") && !rows.contains("小狗钱钱"));
    }

    @Test
    public void searchFindsBooksByTitleOrAuthorAndRemembersTheKeyword() throws Exception {
        MainActivity main = Kit.main(api, "13800000001");
        Drive.tap(main, R.id.et_search);
        SearchActivity search = (SearchActivity) Drive.next();
        EditText et = search.findViewById(R.id.et_search);
        shadowOf(search).setCurrentFocus(et);
        // An empty field is refused with a toast.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        // Searching 钱 lists the books whose titles contain it, and the keyword is saved to the
        // book history in SPUtil.
        et.setText("钱");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Drive.settle(api);
        String rows = Kit.rows(Kit.list(search, R.id.rv_already_course_list));
        assertTrue(rows, rows.contains("小狗钱钱") && rows.contains("钱的历史") && !rows.contains("富爸爸穷爸爸"));
        assertTrue(new SPUtil(Drive.app()).getBookHistory().contains("钱"));

        et.setText("芒格");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Drive.settle(api);
        // The second keyword's first result is book 104.
        Drive.tap(Drive.row(Kit.list(search, R.id.rv_already_course_list), 0));
        assertEquals("104", extra(shadowOf(search).getNextStartedActivity()));

        et.setText("没有这本书");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Drive.settle(api);
        // A query with no match shows the empty view ll_empty and hides the result content.
        assertTrue(Drive.seen(search.findViewById(R.id.ll_empty)));
        assertFalse(Drive.seen(search.findViewById(R.id.con_content)));
    }
}
