package Fendelix.com.home;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.ui.activity.FullPlayActivity;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.BookDetailsDraftImageActivity;
import Fendelix.com.ui.fragment.bookdetail.AnalyFragment;
import Fendelix.com.ui.fragment.bookdetail.DraftFragment;
import Fendelix.com.util.music.Music;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B6, B9, B17 and S4's mini player: a book's video, its intro and manuscript tabs, full-screen play, the player bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp", shadows = SpeedMediaPlayer.class)
public class MediaTest {

    private ApiStandIn api;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        Kit.audio(api, 240000);
        Constant.musicId = "0";
        main = Kit.main(api, "13800000001");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The intent the home list sends for the book of row pos. */
    private Intent tapBook(int pos) throws Exception {
        Kit.pause();
        Kit.tap(Kit.list(main, R.id.rv_recent), pos);
        return shadowOf(Drive.app()).getNextStartedActivity();
    }

    private BookDetailsActivityNew open(Intent intent) throws Exception {
        BookDetailsActivityNew book = Drive.start(intent);
        Drive.settle(api);
        return book;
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

    private static void playVideo(BookDetailsActivityNew book, int seconds) {
        book.findViewById(R.id.tv_video).performClick();
        book.findViewById(R.id.iv_video_start).performClick();
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void theVideoResumesWhereItWasLeftAndAnUnpaidOneAsksToBuy() throws Exception {
        Intent free = tapBook(0);
        ActivityController<BookDetailsActivityNew> first = Robolectric.buildActivity(BookDetailsActivityNew.class, free).setup();
        Drive.settle(api);
        playVideo(first.get(), 30);
        assertEquals("00:31", Drive.text(first.get(), R.id.cover_video_now_time));
        assertEquals("01:00", Drive.text(first.get(), R.id.cover_video_total_time));
        first.pause();
        Drive.settle(api);
        assertEquals(31000, api.store.list("videoPlay").get(0).get("second").getAsLong());

        BookDetailsActivityNew again = open(free);
        playVideo(again, 2);
        assertEquals("00:33", Drive.text(again, R.id.cover_video_now_time));

        BookDetailsActivityNew paid = open(tapBook(2));
        paid.findViewById(R.id.tv_video).performClick();
        paid.findViewById(R.id.iv_video_start).performClick();
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您未购买此商品"));
        assertTrue(Kit.shown(paid.findViewById(R.id.iv_video_start)));
    }

    @Test
    public void introShowsTheDraftImageAndTheManuscriptIsLockedUntilBought() throws Exception {
        BookDetailsActivityNew book = open(tapBook(0));
        DraftFragment intro = tab(book, 0, DraftFragment.class);
        View detail = intro.getView().findViewById(R.id.iv_detail);
        assertTrue(Kit.shown(detail));
        detail.performClick();
        BookDetailsDraftImageActivity image = (BookDetailsDraftImageActivity) Drive.next();
        assertEquals("http://127.0.0.1/img/b1d.png", image.getIntent().getStringExtra("image"));
        image.findViewById(R.id.activity_book_details_draft_image_share).performClick();
        assertTrue(Kit.shown(image.findViewById(R.id.con_share_pop_lin)));
        assertEquals("用户0001", Drive.text(image, R.id.tv2));
        image.findViewById(R.id.ll_share_sina).performClick();
        assertEquals("您还没有安装新浪微博", ShadowToast.getTextOfLatestToast());

        AnalyFragment text = tab(book, 1, AnalyFragment.class);
        WebView web = (WebView) ((ViewGroup) text.getView().findViewById(R.id.ll_web)).getChildAt(0);
        assertEquals("<p>资产把钱放进口袋</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertFalse(Kit.shown(text.getView().findViewById(R.id.con_empty)));

        BookDetailsActivityNew paid = open(tapBook(2));
        AnalyFragment locked = tab(paid, 1, AnalyFragment.class);
        assertTrue(Kit.shown(locked.getView().findViewById(R.id.con_empty)));
        assertEquals("30 财商币", ((android.widget.TextView) locked.getView().findViewById(R.id.tv_csb_count)).getText().toString());
        locked.getView().findViewById(R.id.tv_exchange).performClick();
        assertTrue(Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您未购买此商品"));
    }

    @Test
    public void fullScreenPlayHandsItsPositionBackToTheBook() throws Exception {
        BookDetailsActivityNew book = open(tapBook(0));
        Intent intent = new Intent(book, FullPlayActivity.class);
        intent.putExtra("video", "http://127.0.0.1/video/b1.mp4");
        intent.putExtra("title", "富爸爸穷爸爸");
        intent.putExtra("coverUrl", "http://127.0.0.1/img/b1v.png");
        intent.putExtra("currentPosition", 12000L);
        book.findViewById(R.id.tv_video).performClick();
        FullPlayActivity full = Drive.start(intent);
        assertEquals("富爸爸穷爸爸", Drive.text(full, R.id.tv_title_head));
        full.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(full.isFinishing());
        assertEquals(104, shadowOf(full).getResultCode());
        Intent back = shadowOf(full).getResultIntent();
        assertTrue(back.hasExtra("currentPosition"));

        back.putExtra("currentPosition", 45000L);
        shadowOf(book).callOnActivityResult(102, 104, back);
        assertEquals("00:45", Drive.text(book, R.id.cover_video_now_time));
        assertEquals(75, ((android.widget.SeekBar) book.findViewById(R.id.cover_video_seekbar)).getProgress());
    }

    @Test
    public void theMiniPlayerBarPausesReopensTheBookAndCloses() throws Exception {
        BookDetailsActivityNew book = open(tapBook(0));
        Kit.pause();
        book.findViewById(R.id.play_view).performClick();
        Drive.settle(api);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        View bar = main.findViewById(R.id.music_layout);
        assertTrue(Kit.shown(bar));
        assertEquals("富爸爸穷爸爸", Drive.text(main, R.id.text_name));
        assertEquals("00:30/04:00", Drive.text(main, R.id.text_time));

        main.findViewById(R.id.music_state).performClick();
        Drive.settle(api);
        assertFalse(MainActivity.serviceBinder.isPlaying());
        // what the bar sends (the token it holds is the one MainActivity read before the home tab refreshed it)
        String sent = api.calls.get(api.calls.size() - 1);
        assertTrue(sent, sent.startsWith("learn/book/recordPlay") && sent.contains("\"second\":30") && sent.contains("\"unitId\":\"u11\""));
        Intent told = null;
        for (Intent i : shadowOf(Drive.app()).getBroadcastIntents()) {
            told = "musicReceiver".equals(i.getAction()) ? i : told;
        }
        assertEquals(3, told.getIntExtra("type", 0));

        Kit.pause();
        bar.performClick();
        Intent reopen = shadowOf(main).getNextStartedActivity();
        assertEquals(1, reopen.getIntExtra("flage", 0));
        assertEquals(((android.widget.SeekBar) main.findViewById(R.id.pb)).getProgress(), reopen.getIntExtra("progress", 0));
        assertTrue(reopen.getIntExtra("progress", 0) >= 30000);
        assertEquals("u11", ((Music) reopen.getBundleExtra("bundle").getSerializable("bean")).getUnitId());
        BookDetailsActivityNew shown = open(reopen);
        assertEquals("富爸爸穷爸爸", Drive.text(shown, R.id.tv_book_title));

        Kit.pause();
        main.findViewById(R.id.music_delete).performClick();
        assertFalse(Kit.shown(bar));
        assertEquals("0", Constant.musicId);
    }
}
