/*
 * Drives three screens under Robolectric against the ApiStandIn that each test gets from
 * Drive.server() in setUp and stops in tearDown. The first is the listen-book list, filled from an
 * entity put into MmkvHelperImpl, with its login gate. The second is the VIP pay screen, with its
 * payment-method check and waiting dialog. The third is the browse-record screen, with its clear
 * dialog and search page. Screens are read through the Drive and Kit helpers, and started
 * activities are checked through Robolectric shadows.
 */
package Fendelix.com.home;

import Fendelix.com.R;
import Fendelix.com.base.MmkvHelperImpl;
import Fendelix.com.localdata.LocalRecommendBook;
import Fendelix.com.ui.activity.RecoderActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.VipPayActivity;
import Fendelix.com.ui.activity.listenbook.ListenBookListActivity;
import Fendelix.com.ui.activity.search.SearchARecoderctivity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The listen-book list from the local cache, the VIP pay picker, the browse-record screens. */
@RunWith(RobolectricTestRunner.class)
public class ListPayTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so the calls list checked at the end of a test holds only that
        // test's requests.
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void theListenListShowsTheCachedBooksAndOpensThemOnceLoggedIn() throws Exception {
        // Two books are cached under the "book" key before the screen opens; row 1 of the list is
        // the second one, id 104, which the detail intent must carry at the end.
        new MmkvHelperImpl().putEntity("book", new Gson().fromJson("{bookList:[{id:'102',title:'小狗钱钱',author:'博多·舍费尔'},"
                + "{id:'104',title:'穷查理宝典',author:'查理·芒格'}]}", LocalRecommendBook.class));
        Intent intent = new Intent(Drive.app(), ListenBookListActivity.class);
        // The title extra is echoed in tv_title, which the first assertion checks.
        intent.putExtra("type", 3);
        intent.putExtra("title", "推荐书单");
        ListenBookListActivity list = Drive.start(intent);
        assertEquals("推荐书单", Drive.text(list, R.id.tv_title));
        String rows = Kit.rows(Kit.list(list, R.id.rv_book));
        assertTrue(rows, rows.contains("小狗钱钱") && rows.contains("查理·芒格"));

        // With no one logged in, tapping a book shows a login dialog instead of opening it, and
        // that dialog's tv_login starts LoginActivity.
        Kit.tap(Kit.list(list, R.id.rv_book), 1);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        Drive.tap(login.findViewById(R.id.tv_login));
        assertEquals("Fendelix.com.ui.activity.LoginActivity", shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Once Drive.login has run, the same tap on row 1 starts BookDetailsActivityNew directly,
        // with the id of the second cached book.
        Drive.login(api, "13800000006");
        Kit.tap(Kit.list(list, R.id.rv_book), 1);
        Intent book = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailsActivityNew.class.getName(), book.getComponent().getClassName());
        assertEquals("104", book.getStringExtra("bookId"));
    }

    @Test
    public void vipPayWantsAMethodAndNeverReportsPaid() throws Exception {
        Intent intent = new Intent(Drive.app(), VipPayActivity.class);
        intent.putExtra("vipId", 2L);
        VipPayActivity pay = Drive.start(intent);
        // Submitting before a method is picked only toasts; the null latest dialog shows that no
        // waiting dialog was opened.
        Drive.tap(pay, R.id.tv_pay_submit);
        assertEquals("请选择支付方式", Drive.toast());
        assertNull(ShadowDialog.getLatestDialog());

        // Lets 100 ms of Robolectric clock pass between taps, as on a device.
        Drive.idle(100);
        Drive.tap(pay, R.id.activity_shopping_order_pay_select_zfb);
        ImageView zfb = Drive.show(pay.findViewById(R.id.activity_shopping_order_pay_select_zfb_img));
        ImageView wx = Drive.show(pay.findViewById(R.id.activity_shopping_order_pay_select_wx_img));
        // The picked method shows default_se and the other shows default_no, checked by the
        // resource each drawable was created from.
        assertEquals(R.mipmap.default_se, shadowOf(zfb.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.default_no, shadowOf(wx.getDrawable()).getCreatedFromResId());
        Drive.idle(100);
        Drive.tap(pay, R.id.tv_pay_submit);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        // After 2100 ms the waiting dialog is gone, yet the screen is not finishing and has
        // started nothing, so no paid state is ever reported.
        Drive.idle(2100);
        assertFalse(waiting.isShowing());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void browseRecordsAreEmptyClearAndSearch() throws Exception {
        RecoderActivity records = Drive.start(new Intent(Drive.app(), RecoderActivity.class));
        // The empty state is itself a row of the list, so the test waits for the first child
        // before looking for no_data_layout inside it.
        Drive.until(() -> Kit.list(records, R.id.rv).getChildCount() > 0);
        assertTrue(Drive.seen(Kit.list(records, R.id.rv).findViewById(R.id.no_data_layout)));
        Drive.tap(records, R.id.delete_recoder);
        Dialog clear = ShadowDialog.getLatestDialog();
        // Tapping the dialog's confirm button dismisses it.
        Drive.tap(clear.findViewById(R.id.confirmm));
        assertFalse(clear.isShowing());

        Drive.tap(records, R.id.activity_my_attention_list_query_text);
        SearchARecoderctivity search = (SearchARecoderctivity) Drive.next();
        Drive.tap(search, R.id.tv_cancel);
        assertTrue(search.isFinishing());
        // Nothing above reached the server: the empty list, the clear and the search page all ran
        // without a request.
        assertTrue(api.calls.isEmpty());
    }
}
