/*
 * Covers the listening history and the bought-books list, both filled from records put straight
 * into the server's store. Each test logs a user in first, then adds records with keep, then opens
 * the screen from MainActivity. The history shows today's records apart from earlier ones, pages
 * through the earlier ones and can delete them all. The bought list shows an empty message until
 * purchases exist, and its rows open the book they stand for.
 */
package Fendelix.com.home;

import Fendelix.com.R;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.MyHaveBuy;
import Fendelix.com.ui.activity.me.RecordBookActivity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The listening history and the bought books. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** A record the server keeps for the user (as learn/book/recordPlay and learn/book/buy leave them). */
    private void keep(String kind, Store.Account me, String bookId, String time, String unitId) {
        // Every record gets the same second, price, updateTime and addTime; only kind, user, book,
        // time and unit differ, and unitId may be null for purchases.
        JsonObject o = new JsonObject();
        o.addProperty("userId", me.id);
        o.addProperty("bookId", bookId);
        o.addProperty("unitId", unitId);
        o.addProperty("second", 120);
        o.addProperty("updateTime", time);
        o.addProperty("addTime", time);
        o.addProperty("price", "30");
        api.store.add(kind, o);
    }

    @Test
    public void historySplitsTodayFromEarlierAndDeletesAll() throws Exception {
        Store.Account me = Drive.login(api, "13800000002");
        keep("listen", me, "101", "2024-01-02 08:00:00", "u12");
        // The second record is stamped with the current time, so it lands under today while the
        // first falls among earlier records.
        keep("listen", me, "103", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "u31");
        MainActivity main = Kit.main(api, null);
        Drive.tap(main, R.id.iv_jilu);
        Activity record = Drive.next();
        assertTrue(record instanceof RecordBookActivity);
        Drive.settle(api);
        String today = Kit.rows(Kit.list(record, R.id.rv_record));
        assertTrue(today, today.contains("聪明的投资者") && today.contains("已读 10％"));
        RecyclerView list = Kit.list(record, R.id.rv_record);
        // The last row of the list holds the earlier record.
        String earlier = Drive.texts(Drive.row(list, list.getAdapter().getItemCount() - 1));
        assertTrue(earlier, earlier.contains("富爸爸穷爸爸") && earlier.contains("已读 66％"));

        Drive.tap(record, R.id.tv_right);
        // tv_sure confirms the delete; afterwards the server keeps no listen records.
        Drive.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Drive.settle(api);
        assertTrue(api.store.list("listen").isEmpty());
    }

    @Test
    public void theNextPageOfHistoryKeepsTheRowsAlreadyShown() throws Exception {
        Store.Account me = Drive.login(api, "13800000002");
        for (int i = 0; i < 20; i++) {
            // 20 earlier records plus 1 from today make 21 in all.
            keep("listen", me, "101", "2024-01-02 08:00:00", "u12");
        }
        keep("listen", me, "103", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "u31");
        MainActivity main = Kit.main(api, null);
        Drive.tap(main, R.id.iv_jilu);
        Activity record = Drive.next();
        Drive.settle(api);
        RecyclerView earlier = record.findViewById(R.id.rv_record_last);
        // The first page held 20 records: today's one and 19 earlier, so the earlier list shows
        // 19.
        assertEquals(19, earlier.getAdapter().getItemCount());
        // at the end of the earlier records, pulling up loads the second page of 20
        Drive.row(earlier, 18);
        Kit.pullUp(record.findViewById(R.id.smart));
        Drive.settle(api);
        // After the second page the earlier list has all 20, and today's row is still shown.
        assertEquals(20, earlier.getAdapter().getItemCount());
        assertTrue(Kit.rows(Kit.list(record, R.id.rv_record)).contains("聪明的投资者"));
    }

    @Test
    public void boughtBooksListOrSayNoneWasBought() throws Exception {
        Store.Account me = Drive.login(api, "13800000003");
        MainActivity main = Kit.main(api, null);
        Drive.tap(main, R.id.footer_main_my);
        Drive.settle(api);
        Drive.tap(main, R.id.con_buy);
        Activity bought = Drive.next();
        assertTrue(bought instanceof MyHaveBuy);
        Drive.settle(api);
        // With no purchases yet, the screen shows 暂未购买任何书籍.
        assertTrue(Drive.texts(bought).contains("暂未购买任何书籍"));

        keep("bookBuy", me, "103", "2024-03-10 09:00:00", null);
        keep("bookBuy", me, "104", "2024-03-11 09:00:00", null);
        Kit.pause();
        // Opening the screen again after the two purchases are stored reloads the list.
        Drive.tap(main, R.id.con_buy);
        bought = Drive.next();
        Drive.settle(api);
        String rows = Kit.rows(Kit.list(bought, R.id.rv_new_invide));
        assertTrue(rows, rows.contains("聪明的投资者") && rows.contains("穷查理宝典") && rows.contains("实付：30财商币"));
        Kit.pause();
        Kit.tap(Kit.list(bought, R.id.rv_new_invide), 0);
        // Row 0 is book 104, the later of the two purchases.
        assertEquals("104", shadowOf(bought).getNextStartedActivity().getStringExtra("bookId"));
    }
}
