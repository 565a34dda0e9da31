/*
 * Drives the invite screens against a local api server. The home invite image leads to the poster
 * picker and then to the DIY poster editor; the older invite page lists invited users and prize
 * tiers. setUp only starts the server and logs in, so each test opens its own first screen. Share
 * taps are checked by their toast while no messaging app is installed, and once by installing that
 * app's package and reading the intent the share starts.
 */
package Fendelix.com.discover;

import Fendelix.com.R;
import Fendelix.com.ui.activity.InviteActivity;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.PrizeListActivity;
import Fendelix.com.ui.activity.home.DiyHaiBaoActivity;
import Fendelix.com.ui.activity.home.YaoQingActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invite posters (home › invite image), the DIY poster and the older invite page with its prizes; each shares the picture it draws. */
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
        Drive.tap(main, R.id.iv_yq_fkd);
        Activity posters = Drive.next();
        assertTrue(posters instanceof YaoQingActivity);
        Drive.settle(api);
        View list = posters.findViewById(R.id.rv_bg);
        // Each poster row's only text is its caption, compared after trimming.
        assertEquals("海报一", Drive.texts(Drive.row(list, 0)).trim());
        assertEquals("海报二", Drive.texts(Drive.row(list, 1)).trim());
        // The poster carries the logged-in user's nickname.
        assertTrue(Drive.texts(posters).contains(me.nickName + " 推荐您"));
        Drive.tap(Drive.row(list, 1));
        View picked = Drive.row(list, 1);
        // The tapped poster shows its selected mark.
        assertTrue(Drive.seen(picked.findViewById(R.id.iv_selected)));
        TextView caption = picked.findViewById(R.id.tv_title);
        // A caption shorter than one line height would be clipped.
        assertTrue("the picked poster's caption is cut", caption.getHeight() >= caption.getLineHeight());
        // the poster is drawn into the picture shared
        Drive.tap(posters, R.id.ll_share_wx);
        // No messaging app is installed here, so the share ends in this toast.
        assertEquals("您还没有安装微信，请先安装微信客户端", Drive.toast());
        Drive.tap(posters, R.id.tv_right);
        Activity diy = Drive.next();
        assertTrue(diy instanceof DiyHaiBaoActivity);
        // The editor gets the url of the picked poster, p2, served by the test server.
        assertEquals(api.url() + "poster/p2.png", diy.getIntent().getStringExtra("url"));
        Drive.settle(api);
        // pick a quote, or write one's own
        Drive.tap(Drive.row(diy.findViewById(R.id.rv_bg), 1));
        assertEquals("    读好书，长财商。", Drive.show((TextView) diy.findViewById(R.id.the_quotes)).getText().toString());
        Drive.tap(diy, R.id.select_us_write);
        Drive.tap(diy, R.id.select_us_write_content);
        // Raises a 300 px keyboard before typing and drops it after completing, as the editor
        // would see on a device.
        keyboard(diy, 300);
        Drive.show((TextView) diy.findViewById(R.id.select_us_write_edit)).setText("一起来学理财");
        Drive.tap(diy, R.id.select_us_write_complete);
        keyboard(diy, 0);
        // Six characters typed against a 70-character limit give "6/70".
        assertEquals("6/70", Drive.show((TextView) diy.findViewById(R.id.select_us_write_content_num)).getText().toString());
        // The user's own text shows with two leading spaces, while the picked quote showed with
        // four.
        assertEquals("  一起来学理财", Drive.show((TextView) diy.findViewById(R.id.the_quotes)).getText().toString());
        Drive.tap(diy, R.id.create_poster);
        assertTrue(Drive.texts(diy).contains("  一起来学理财"));
        Drive.tap(diy, R.id.ll_share_wxfriend);
        assertEquals("您还没有安装微信，请先安装微信客户端", Drive.toast());
    }

    /** The soft keyboard takes the bottom px of the window, or goes (0), as on a device: the visible frame shrinks. */
    private static void keyboard(Activity a, int px) throws Exception {
        View root = a.getWindow().getDecorView();
        // Sets the default display's height to the decor view's current height less px.
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setHeight(root.getHeight() - px);
        // Requesting layout and idling 100 ms let the window lay out at the new size before the
        // next tap.
        root.requestLayout();
        Drive.idle(100);
    }

    @Test
    public void oldInvitePageShowsTheRulesAndThePrizesReached() throws Exception {
        // An account registered with inviteId set to me.id counts as invited; its name, asserted
        // below as 用户0021, ends with its phone's last four digits.
        api.store.register("13900000021", "x").extra.put("inviteId", me.id);
        Activity invite = Drive.start(new Intent(Drive.app(), InviteActivity.class));
        Drive.settle(api);
        View list = invite.findViewById(R.id.activity_invite_wrap);
        String shown = Drive.rows(list);
        assertTrue(shown, shown.contains("邀请1位好友，得10风控豆") && shown.contains("邀请3人") && shown.contains("用户0021"));
        // the invite card, drawn into the picture shared
        Drive.tap(Drive.row(list, 0).findViewById(R.id.activity_invite_recycle_button));
        Drive.tap(invite, R.id.activity_invite_invite_show_wx);
        assertEquals("您还没有安装微信", Drive.toast());
        Drive.sharedPictureIsLight();
        // with WeChat present, the chooser hands it the picture through the app's FileProvider, readable
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Installing a package under the messaging app's name lets the share go on to the chooser.
        shadowOf(invite.getPackageManager()).installPackage(wx);
        Drive.tap(invite, R.id.activity_invite_invite_show_wx);
        // The latest toast is still the one from the first tap, so this share showed none.
        assertEquals("the share shows no toast (分享失败)", "您还没有安装微信", Drive.toast());
        // The started intent is the chooser, and the send intent sits in its EXTRA_INTENT.
        Intent send = shadowOf(Drive.app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("Fendelix.com.fileprovider", picture.getAuthority());
        // Without the read grant, the receiving app could not open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the uri through the content resolver must give a decodable image.
        assertNotNull(BitmapFactory.decodeStream(invite.getContentResolver().openInputStream(picture)));
        Drive.tap(invite, R.id.activity_invite_invite_show_back);
        Drive.tap(invite, R.id.activity_invite_prize);
        Activity prizes = Drive.next();
        assertTrue(prizes instanceof PrizeListActivity);
        Drive.settle(api);
        shown = Drive.rows(prizes.findViewById(R.id.activity_prize_list_recycle));
        assertTrue(shown, shown.contains("邀请1位好友，得10风控豆"));
        // One invite reaches only the one-friend tier, so the three-friend tier is not listed.
        assertTrue(shown, !shown.contains("邀请3位好友"));
    }
}
