/*
 * Drives the return and refund screens, the courier form for goods sent back, and a return's
 * detail under Robolectric, with a fresh server for each test. setUp logs in, orders one each of
 * goods "3" and "1" through the cart, and marks that order sent with Kit.ship, so every test
 * starts from a sent order of two goods. Two tests reach the request screen from the order list.
 * The others create the return request directly on the server with requestReturn and open their
 * screen by its id.
 */
package Fendelix.com.wallet;

import Fendelix.com.R;
import Fendelix.com.ui.activity.DingdanListActivity;
import Fendelix.com.ui.activity.LogisticsActivity;
import Fendelix.com.ui.activity.OrderReturnDetailsActivity;
import Fendelix.com.ui.activity.ReturnActivity;
import Fendelix.com.ui.activity.SelectLogisticsActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for a return or refund, sending the goods back, and the return's detail. */
@RunWith(RobolectricTestRunner.class)
public class ReturnTest {

    private ApiStandIn api;
    private Store.Account me;
    /**
     * Id of the order made and sent in setUp; it is the one row 0 of the order list shows here.
     */
    private String shipped;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Kit.login(api);
        shipped = Kit.order(api, me, "3", 1, "1", 1);  // 75.40
        Kit.ship(api, shipped);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Opens the order list and taps the given button, return or refund, on row 0, which starts the
     * request screen.
     */
    private ReturnActivity returnScreen(int button) throws Exception {
        DingdanListActivity orders = Drive.start(new Intent(Drive.app(), DingdanListActivity.class));
        Drive.settle(api);
        Kit.tap(Drive.row(orders.findViewById(R.id.activity_dingdan_wrap), 0).findViewById(button));
        return (ReturnActivity) Drive.next();
    }

    /**
     * Opens the cause picker, lets it lay out, and taps cause row which; the picked words then
     * fill the cause text.
     */
    private static void cause(ReturnActivity screen, int which) throws Exception {
        Drive.tap(screen, R.id.activity_return_cause);
        Drive.idle(100);
        Kit.tap(Drive.row(screen.findViewById(R.id.activity_feed_back_delivery_show_recycle), which));
    }

    /** A return of the whole shipped order, as the return screen sends it. */
    private String requestReturn() throws Exception {
        // Asks back one piece of each goods line of the order, and passes the order id unquoted,
        // as a JSON number.
        StringBuilder goods = new StringBuilder();
        for (JsonElement g : api.store.find("order", shipped).getAsJsonArray("goods")) {
            goods.append(goods.length() == 0 ? "" : ",").append("{\"orderGoodsId\":\"").append(g.getAsJsonObject().get("id").getAsString()).append("\",\"number\":1}");
        }
        Kit.call(api, me, "orderAfter/returns", "{\"orderId\":" + shipped + ",\"reason\":\"不想要了\",\"remark\":\"包装未拆\",\"orderGoodsList\":[" + goods + "]}");
        // The first stored request is this one, because the store holds no requests before it, as
        // the refund test's empty check shows.
        return api.store.list("orderAfter").get(0).get("id").getAsString();
    }

    @Test
    public void returnIsAskedWithCauseWordsAndAPicture() throws Exception {
        ReturnActivity screen = returnScreen(R.id.adapter_dingdan_list_item_sqth);
        String shown = Kit.texts(screen);
        // The screen lists the order's goods and its full 75.40 total.
        assertTrue(shown, shown.contains("申请退货") && shown.contains("理财入门书") && shown.contains("￥75.40"));
        // Confirm with no cause chosen is refused by a toast.
        Kit.tap(screen.findViewById(R.id.activity_return_confirm));
        assertEquals("请选择退货原因", Drive.toast());

        cause(screen, 1);
        assertEquals("商品与描述不符", Drive.text(screen, R.id.activity_return_cause_text));
        // On a return the delivery choice stays hidden once a cause is picked.
        assertFalse(Drive.seen(screen.findViewById(R.id.activity_feed_back_delivery_select)));
        ((EditText) Drive.show(screen.findViewById(R.id.activity_return_describe))).setText("封面破损");
        // The counter shows 4 of 200 for the four characters typed.
        assertEquals("4/200", Drive.text(screen, R.id.activity_return_describe_num));

        // The picture list starts with one add tile; tapping its text offers album or camera.
        View pictures = screen.findViewById(R.id.activity_feed_back_img_recycler);
        Drive.tap(Drive.row(pictures, 0).findViewById(R.id.adapter_refund_picture_item_img_text));
        Drive.idle(100);
        Drive.tap(screen, R.id.activity_feed_back_img_album);
        // The album choice starts an ACTION_PICK for a result; receiveResult feeds back the uri of
        // a small file as if one were picked.
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = File.createTempFile("proof", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Drive.settle(api);
        // The picked picture adds a row, giving 2, and the only text left is the add tile's.
        assertEquals(2, ((android.support.v7.widget.RecyclerView) pictures).getAdapter().getItemCount());
        assertEquals("添加\n", Drive.texts(pictures)); // on the add tile, not over the picture
        // The add tile is now row 1; choosing the camera and handing Drive.camera some bytes adds
        // a third row.
        Drive.tap(Drive.row(pictures, 1).findViewById(R.id.adapter_refund_picture_item_img_text));
        Drive.idle(100);
        Drive.tap(screen, R.id.activity_feed_back_img_photo);
        Drive.camera(screen, new byte[]{4, 5, 6});
        Drive.settle(api);
        assertEquals(3, ((android.support.v7.widget.RecyclerView) pictures).getAdapter().getItemCount());

        // Submit sends cause, words and pictures. The stored request is of kind returns for the
        // whole 75.40, has both goods lines, and its first proof picture keeps the .jpg ending.
        Kit.tap(screen.findViewById(R.id.activity_return_confirm));
        Drive.settle(api);
        assertEquals("提交成功", Drive.toast());
        assertTrue(screen.isFinishing());
        JsonObject asked = api.store.list("orderAfter").get(0);
        assertEquals("returns", asked.get("kind").getAsString());
        assertEquals("商品与描述不符", asked.get("reason").getAsString());
        assertEquals("封面破损", asked.get("remark").getAsString());
        assertEquals(75.4, asked.get("returnPrice").getAsDouble(), 0.001);
        assertEquals(2, asked.getAsJsonArray("goods").size());
        assertTrue(asked.getAsJsonArray("proofPics").get(0).getAsString().endsWith(".jpg"));
    }

    @Test
    public void aSentOrderIsNoLongerRefunded() throws Exception {
        // The refund button opens the same screen with the refund title.
        ReturnActivity screen = returnScreen(R.id.adapter_dingdan_list_item_sqtk);
        assertTrue(Kit.texts(screen).contains("申请退款"));
        cause(screen, 3);
        // The server refuses a refund once the order is sent, and it stores no request.
        Kit.tap(screen.findViewById(R.id.activity_return_confirm));
        Drive.settle(api);
        assertEquals("订单已发货，不能退款", Drive.toast());
        assertTrue(api.store.list("orderAfter").isEmpty());
    }

    @Test
    public void goodsSentBackNameTheirCourier() throws Exception {
        // The form is opened with the id of the return made by requestReturn.
        String id = requestReturn();
        LogisticsActivity form = Drive.start(new Intent(Drive.app(), LogisticsActivity.class).putExtra("id", id));
        // The form checks the courier number before the courier name, one toast at a time.
        Kit.tap(form.findViewById(R.id.activity_logistics_submit));
        assertEquals("快递单号不能为空", Drive.toast());
        ((EditText) Drive.show(form.findViewById(R.id.activity_logistics_card))).setText("ZT123456");
        Kit.tap(form.findViewById(R.id.activity_logistics_submit));
        assertEquals("快递公司不能为空", Drive.toast());

        // The courier name opens a picker screen. Row 1 of its list is 中通快递, and answer hands that
        // pick back to the form.
        Drive.tap(form, R.id.activity_logistics_name);
        Activity couriers = Drive.next();
        assertTrue(couriers instanceof SelectLogisticsActivity);
        Drive.settle(api);
        Drive.tap(Drive.row(couriers.findViewById(R.id.activity_select_logistics_recycle), 1));
        PrizeAddressTest.answer(form, couriers);
        assertEquals("中通快递", Drive.text(form, R.id.activity_logistics_name_text));
        // With both set, submit stores courier and number on the return and ends the form with
        // RESULT_OK.
        Kit.tap(form.findViewById(R.id.activity_logistics_submit));
        Drive.settle(api);
        assertEquals("添加成功", Drive.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject sent = api.store.find("orderAfter", id);
        assertEquals("中通快递", sent.get("shipChannel").getAsString());
        assertEquals("ZT123456", sent.get("shipSn").getAsString());
    }

    @Test
    public void returnDetailShowsWhatWasAsked() throws Exception {
        String id = requestReturn();
        OrderReturnDetailsActivity detail = Drive.start(new Intent(Drive.app(), OrderReturnDetailsActivity.class).putExtra("id", id));
        Drive.settle(api);
        String shown = Kit.texts(detail);
        // The quantity of 2 matches the one piece asked back for each of the two goods lines. The
        // refund shows the whole order total, and reason and remark are the ones requestReturn
        // sent.
        assertTrue(shown, shown.contains("原因：\n不想要了\n") && shown.contains("数量：\n2\n") && shown.contains("退款金额：\n￥75.40\n")
                && shown.contains("包装未拆") && shown.contains("风控思维笔记本"));
    }
}
