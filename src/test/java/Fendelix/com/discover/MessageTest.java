/*
 * Drives the message centre and its notice screens in Robolectric against the server from
 * Drive.server(), with one account logged in by phone for each test. Each test first seeds data,
 * either by posting as a second registered account through Rows.post or by adding JSON records
 * straight to api.store. It then opens the centre from the main screen's message icon, waits with
 * Drive.settle for the replies, and reads rows, unread badges, toasts and recorded intents as
 * shown on screen. The helpers centre(), badge() and other() all use the api and account that
 * setUp creates, and tearDown stops that server after each test.
 */
package Fendelix.com.discover;

import Fendelix.com.R;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.SystemNewsActivity;
import Fendelix.com.ui.activity.home.HuDongNoticeActivity;
import Fendelix.com.ui.activity.home.MessageActivity;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.fragment.notice.CommentInfoFragment;
import Fendelix.com.ui.fragment.notice.ZanNoticeFragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonParser;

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

/** The message centre (home › message icon), the system notices and the interaction notices (comments, likes, follows). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Server created in each setUp and stopped in each tearDown; assertions read api.store to see
     * what the app's calls changed on it.
     */
    private ApiStandIn api;
    /**
     * The account logged in by phone in setUp. Its id addresses the seeded notices and follow
     * calls, and the expired-login test overwrites its token.
     */
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        me = Drive.login(api, "13800000005");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Opens the centre as a user does: start MainActivity, let its startup calls be answered, tap
     * the message icon, then settle again so the centre's list has its rows. The cast assumes the
     * icon starts MessageActivity; any other next activity fails here with a ClassCastException.
     */
    private MessageActivity centre() throws Exception {
        MainActivity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        Drive.tap(main, R.id.iv_msg);
        MessageActivity centre = (MessageActivity) Drive.next();
        Drive.settle(api);
        return centre;
    }

    /**
     * Reads the unread count shown on a row. A hidden count view yields the empty string, so
     * asserting "" means the row shows no badge, not that it shows zero.
     */
    private String badge(View list, int pos) {
        TextView count = Drive.row(list, pos).findViewById(R.id.tv_msg_count);
        return Drive.seen(count) ? count.getText().toString() : "";
    }

    /** The texts of every row of list, each scrolled to as a person would. */
    private Store.Account other(String phone) {
        // Registers a second account with the given phone and issues it a token, so Rows.post can
        // call the server as that user.
        Store.Account other = api.store.register(phone, "x");
        api.store.newToken(other);
        return other;
    }

    @Test
    public void messageCentreCountsUnreadByKindAndOpensTheKind() throws Exception {
        // A second account follows me through the attention call before the centre loads, which
        // adds to the unread counts read below.
        Rows.post(api, other("13900000012").token, "attention/attention", "{\"id\":\"" + me.id + "\"}");
        MessageActivity centre = centre();
        View list = centre.findViewById(R.id.rv_message);
        String shown = Drive.rows(list);
        assertTrue(shown, shown.contains("小秘书") && shown.contains("获奖通知") && shown.contains("互动消息"));
        // Badges are read by adapter position. Positions 0 to 3 are checked, and "" at position 2
        // means that row's count view is hidden.
        assertEquals("2", badge(list, 0));
        assertEquals("1", badge(list, 1));
        assertEquals("", badge(list, 2));
        assertEquals("1", badge(list, 3));
        // Tapping row 0 starts SystemNewsActivity with type 1 and that row's title. The same tap
        // clears the row's badge, which is checked after the intent.
        Drive.tap(Drive.row(list, 0));
        // getNextStartedActivity removes the intent from Robolectric's queue, so this reads the
        // intent of the tap just made.
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(SystemNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
        assertEquals("小秘书", next.getStringExtra("title"));
        assertEquals("", badge(list, 0));
        // Row 4 opens the interaction notices, and Drive.next returns the started activity.
        Drive.tap(Drive.row(list, 4));
        assertTrue(Drive.next() instanceof HuDongNoticeActivity);
    }

    /**
     * Returns the notice list of the first attached fragment of the given class, or null if none
     * is attached yet. Callers settle the activity first; otherwise reading rows from null throws.
     */
    private static View list(AppCompatActivity a, Class<?> kind) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView().findViewById(R.id.rv_notice);
            }
        }
        return null;
    }

    @Test
    public void anExpiredLoginIsToldInTheCentre() throws Exception {
        // Replacing the token means the app's requests carry one the server does not accept, and
        // home reacts with its log-in dialog.
        me.token = "expired";
        MainActivity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        // home asks to log in again (a dialog with only its button): to the login screen and back from it
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login));
        // Leaving the login screen by its back button keeps the bad token, so the centre's own
        // request fails too. That failure produces the toast asserted below.
        Drive.tap(Drive.next(), R.id.activity_login_back);
        Drive.tap(main, R.id.iv_msg);
        // The centre activity itself is not kept; only the toast from its failed load is checked.
        Drive.next();
        Drive.settle(api);
        assertEquals("登录已过期，请重新登录", Drive.toast());
    }

    @Test
    public void systemNoticesOpenTheirContentAndDelete() throws Exception {
        MessageActivity centre = centre();
        Drive.tap(Drive.row(centre.findViewById(R.id.rv_message), 0));
        Activity news = Drive.next();
        Drive.settle(api);
        View list = news.findViewById(R.id.fragment_news_wrap);
        String shown = Drive.rows(list);
        // Notice bodies are HTML, and the list must show their text with the tags stripped. The
        // title of another centre row must not appear among these notices.
        assertTrue(shown, shown.contains("欢迎来到理财学堂") && shown.contains("新增发现页") && !shown.contains("<p>"));
        assertTrue(!shown.contains("获奖通知"));
        Drive.tap(Drive.row(list, 0));
        Drive.settle(api);
        // RichActivity receives the full HTML body as its content extra, not the stripped text
        // shown in the row.
        Intent rich = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(RichActivity.class.getName(), rich.getComponent().getClassName());
        assertEquals("<p>新增发现页</p>", rich.getStringExtra("content"));
        // slide the row left to uncover its delete button
        View row = Drive.row(list, 1);
        // Touches are dispatched in the list's coordinates. y is the vertical middle of row 1, and
        // x runs 300, 250, 150, 100, so one gesture moves the finger 200 px to the left.
        int y = row.getTop() + row.getHeight() / 2;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_UP, 100}}) {
            // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; both times
            // are zero, which a synthetic gesture does not need.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], e[1], y, 0));
        }
        Drive.tap(row.findViewById(R.id.tv_delete));
        // Delete first asks for confirmation in a dialog, and its call view confirms the deletion.
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_call));
        Drive.settle(api);
        assertEquals("删除成功", Drive.toast());
        // After the deletion the server's message collection holds two records.
        assertEquals(2, api.store.list("message").size());
    }

    @Test
    public void aNoticeWithOnlyOneOfItsTextsShowsThatText() throws Exception {
        // Each of these types keeps its second text under its own key: commentContent for 30 and
        // 37, replyContent for 32, 36 and 39.
        for (int type : new int[]{30, 32, 36, 37, 39}) {
            String other = type == 30 || type == 37 ? "commentContent" : "replyContent";
            // one notice holds only the reply, one only the text replied to
            for (String[] t : new String[][]{{"", "回复" + type}, {"原文" + type, ""}}) {
                // Gson's JsonParser parses leniently, so unquoted keys and single quotes are
                // accepted. The body key is messageBody followed by the type, for example
                // messageBody30 for type 30.
                api.store.add("interact", new JsonParser().parse("{toUserId:'" + me.id + "',contentType:" + type + ",messageBody" + type
                        + ":{userId:'9',nickname:'用户0011',content:'" + t[0] + "'," + other + ":'" + t[1] + "'}}").getAsJsonObject());
            }
        }
        MessageActivity centre = centre();
        Drive.tap(Drive.row(centre.findViewById(R.id.rv_message), 4));
        AppCompatActivity notices = (AppCompatActivity) Drive.next();
        Drive.settle(api);
        // Every filled text must reach the comment tab, whichever of the two fields held it.
        String shown = Drive.rows(list(notices, CommentInfoFragment.class));
        for (int type : new int[]{30, 32, 36, 37, 39}) {
            assertTrue(shown, shown.contains("回复" + type) && shown.contains("原文" + type));
        }
    }

    @Test
    public void commentsAndALikeOnMyThoughtAreInteractionNotices() throws Exception {
        // Seeds a public thought of mine (isOpen 1) with an empty likeUsers list. The store
        // assigns its id, which the next line reads back.
        api.store.add("thought", new JsonParser().parse("{userId:'" + me.id + "',content:'我的想法',addTime:'2024-05-04 10:00:00',"
                + "isOpen:1,bookId:'101',likeUsers:[]}").getAsJsonObject());
        String thoughtId = api.store.list("thought").get(0).get("id").getAsString();
        Store.Account other = other("13900000011");
        // Two comments and one like from the other account make three unread interaction notices,
        // the "3" badge on row 4.
        Rows.post(api, other.token, "learn/thoughtComment/create", "{\"thoughtId\":\"" + thoughtId + "\",\"content\":\"写得好\"}");
        Rows.post(api, other.token, "learn/thoughtComment/create", "{\"thoughtId\":\"" + thoughtId + "\",\"content\":\"再读一遍\"}");
        Rows.post(api, other.token, "learn/thoughtLike/like", "{\"id\":\"" + thoughtId + "\"}");
        MessageActivity centre = centre();
        assertEquals("3", badge(centre.findViewById(R.id.rv_message), 4));
        Drive.tap(Drive.row(centre.findViewById(R.id.rv_message), 4));
        AppCompatActivity notices = (AppCompatActivity) Drive.next();
        Drive.settle(api);
        View list = list(notices, CommentInfoFragment.class);
        String shown = Drive.rows(list);
        assertTrue(shown, shown.contains("写得好") && shown.contains("再读一遍") && shown.contains("用户0011"));
        // The first comment row opens the thought's comment page with the thought id as its id
        // extra.
        Drive.tap(Drive.row(list, 0));
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(ThinkCommemtActivityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(thoughtId, next.getStringExtra("id"));
        // the like, on the tab of likes
        Drive.tap(((SlidingTabLayout) notices.findViewById(R.id.tabLayout)).getTitleView(1));
        Drive.idle(500);
        shown = Drive.rows(list(notices, ZanNoticeFragment.class));
        assertTrue(shown, shown.contains("用户0011") && shown.contains("我的想法"));
    }
}
