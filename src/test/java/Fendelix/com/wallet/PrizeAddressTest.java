/*
 * Drives the prize list, a sent prize's detail and the address book under Robolectric against the
 * server that Drive.server() returns, whose store already holds the prize orders. Each test starts
 * a fresh server and logs in the same account in setUp, and tearDown stops that server. Screens
 * are started through Drive, and Drive.settle lets the server's replies arrive before any
 * assertion on shown text. A child screen's result reaches the screen that started it only when
 * the test hands it over through answer.
 */
package Fendelix.com.wallet;

import Fendelix.com.R;
import Fendelix.com.ui.activity.AddAddressActivity;
import Fendelix.com.ui.activity.AddressListActivity;
import Fendelix.com.ui.activity.DingdanNewListActivity;
import Fendelix.com.ui.activity.OraderDetailActiivty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My prizes, a prize's tracking, and the address book. */
@RunWith(RobolectricTestRunner.class)
public class PrizeAddressTest {

    private ApiStandIn api;
    /**
     * The logged-in account; its token is what Kit.call sends when a test sets up addresses on the
     * server.
     */
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Kit.login(api);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Opens the prize list and lets its first load finish, so callers can read rows at once.
     */
    private DingdanNewListActivity prizes() throws Exception {
        DingdanNewListActivity prizes = Drive.start(new Intent(Drive.app(), DingdanNewListActivity.class));
        Drive.settle(api);
        return prizes;
    }

    /** Hands the result of the finished child back to the activity that started it. */
    static void answer(Activity parent, Activity child) {
        // Robolectric records the result a child sets but does not call the parent's
        // onActivityResult by itself. receiveResult finds the request code of the intent the
        // parent started the child with, which is the child's getIntent, and delivers the child's
        // result code and data to the parent.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void prizesWaitingForDeliveryTakeAnAddress() throws Exception {
        // Two addresses, the second marked default, so the book's confirm below hands back 王五's
        // address and the assertions can tell it from the first.
        Kit.call(api, me, "address/add", "{\"name\":\"张三\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"county\":\"西湖区\",\"address\":\"文三路1号\",\"tel\":\"13900001111\",\"isDefault\":0}");
        Kit.call(api, me, "address/add", "{\"name\":\"王五\",\"province\":\"江苏省\",\"city\":\"南京市\",\"county\":\"玄武区\",\"address\":\"中山路9号\",\"tel\":\"13900001111\",\"isDefault\":1}");
        DingdanNewListActivity prizes = prizes();
        String shown = Kit.texts(prizes);
        // The opening tab lists the two prizes waiting for delivery; 财商桌游 belongs to the sent tab
        // used in the next test.
        assertTrue(shown, shown.contains("蓝牙耳机") && shown.contains("定制保温杯") && !shown.contains("财商桌游"));
        View list = prizes.findViewById(R.id.rv_share_jingxuan);
        // Tapping the row body of a prize not yet sent starts no screen, which assertNull checks.
        Kit.tap(Drive.row(list, 0).findViewById(R.id.orader_item_click));
        assertNull(Drive.next());

        // The row's address area is what opens the book for picking.
        Kit.tap(Drive.row(list, 0).findViewById(R.id.have_address_layout));
        Activity book = Drive.next();
        assertTrue(book instanceof AddressListActivity);
        Drive.settle(api);
        // Confirm with no row tapped picks the default address, and the book ends with result code
        // 121.
        Drive.tap(book, R.id.confirm);
        assertEquals(121, shadowOf(book).getResultCode());
        answer(prizes, book);
        Drive.settle(api);
        assertEquals("已完成", ShadowToast.getTextOfLatestToast());
        // In the store's order list the tapped prize sits at index 2. Only it gets a consignee and
        // an address joined from province, city, county and street, while the prize at index 3
        // stays without one.
        JsonObject prize = api.store.list("order").get(2);
        assertEquals("蓝牙耳机", prize.get("goodsName").getAsString());
        assertEquals("王五", prize.get("consignee").getAsString());
        assertEquals("江苏省南京市玄武区中山路9号", prize.get("address").getAsString());
        assertTrue(!api.store.list("order").get(3).has("consignee"));
    }

    @Test
    public void aSentPrizeShowsItsTrackingNewestFirst() throws Exception {
        DingdanNewListActivity prizes = prizes();
        // The dsh tab lists prizes already sent, so 蓝牙耳机 drops out.
        Kit.tap(prizes.findViewById(R.id.dingdan_list_dsh));
        Drive.settle(api);
        String shown = Kit.texts(prizes);
        assertTrue(shown, shown.contains("风控思维帆布包") && shown.contains("财商桌游") && !shown.contains("蓝牙耳机"));
        // Row 1 of the sent tab is the 风控思维帆布包 prize, which the detail screen shows.
        Kit.tap(Drive.row(prizes.findViewById(R.id.rv_share_jingxuan), 1).findViewById(R.id.orader_item_click));
        Activity detail = Drive.next();
        assertTrue(detail instanceof OraderDetailActiivty);
        Drive.settle(api);
        shown = Kit.texts(detail);
        assertTrue(shown, shown.contains("订单号: ") && shown.contains("风控思维帆布包") && shown.contains("李四  13800000000"));
        // The step list puts the newest step first: row 1 names courier and number, and the
        // pick-up step comes last at row 3.
        View steps = detail.findViewById(R.id.rv);
        assertTrue(Drive.texts(Drive.row(steps, 1)).contains("物流公司: 顺丰速运\n物流单号: SF1002003004"));
        assertTrue(Drive.texts(Drive.row(steps, 2)).contains("快件到达杭州转运中心"));
        assertTrue(Drive.texts(Drive.row(steps, 3)).contains("顺丰速运 已揽件"));
    }

    @Test
    public void deletingTheLastAddressLeavesNothingToConfirm() throws Exception {
        Kit.call(api, me, "address/add", "{\"name\":\"张三\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"county\":\"西湖区\",\"address\":\"文三路1号\",\"tel\":\"13900001111\",\"isDefault\":1}");
        // Built through a controller so that pause and resume can later make the screen load
        // again, as a return to it would.
        Intent intent = new Intent(Drive.app(), AddressListActivity.class).putExtra("flage", 1);
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class, intent).setup();
        AddressListActivity book = controller.get();
        Drive.settle(api);
        // Editing the only address opens the form, whose delete removes it on the server.
        Kit.tap(Drive.row(book.findViewById(R.id.activity_address_list_wrap), 0).findViewById(R.id.adapter_address_list_item_update));
        Kit.tap(Drive.next().findViewById(R.id.activity_add_address_del));
        Drive.settle(api);
        // Pause then resume makes the book load its list again after the form's delete.
        controller.pause().resume();
        Drive.settle(api);
        // With no addresses the empty view shows and confirm is hidden, so nothing can be picked.
        assertTrue(Drive.seen(book.findViewById(R.id.activity_address_list_no)));
        assertFalse(Drive.seen(book.findViewById(R.id.confirm)));
    }

    /**
     * Fills the add-address form with a name, the region dialog accepted through its positive
     * button at whatever it starts on, and a street, then sets the default switch if asked. It
     * then submits and waits for the server's reply. The main looper is idled after the dialog so
     * that work it posts reaches the form before the street is typed.
     */
    private void fill(Activity form, String name, String detail, boolean isDefault) throws Exception {
        ((EditText) Drive.show(form.findViewById(R.id.activity_add_address_name))).setText(name);
        Kit.tap(form.findViewById(R.id.activity_add_address_city));
        Drive.idle(100);
        Drive.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) Drive.show(form.findViewById(R.id.activity_add_address_address))).setText(detail);
        if (isDefault) {
            Drive.tap(form, R.id.activity_add_address_default);
        }
        Kit.tap(form.findViewById(R.id.activity_add_address_add));
        Drive.settle(api);
    }

    @Test
    public void addressBookAddsPicksEditsAndDeletes() throws Exception {
        Intent intent = new Intent(Drive.app(), AddressListActivity.class).putExtra("flage", 1);
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class, intent).setup();
        AddressListActivity book = controller.get();
        Drive.settle(api);
        // A book with no addresses starts on its empty view with confirm hidden.
        assertTrue(Drive.seen(book.findViewById(R.id.activity_address_list_no)));
        assertFalse(Drive.seen(book.findViewById(R.id.confirm)));

        Kit.tap(book.findViewById(R.id.activity_address_list_no_add));
        Activity form = Drive.next();
        assertTrue(form instanceof AddAddressActivity);
        ((EditText) Drive.show(form.findViewById(R.id.activity_add_address_name))).setText("张三");
        // A name with no region is refused by a toast and adds nothing, as the count of 2 below
        // confirms.
        Kit.tap(form.findViewById(R.id.activity_add_address_add));
        assertEquals("请选择收货地址", Drive.toast());
        fill(form, "张三", "文一路2号", false);
        assertEquals("新增成功", Drive.toast());
        // A successful add closes the form.
        assertTrue(form.isFinishing());
        Drive.tap(book, R.id.activity_address_list_add);
        fill(Drive.next(), "王五", "中山路9号", true);
        assertEquals(2, api.store.list("address").size());

        // Resume reloads the list; the default address 王五 is listed first though it was added
        // second.
        controller.pause().resume();
        Drive.settle(api);
        View list = book.findViewById(R.id.activity_address_list_wrap);
        String first = Drive.text(Drive.row(list, 0).findViewById(R.id.adapter_address_list_item_name));
        assertEquals("王五", first);
        assertEquals("13900001111", Drive.text(Drive.row(list, 1).findViewById(R.id.adapter_address_list_item_phone)));
        // Tapping row 1 selects 张三, so confirm hands back that address's id in the addressId extra
        // with result code 121.
        Kit.tap(Drive.row(list, 1));
        Drive.tap(book, R.id.confirm);
        assertEquals(121, shadowOf(book).getResultCode());
        String picked = shadowOf(book).getResultIntent().getStringExtra("addressId");
        assertEquals("张三", api.store.find("address", picked).get("name").getAsString());

        // Opening an existing address gives the form a delete button; deleting 张三 leaves only 王五
        // in the store.
        Kit.tap(Drive.row(list, 1).findViewById(R.id.adapter_address_list_item_update));
        Activity edit = Drive.next();
        assertTrue(Drive.seen(edit.findViewById(R.id.activity_add_address_del)));
        Kit.tap(edit.findViewById(R.id.activity_add_address_del));
        Drive.settle(api);
        assertEquals("删除成功", Drive.toast());
        assertEquals(1, api.store.list("address").size());
        assertEquals("王五", api.store.list("address").get(0).get("name").getAsString());
    }
}
