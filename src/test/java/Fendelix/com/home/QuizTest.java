/*
 * Covers the fun test reached from the home tile and the book quiz's result page, under
 * Robolectric against a fresh ApiStandIn per test. The fun test is answered page by page: pick
 * finds the pager fragment for a page and taps an answer row through tapIn, and tv_next either
 * refuses with a dialog or moves on, until its last tap submits. The quiz result page gets its
 * answers from a sticky EventBus event posted before it starts; tearDown removes sticky events so
 * one test's answers cannot reach another's page.
 */
package Fendelix.com.home;

import Fendelix.com.R;
import Fendelix.com.localdata.AlreadyAnswerLocal;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.home.QuWeiTestActivity;
import Fendelix.com.ui.activity.home.TestResultActivity;
import Fendelix.com.ui.activity.home.WenDaResultActivity;
import Fendelix.com.ui.fragment.home.QuWeiTestFragement;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fun test from the home tile, and the book quiz's result page. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
        // Sticky events outlive the test on the default EventBus, so the AlreadyAnswerLocal posted
        // below is cleared here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Taps the view id of row pos of the list, as a finger on the shown row does. */
    private static void tapIn(RecyclerView rv, int pos, int id) throws Exception {
        // Waits until the adapter holds row pos, then taps the given view inside that row, letting
        // 100 ms pass for the row's click work.
        Drive.until(() -> rv.getAdapter().getItemCount() > pos);
        Drive.tap(Drive.row(rv, pos).findViewById(id));
        Drive.idle(100);
    }

    /** Picks answer pos on page of the fun test. */
    private static void pick(QuWeiTestActivity test, int page, int pos) throws Exception {
        Drive.until(() -> true);
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            // Each QuWeiTestFragement carries its page index in the "position" argument, which is
            // how the right page is found among those the manager holds.
            if (f instanceof QuWeiTestFragement && f.getArguments().getInt("position") == page) {
                tapIn(f.getView().findViewById(R.id.answer_rv), pos, R.id.layout);
                return;
            }
        }
        // No fragment for that page was found, so the test fails naming the page.
        throw new AssertionError("page " + page);
    }

    @Test
    public void funTestAsksForEachAnswerThenShowsTheGradeAndItsBooks() throws Exception {
        MainActivity main = Kit.main(api, "13800000004");
        Drive.tap(main, R.id.con_chengzhang);
        QuWeiTestActivity test = (QuWeiTestActivity) Drive.next();
        Drive.settle(api);
        // Two questions, shown as 1/2 until the first is answered.
        assertEquals("1/2", Drive.text(test, R.id.tv_index));

        // Next with no answer picked opens a 请选择答案 dialog instead of advancing; confirm closes it.
        Drive.tap(test, R.id.tv_next);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("请选择答案", Drive.text(tip.getWindow().getDecorView(), R.id.tv_title));
        Drive.tap(tip.findViewById(R.id.confirm));

        pick(test, 0, 1);
        Drive.tap(test, R.id.tv_next);
        Drive.idle(500);
        assertEquals("2/2", Drive.text(test, R.id.tv_index));
        // On the last page the next button reads 提交, and its tap submits the answers.
        assertEquals("提交", Drive.text(test, R.id.tv_next));
        pick(test, 1, 1);
        Drive.tap(test, R.id.tv_next);
        Drive.settle(api);

        TestResultActivity result = (TestResultActivity) Drive.next();
        assertEquals("理财达人", Drive.text(result, R.id.tv_grade));
        String books = Kit.rows(Kit.list(result, R.id.rv_suggest));
        assertTrue(books, books.contains("聪明的投资者") && books.contains("穷查理宝典"));
        // Exactly one fun result was saved by the submit.
        assertEquals(1, api.store.list("funResult").size());
        Kit.pause();
        Kit.tap(Kit.list(result, R.id.rv_suggest), 1);
        // Row 1 of the suggested books opens book 103.
        assertEquals("103", shadowOf(result).getNextStartedActivity().getStringExtra("bookId"));
    }

    @Test
    public void aFunTestWithoutQuestionsSaysSoAndNextStaysOnIt() throws Exception {
        // The home content's funQuestions is replaced with an empty array before the main screen
        // loads it.
        api.store.seed("home_content").getAsJsonObject().add("funQuestions", new com.google.gson.JsonArray());
        MainActivity main = Kit.main(api, "13800000004");
        Drive.tap(main, R.id.con_chengzhang);
        QuWeiTestActivity test = (QuWeiTestActivity) Drive.next();
        Drive.settle(api);
        assertEquals("暂无习题", Drive.toast());
        Drive.tap(test, R.id.tv_next);
        // With no questions, next neither finishes the screen nor submits anything.
        assertFalse(test.isFinishing());
        assertTrue(api.store.list("funResult").isEmpty());
    }

    @Test
    public void quizResultCountsTheAnswersAndRetakesTheQuiz() throws Exception {
        Drive.login(api, "13800000005");
        String answered = "{answerRes:[{question:'现金流是什么',answer:'A',userAnswer:'A',result:1,answerList:[]},"
                + "{question:'资产是什么',answer:'B',userAnswer:'A',result:0,answerList:[]},"
                + "{question:'负债是什么',answer:'A',userAnswer:'A',result:1,answerList:[]}]}";
        // Three answers, results 1, 0 and 1, must show 2 correct and 1 wrong.
        EventBus.getDefault().postSticky(new Gson().fromJson(answered, AlreadyAnswerLocal.class));
        Intent intent = new Intent(Drive.app(), WenDaResultActivity.class);
        intent.putExtra("bookId", "101");
        intent.putExtra("title", "富爸爸穷爸爸");
        WenDaResultActivity page = Drive.start(intent);
        assertEquals("2", Drive.text(page, R.id.tv_correct_num));
        assertEquals("1", Drive.text(page, R.id.tv_error_num));
        assertTrue(Kit.rows(Kit.list(page, R.id.rv_replay)).contains("我的答案: A"));

        Drive.tap(page, R.id.tv_replay);
        Drive.settle(api);
        // Retaking opens the answer form; submitting it before every question is answered is
        // refused by the dialog checked next.
        assertTrue(Drive.seen(page.findViewById(R.id.con_dati)));
        Drive.tap(page, R.id.tv_submit_answer);
        assertEquals("您有题目还未完成\n暂不可提交", Drive.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));

        // the form's own list (the rows of the answered list hold lists of the same id)
        RecyclerView questions = page.findViewById(R.id.con_dati).findViewById(R.id.rv_timu);
        tapIn(Drive.row(questions, 0).findViewById(R.id.rv_subject), 0, R.id.con_item);
        RecyclerView several = Drive.row(questions, 1).findViewById(R.id.rv_subject);
        // The second question takes more than one answer: options 0 and 2 are both picked.
        tapIn(several, 0, R.id.con_item);
        tapIn(several, 2, R.id.con_item);
        Drive.tap(page, R.id.tv_submit_answer);
        Drive.settle(api);
        assertTrue(Drive.seen(page.findViewById(R.id.con_result)));
        assertEquals("2", Drive.text(page, R.id.tv_correct_num));
        assertEquals("0", Drive.text(page, R.id.tv_error_num));
        // The retake shows 2 correct and 0 wrong, and the server holds one questionRecord for it.
        assertEquals(1, api.store.list("questionRecord").size());
    }
}
