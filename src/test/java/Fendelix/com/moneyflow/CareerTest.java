/*
 * Tests the career screens using server state built in setUp: one account starts two single-player
 * games, and the first game's status is changed directly on the server's room object. That game's
 * id is kept in broke so the details intent opened from the list, and the details screen itself,
 * can be checked against it. The tests cover the list's figures and filters, the switch between
 * single and multiplayer, and the details screen for a single game, a multiplayer record and an
 * unknown id.
 */
package Fendelix.com.moneyflow;

import Fendelix.com.R;
import Fendelix.com.ui.activity.moneyFlow.CareerActivity;
import Fendelix.com.ui.activity.moneyFlow.CareerDetailsActivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Drive.text;

/** The career records of the games played, their figures, and one game's details. */
@RunWith(RobolectricTestRunner.class)
public class CareerTest {

    private ApiStandIn api;
    private Store.Account me;
    /**
     * Id of the first game, read by reflection in setUp; it serves both as the expected intent
     * extra and as the id passed to the details screen.
     */
    private String broke;

    /** Two games played on the server: a 护士 who borrowed 5000 and went bankrupt, and a 教师 still playing. */
    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Drive.login(api, "13800000003");
        Kit.call(api, me, "gameSole/start", "{\"roleId\":\"1\"}");
        // The loan is taken while the first game is still running, before its status is changed.
        Kit.call(api, me, "gameSole/bankLoan", "{\"type\":1,\"money\":5000,\"houseIdList\":[],\"companyIdList\":[]}");
        // Index 0 is the first game started, because the second start comes only after this
        // lookup.
        Object room = ((List<?>) me.extra.get("moneyflowRooms")).get(0);
        Field status = room.getClass().getDeclaredField("status");
        status.setAccessible(true);
        // The server's room object has no setter that this test can reach, so the field is made
        // accessible and written directly; no request is sent for this change.
        status.set(room, 3);
        Field id = room.getClass().getDeclaredField("id");
        id.setAccessible(true);
        broke = (String) id.get(room);
        Kit.call(api, me, "gameSole/start", "{\"roleId\":\"2\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void careerListsSingleGamesByOutcomeAndMultiplayerGames() throws Exception {
        CareerActivity c = Drive.start(new Intent(Drive.app(), CareerActivity.class).putExtra("soure", 1));
        Drive.settle(api);
        // With one ended game and one still running, the single-player figures show zero freedoms
        // and a 0% win rate.
        assertEquals("0次", text(c, R.id.activity_career_financial_freedom_count));
        assertEquals("￥9000", text(c, R.id.activity_career_net_asset));
        assertEquals("0%", text(c, R.id.activity_career_win_rate));
        View list = c.findViewById(R.id.activity_career_wrap);
        // Before filtering, both single-player games are listed.
        assertEquals(2, Kit.count(list));

        Drive.tap(c, R.id.activity_career_screen);
        Drive.tap(c, R.id.activity_career_screen_show_pc_sole);
        Drive.settle(api);
        // The filter leaves one row, and the intent checks below show it is the ended game: its id
        // is broke and its soleType is 0.
        assertEquals(1, Kit.count(list));
        Drive.tap(Drive.row(list, 0));
        Intent details = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(CareerDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(broke, details.getStringExtra("id"));
        assertEquals(0, details.getIntExtra("soleType", -1));

        Drive.tap(c, R.id.activity_career_multi);
        Drive.settle(api);
        // The multiplayer tab's figures come from records seeded on the server, not from anything
        // this setUp plays.
        assertEquals("1次", text(c, R.id.activity_career_financial_freedom_count));
        assertEquals("33%", text(c, R.id.activity_career_win_rate));
        assertEquals(2, Kit.count(list));
    }

    @Test
    public void multiplayerFilterPicksTheGameType() throws Exception {
        // Opened without the "soure" extra, unlike the first test.
        CareerActivity c = Drive.start(new Intent(Drive.app(), CareerActivity.class));
        Drive.settle(api);
        Drive.tap(c, R.id.activity_career_multi);
        Drive.settle(api);
        // Switching multi, single, then multi again checks that the list still loads correctly
        // after going back to a tab already loaded once.
        Drive.tap(c, R.id.activity_career_single);
        Drive.settle(api);
        Drive.tap(c, R.id.activity_career_multi);
        Drive.settle(api);
        Drive.tap(c, R.id.activity_career_screen);
        // The hydz filter keeps only the one multiplayer game whose row mentions 律师.
        Drive.tap(c, R.id.activity_career_screen_show_hydz);
        Drive.settle(api);
        View list = c.findViewById(R.id.activity_career_wrap);
        assertEquals(1, Kit.count(list));
        assertTrue(Drive.texts(Drive.row(list, 0)).contains("律师"));
    }

    @Test
    public void detailsRankTheGameListItsRoundsAndMakeAPoster() throws Exception {
        // Details of the ended single game: freedom is 0%, and the only round entry is the bank
        // loan taken in setUp.
        CareerDetailsActivity d = Drive.start(new Intent(Drive.app(), CareerDetailsActivity.class)
                .putExtra("id", broke).putExtra("soleType", 0).putExtra("userId", me.id));
        Drive.settle(api);
        assertEquals("财务自由度 0%", text(d, R.id.activity_career_details_degree_of_freedom));
        assertEquals("9000", text(d, R.id.activity_career_details_net_asset));
        TextView entry = Drive.show(d.findViewById(R.id.career_details_content_item_content));
        assertEquals("银行贷款", entry.getText().toString());
        // the round log reads across the screen: a line holds width / text size characters, the entry takes one or two
        assertTrue(entry.getText().length() * entry.getTextSize() <= 2 * entry.getWidth());

        // Share opens the poster; the short idle lets it draw before the WeChat button is tapped,
        // which only shows a not-installed toast because WeChat is absent.
        Drive.tap(d, R.id.career_details_share);
        Drive.show(d.findViewById(R.id.show_poster_img));
        Drive.idle(100);
        Drive.tap(d, R.id.ll_share_wx);
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        // "m1" is a multiplayer record seeded on the server, which ranks first at 103% freedom.
        CareerDetailsActivity multi = Drive.start(new Intent(Drive.app(), CareerDetailsActivity.class)
                .putExtra("id", "m1").putExtra("soleType", 1).putExtra("userId", me.id));
        Drive.settle(api);
        assertEquals("第1名", text(multi, R.id.activity_career_details_ranking));
        assertEquals("财务自由度 103%", text(multi, R.id.activity_career_details_degree_of_freedom));

        // No userId is passed and the id matches no record, so the screen only shows the not-found
        // toast.
        Drive.start(new Intent(Drive.app(), CareerDetailsActivity.class).putExtra("id", "404").putExtra("soleType", 0));
        Drive.settle(api);
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
    }
}
