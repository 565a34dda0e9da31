/*
 * Checks the weekly, wealth and friend rank screens against a server holding two seeded players
 * and two accounts made in setUp. Both accounts start a game through direct API calls, and freed()
 * then marks an account's first room as freed at a chosen time by writing its private fields. The
 * podium shows the top three in named views and the list shows the rest from fourth place on. A
 * test reads what the screen shows and what the store holds, and Robolectric's shadows record the
 * activities the screen starts.
 */
package Fendelix.com.moneyflow;

import Fendelix.com.R;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.moneyFlow.AchievementActivity;
import Fendelix.com.ui.activity.moneyFlow.MoneyFlowCFBActivity;
import Fendelix.com.ui.activity.moneyFlow.MoneyFlowFriendBangActivity;
import Fendelix.com.ui.activity.moneyFlow.MoneyFlowZhouBangActivity;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Drive.text;

/** The weekly, wealth and friend ranks of the players (two seeded, two who played here). */
@RunWith(RobolectricTestRunner.class)
public class RankTest {

    private ApiStandIn api;
    /**
     * The account logged in last in setUp, which the screens act as.
     */
    private Store.Account me;
    /**
     * The second account, used as a rival and as the one followed.
     */
    private Store.Account other;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        // other logs in first so that me, logged in after it, is the account in use when the
        // screens open.
        other = Drive.login(api, "13800000006");
        me = Drive.login(api, "13800000005");
        // freed() reads index 0 of an account's moneyflowRooms list, so these starts must come
        // before any test calls it.
        Kit.call(api, me, "gameSole/start", "{\"roleId\":\"1\"}");
        Kit.call(api, other, "gameSole/start", "{\"roleId\":\"2\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * True when the store has an attention record from me to the given id; a record missing either
     * field makes getAsString fail with a NullPointerException.
     */
    private boolean follows(String id) {
        return api.store.list("attention").stream().anyMatch(a -> a.get("userId").getAsString().equals(me.id)
                && a.get("otherUserId").getAsString().equals(id));
    }

    /** Test-only: the player's game reached financial freedom at the time given. */
    private static void freed(Store.Account a, long at) throws Exception {
        // The cast and get(0) throw if the account has no moneyflowRooms list or it is empty.
        Object room = ((List<?>) a.extra.get("moneyflowRooms")).get(0);
        Field status = room.getClass().getDeclaredField("status");
        // status is written through reflection, and setAccessible lets set reach it even when it
        // is private.
        status.setAccessible(true);
        // Status 1 is the freed state the rank screens count.
        status.set(room, 1);
        Field freeAt = room.getClass().getDeclaredField("freeAt");
        freeAt.setAccessible(true);
        // setLong needs freeAt to be a long field, or it throws.
        freeAt.setLong(room, at);
    }

    @Test
    public void weekRankPutsTheTopThreeOnThePodiumAndFollowsFromTheList() throws Exception {
        freed(other, System.currentTimeMillis());
        // 8 * 24 * 3600 * 1000L is 691,200,000 ms, eight days back; the trailing L makes the last
        // product a long.
        freed(me, System.currentTimeMillis() - 8 * 24 * 3600 * 1000L); // last week: not counted
        MoneyFlowZhouBangActivity a = Drive.start(new Intent(Drive.app(), MoneyFlowZhouBangActivity.class));
        Drive.settle(api);
        assertEquals("稳健派", text(a, R.id.activity_money_flow_zhou_bang_one_name));
        assertEquals("财务自由次数 3", text(a, R.id.activity_money_flow_zhou_bang_oen_count));
        assertEquals("理财小白", text(a, R.id.activity_money_flow_zhou_bang_two_name));
        assertEquals(other.nickName, text(a, R.id.activity_money_flow_zhou_bang_three_name));
        // other's one freedom falls inside the week, so it takes third place after the two seeded
        // players.
        assertEquals("财务自由次数 1", text(a, R.id.activity_money_flow_zhou_bang_three_count));
        View list = a.findViewById(R.id.activity_money_flow_zhou_bang_wrap);
        // Only places below the podium are rows, so me is the single row, in fourth place.
        assertEquals(1, Kit.count(list));
        View fourth = Drive.row(list, 0);
        assertEquals("4", Drive.text(fourth, R.id.adapter_money_flow_zhou_bang_item_position));
        assertEquals(me.nickName, Drive.text(fourth, R.id.adapter_money_flow_zhou_bang_item_name));
        // Zero because me's freedom is eight days old and drops out of the weekly count.
        assertEquals("财务自由次数 0", Drive.text(fourth, R.id.adapter_money_flow_zhou_bang_item_count));

        // following oneself is refused by the server
        Drive.tap(fourth.findViewById(R.id.adapter_money_flow_zhou_bang_item_select));
        Drive.settle(api);
        // The failure shows as a toast, and the test reads the latest toast once the server has
        // answered.
        assertEquals("关注失败", ShadowToast.getTextOfLatestToast());

        Drive.tap(a, R.id.activity_money_flow_zhou_bang_one);
        Intent achievement = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(AchievementActivity.class.getName(), achievement.getComponent().getClassName());
        // The first podium place opens that player's achievements with the player's id as the
        // extra.
        assertEquals("u2", achievement.getStringExtra("id"));
    }

    @Test
    public void wealthRankOrdersByNetAsset() throws Exception {
        MoneyFlowCFBActivity a = Drive.start(new Intent(Drive.app(), MoneyFlowCFBActivity.class));
        Drive.settle(api);
        // Places follow net asset from high to low: 420000 ahead of 150000, with other third and
        // me alone in the list.
        assertEquals("财富 ¥420000", text(a, R.id.activity_money_flow_zhou_bang_oen_count));
        assertEquals("财富 ¥150000", text(a, R.id.activity_money_flow_zhou_bang_two_count));
        assertEquals(other.nickName, text(a, R.id.activity_money_flow_zhou_bang_three_name));
        assertEquals(1, Kit.count(a.findViewById(R.id.activity_money_flow_zhou_bang_wrap)));
        Drive.tap(a, R.id.activity_money_flow_zhou_bang_three);
        // The third podium slot passes other's own id to the achievement screen it starts.
        assertEquals(other.id, shadowOf(Drive.app()).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void friendRankHoldsMeAndThoseIFollow() throws Exception {
        // The follow is made through the API before the screen opens, so the screen's first load
        // already has it.
        Kit.call(api, me, "attention/attention", "{\"id\":\"" + other.id + "\"}");
        MoneyFlowFriendBangActivity a = Drive.start(new Intent(Drive.app(), MoneyFlowFriendBangActivity.class));
        Drive.settle(api);
        assertTrue(follows(other.id));
        assertEquals(other.nickName, text(a, R.id.activity_money_flow_zhou_bang_one_name));
        assertEquals(me.nickName, text(a, R.id.activity_money_flow_zhou_bang_two_name));
        // Only two players are shown, so the third podium slot shows its empty view.
        assertTrue(Drive.seen(a.findViewById(R.id.activity_money_flow_zhou_bang_three_no)));
        Drive.tap(a, R.id.activity_money_flow_zhou_bang_two);
        Intent achievement = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(AchievementActivity.class.getName(), achievement.getComponent().getClassName());
        assertFalse(achievement.hasExtra("id")); // one's own achievements
    }

    @Test
    public void friendRankReloadedAfterAnUnfollowEmptiesTheFreedSlot() throws Exception {
        Kit.call(api, me, "attention/attention", "{\"id\":\"" + other.id + "\"}");
        // Built through a controller so the test can pause, stop, restart and resume the screen
        // itself, as the system does when another activity covers it and then leaves.
        ActivityController<MoneyFlowFriendBangActivity> screen = Robolectric.buildActivity(MoneyFlowFriendBangActivity.class,
                new Intent(Drive.app(), MoneyFlowFriendBangActivity.class)).setup();
        MoneyFlowFriendBangActivity a = screen.get();
        Drive.settle(api);
        Drive.tap(a, R.id.activity_money_flow_zhou_bang_one);
        // Puts the rank screen into the background before the achievement screen is taken as the
        // next activity.
        screen.pause().stop();
        AchievementActivity friend = (AchievementActivity) Drive.next();
        Drive.settle(api);
        // On the friend's achievement screen this button drops the follow, as the assertions that
        // follow bear out.
        Drive.tap(friend, R.id.activity_achievement_like);
        Drive.settle(api);
        friend.finish();
        // Restart and resume bring the screen back to the front, where it loads its ranks again.
        screen.restart().resume();
        Drive.settle(api);
        // MyApp.isAttention is a static field, so whatever this flow set in it would outlive this
        // test unless reset.
        MyApp.isAttention = false;
        assertEquals(me.nickName, text(a, R.id.activity_money_flow_zhou_bang_one_name));
        // With the friend gone only me is left, so me moves up to first and the second slot shows
        // its empty view.
        assertTrue(Drive.seen(a.findViewById(R.id.activity_money_flow_zhou_bang_two_no)));
    }
}
