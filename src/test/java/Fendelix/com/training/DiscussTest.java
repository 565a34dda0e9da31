/*
 * Drives the discussion board from the training hub against the server's discuss, discussLike and
 * discussComment collections, checking each action on screen and in the store. One test posts
 * through the add screen and shows its preset topic, the empty-post refusal, likes and deletion.
 * The other opens the board's rows, comments from the post page while the display height is set to
 * half the window to stand for an open keyboard, then restores the height. The me and comment
 * screens are checked to show what was liked or written, each after its tab's 300 ms spinner.
 */
package Fendelix.com.training;

import Fendelix.com.R;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.fkxj.FkxjNewActivity;
import Fendelix.com.ui.activity.me.MyCommentActivity;
import Fendelix.com.ui.activity.me.ThinkActivity;
import Fendelix.com.ui.activity.moneyFlow.AddDiscussActivity;
import Fendelix.com.ui.activity.moneyFlow.DiscussionActivity;
import Fendelix.com.ui.activity.moneyFlow.DiscussionDetailsActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discussion board of the training hub: posts, likes, comments and deletion. */
@RunWith(RobolectricTestRunner.class)
public class DiscussTest extends Training {

    private JsonObject mine() {
        // Finds the first post written by me, or null once it is deleted; a post with no userId is
        // read as an empty id instead of throwing.
        return api.store.list("discuss").stream().filter(p -> me.id.equals(p.has("userId") ? p.get("userId").getAsString() : "")).findFirst().orElse(null);
    }

    @Test
    public void postFromTheHubWithItsPresetTopicThenLikeAndDelete() throws Exception {
        FkxjNewActivity hub = open(FkxjNewActivity.class);
        // Calls the hub's method straight rather than tapping, which opens the board.
        hub.myStartActivity();
        DiscussionActivity board = next(DiscussionActivity.class);
        RecyclerView rows = list(board, R.id.activity_discussion_wrap);
        // One rule row, three posts and one row more.
        assertEquals(1 + 3 + 1, rows.getAdapter().getItemCount());
        String shown = rows(rows);
        // The rule row sits above the posts, as the positions of the two texts in the joined rows
        // show.
        assertTrue(shown, shown.indexOf("讨论区公约") < shown.indexOf("连续三局止损") && shown.contains("风控训练营报名中"));

        tap(board, R.id.activity_achievement_add);
        AddDiscussActivity add = next(AddDiscussActivity.class);
        EditText content = Drive.show(add.findViewById(R.id.activity_add_discuss_content));
        // The add screen opens with its topic already in the box.
        assertEquals("$风控思维$", content.getText().toString());
        content.setText("");
        tap(add, R.id.activity_add_discuss_issue);
        // An empty box is refused with a toast, and nothing is posted.
        assertEquals("其输入发布内容", toast());
        content.setText("$风控思维$ 止损要果断");
        tap(add, R.id.activity_add_discuss_issue);
        assertEquals("发布成功", toast());
        // The store keeps the text exactly as typed, topic included.
        assertEquals("$风控思维$ 止损要果断", mine().get("content").getAsString());

        // Switches the board to its newest tab, where the new post sits at row 1, under the rule
        // row.
        tap(board, R.id.discussion_new);
        rows = list(board, R.id.activity_discussion_wrap);
        assertTrue(Drive.texts(row(rows, 1)).contains("止损要果断"));
        tap(row(rows, 1).findViewById(R.id.adapter_discussion_item_like));
        // The like becomes the only like record in the store.
        assertEquals(1, api.store.list("discussLike").size());
        ThinkActivity think = open(ThinkActivity.class);
        tap(think, R.id.think_me_taolun);
        Drive.idle(300); // the tab's loading spinner closes after its 300 ms
        View post = row(list(think, R.id.rv_think), 0);
        assertTrue(Drive.texts(post).contains("止损要果断"));
        // The me screen's copy of the post counts that one like.
        assertEquals("1", ((TextView) Drive.show(post.findViewById(R.id.tv_zan_count))).getText().toString());
        // This row button deletes the post once the dialog is confirmed, which mine() returning
        // null proves.
        tap(row(rows, 1).findViewById(R.id.adapter_discussion_item_report));
        tap(dialog().findViewById(R.id.confirm));
        assertEquals(null, mine());
    }

    @Test
    public void aPostsCommentsAndAdsOpenFromTheBoard() throws Exception {
        DiscussionActivity board = open(DiscussionActivity.class);
        RecyclerView rows = list(board, R.id.activity_discussion_wrap);
        tap(row(rows, 0));
        // The rule row opens its page as a web address.
        assertEquals("https://h5.example/train/board-rule.html", next(H5Activity.class).getIntent().getStringExtra("url"));
        tap(row(rows, 1));
        DiscussionDetailsActivity post = next(DiscussionDetailsActivity.class);
        assertTrue(Drive.texts(post).contains("稳健老周"));
        tap(post, R.id.activity_discussion_details_comment_edit);
        // the soft keyboard opens over the lower half of the display, as the device shows it
        int full = ShadowDisplay.getDefaultDisplay().getHeight();
        // Half the window's height stands for the display left above an open keyboard.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(post.getWindow().getDecorView().getHeight() / 2);
        post.getWindow().getDecorView().requestLayout(); // the window lays out again for the keyboard
        Drive.idle(100);
        tap(post, R.id.activity_discussion_details_comment_show_send);
        // Sending an empty comment is refused with a toast.
        assertEquals("请输入评论内容", toast());
        Drive.show((EditText) post.findViewById(R.id.activity_discussion_details_comment_show_edit)).setText("同意，仓位最重要");
        tap(post, R.id.activity_discussion_details_comment_show_send);
        // Gives the send time to reach the server and the list time to refresh.
        Drive.idle(2500);
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(full); // closed again to read the comments
        post.getWindow().getDecorView().requestLayout();
        Drive.idle(100);
        RecyclerView comments = list(post, R.id.activity_discussion_details_wrap);
        // With the display restored the comments must get back more than a third of it, not stay
        // squeezed by the bottom bar.
        assertTrue("the bottom bar leaves the comments the screen's height", comments.getHeight() > full / 3);
        assertTrue(Drive.texts(row(comments, 0)), Drive.texts(row(comments, 0)).contains("同意，仓位最重要"));
        // The comment becomes the only comment record in the store.
        assertEquals(1, api.store.list("discussComment").size());
        tap(post, R.id.activity_discussion_details_comment_like);
        // The post page's like adds one like record.
        assertEquals(1, api.store.list("discussLike").size());
        MyCommentActivity mine = open(MyCommentActivity.class);
        tap(mine, R.id.activity_my_collect_taolun);
        Drive.idle(300); // the tab's loading spinner closes after its 300 ms
        assertTrue(Drive.texts(row(list(mine, R.id.activity_my_collect_wrap), 0)).contains("同意，仓位最重要"));
    }
}
