/*
 * Drives the shop order list, an order's detail, tracking and the cart, order and commodity
 * presenters, with a fresh server for each test. setUp logs in, adds one default address, and
 * makes an unpaid order plus a second one that Kit.ship marks sent. As a result the list shows the
 * sent order in row 0 and the unpaid one in row 1. After each action the tests read the bills the
 * server records and the order status codes 101, 102, 301 and 401 from the store. The last test
 * calls the presenters directly and catches their replies through a proxy view.
 */
package Fendelix.com.wallet;

import Fendelix.com.R;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.presenter.cart.CartPresenter;
import Fendelix.com.service.presenter.cart.CartView;
import Fendelix.com.service.presenter.commodity.CommodityPresenter;
import Fendelix.com.service.presenter.commodity.CommodityView;
import Fendelix.com.service.presenter.order.OrderPresenter;
import Fendelix.com.service.presenter.order.OrderView;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.AddressListActivity;
import Fendelix.com.ui.activity.DingdanListActivity;
import Fendelix.com.ui.activity.ExpressShowActivity;
import Fendelix.com.ui.activity.OrderDetailsActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Shop orders (list, pay, cancel, confirm, address), order detail, tracking, and the cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private ApiStandIn api;
    private Store.Account me;
    private String unpaid, shipped;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Kit.login(api);
        // The only address, marked default, is what the book's confirm hands back in the tests
        // below.
        Kit.call(api, me, "address/add", "{\"name\":\"张三\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"county\":\"西湖区\",\"address\":\"文三路1号\",\"tel\":\"13900001111\",\"isDefault\":1}");
        unpaid = Kit.order(api, me, "1", 2, "2", 1);   // 118.80
        shipped = Kit.order(api, me, "3", 1, "1", 1);  // 75.40
        Kit.ship(api, shipped);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Opens the order list and lets its load finish before rows are read.
     */
    private DingdanListActivity orders() throws Exception {
        DingdanListActivity orders = Drive.start(new Intent(Drive.app(), DingdanListActivity.class));
        Drive.settle(api);
        return orders;
    }

    /**
     * Accepts the app's latest confirm dialog after a short wait for it to appear.
     */
    private static void confirmDialog() throws InterruptedException {
        Drive.idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Kit.tap(dialog.findViewById(R.id.common_dialog_show_call));
    }

    @Test
    public void orderListPaysCancelsAndTakesAnAddress() throws Exception {
        DingdanListActivity orders = orders();
        View list = orders.findViewById(R.id.activity_dingdan_wrap);
        String first = Drive.texts(Drive.row(list, 0)), second = Drive.texts(Drive.row(list, 1));
        // Row 0 is the sent order of two goods; row 1 is the unpaid order of three pieces, 2 + 1.
        assertTrue(first, first.contains("共2件商品 合计：\n￥75.40") && first.contains("理财入门书") && first.contains("待收货"));
        assertTrue(second, second.contains("共3件商品 合计：\n￥118.80") && second.contains("待付款"));

        // The unpaid row's pay button opens a pay sheet inside the list screen showing its total,
        // and paying needs a chosen method.
        Kit.tap(Drive.row(list, 1).findViewById(R.id.adapter_dingdan_list_item_qfk));
        Drive.idle(200);
        assertEquals("￥118.80", Drive.text(orders, R.id.activity_shopping_order_pay_select_price));
        Kit.tap(orders.findViewById(R.id.activity_shopping_order_pay_select_pay));
        assertEquals("请选择支付方式", Drive.toast());
        Drive.tap(orders, R.id.activity_shopping_order_pay_select_wx);
        Kit.tap(orders.findViewById(R.id.activity_shopping_order_pay_select_pay));
        Drive.settle(api);
        // Choosing WeChat and paying records a bill of 118.8 on the server and sets MyApp.PayType
        // to 1.
        JsonObject bill = api.store.list("bill").get(0);
        assertEquals(118.8, bill.get("amount").getAsDouble(), 0.001);
        assertEquals(1, MyApp.PayType);
        // After the finish1 broadcast the list shows the server's unpaid answer as a toast.
        Drive.app().sendBroadcast(new Intent("finish1"));
        Drive.settle(api);
        assertEquals("未支付", Drive.toast());
        Drive.idle(500); // the pay sheet slides away and its backdrop goes after 500 ms
        // The unpaid row's address button opens the book, and confirm returns the default 张三,
        // which the server stores as the order's consignee.
        Kit.tap(Drive.row(list, 1).findViewById(R.id.adapter_dingdan_list_item_txdz));
        Activity book = Drive.next();
        assertTrue(book instanceof AddressListActivity);
        Drive.settle(api);
        Drive.tap(book, R.id.confirm);
        PrizeAddressTest.answer(orders, book);
        Drive.settle(api);
        assertEquals("地址填写成功", Drive.toast());
        assertEquals("张三", api.store.find("order", unpaid).get("consignee").getAsString());

        // The server refuses to cancel the sent order in row 0. Cancelling the unpaid order sets
        // status 102, and its row then shows it cancelled.
        Kit.tap(Drive.row(list, 0).findViewById(R.id.adapter_dingdan_list_item_qxdd));
        confirmDialog();
        Drive.settle(api);
        assertEquals("订单当前状态不能取消", Drive.toast());
        Kit.tap(Drive.row(list, 1).findViewById(R.id.adapter_dingdan_list_item_qxdd));
        confirmDialog();
        Drive.settle(api);
        assertEquals("取消成功", Drive.toast());
        assertEquals(102, api.store.find("order", unpaid).get("status").getAsInt());
        assertTrue(Drive.texts(Drive.row(list, 1)).contains("已取消"));
    }

    @Test
    public void toReceiveTabConfirmsDelivery() throws Exception {
        DingdanListActivity orders = orders();
        // The dsh tab keeps only the sent order. Confirming delivery moves it from 301, set by
        // Kit.ship, to 401, and it leaves the tab.
        Kit.tap(orders.findViewById(R.id.dingdan_list_dsh));
        Drive.settle(api);
        String shown = Kit.texts(orders);
        assertTrue(shown, shown.contains("￥75.40") && !shown.contains("￥118.80"));
        Kit.tap(Drive.row(orders.findViewById(R.id.activity_dingdan_wrap), 0).findViewById(R.id.adapter_dingdan_list_item_qrsh));
        confirmDialog();
        Drive.settle(api);
        assertEquals("确认收货成功", Drive.toast());
        assertEquals(401, api.store.find("order", shipped).get("status").getAsInt());
        assertFalse(Kit.texts(orders).contains("￥75.40"));
    }

    @Test
    public void trackingShowsTheCourierSteps() throws Exception {
        DingdanListActivity orders = orders();
        // The sent row's tracking button opens the courier steps, shown in the order Kit.ship
        // stored them.
        Kit.tap(Drive.row(orders.findViewById(R.id.activity_dingdan_wrap), 0).findViewById(R.id.adapter_dingdan_list_item_ckwl));
        Activity express = Drive.next();
        assertTrue(express instanceof ExpressShowActivity);
        Drive.settle(api);
        String shown = Kit.texts(express);
        assertTrue(shown, shown.contains("顺丰速运") && shown.contains("SF778899") && shown.indexOf("已揽件") < shown.indexOf("派送中"));
    }

    @Test
    public void orderDetailTakesAnAddressAndHandsThePaymentOn() throws Exception {
        DingdanListActivity orders = orders();
        // Tapping the unpaid row's body opens its detail.
        Kit.tap(Drive.row(orders.findViewById(R.id.activity_dingdan_wrap), 1));
        Activity detail = Drive.next();
        assertTrue(detail instanceof OrderDetailsActivity);
        Drive.settle(api);
        String shown = Kit.texts(detail);
        assertTrue(shown, shown.contains("风控思维笔记本") && shown.contains("财商训练卡牌") && shown.contains("￥118.80"));

        // With no address on the order the detail offers one; the book's confirm gives 张三, shown
        // on the detail at once.
        Kit.tap(detail.findViewById(R.id.activity_shopping_order_address_no));
        Activity book = Drive.next();
        Drive.settle(api);
        Drive.tap(book, R.id.confirm);
        PrizeAddressTest.answer(detail, book);
        Drive.settle(api);
        assertEquals("地址填写成功", Drive.toast());
        assertEquals("张三", Drive.text(detail, R.id.activity_shopping_order_address_have_name));

        // As on the list, the detail's pay sheet refuses to pay until a method is picked; zfb is
        // then chosen.
        Kit.tap(detail.findViewById(R.id.activity_shopping_order_pay));
        Drive.idle(200);
        Kit.tap(detail.findViewById(R.id.activity_shopping_order_pay_select_pay));
        assertEquals("请选择支付方式", Drive.toast());
        Drive.tap(detail, R.id.activity_shopping_order_pay_select_zfb);
        Kit.tap(detail.findViewById(R.id.activity_shopping_order_pay_select_pay));
        Drive.settle(api);
        // the order string is what the app hands Alipay's PayTask; the order stays unpaid
        JsonObject bill = api.store.list("bill").get(0);
        assertEquals(1, bill.get("payType").getAsInt());
        assertEquals(unpaid, bill.get("orderId").getAsString());
        assertEquals(101, api.store.find("order", unpaid).get("status").getAsInt());
    }

    @Test
    public void shopPresentersFillTheCartAndSubmitAnOrder() throws Exception {
        // The proxy implements all three view interfaces. A call whose only argument is a
        // BaseResponse is kept under its method name, so a later reply of the same name replaces
        // an earlier one, and every call returns null.
        Map<String, BaseResponse> replies = new HashMap<>();
        Object view = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{CommodityView.class, CartView.class, OrderView.class},
                (proxy, method, args) -> {
                    if (args != null && args.length == 1 && args[0] instanceof BaseResponse) {
                        replies.put(method.getName(), (BaseResponse) args[0]);
                    }
                    return null;
                });
        CommodityPresenter goods = new CommodityPresenter((CommodityView) view);
        goods.goodList(me.token, "卡牌", 1, 10);
        // Each call is settled before the next so replies arrive one at a time. The cartAdd reply
        // kept is the 400 for goods 9, which adds no row, leaving two.
        goods.cartAdd(me.token, 0, 2L, 0L, 1);
        Drive.settle(api);
        goods.cartAdd(me.token, 0, 3L, 0L, 2);
        Drive.settle(api);
        assertEquals(200, replies.get("goodList").getStatus());
        goods.cartAdd(me.token, 0, 9L, 0L, 1);
        Drive.settle(api);
        assertEquals(400, replies.get("cartAdd").getStatus());
        assertEquals(2, api.store.list("cart").size());

        // Cart ids as integers for the presenters; cartUpdate then sets the first row to 3 pieces.
        ArrayList<Integer> ids = new ArrayList<>();
        for (JsonObject item : api.store.list("cart")) {
            ids.add(Integer.valueOf(item.get("id").getAsString()));
        }
        new CartPresenter((CartView) view).cartUpdate(me.token, (long) ids.get(0), 3);
        Drive.settle(api);
        OrderPresenter order = new OrderPresenter((OrderView) view);
        String address = api.store.list("address").get(0).get("id").getAsString();
        // Submitting both cart rows with the stored address and a remark makes the order and
        // empties the cart.
        order.orderSubmit(me.token, ids, address, "请周末送");
        Drive.settle(api);
        assertEquals(200, replies.get("orderSubmit").getStatus());
        JsonObject made = api.store.list("order").get(0);
        // The expected 195.5 is one piece at 59.0 plus three at 45.5. With the set-up totals, 2 ×
        // 29.9 + 59.0 = 118.80 and 45.5 + 29.9 = 75.40, these fit goods "2" at 59.0 and goods "3"
        // at 45.5, so the first cart row updated above is goods "3".
        assertEquals(59.0 + 3 * 45.5, made.get("actualPrice").getAsDouble(), 0.001);
        assertEquals("张三", made.get("consignee").getAsString());
        assertTrue(api.store.list("cart").isEmpty());

        // Prepaying the new order and then querying its bill gets the unpaid message; checking out
        // a cart row that has already become an order gets 400.
        order.orderPrepayWx(me.token, made.get("id").getAsString(), 2);
        Drive.settle(api);
        order.orderPayQuery(me.token, api.store.list("bill").get(0).get("id").getAsString(), "2");
        Drive.settle(api);
        assertEquals("未支付", replies.get("orderPayQuery").getMsg());
        order.checkOut(me.token, new ArrayList<>(Arrays.asList(ids.get(0))));
        Drive.settle(api);
        assertEquals(400, replies.get("checkOut").getStatus());
    }
}
