package Fendelix.com.discover;

import Fendelix.com.R;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.RichActivity;
import Fendelix.com.ui.activity.SystemNewsActivity;
import Fendelix.com.ui.activity.home.HuDongNoticeActivity;
import Fendelix.com.ui.activity.home.MessageActivity;
import Fendelix.com.ui.activity.home.ThinkCommemtActivityActivity;
import Fendelix.com.ui.fragment.notice.CommentInfoFragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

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

/** M1-M3: the message centre (home › message icon), the system notices and the interaction notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private ApiStandIn api;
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

    private MessageActivity centre() throws Exception {
        MainActivity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        main.findViewById(R.id.iv_msg).performClick();
        MessageActivity centre = (MessageActivity) Drive.next();
        Drive.settle(api);
        return centre;
    }

    private String badge(View list, int pos) {
        TextView count = Rows.row(list, pos).findViewById(R.id.tv_msg_count);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    @Test
    public void messageCentreCountsUnreadByKindAndOpensTheKind() throws Exception {
        MessageActivity centre = centre();
        View list = centre.findViewById(R.id.rv_message);
        String shown = Rows.texts(list);
        assertTrue(shown, shown.contains("小秘书") && shown.contains("获奖通知") && shown.contains("互动消息"));
        assertEquals("2", badge(list, 0));
        assertEquals("1", badge(list, 1));
        assertEquals("", badge(list, 2));
        Rows.row(list, 0).performClick();
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(SystemNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
        assertEquals("小秘书", next.getStringExtra("title"));
        assertEquals("", badge(list, 0));
        Rows.row(list, 4).performClick();
        assertTrue(Drive.next() instanceof HuDongNoticeActivity);
    }

    @Test
    public void anExpiredLoginIsToldInTheCentre() throws Exception {
        me.token = "expired";
        centre();
        assertEquals("登录已过期，请重新登录", Drive.toast());
    }

    @Test
    public void systemNoticesOpenTheirContentAndDelete() throws Exception {
        MessageActivity centre = centre();
        Rows.row(centre.findViewById(R.id.rv_message), 0).performClick();
        Activity news = Drive.next();
        Drive.settle(api);
        View list = news.findViewById(R.id.fragment_news_wrap);
        String shown = Rows.texts(list);
        assertTrue(shown, shown.contains("欢迎来到理财学堂") && shown.contains("版本更新"));
        assertTrue(!shown.contains("获奖通知"));
        Rows.row(list, 0).performClick();
        Drive.settle(api);
        Intent rich = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(RichActivity.class.getName(), rich.getComponent().getClassName());
        assertEquals("<p>新增发现页</p>", rich.getStringExtra("content"));
        Rows.row(list, 1).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_call).performClick();
        Drive.settle(api);
        assertEquals("删除成功", Drive.toast());
        assertEquals(2, api.store.list("message").size());
    }

    @Test
    public void aCommentOnMyThoughtIsAnInteractionNoticeThatOpensIt() throws Exception {
        api.store.add("thought", new JsonParser().parse("{userId:'" + me.id + "',content:'我的想法',addTime:'2024-05-04 10:00:00',"
                + "isOpen:1,bookId:'b1',likeUsers:[]}").getAsJsonObject());
        String thoughtId = api.store.list("thought").get(0).get("id").getAsString();
        Store.Account other = api.store.register("13900000011", "x");
        api.store.newToken(other);
        Rows.post(api, other.token, "learn/thoughtComment/create", "{\"thoughtId\":\"" + thoughtId + "\",\"content\":\"写得好\"}");
        Rows.post(api, other.token, "learn/thoughtComment/create", "{\"thoughtId\":\"" + thoughtId + "\",\"content\":\"再读一遍\"}");
        MessageActivity centre = centre();
        assertEquals("2", badge(centre.findViewById(R.id.rv_message), 4));
        Rows.row(centre.findViewById(R.id.rv_message), 4).performClick();
        AppCompatActivity notices = (AppCompatActivity) Drive.next();
        Drive.settle(api);
        View list = null;
        for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentInfoFragment) {
                list = f.getView().findViewById(R.id.rv_notice);
            }
        }
        String shown = Rows.texts(list);
        assertTrue(shown, shown.contains("写得好") && shown.contains("再读一遍") && shown.contains("用户0011"));
        Rows.row(list, 0).performClick();
        Intent next = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(ThinkCommemtActivityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(thoughtId, next.getStringExtra("id"));
    }
}
