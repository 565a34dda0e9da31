package Fendelix.com.wallet;

import Fendelix.com.R;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.RechargeActivity;
import Fendelix.com.ui.activity.wallet.ForRecordActivity;
import Fendelix.com.ui.activity.wallet.RechangeRecordActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;
import Fendelix.com.ui.activity.wallet.WalletActivity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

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

/** The wallet and its conversions, the new and the old recharge screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private ApiStandIn api;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Kit.login(api);
    }

    @After
    public void tearDown() {
        // Stops the HTTP server started for this test, so it does not outlive the test that made
        // it.
        api.stop();
    }

    /**
     * Every wallet test starts the screen and waits for the calls its start makes, so the balances
     * are shown before any assertion.
     */
    private WalletActivity wallet() throws Exception {
        WalletActivity wallet = Drive.start(new Intent(Drive.app(), WalletActivity.class));
        Drive.settle(api);
        return wallet;
    }

    @Test
    public void meTabLeadsToWalletRechargeAndPrizes() throws Exception {
        Fendelix.com.ui.activity.MainActivity main = Drive.start(new Intent(Drive.app(), Fendelix.com.ui.activity.MainActivity.class));
        Drive.settle(api);
        Drive.tap(main, R.id.footer_main_my);
        Drive.settle(api);
        assertTrue(Drive.seen(main.findViewById(R.id.con_jp_view)));
        // The entries and the screens are paired by index: tapping entries[i] must open
        // screens[i].
        int[] entries = {R.id.con_fkd, R.id.tv_charge, R.id.con_jp};
        Class<?>[] screens = {WalletActivity.class, RechargeNewActivity.class, Fendelix.com.ui.activity.DingdanNewListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Kit.tap(main.findViewById(entries[i]));
            assertEquals(screens[i], Drive.next().getClass());
        }
    }

    @Test
    public void walletConvertsBothWaysAndListsTheRecords() throws Exception {
        me.asset = 100;
        WalletActivity wallet = wallet();
        // With 0 风控豆 and 100 财商币, the asset view shows the beans and the fqAsset view shows the
        // 财商币.
        assertEquals("0", Drive.text(wallet, R.id.activity_wallet_asset));
        assertEquals("100", Drive.text(wallet, R.id.activity_wallet_fqAsset));
        int calls = api.calls.size();
        Kit.tap(wallet.findViewById(R.id.activity_wallet_affirm));
        Drive.settle(api);
        // With no conversion row chosen, confirming must send no call at all, so the call count is
        // unchanged.
        assertEquals(calls, api.calls.size());
        Drive.idle(5000); // nothing was asked, so only the loading dialog's 5 s timer closes it

        Kit.tap(Drive.row(wallet.findViewById(R.id.activity_wallet_fqAsset_to_asset), 0));
        Kit.tap(wallet.findViewById(R.id.activity_wallet_affirm));
        Drive.settle(api);
        // Row 0 of the 财商币 list turns 10 财商币 into 100 风控豆: 0 + 100 = 100 beans shown and 100 - 10
        // = 90 财商币.
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("100", Drive.text(wallet, R.id.activity_wallet_asset));
        assertEquals("90", Drive.text(wallet, R.id.activity_wallet_fqAsset));

        Kit.tap(Drive.row(wallet.findViewById(R.id.activity_wallet_asset_to_fqAsset), 0));
        Kit.tap(wallet.findViewById(R.id.activity_wallet_affirm));
        Drive.settle(api);
        // Row 0 of the other list turns 100 风控豆 into 8 财商币: 100 - 100 = 0 beans and 90 + 8 = 98
        // 财商币.
        assertEquals("0", Drive.text(wallet, R.id.activity_wallet_asset));
        assertEquals("98", Drive.text(wallet, R.id.activity_wallet_fqAsset));

        Drive.tap(wallet, R.id.activity_wallet_conversion_record);
        Activity records = Drive.next();
        assertTrue(records instanceof ForRecordActivity);
        Drive.settle(api);
        String shown = Kit.texts(records);
        // The records are expected newest first, so the later bean-to-财商币 conversion must appear
        // before the earlier one; shown is the failure message.
        assertTrue(shown, shown.indexOf("100风控豆兑换8财商币") < shown.indexOf("10财商币兑换100风控豆"));
    }

    @Test
    public void shortBalancesAndAnExpiredLoginAreRefused() throws Exception {
        me.asset = 20;
        WalletActivity wallet = wallet();
        // Row 1 of the 财商币 list must cost more than the 20 held, since it is refused.
        Kit.tap(Drive.row(wallet.findViewById(R.id.activity_wallet_fqAsset_to_asset), 1));
        Kit.tap(wallet.findViewById(R.id.activity_wallet_affirm));
        Drive.settle(api);
        assertEquals("财商币不足", ShadowToast.getTextOfLatestToast());
        // Row 0 needs 100 风控豆 and the account has none.
        Kit.tap(Drive.row(wallet.findViewById(R.id.activity_wallet_asset_to_fqAsset), 0));
        Kit.tap(wallet.findViewById(R.id.activity_wallet_affirm));
        Drive.settle(api);
        assertEquals("风控豆不足", ShadowToast.getTextOfLatestToast());
        // Neither refused conversion may change the balances.
        assertEquals(20, me.asset);
        assertEquals(0, me.beans);

        me.token = "expired";
        // The app's token no longer matches the account's, so the server answers 501, and the
        // screen shows that reply's message as a toast.
        wallet();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeHandsWeChatTheOrderAndStaysUnpaid() throws Exception {
        me.asset = 5;
        RechargeNewActivity recharge = Drive.start(new Intent(Drive.app(), RechargeNewActivity.class));
        Drive.settle(api);
        assertEquals("5", Drive.text(recharge, R.id.activity_recharge_all_peas));
        Kit.tap(Drive.row(recharge.findViewById(R.id.activity_recharge_num_recycle), 1));
        Kit.tap(recharge.findViewById(R.id.activity_recharge_pay));
        Drive.settle(api);
        JsonObject bill = api.store.list("bill").get(0);
        assertEquals(2, bill.get("payType").getAsInt());
        // Row 1 of the options is the 300 财商币 order, and the bill records WeChat as pay type 2.
        assertEquals(300, bill.get("asset").getAsInt());
        assertEquals(3, MyApp.PayType);

        // WeChat's answer reaches the screen as the broadcast of WXPayEntryActivity
        Drive.app().sendBroadcast(new Intent("finish3"));
        Drive.settle(api);
        assertEquals("未支付", Drive.toast());
        assertEquals("5", Drive.text(recharge, R.id.activity_recharge_all_peas));
        assertFalse(bill.has("settled"));
    }

    @Test
    public void aPaidRechargeIsCreditedOnceAndListed() throws Exception {
        // test-only: the payment went through and is settled once (the stand-in never reports paid)
        api.on("recharge/payQuery", req -> {
            JsonObject bill = api.store.find("bill", req.str("unifyPayId"));
            // The settled mark makes repeated queries for one bill credit it only once.
            if (!bill.has("settled")) {
                bill.addProperty("settled", "2026-12-17 10:00:00");
                me.asset += bill.get("asset").getAsInt();
            }
            throw new ApiStandIn.Reply(200, "支付成功");
        });
        RechargeNewActivity recharge = Drive.start(new Intent(Drive.app(), RechargeNewActivity.class));
        Drive.settle(api);
        // Option 0 gives 60 and option 1 gives 300; each is ordered, answered and confirmed paid
        // in turn.
        for (int option = 0; option < 2; option++) {
            Kit.tap(Drive.row(recharge.findViewById(R.id.activity_recharge_num_recycle), option));
            Kit.tap(recharge.findViewById(R.id.activity_recharge_pay));
            Drive.settle(api);
            Drive.app().sendBroadcast(new Intent("finish3"));
            Drive.settle(api);
            assertEquals("充值成功", Drive.toast());
        }
        // An extra answer after both bills are paid must credit nothing more, so the balance stays
        // 0 + 60 + 300 = 360.
        Drive.app().sendBroadcast(new Intent("finish3"));
        Drive.settle(api);
        assertEquals("360", Drive.text(recharge, R.id.activity_recharge_all_peas));
        assertEquals(360, me.asset);

        Drive.tap(recharge, R.id.activity_recharge_record);
        Activity records = Drive.next();
        assertTrue(records instanceof RechangeRecordActivity);
        Drive.settle(api);
        String shown = Kit.texts(records);
        // Both recharges must be listed, each with its price in 元 and the 财商币 it gave.
        assertTrue(shown, shown.contains("充值30元\n+300财商币") && shown.contains("充值6元\n+60财商币"));
    }

    @Test
    public void oldRechargeScreenPaysWithAlipayAndStaysUnpaid() throws Exception {
        me.beans = 40;
        RechargeActivity recharge = Drive.start(new Intent(Drive.app(), RechargeActivity.class));
        Drive.settle(api);
        // The old screen shows 风控豆 (beans), not 财商币.
        assertEquals("40", Drive.text(recharge, R.id.activity_recharge_all_peas));
        Kit.tap(Drive.row(recharge.findViewById(R.id.activity_recharge_num_recycle), 2));
        // Choosing the Alipay picture switches the order to pay type 1.
        Drive.tap(recharge, R.id.activity_recharge_pay_type_zfb_img);
        Kit.tap(recharge.findViewById(R.id.activity_recharge_pay));
        Drive.settle(api);
        Drive.idle(2000); // Alipay's order leaves the loading dialog to its 2 s timer
        // the order string is what the app hands Alipay's PayTask
        JsonObject bill = api.store.list("bill").get(0);
        assertEquals(1, bill.get("payType").getAsInt());
        // Row 2 is the 68.0 order; a delta of 0 requires the amount to match exactly.
        assertEquals(68.0, bill.get("amount").getAsDouble(), 0);
        assertFalse(bill.has("settled"));
        assertEquals("40", Drive.text(recharge, R.id.activity_recharge_all_peas));
    }
}
