/*
 * Drives the screens reached from the Me tab of the main activity against a local api server: my
 * thoughts, collections, comments, home pages, daily sign-in, invites and the lottery page. Each
 * test seeds the server's store with add(), which puts the logged-in account's id in place of ME.
 * It then opens a screen with entry(), which starts the main activity, switches to the Me tab and
 * taps one entry. Taps that reach the server are followed by Drive.settle(api); then the store,
 * the call log or the account object is read to check what was sent. deleteFirstRow and tab repeat
 * the edit, delete and tab-switch steps shared by the collections and comments screens.
 */
package Fendelix.com.discover;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.NewInviteActivity;
import Fendelix.com.ui.activity.SignActivity;
import Fendelix.com.ui.activity.found.OtherUserInfoActivity;
import Fendelix.com.ui.activity.home.YaoQingActivity;
import Fendelix.com.ui.activity.me.MyCollectActivity;
import Fendelix.com.ui.activity.me.MyCommentActivity;
import Fendelix.com.ui.activity.me.ThinkActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The discover screens reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    private ApiStandIn api;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Drive.login(api, "13800000003");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Main › my, then the entry with the id; returns the screen it opens. */
    private Activity entry(int id) throws Exception {
        // Each call starts a fresh main activity, so one test can open several entries.
        MainActivity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        Drive.tap(main, R.id.footer_main_my);
        Drive.settle(api);
        // Waits 450 ms of real time after the tab switch before tapping the entry.
        Thread.sleep(450);
        Drive.tap(main, id);
        // Drive.next gives the screen the tap started; settling afterwards lets its first load
        // finish before it is returned.
        Activity next = Drive.next();
        Drive.settle(api);
        return next;
    }

    /** Taps a tab of the collections or comments screen and waits out its loading spinner (300 ms). */
    private void tab(Activity screen, int id) throws Exception {
        Drive.tap(screen, id);
        Drive.settle(api);
        Drive.idle(300);
    }

    /** 编辑, chooses the list's first row, 删除 and 确定, and waits for the reply. */
    private void deleteFirstRow(Activity screen, View list) throws Exception {
        // The collections and comments screens use the same ids, so one helper serves both.
        Drive.tap(screen, R.id.activity_my_collect_compile);
        Drive.tap(Drive.row(list, 0).findViewById(R.id.iv_select));
        Drive.tap(screen, R.id.tv_delete);
        // Taps 确定 on the latest dialog, the delete question opened by tv_delete.
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Drive.settle(api);
    }

    private JsonObject add(String kind, String json) {
        // Every "ME" in the json becomes the account id before parsing; tests later read ids from
        // the returned object or compare against it.
        return api.store.add(kind, new JsonParser().parse(json.replace("ME", me.id)).getAsJsonObject());
    }

    @Test
    public void myThoughtsListOnlyMineAndTogglePublic() throws Exception {
        // mine is older than the second thought, so it shows as row 1, under the newer one at row
        // 0.
        JsonObject mine = add("thought", "{userId:'ME',content:'我的读书想法',addTime:'2024-05-04 10:00:00',isOpen:1,bookId:'102',likeUsers:[]}");
        add("thought", "{userId:'ME',content:'第二条想法',addTime:'2024-05-05 10:00:00',isOpen:1,bookId:'101',likeUsers:[]}");
        Activity think = entry(R.id.iv_think_lin);
        assertTrue(think instanceof ThinkActivity);
        View list = think.findViewById(R.id.rv_think);
        String shown = Drive.rows(list);
        assertTrue(shown, shown.contains("我的读书想法") && shown.contains("第二条想法"));
        // A thought by another user must not appear.
        assertFalse(shown.contains("复利的力量在于时间"));
        Drive.tap(Drive.row(list, 1).findViewById(R.id.con_kg));
        Drive.settle(api);
        // Row 1's switch makes mine private: the object returned by add now reads isOpen 0, and a
        // row shows 隐私.
        assertEquals(0, mine.get("isOpen").getAsInt());
        assertTrue(Drive.rows(list).contains("隐私"));
    }

    @Test
    public void myCollectionsListAndDeleteTheChosen() throws Exception {
        add("viewpointCollect", "{userId:'ME',targetId:'v1'}");
        add("viewpointCollect", "{userId:'ME',targetId:'v2'}");
        add("bkCollect", "{userId:'ME',targetId:'k2'}");
        add("bookCollect", "{userId:'ME',bookId:'101',addTime:'2024-05-04 10:00:00'}");
        // Book 102 is the newer collection, so it is row 0 and the one deleted, which leaves 101.
        add("bookCollect", "{userId:'ME',bookId:'102',addTime:'2024-05-04 11:00:00'}");
        Activity collect = entry(R.id.iv_collect_lin);
        assertTrue(collect instanceof MyCollectActivity);
        View list = collect.findViewById(R.id.activity_my_collect_wrap);
        // a book chosen: the delete question's 取消 closes it with nothing deleted, its 确定 deletes that book alone
        Drive.tap(collect, R.id.activity_my_collect_compile);
        Drive.tap(Drive.row(list, 0).findViewById(R.id.iv_select));
        Drive.tap(collect, R.id.tv_delete);
        // 取消 closes the dialog, and both book collections remain.
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, api.store.list("bookCollect").size());
        Drive.tap(collect, R.id.tv_delete);
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        Drive.settle(api);
        assertEquals(1, api.store.list("bookCollect").size());
        assertEquals("101", api.store.list("bookCollect").get(0).get("bookId").getAsString());
        // The encyclopedia tab lists the entry collected as k2.
        tab(collect, R.id.activity_my_collect_bk);
        assertTrue(Drive.rows(list).contains("什么是通货膨胀"));
        tab(collect, R.id.activity_my_collect_store);
        String shown = Drive.rows(list);
        assertTrue(shown, shown.contains("资产是把钱放进你口袋的东西") && shown.contains("把收入的一部分先存起来"));
        // Row 0 of the viewpoint tab is v1; deleting it leaves only v2.
        deleteFirstRow(collect, list);
        assertEquals(1, api.store.list("viewpointCollect").size());
        assertEquals("v2", api.store.list("viewpointCollect").get(0).get("targetId").getAsString());
        // a row chosen and unchosen again: confirming deletes nothing and the dialog stays up, 取消 closes it
        Drive.tap(collect, R.id.activity_my_collect_compile);
        // Two taps on the same select mark choose the row and unchoose it, leaving nothing chosen.
        Drive.tap(Drive.row(list, 0).findViewById(R.id.iv_select));
        Drive.tap(Drive.row(list, 0).findViewById(R.id.iv_select));
        Drive.tap(collect, R.id.tv_delete);
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        // With nothing chosen, 确定 only shows this toast, and the dialog stays open for 取消.
        assertEquals("未选择需要删除的观点", ShadowToast.getTextOfLatestToast());
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, api.store.list("viewpointCollect").size());
    }

    @Test
    public void deletingTheLastCollectionLeavesTheListEmpty() throws Exception {
        add("bookCollect", "{userId:'ME',bookId:'101',addTime:'2024-05-04 10:00:00'}");
        Activity collect = entry(R.id.iv_collect_lin);
        View list = collect.findViewById(R.id.activity_my_collect_wrap);
        assertTrue(Drive.rows(list).contains("富爸爸穷爸爸"));
        deleteFirstRow(collect, list);
        assertTrue(api.store.list("bookCollect").isEmpty());
        // After the only collection is deleted, the book's name is gone and the empty view is
        // visible.
        assertFalse(Drive.texts(collect).contains("富爸爸穷爸爸"));
        assertTrue(Drive.seen(collect.findViewById(R.id.ll_empty)));
    }

    @Test
    public void myCommentsListWhatTheyAreOn() throws Exception {
        add("viewpointComment", "{viewpointId:'v2',userId:'ME',content:'先存后花',addTime:'2024-05-04 10:00:00'}");
        add("viewpointComment", "{viewpointId:'v1',userId:'ME',content:'资产负债要分清',addTime:'2024-05-04 11:00:00'}");
        add("bkComment", "{bkId:'k1',userId:'ME',content:'复利真神奇',addTime:'2024-05-04 12:00:00'}");
        Activity comments = entry(R.id.iv_comment_lin);
        assertTrue(comments instanceof MyCommentActivity);
        View list = comments.findViewById(R.id.activity_my_collect_wrap);
        // Viewpoint and encyclopedia comments sit on two tabs, so their texts are joined before
        // the check.
        tab(comments, R.id.activity_my_collect_store);
        String shown = Drive.rows(list);
        tab(comments, R.id.activity_my_collect_commodity);
        shown += Drive.rows(list);
        assertTrue(shown, shown.contains("先存后花") && shown.contains("资产负债要分清") && shown.contains("复利真神奇"));
        tab(comments, R.id.activity_my_collect_xiangfa);
        // Once the xiangfa tab is tapped, its label takes black_3 and the taolun label does not.
        int picked = comments.getResources().getColor(R.color.black_3);
        assertEquals(picked, ((TextView) comments.findViewById(R.id.activity_my_collect_xiangfa_name)).getCurrentTextColor());
        assertNotEquals(picked, ((TextView) comments.findViewById(R.id.activity_my_collect_taolun_name)).getCurrentTextColor());
    }

    @Test
    public void myCommentOnAThoughtIsDeletedNotTheThought() throws Exception {
        JsonObject t = add("thought", "{userId:'x',content:'别人的想法',addTime:'2024-05-04 10:00:00',bookId:'101',likeUsers:[]}");
        add("thoughtComment", "{thoughtId:'" + t.get("id").getAsString() + "',userId:'ME',content:'说得对',addTime:'2024-05-04 11:00:00'}");
        Activity comments = entry(R.id.iv_comment_lin);
        View list = comments.findViewById(R.id.activity_my_collect_wrap);
        // The first tab shown lists comments on thoughts.
        assertTrue(Drive.rows(list).contains("说得对"));
        deleteFirstRow(comments, list);
        assertTrue(api.store.list("thoughtComment").isEmpty());
        // The thought is still in the store, equal to the seeded object.
        assertEquals(t, api.store.find("thought", t.get("id").getAsString()));
        assertFalse(Drive.texts(list).contains("说得对"));
    }

    @Test
    public void homePagesShowCountsThoughtsAndFollow() throws Exception {
        // The user icon opens the account's own home page, showing its nickname.
        Activity self = entry(R.id.iv_user);
        assertTrue(self instanceof OtherUserInfoActivity);
        assertTrue(Drive.texts(self).contains(me.nickName));
        Store.Account other = api.store.register("13900000009", "x");
        add("thought", "{userId:'" + other.id + "',content:'第一条',addTime:'2024-05-04 10:00:00',bookId:'101',likeUsers:[]}");
        add("thought", "{userId:'" + other.id + "',content:'第二条',addTime:'2024-05-04 11:00:00',bookId:'102',likeUsers:[]}");
        Intent intent = new Intent(Drive.app(), OtherUserInfoActivity.class);
        intent.putExtra("userId", other.id);
        OtherUserInfoActivity page = Drive.start(intent);
        Drive.settle(api);
        String shown = Drive.texts(page);
        // The other user's page shows a name from the phone's last four digits, no fans, the
        // follow button and two thoughts.
        assertTrue(shown, shown.contains("用户0009") && shown.contains("粉丝: 0") && shown.contains("关注Ta") && shown.contains("想法: 2"));
        shown = Drive.rows(page.findViewById(R.id.rv_think));
        assertTrue(shown, shown.contains("第一条") && shown.contains("第二条"));
        // Following stores an attention record naming the other user; fans go from 0 to 1, and the
        // button reads 已关注.
        Drive.tap(page, R.id.tv_guaznhu);
        Drive.settle(api);
        shown = Drive.texts(page);
        assertTrue(shown, shown.contains("已关注") && shown.contains("粉丝: 1"));
        assertEquals(other.id, api.store.list("attention").get(0).get("otherUserId").getAsString());
    }

    @Test
    public void signInOncePerDay() throws Exception {
        Activity sign = entry(R.id.iv_qd);
        assertTrue(sign instanceof SignActivity);
        assertTrue(Drive.texts(sign).contains("0天"));
        Drive.tap(sign, R.id.my_sign_in);
        Drive.settle(api);
        assertEquals("签到成功，获得5风控豆", Drive.toast());
        assertTrue(Drive.texts(sign).contains("1天"));
        // The account object me reflects the 5 beans after the sign-in.
        assertEquals(5, me.beans);
        // open again: the day is marked and the button does nothing
        SignActivity again = Drive.start(new Intent(Drive.app(), SignActivity.class));
        Drive.settle(api);
        // Records the number of server calls; an unchanged count after the tap shows the second
        // sign-in sent nothing.
        int calls = api.calls.size();
        Drive.tap(again, R.id.my_sign_in);
        Drive.settle(api);
        assertEquals(calls, api.calls.size());
        assertTrue(Drive.texts(again).contains("1天"));
    }

    @Test
    public void signingInWhileLastMonthIsShownLeavesThatMonthAsItWas() throws Exception {
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Formats last month as a yyyy-MM- prefix, with Locale.US keeping the digits ASCII, so
        // days 03 and 04 become dates in that month.
        String month = new SimpleDateFormat("yyyy-MM-", Locale.US).format(last.getTime());
        add("signIn", "{userId:'ME',date:'" + month + "03'}");
        add("signIn", "{userId:'ME',date:'" + month + "04'}");
        Activity sign = entry(R.id.iv_qd);
        Drive.tap(sign, R.id.my_sign_data_select_left);
        Drive.settle(api);
        // Paging left shows last month with its two sign-ins.
        assertEquals("2天", Drive.text(sign, R.id.my_sign_have_num));
        Drive.tap(sign, R.id.my_sign_in);
        Drive.settle(api);
        // Signing in while last month is shown leaves its count at 2; paging right shows this
        // month with today's one sign-in.
        assertEquals("2天", Drive.text(sign, R.id.my_sign_have_num));
        Drive.tap(sign, R.id.my_sign_data_select_right);
        Drive.settle(api);
        assertEquals("1天", Drive.text(sign, R.id.my_sign_have_num));
    }

    @Test
    public void inviteCountsTheInvitedAndLeadsToThePosters() throws Exception {
        for (String phone : new String[]{"13900000001", "13900000002"}) {
            // Two accounts with inviteId set to me.id make the total 2.
            api.store.register(phone, "x").extra.put("inviteId", me.id);
        }
        Activity invite = entry(R.id.iv_yq);
        assertTrue(invite instanceof NewInviteActivity);
        View list = invite.findViewById(R.id.rv_new_invide);
        String shown = Drive.rows(list);
        assertTrue(shown, shown.contains("您累计邀请人数：2人") && shown.contains("用户0001") && shown.contains("用户0002"));
        // the invite card, drawn into the picture shared
        Drive.tap(invite, R.id.activity_invite_invite_show_wx);
        assertEquals("您还没有安装微信", Drive.toast());
        Drive.sharedPictureIsLight();
        // The invite button on row 0 opens the poster picker.
        Drive.tap(Drive.row(list, 0).findViewById(R.id.invite));
        assertTrue(Drive.next() instanceof YaoQingActivity);
    }

    @Test
    public void lotteryOpensTheWebPageWithTheToken() throws Exception {
        Activity h5 = entry(R.id.con_choujiang);
        assertTrue(h5 instanceof H5Activity);
        // The web page gets Constant.LOTTERY with the account's token added as the token query
        // parameter.
        assertEquals(Constant.LOTTERY + "?token=" + me.token, h5.getIntent().getStringExtra("url"));
    }
}
