/*
 * Robolectric tests that log in, tap a book in the home screen's recent list, switch the book page
 * to a tab, and then work the thoughts and quiz fragments against a fresh ApiStandIn server. Each
 * test checks both what the screen shows and what the server's store ends up holding. The book's
 * ActivityController is kept in a field so the thoughts test can pause and resume the page after
 * writing. Shared static state such as Constant.musicId is reset in setUp before any page opens.
 */
package Fendelix.com.home;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.EditThinkActivity;
import Fendelix.com.ui.fragment.bookdetail.ThinkFragment;
import Fendelix.com.ui.fragment.bookdetail.WenDaFragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book's thoughts tab, writing a thought, and the book's quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedMediaPlayer.class)
public class ThoughtQuizTest {

    /**
     * A new server is made for every test and stopped in tearDown, so entries in the store never
     * carry over from one test to the next.
     */
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        Kit.audio(api, 240000);
        // Constant.musicId is a static field that outlives a single test, so each test sets it
        // again here instead of inheriting whatever an earlier test left.
        Constant.musicId = "0";
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Holds the controller rather than just the activity so a test can drive lifecycle calls
     * later; it is only set once openFirstBook has run.
     */
    private ActivityController<BookDetailsActivityNew> book;

    private BookDetailsActivityNew openFirstBook() throws Exception {
        Kit.tap(Kit.list(Kit.main(api, "13800000001"), R.id.rv_recent), "富爸爸穷爸爸");
        // The row tap only records a started intent, so the book activity is built by hand from
        // that intent and taken through setup before any tab is used.
        book = Robolectric.buildActivity(BookDetailsActivityNew.class, shadowOf(Drive.app()).getNextStartedActivity()).setup();
        Drive.settle(api);
        return book.get();
    }

    /**
     * Taps the tab title at the given index, waits, then returns the first fragment in the manager
     * that is an instance of cls; if none is found it throws an AssertionError carrying the class
     * name, so the index and class must match the tab order (2 for the quiz, 3 for thoughts here).
     */
    private static <T extends Fragment> T tab(BookDetailsActivityNew book, int index, Class<T> cls) throws Exception {
        Drive.tap(((com.flyco.tablayout.SlidingTabLayout) book.findViewById(R.id.tabLayout)).getTitleView(index));
        Drive.idle(500);
        for (Fragment f : book.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /**
     * Opens the editor from the book page's edit icon, types the text and publishes. The finishing
     * check runs only for non-blank text, because a blank entry leaves the editor open with a
     * toast instead.
     */
    private void write(BookDetailsActivityNew page, String text) throws Exception {
        Drive.tap(page, R.id.iv_edit);
        EditThinkActivity edit = (EditThinkActivity) Drive.next();
        Drive.show((TextView) edit.findViewById(R.id.activity_add_discuss_content)).setText(text);
        Drive.tap(edit, R.id.activity_add_discuss_issue);
        Drive.settle(api);
        if (!text.trim().isEmpty()) {
            assertTrue(edit.isFinishing());
        }
    }

    @Test
    public void writtenThoughtsShowOnTheThoughtsTabAndCanBeLiked() throws Exception {
        BookDetailsActivityNew page = openFirstBook();
        ThinkFragment think = tab(page, 3, ThinkFragment.class);
        Drive.settle(api);
        // Two spaces trim to nothing, so write skips its finishing check and the store must still
        // have no thought.
        write(page, "  ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(api.store.list("thought").isEmpty());
        write(page, "资产要放进口袋");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        write(page, "先付钱给自己");

        // back on the book page, the thoughts tab reloads
        book.pause().resume();
        Drive.settle(api);
        // The fragment fetched before writing is reused, which means its own list must have
        // refreshed for the assertions below to pass.
        RecyclerView rows = think.getView().findViewById(R.id.rv_think);
        assertEquals(2, api.store.list("thought").size());
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // Row order is not checked, so both rows' texts are joined and each thought is looked for
        // with contains.
        String texts = Drive.texts(Drive.row(rows, 0)) + Drive.texts(Drive.row(rows, 1));
        assertTrue(texts, texts.contains("先付钱给自己") && texts.contains("资产要放进口袋"));

        // One tap from the logged-in account should add exactly one user to the stored thought's
        // likeUsers array.
        Drive.tap(Drive.row(rows, 0).findViewById(R.id.con_zan));
        Drive.settle(api);
        assertEquals(1, api.store.list("thought").get(0).getAsJsonArray("likeUsers").size());
    }

    /** Taps option pos of question q of the quiz form. */
    private static void choose(RecyclerView questions, int q, int pos) throws Exception {
        // Each question row holds its own nested RecyclerView of options; q and pos are adapter
        // positions in the outer and inner lists.
        RecyclerView options = Drive.row(questions, q).findViewById(R.id.rv_subject);
        Drive.tap(Drive.row(options, pos).findViewById(R.id.con_item));
    }

    @Test
    public void quizAsksForEveryAnswerThenShowsRightAndWrong() throws Exception {
        BookDetailsActivityNew page = openFirstBook();
        WenDaFragment quiz = tab(page, 2, WenDaFragment.class);
        Drive.settle(api);
        View form = quiz.getView();
        RecyclerView questions = form.findViewById(R.id.rv_timu);
        assertEquals(2, questions.getAdapter().getItemCount());
        assertTrue(Drive.seen(form.findViewById(R.id.con_dati)));

        // Submitting with no answers picked opens a tips dialog instead of sending anything;
        // confirm has to be tapped to close it before options can be chosen.
        Drive.tap(form.findViewById(R.id.tv_submit_answer));
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("您有题目还未完成\n暂不可提交", Drive.text(tips.getWindow().getDecorView(), R.id.tv_title));
        Drive.tap(tips.findViewById(R.id.confirm));

        // Option 0 for the first question and option 1 for the second give one right and one wrong
        // answer against the seeded quiz, which the counts below expect.
        choose(questions, 0, 0);
        choose(questions, 1, 1);
        Drive.tap(form.findViewById(R.id.tv_submit_answer));
        Drive.settle(api);
        assertTrue(Drive.seen(form.findViewById(R.id.con_record)));
        assertEquals("正确 1", Drive.text(form, R.id.tv_correct_num));
        assertEquals("错误 1", Drive.text(form, R.id.tv_error_num));
        // A single submission should store exactly one question record on the server.
        assertEquals(1, api.store.list("questionRecord").size());
    }
}
