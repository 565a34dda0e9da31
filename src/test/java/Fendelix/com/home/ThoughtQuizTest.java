package Fendelix.com.home;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.EditThinkActivity;
import Fendelix.com.ui.fragment.bookdetail.ThinkFragment;
import Fendelix.com.ui.fragment.bookdetail.WenDaFragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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

/** B10, B11 and Q2: a book's thoughts tab, writing a thought, and the book's quiz. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp", shadows = SpeedMediaPlayer.class)
public class ThoughtQuizTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        Kit.audio(api, 240000);
        Constant.musicId = "0";
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private ActivityController<BookDetailsActivityNew> book;

    private BookDetailsActivityNew openFirstBook() throws Exception {
        Kit.tap(Kit.list(Kit.main(api, "13800000001"), R.id.rv_recent), 0);
        book = Robolectric.buildActivity(BookDetailsActivityNew.class, shadowOf(Drive.app()).getNextStartedActivity()).setup();
        Drive.settle(api);
        return book.get();
    }

    private static <T extends Fragment> T tab(BookDetailsActivityNew book, int index, Class<T> cls) throws Exception {
        ((ViewPager) book.findViewById(R.id.viewpager)).setCurrentItem(index);
        Drive.until(() -> true);
        for (Fragment f : book.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    private void write(BookDetailsActivityNew page, String text) throws Exception {
        page.findViewById(R.id.iv_edit).performClick();
        EditThinkActivity edit = (EditThinkActivity) Drive.next();
        ((TextView) edit.findViewById(R.id.activity_add_discuss_content)).setText(text);
        edit.findViewById(R.id.activity_add_discuss_issue).performClick();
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
        write(page, "  ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(api.store.list("thought").isEmpty());
        write(page, "资产要放进口袋");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        write(page, "先付钱给自己");

        // back on the book page, the thoughts tab reloads
        book.pause().resume();
        Drive.settle(api);
        RecyclerView rows = think.getView().findViewById(R.id.rv_think);
        assertEquals(2, api.store.list("thought").size());
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        String texts = Kit.rows(rows);
        assertTrue(texts, texts.contains("先付钱给自己") && texts.contains("资产要放进口袋"));

        Drive.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.con_zan).performClick();
        Drive.settle(api);
        assertEquals(1, api.store.list("thought").get(0).getAsJsonArray("likeUsers").size());
    }

    /** Taps option pos of question q of the quiz form. */
    private static void choose(RecyclerView questions, int q, int pos) throws Exception {
        Drive.until(() -> questions.findViewHolderForAdapterPosition(q) != null);
        RecyclerView options = questions.findViewHolderForAdapterPosition(q).itemView.findViewById(R.id.rv_subject);
        Drive.until(() -> options.findViewHolderForAdapterPosition(pos) != null);
        options.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.con_item).performClick();
    }

    @Test
    public void quizAsksForEveryAnswerThenShowsRightAndWrong() throws Exception {
        BookDetailsActivityNew page = openFirstBook();
        WenDaFragment quiz = tab(page, 2, WenDaFragment.class);
        Drive.settle(api);
        View form = quiz.getView();
        RecyclerView questions = form.findViewById(R.id.rv_timu);
        assertEquals(2, questions.getAdapter().getItemCount());
        assertTrue(Kit.shown(form.findViewById(R.id.con_dati)));

        form.findViewById(R.id.tv_submit_answer).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("您有题目还未完成\n暂不可提交", ((TextView) tips.findViewById(R.id.tv_title)).getText().toString());
        tips.findViewById(R.id.confirm).performClick();

        choose(questions, 0, 0);
        choose(questions, 1, 1);
        form.findViewById(R.id.tv_submit_answer).performClick();
        Drive.settle(api);
        assertTrue(Kit.shown(form.findViewById(R.id.con_record)));
        assertEquals("正确 1", ((TextView) form.findViewById(R.id.tv_correct_num)).getText().toString());
        assertEquals("错误 1", ((TextView) form.findViewById(R.id.tv_error_num)).getText().toString());
        assertEquals(1, api.store.list("questionRecord").size());
    }
}
