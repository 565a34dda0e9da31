package Fendelix.com.discover;

import Fendelix.com.R;
import Fendelix.com.ui.activity.InviteActivity;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.PrizeListActivity;
import Fendelix.com.ui.activity.home.DiyHaiBaoActivity;
import Fendelix.com.ui.activity.home.YaoQingActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** I2-I4: the invite posters (home › invite image), the DIY poster and the older invite page with its prizes. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    private ApiStandIn api;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Drive.login(api, "13800000006");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void invitePostersFromHomeLeadToTheDiyPoster() throws Exception {
        MainActivity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        main.findViewById(R.id.iv_yq_fkd).performClick();
        Activity posters = Drive.next();
        assertTrue(posters instanceof YaoQingActivity);
        Drive.settle(api);
        View list = posters.findViewById(R.id.rv_bg);
        assertEquals("海报一", Drive.texts(Rows.row(list, 0)).trim());
        assertEquals("海报二", Drive.texts(Rows.row(list, 1)).trim());
        assertTrue(Drive.texts(posters).contains(me.nickName + " 推荐您"));
        Rows.row(list, 1).performClick();
        assertEquals(View.VISIBLE, Rows.row(list, 1).findViewById(R.id.iv_selected).getVisibility());
        posters.findViewById(R.id.tv_right).performClick();
        Intent toDiy = org.robolectric.Shadows.shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals("https://example.invalid/p2.png", toDiy.getStringExtra("url"));
        // started but not drawn: its layout listener sets new layout params on every pass, which
        // Robolectric's clock would run for ever
        Activity diy = Robolectric.buildActivity(DiyHaiBaoActivity.class, toDiy).create().start().resume().get();
        Drive.settle(api);
        // pick a quote, or write one's own
        Rows.row(diy.findViewById(R.id.rv_bg), 1).performClick();
        assertEquals("    读好书，长财商。", ((TextView) diy.findViewById(R.id.the_quotes01)).getText().toString());
        // (its bound clicks, called as the binding does: debounced clicks would wait for a drawn window)
        DiyHaiBaoActivity poster = (DiyHaiBaoActivity) diy;
        poster.onViewClicked(diy.findViewById(R.id.select_us_write));
        ((TextView) diy.findViewById(R.id.select_us_write_edit)).setText("一起来学理财");
        poster.onViewClicked(diy.findViewById(R.id.select_us_write_complete));
        assertEquals("6/70", ((TextView) diy.findViewById(R.id.select_us_write_content_num)).getText().toString());
        assertEquals("  一起来学理财", ((TextView) diy.findViewById(R.id.the_quotes01)).getText().toString());
    }

    @Test
    public void oldInvitePageShowsTheRulesAndThePrizesReached() throws Exception {
        api.store.register("13900000021", "x").extra.put("inviteId", me.id);
        Activity invite = Drive.start(new Intent(Drive.app(), InviteActivity.class));
        Drive.settle(api);
        String shown = Rows.texts(invite.findViewById(R.id.activity_invite_wrap));
        assertTrue(shown, shown.contains("邀请1位好友，得10风控豆") && shown.contains("邀请3人") && shown.contains("用户0021"));
        invite.findViewById(R.id.activity_invite_prize).performClick();
        Activity prizes = Drive.next();
        assertTrue(prizes instanceof PrizeListActivity);
        Drive.settle(api);
        shown = Rows.texts(prizes.findViewById(R.id.activity_prize_list_recycle));
        assertTrue(shown, shown.contains("邀请1位好友，得10风控豆"));
        assertTrue(shown, !shown.contains("邀请3位好友"));
    }
}
