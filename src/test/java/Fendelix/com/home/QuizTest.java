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
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Q1 and Q3: the fun test from the home tile, and the book quiz's result page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class QuizTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Taps the view id of row pos of the list, as a finger on the shown row does. */
    private static void tapIn(RecyclerView rv, int pos, int id) throws Exception {
        Drive.until(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        Drive.idle(100);
    }

    /** Picks answer pos on page of the fun test. */
    private static void pick(QuWeiTestActivity test, int page, int pos) throws Exception {
        Drive.until(() -> true);
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuWeiTestFragement && f.getArguments().getInt("position") == page) {
                tapIn(f.getView().findViewById(R.id.answer_rv), pos, R.id.layout);
                return;
            }
        }
        throw new AssertionError("page " + page);
    }

    @Test
    public void funTestAsksForEachAnswerThenShowsTheGradeAndItsBooks() throws Exception {
        MainActivity main = Kit.main(api, "13800000004");
        main.findViewById(R.id.con_chengzhang).performClick();
        QuWeiTestActivity test = (QuWeiTestActivity) Drive.next();
        Drive.settle(api);
        assertEquals("1/2", Drive.text(test, R.id.tv_index));

        test.findViewById(R.id.tv_next).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("请选择答案", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        tip.findViewById(R.id.confirm).performClick();

        pick(test, 0, 1);
        test.findViewById(R.id.tv_next).performClick();
        Drive.idle(100);
        assertEquals("2/2", Drive.text(test, R.id.tv_index));
        assertEquals("提交", Drive.text(test, R.id.tv_next));
        pick(test, 1, 1);
        test.findViewById(R.id.tv_next).performClick();
        Drive.settle(api);

        TestResultActivity result = (TestResultActivity) Drive.next();
        assertEquals("理财达人", ((TextView) Kit.list(result, R.id.rv_suggest).findViewById(R.id.tv_grade)).getText().toString());
        String books = Kit.rows(Kit.list(result, R.id.rv_suggest));
        assertTrue(books, books.contains("聪明的投资者") && books.contains("穷查理宝典"));
        assertEquals(1, api.store.list("funResult").size());
        Kit.pause();
        Kit.tap(Kit.list(result, R.id.rv_suggest), 1);
        assertEquals("b3", shadowOf(result).getNextStartedActivity().getStringExtra("bookId"));
    }

    @Test
    public void quizResultCountsTheAnswersAndRetakesTheQuiz() throws Exception {
        Drive.login(api, "13800000005");
        String answered = "{answerRes:[{question:'现金流是什么',answer:'A',userAnswer:'A',result:1,answerList:[]},"
                + "{question:'资产是什么',answer:'B',userAnswer:'A',result:0,answerList:[]},"
                + "{question:'负债是什么',answer:'A',userAnswer:'A',result:1,answerList:[]}]}";
        EventBus.getDefault().postSticky(new Gson().fromJson(answered, AlreadyAnswerLocal.class));
        Intent intent = new Intent(Drive.app(), WenDaResultActivity.class);
        intent.putExtra("bookId", "b1");
        intent.putExtra("title", "富爸爸穷爸爸");
        WenDaResultActivity page = Drive.start(intent);
        assertEquals("2", Drive.text(page, R.id.tv_correct_num));
        assertEquals("1", Drive.text(page, R.id.tv_error_num));
        assertTrue(Kit.rows(Kit.list(page, R.id.rv_replay)).contains("我的答案: A"));

        page.findViewById(R.id.tv_replay).performClick();
        Drive.settle(api);
        assertTrue(Kit.shown(page.findViewById(R.id.con_dati)));
        page.findViewById(R.id.tv_submit_answer).performClick();
        assertEquals("您有题目还未完成\n暂不可提交", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        // the form's own list (the rows of the answered list above it hold lists of the same id)
        ViewGroup column = (ViewGroup) page.findViewById(R.id.rv_replay).getParent();
        RecyclerView questions = (RecyclerView) column.getChildAt(column.indexOfChild(page.findViewById(R.id.rv_replay)) + 1);
        Drive.until(() -> questions.findViewHolderForAdapterPosition(0) != null);
        tapIn(questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_subject), 0, R.id.con_item);
        questions.scrollToPosition(1);
        Drive.until(() -> questions.findViewHolderForAdapterPosition(1) != null);
        RecyclerView several = questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_subject);
        tapIn(several, 0, R.id.con_item);
        tapIn(several, 2, R.id.con_item);
        page.findViewById(R.id.tv_submit_answer).performClick();
        Drive.settle(api);
        assertTrue(Kit.shown(page.findViewById(R.id.con_result)));
        assertEquals("2", Drive.text(page, R.id.tv_correct_num));
        assertEquals("0", Drive.text(page, R.id.tv_error_num));
        assertEquals(1, api.store.list("questionRecord").size());
    }
}
