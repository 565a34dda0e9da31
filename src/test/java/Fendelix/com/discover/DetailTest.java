/*
 * Covers the viewpoint, thought and encyclopedia detail screens as a logged-in user. open starts a
 * screen with string extras plus position 0 and waits for loading. comment posts through the
 * bottom bar and checks both the server store and the list. Other tests drive replies, the reply
 * panel, likes, collect toggling, the result handed back to the caller, comment paging, and
 * screens whose content id is unknown. Server state is read from the store by collection name,
 * such as "viewpointComment".
 */
package Fendelix.com.discover;

import Fendelix.com.R;
import Fendelix.com.ui.activity.found.FoundBaiKeDetailsActivity;
import Fendelix.com.ui.activity.found.FoundGuanDianDetailActivity;
import Fendelix.com.ui.activity.found.ShareJxActivity;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail pages with their comments and replies. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    private ApiStandIn api;
    /**
     * The logged-in account; its id is used as the author of the seeded comments.
     */
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Drive.login(api, "13800000002");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Extras come as key/value pairs, so an odd count would throw ArrayIndexOutOfBoundsException.
     * Every screen also gets position as the int 0.
     */
    private <T extends Activity> T open(Class<T> cls, String... extras) throws Exception {
        Intent intent = new Intent(Drive.app(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        intent.putExtra("position", 0);
        T a = Drive.start(intent);
        Drive.settle(api);
        return a;
    }

    /** Comments through the bottom bar: an empty one is refused, a real one is listed and stored. */
    private View comment(Activity a, String text, String kind) throws Exception {
        Drive.tap(a, R.id.con_bottom);
        // Whitespace alone counts as empty: it gets a toast and the store stays empty.
        Rows.send("  ");
        assertEquals("还没有填写任何内容哦！", ShadowToast.getTextOfLatestToast());
        assertTrue(api.store.list(kind).isEmpty());
        Rows.send(text);
        Drive.settle(api);
        // The collection was empty before, so entry 0 is this comment.
        assertEquals(text, api.store.list(kind).get(0).get("content").getAsString());
        View list = a.findViewById(R.id.dymic_details_rv);
        assertTrue(Rows.texts(list).contains(text));
        return list;
    }

    @Test
    public void viewpointDetailTakesCommentsRepliesLikesAndCollects() throws Exception {
        FoundGuanDianDetailActivity a = open(FoundGuanDianDetailActivity.class, "viewPointId", "v1");
        assertTrue(Drive.texts(a).contains("资产是把钱放进你口袋的东西"));
        View list = comment(a, "说得真好", "viewpointComment");
        // Row 1 holds the comment just posted.
        Rows.click(list, 1, R.id.tv_content_replay);
        Rows.send("同意");
        Drive.settle(api);
        JsonObject reply = api.store.list("viewpointReply").get(0);
        assertEquals("同意", reply.get("content").getAsString());
        // The reply is tied to the stored comment through its commentId.
        assertEquals(api.store.list("viewpointComment").get(0).get("id").getAsString(), reply.get("commentId").getAsString());
        // the replies open in a panel that hides the page behind it
        Rows.click(list, 1, R.id.tv_content_num);
        // Waiting lets the panel open, and the panel's text must no longer include the page's
        // collect label.
        Drive.idle(1000);
        String panel = Drive.texts(a);
        assertTrue(panel, panel.contains("同意") && !panel.contains("收藏"));
        // Closing the panel and waiting lets the page take taps again.
        Drive.tap(a, R.id.iv_x);
        Drive.idle(600);
        // iv_right toggles the collect: the first tap stores one with targetId v1, and the second
        // removes it.
        Drive.tap(a, R.id.iv_right);
        Drive.settle(api);
        assertEquals("v1", api.store.list("viewpointCollect").get(0).get("targetId").getAsString());
        Drive.tap(a, R.id.iv_right);
        Drive.settle(api);
        assertTrue(api.store.list("viewpointCollect").isEmpty());
    }

    @Test
    public void thoughtDetailCommentsAndReportsBackTheCount() throws Exception {
        ThinkCommemtActivityActivity a = open(ThinkCommemtActivityActivity.class, "id", "t2");
        assertTrue(Drive.texts(a).contains("不要把鸡蛋放在同一个篮子里"));
        comment(a, "深有同感", "thoughtComment");
        // the owner of the thought hears of it
        JsonObject notice = api.store.list("interact").get(0);
        // The notice goes to the thought's owner u2 with contentType 30.
        assertEquals("u2", notice.get("toUserId").getAsString());
        assertEquals(30, notice.get("contentType").getAsInt());
        Drive.tap(a, R.id.iv_back);
        Drive.until(() -> true);
        // Leaving hands back result code 1001 and the new comment count, 1.
        assertEquals(1001, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("count", -1));
    }

    @Test
    public void encyclopediaDetailTakesCommentsAndLikes() throws Exception {
        FoundBaiKeDetailsActivity a = open(FoundBaiKeDetailsActivity.class, "bkId", "k1");
        assertTrue(Drive.texts(a).contains("什么是复利"));
        View list = comment(a, "讲得清楚", "bkComment");
        Rows.click(list, 1, R.id.iv_zan);
        Drive.settle(api);
        // One like is stored, and the count row shows "1".
        assertEquals(1, api.store.list("bkCommentLike").size());
        assertTrue(Rows.texts(list).contains("1"));
    }

    @Test
    public void aLikeAfterTheSecondCommentPageListsEachCommentOnce() throws Exception {
        // Each triple is a collection, its key field and the screen id. Eleven comments per screen
        // ensure a second page exists.
        String[][] screens = {{"bkComment", "bkId", "k1"}, {"viewpointComment", "viewpointId", "v1"}};
        for (String[] k : screens) {
            for (int i = 1; i <= 11; i++) {
                // Gson's JsonParser accepts the single-quoted, unquoted-key JSON built here.
                api.store.add(k[0], new com.google.gson.JsonParser().parse("{" + k[1] + ":'" + k[2] + "',userId:'" + me.id + "',content:'第" + i + "条'}").getAsJsonObject());
            }
        }
        for (Activity a : new Activity[]{open(FoundBaiKeDetailsActivity.class, "bkId", "k1"), open(FoundGuanDianDetailActivity.class, "viewPointId", "v1")}) {
            View list = a.findViewById(R.id.dymic_details_rv);
            // at the end of the first page a pull loads the second, then the newest comment is liked
            Rows.row(list, 10);
            // A negative distance drags upward, which loads the next page.
            Rows.pull(a.findViewById(R.id.dymic_details_smart), -300);
            Drive.settle(api);
            Rows.click(list, 1, R.id.iv_zan);
            Drive.settle(api);
            assertEquals("1", Drive.text(Rows.row(list, 1), R.id.tv_zan_num));
            Rows.row(list, 10);
            Rows.pull(a.findViewById(R.id.dymic_details_smart), -300);
            Drive.settle(api);
            String shown = Rows.texts(list);
            // The trailing newline keeps "第1条" from matching "第10条" or "第11条", so a single match
            // proves the comment is not listed twice after the reload.
            assertTrue(shown, shown.contains("第1条\n") && shown.indexOf("第1条\n") == shown.lastIndexOf("第1条\n"));
        }
    }

    @Test
    public void anEntryOrViewpointThatFailedToLoadStillLeavesAndSharesNothing() throws Exception {
        FoundBaiKeDetailsActivity bk = open(FoundBaiKeDetailsActivity.class, "bkId", "gone");
        assertEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
        // Sharing and the back key on a screen that failed to load must not crash, and iv_back
        // still finishes it.
        Drive.tap(bk, R.id.iv_share_wx);
        bk.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        Drive.tap(bk, R.id.iv_back);
        assertTrue(bk.isFinishing());
        FoundGuanDianDetailActivity vp = open(FoundGuanDianDetailActivity.class, "viewPointId", "gone");
        Drive.tap(vp, R.id.iv_share_sina);
        Drive.tap(vp, R.id.con_book);
        // Neither sharing nor con_book started any activity.
        assertEquals(null, shadowOf(Drive.app()).getNextStartedActivity());
    }
}
