/*
 * Tests the game home screen and the pages it opens: banners and web pages, role choice, career,
 * rules, achievements, the follow list and the role shop. setUp logs in three accounts; me logs in
 * last, Ann starts one game, and me follows both Ann and Bob through the server's attention
 * endpoint. Tests check which activity each tap starts by reading the next started intent, and
 * they check list counts and texts against both the screen and the server's store, including the
 * asset field on me.
 */
package Fendelix.com.moneyflow;

import Fendelix.com.R;
import Fendelix.com.ui.activity.GameH5Activity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.moneyFlow.AchievementActivity;
import Fendelix.com.ui.activity.moneyFlow.CareerActivity;
import Fendelix.com.ui.activity.moneyFlow.MoneyFlowAttentionActivity;
import Fendelix.com.ui.activity.moneyFlow.MoneyFlowHomeActivity;
import Fendelix.com.ui.activity.moneyFlow.MoneyFlowRoleAndAnswersActivity;
import Fendelix.com.ui.activity.moneyFlow.RoleShoppingActivity;
import Fendelix.com.ui.activity.moneyFlow.SelectRoleNewActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Drive.text;

/** The game home and what it opens: rules, achievements, follows, role shop. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ApiStandIn api;
    private Store.Account me;
    private Store.Account ann;
    private Store.Account bob;

    /** I follow two players (Ann played one game); the seeded players u1 and u2 have records too. */
    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        ann = Drive.login(api, "13800000007");
        bob = Drive.login(api, "13800000008");
        // me logs in after Ann and Bob; the achievements test expects screens opened without an id
        // to show me's nickname.
        me = Drive.login(api, "13800000009");
        Kit.call(api, ann, "gameSole/start", "{\"roleId\":\"2\"}");
        Kit.call(api, me, "attention/attention", "{\"id\":\"" + ann.id + "\"}");
        Kit.call(api, me, "attention/attention", "{\"id\":\"" + bob.id + "\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Returns the class name of the next started intent; each call takes one intent off the queue,
     * so it must be called once per tap that starts an activity.
     */
    private static String next() {
        return shadowOf(Drive.app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsFollowsAndBannersAndOpensTheGames() throws Exception {
        MoneyFlowHomeActivity home = Drive.start(new Intent(Drive.app(), MoneyFlowHomeActivity.class));
        Drive.settle(api);
        // The banner view's first child is a ViewPager, and two banners are seeded.
        ViewGroup pager = (ViewGroup) ((ViewGroup) Drive.show(home.findViewById(R.id.activity_money_flow_home_recycle_banner))).getChildAt(0);
        assertEquals(2, ((ViewPager) pager).getAdapter().getCount());
        Drive.tap(pager.getChildAt(0));
        Drive.settle(api);
        Intent page = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.app.example/game/news1.html", page.getStringExtra("url"));

        Drive.tap(home, R.id.activity_money_flow_home_recycle_hybs);
        Intent h5 = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(GameH5Activity.class.getName(), h5.getComponent().getClassName());
        // The game page's URL carries me's id and token as query parameters.
        assertEquals("https://www.app.example/game/index.html?id=" + me.id + "&token=" + me.token, h5.getStringExtra("url"));
        Drive.tap(home, R.id.activity_money_flow_home_recycle_drxl);
        assertEquals(SelectRoleNewActivity.class.getName(), next());
        Drive.tap(home, R.id.activity_money_flow_recycle_syjl);
        assertEquals(CareerActivity.class.getName(), next());
        Drive.tap(home, R.id.activity_money_flow_home_new);
        assertEquals(MoneyFlowRoleAndAnswersActivity.class.getName(), next());

        // the players I follow, below the tiles
        View follows = home.findViewById(R.id.activity_money_flow_home_wrap);
        // Row 0 is skipped; the two followed players are expected at positions 1 and 2 of the
        // list.
        String shown = Drive.texts(Drive.row(follows, 1)) + Drive.texts(Drive.row(follows, 2));
        assertTrue(shown, shown.contains(ann.nickName) && shown.contains(bob.nickName));
    }

    @Test
    public void rulesAreFourPagesFromTheServer() throws Exception {
        // The "position" extra selects page 3, the last of the four rule pages.
        AppCompatActivity rules = Drive.start(new Intent(Drive.app(), MoneyFlowRoleAndAnswersActivity.class).putExtra("position", 3));
        Drive.settle(api);
        ViewPager pages = Drive.show(rules.findViewById(R.id.activity_fkxl_role_and_answers_sub));
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(3, pages.getCurrentItem());
    }

    @Test
    public void followListSearchesByNameAndUnfollows() throws Exception {
        MoneyFlowAttentionActivity a = Drive.start(new Intent(Drive.app(), MoneyFlowAttentionActivity.class));
        Drive.settle(api);
        View list = a.findViewById(R.id.activity_my_attention_list_wrap);
        assertEquals(2, Kit.count(list));

        EditText query = Drive.show(a.findViewById(R.id.activity_my_attention_list_query_text));
        shadowOf(a).setCurrentFocus(query); // the keyboard's search key acts on the focused field
        query.setText("nobody");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Drive.settle(api);
        // A name that matches no one shows the empty-state view.
        assertTrue(Drive.seen(a.findViewById(R.id.fragment_attention_bj)));

        query.setText(bob.nickName);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Drive.settle(api);
        assertEquals(1, Kit.count(list));
        // Unfollowing Bob empties the filtered list and cuts the store's attention entries from
        // two to one.
        Drive.tap(Drive.row(list, 0).findViewById(R.id.adapter_home_attention_item_like_cancel));
        Drive.settle(api);
        assertEquals("取消关注成功", Drive.toast());
        assertEquals(0, Kit.count(list));
        assertEquals(1, api.store.list("attention").size());
    }

    @Test
    public void followListSearchButtonSearches() throws Exception {
        MoneyFlowAttentionActivity a = Drive.start(new Intent(Drive.app(), MoneyFlowAttentionActivity.class));
        Drive.settle(api);
        View list = a.findViewById(R.id.activity_my_attention_list_wrap);
        EditText query = Drive.show(a.findViewById(R.id.activity_my_attention_list_query_text));
        query.setText(ann.nickName);
        // The search button runs the search without the focus setup the keyboard action needs.
        Drive.tap(a, R.id.activity_my_attention_list_query);
        Drive.settle(api);
        assertEquals(1, Kit.count(list));
        assertTrue(Drive.texts(Drive.row(list, 0)).contains(ann.nickName));
    }

    @Test
    public void achievementsOfAnotherPlayerAndMine() throws Exception {
        // u2 is a seeded player whose figures are fixed on the server.
        AchievementActivity a = Drive.start(new Intent(Drive.app(), AchievementActivity.class).putExtra("id", "u2"));
        Drive.settle(api);
        assertEquals("稳健派", text(a, R.id.activity_achievement_name));
        assertEquals("5", text(a, R.id.activity_achievement_financial_freedom_count));
        assertEquals("420000", text(a, R.id.activity_achievement_money));
        assertEquals("1", text(a, R.id.activity_achievement_cfbd_count));

        // With no id extra, the page shows me: me's nickname and no freedoms.
        AchievementActivity mine = Drive.start(new Intent(Drive.app(), AchievementActivity.class));
        Drive.settle(api);
        assertEquals("0", text(mine, R.id.activity_achievement_financial_freedom_count));
        assertEquals(me.nickName, text(mine, R.id.activity_achievement_name));
    }

    @Test
    public void roleShopSellsLockedRolesFor财商币() throws Exception {
        RoleShoppingActivity shop = Drive.start(new Intent(Drive.app(), RoleShoppingActivity.class));
        Drive.settle(api);
        assertEquals("已拥有(2)", text(shop, R.id.activity_role_shopping_already_owned_text));
        Drive.tap(shop, R.id.activity_role_shopping_did_not_have);
        View list = shop.findViewById(R.id.activity_role_shopping_wrap);
        Drive.tap(Drive.row(list, 0).findViewById(R.id.adapter_role_shopping_item_next));
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_call));
        Drive.settle(api);
        // The first purchase fails, and confirming the dialog that follows opens the recharge
        // page.
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertEquals(RechargeNewActivity.class.getName(), next());

        // asset is written directly on the account; buying the same role again spends all 30,
        // leaves 0, and raises the owned count from 2 to 3.
        me.asset = 30;
        Drive.tap(Drive.row(list, 0).findViewById(R.id.adapter_role_shopping_item_next));
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_call));
        Drive.settle(api);
        assertEquals(0, me.asset);
        assertEquals("已拥有(3)", text(shop, R.id.activity_role_shopping_already_owned_text));
    }
}
