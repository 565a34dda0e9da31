/*
 * Exercises a book's detail screen and the app-wide audio player under Robolectric, with
 * SpeedMediaPlayer as the MediaPlayer shadow. setUp seeds the server with 240000 ms audio, resets
 * the static Constant.musicId to "0" and logs a user into MainActivity. That main screen stays
 * open through each test, so its player bar can be checked while book screens come and go. Books
 * are reached the way a user would, by tapping a title in the home list and starting the intent it
 * sends. Playback positions are checked both on screen and in what the server stores or receives.
 */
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

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book's video, its intro and manuscript tabs, full-screen play, the player bar and buying from it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedMediaPlayer.class)
public class MediaTest {

    private ApiStandIn api;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        Kit.audio(api, 240000);
        // Constant.musicId is static and outlives a test, so it is reset here; the mini-bar test
        // expects "0" again after closing the bar.
        Constant.musicId = "0";
        // Kept for the whole test: the player bar and the play-state service binder are read
        // through this main screen.
        main = Kit.main(api, "13800000001");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The intent the home list sends for the book titled title. */
    private Intent tapBook(String title) throws Exception {
        // Kit.pause() runs first so that the tap below is the one whose intent gets read.
        Kit.pause();
        Kit.tap(Kit.list(main, R.id.rv_recent), title);
        // The intent is read from the application shadow, so it is the one the home list started,
        // ready to be started again by open or buildActivity.
        return shadowOf(Drive.app()).getNextStartedActivity();
    }

    private BookDetailsActivityNew open(Intent intent) throws Exception {
        BookDetailsActivityNew book = Drive.start(intent);
        // Waits for the book's data from the server before the screen is used.
        Kit.loaded(api);
        return book;
    }

    private static <T extends Fragment> T tab(BookDetailsActivityNew book, int index, Class<T> cls) throws Exception {
        // Selects the tab by tapping its title view, then gives the pager 500 ms to show the
        // fragment.
        Drive.tap(((com.flyco.tablayout.SlidingTabLayout) book.findViewById(R.id.tabLayout)).getTitleView(index));
        Drive.idle(500);
        for (Fragment f : book.getSupportFragmentManager().getFragments()) {
            // Only a visible instance counts, since the fragment manager can also hold the other,
            // hidden tab; if none matches, the class name becomes the failure message.
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /** Plays the video for the given time, then taps it for its controls. */
    private static void playVideo(BookDetailsActivityNew book, int seconds) {
        Drive.tap(book, R.id.tv_video);
        Drive.tap(book, R.id.iv_video_start);
        // Advances the main looper's clock by the given seconds so the video plays on; the extra
        // tap afterwards brings up the controls with the time labels.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        Drive.tap(((ViewGroup) book.findViewById(R.id.book_cover_video)).getChildAt(0));
    }

    @Test
    public void theVideoResumesWhereItWasLeftAndAnUnpaidOneAsksToBuy() throws Exception {
        Intent free = tapBook("富爸爸穷爸爸");
        // Built with an ActivityController instead of Drive.start so the test can pause it and
        // make it save its position.
        ActivityController<BookDetailsActivityNew> first = Robolectric.buildActivity(BookDetailsActivityNew.class, free).setup();
        Drive.settle(api);
        playVideo(first.get(), 30);
        // 30 seconds of clock shows 00:31 of a 01:00 video, one second past the idle span.
        assertEquals("00:31", Drive.text(first.get(), R.id.cover_video_now_time));
        assertEquals("01:00", Drive.text(first.get(), R.id.cover_video_total_time));
        // no bare 播放 over the playing video: the start icon's word hides with it, the bar's fits play and pause
        assertFalse(("\n" + Drive.texts(first.get())).contains("\n播放\n"));
        first.pause();
        Drive.settle(api);
        // Pausing the screen sends the position; the stored videoPlay record holds 31000, the
        // 00:31 shown above in milliseconds.
        assertEquals(31000, api.store.list("videoPlay").get(0).get("second").getAsLong());

        BookDetailsActivityNew again = open(free);
        playVideo(again, 2);
        // The second opening resumes from 31 s, so 2 more seconds show 00:33 instead of 00:02.
        assertEquals("00:33", Drive.text(again, R.id.cover_video_now_time));

        BookDetailsActivityNew paid = open(tapBook("聪明的投资者"));
        Drive.tap(paid, R.id.tv_video);
        Drive.tap(paid, R.id.iv_video_start);
        // The unpaid book's start button shows the purchase prompt instead of playing.
        assertTrue(Kit.dialog().contains("您未购买此商品"));
        // once the prompt is closed (取消), the video has not started
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_cancel));
        assertTrue(Drive.seen(paid.findViewById(R.id.iv_video_start)));
    }

    @Test
    public void introShowsTheDraftImageAndTheManuscriptIsLockedUntilBought() throws Exception {
        BookDetailsActivityNew book = open(tapBook("富爸爸穷爸爸"));
        DraftFragment intro = tab(book, 0, DraftFragment.class);
        Drive.tap(intro.getView().findViewById(R.id.iv_detail));
        BookDetailsDraftImageActivity image = (BookDetailsDraftImageActivity) Drive.next();
        // The image extra is the server's base URL plus the book's draft image path.
        assertEquals(api.url() + "img/b1d.png", image.getIntent().getStringExtra("image"));
        Drive.tap(image, R.id.activity_book_details_draft_image_share);
        Drive.idle(50);
        assertTrue(Drive.seen(image.findViewById(R.id.con_share_pop_lin)));
        // The share panel shows the logged-in user's name.
        assertEquals("用户0001", Drive.text(image, R.id.tv2));
        Drive.tap(image, R.id.ll_share_sina);
        // Share to Weibo is refused with a toast, since the target app is not installed under
        // Robolectric.
        assertEquals("您还没有安装新浪微博", ShadowToast.getTextOfLatestToast());

        AnalyFragment text = tab(book, 1, AnalyFragment.class);
        WebView web = (WebView) ((ViewGroup) text.getView().findViewById(R.id.ll_web)).getChildAt(0);
        // The manuscript tab puts the book's HTML into a WebView, and the hidden con_empty
        // confirms that the content, not the lock, is shown.
        assertEquals("<p>资产把钱放进口袋</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertFalse(Drive.seen(text.getView().findViewById(R.id.con_empty)));

        BookDetailsActivityNew paid = open(tapBook("聪明的投资者"));
        AnalyFragment locked = tab(paid, 1, AnalyFragment.class);
        assertTrue(Drive.seen(locked.getView().findViewById(R.id.con_empty)));
        // The locked tab shows the price in 财商币 and offers tv_exchange, which leads to the same
        // purchase prompt.
        assertEquals("30 财商币", Drive.text(locked.getView(), R.id.tv_csb_count));
        Drive.tap(locked.getView().findViewById(R.id.tv_exchange));
        assertTrue(Kit.dialog().contains("您未购买此商品"));

        // paid with 财商币 from the locked tab, 返回书籍 brings the book back with the tab's content
        api.store.accounts.get("13800000001").asset = 100;
        // Confirming the prompt opens the pay popup; its tv_pay pays from the 100 set just above.
        Drive.tap(ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_show_call));
        Drive.settle(api);
        Drive.tap(shadowOf(Drive.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay));
        Drive.settle(api);
        android.app.Activity result = Drive.next();
        Drive.tap(result, R.id.tv_go_order);
        // Hands the result screen's result back to the book screen, as Android does when a started
        // activity returns, so that the book reloads its paid content.
        shadowOf(paid).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        Drive.settle(api);
        assertFalse(Drive.seen(tab(paid, 1, AnalyFragment.class).getView().findViewById(R.id.con_empty)));
    }

    @Test
    public void fullScreenPlayHandsItsPositionBackToTheBook() throws Exception {
        BookDetailsActivityNew book = open(tapBook("富爸爸穷爸爸"));
        Intent intent = new Intent(book, FullPlayActivity.class);
        intent.putExtra("video", "http://127.0.0.1/video/b1.mp4");
        intent.putExtra("title", "富爸爸穷爸爸");
        intent.putExtra("coverUrl", "http://127.0.0.1/img/b1v.png");
        // 12000 ms is passed as the starting point of the full-screen player.
        intent.putExtra("currentPosition", 12000L);
        Drive.tap(book, R.id.tv_video);
        FullPlayActivity full = Drive.start(intent);
        // the player's own prompt about the mobile network comes first: a person taps to play on
        Drive.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("富爸爸穷爸爸", Drive.text(full, R.id.tv_title_head));
        // Back from full screen finishes it with result code 104 and an intent carrying
        // currentPosition.
        full.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(full.isFinishing());
        assertEquals(104, shadowOf(full).getResultCode());
        Intent back = shadowOf(full).getResultIntent();
        assertTrue(back.hasExtra("currentPosition"));

        // The position is replaced with 45000 before being fed to the book as request 102, result
        // 104, to prove the book takes the value from the result.
        back.putExtra("currentPosition", 45000L);
        shadowOf(book).callOnActivityResult(102, 104, back);
        Drive.tap(book, R.id.iv_video_start);
        Drive.tap(((ViewGroup) book.findViewById(R.id.book_cover_video)).getChildAt(0));
        // 45000 ms shows 00:45, and out of the 60000 ms video that is 45/60 = 75 on the seek bar.
        assertEquals("00:45", Drive.text(book, R.id.cover_video_now_time));
        assertEquals(75, Drive.show((android.widget.SeekBar) book.findViewById(R.id.cover_video_seekbar)).getProgress());
    }

    @Test
    public void theMiniPlayerBarPausesReopensTheBookAndCloses() throws Exception {
        BookDetailsActivityNew book = open(tapBook("富爸爸穷爸爸"));
        Kit.pause();
        Drive.tap(book, R.id.play_view);
        Drive.settle(api);
        // 30 seconds of clock are played through the service that MainActivity's bar reflects.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // the book's play button, now showing pause, says so
        assertTrue(Drive.texts(book.findViewById(R.id.play_view)).contains("暂停"));
        View bar = main.findViewById(R.id.music_layout);
        assertTrue(Drive.seen(bar));
        assertEquals("富爸爸穷爸爸", Drive.text(main, R.id.text_name));
        // Elapsed and total come from the 240000 ms audio set in setUp: 30 s of 4 min.
        assertEquals("00:30/04:00", Drive.text(main, R.id.text_time));

        Drive.tap(main, R.id.music_state);
        Drive.settle(api);
        // The bar's state button pauses the shared service, which then reports the last recordPlay
        // call and a musicReceiver broadcast.
        assertFalse(MainActivity.serviceBinder.isPlaying());
        // what the bar sends (the token it holds is the one MainActivity read before the home tab refreshed it)
        String sent = api.calls.get(api.calls.size() - 1);
        // The last call records 30 seconds for unit u11.
        assertTrue(sent, sent.startsWith("learn/book/recordPlay") && sent.contains("\"second\":30") && sent.contains("\"unitId\":\"u11\""));
        Intent told = null;
        for (Intent i : shadowOf(Drive.app()).getBroadcastIntents()) {
            // Keeps the last musicReceiver broadcast; if none was sent, told stays null and the
            // read below fails the test.
            told = "musicReceiver".equals(i.getAction()) ? i : told;
        }
        assertEquals(3, told.getIntExtra("type", 0));

        Kit.pause();
        Drive.tap(bar);
        Intent reopen = shadowOf(main).getNextStartedActivity();
        // Tapping the bar reopens the book with flage 1 and the bar's own seek progress, which is
        // at least 30000 after the 30 s played.
        assertEquals(1, reopen.getIntExtra("flage", 0));
        assertEquals(Drive.show((android.widget.SeekBar) main.findViewById(R.id.pb)).getProgress(), reopen.getIntExtra("progress", 0));
        assertTrue(reopen.getIntExtra("progress", 0) >= 30000);
        // The reopen intent carries the playing Music in a bundle, so the book screen knows which
        // unit to show.
        assertEquals("u11", ((Music) reopen.getBundleExtra("bundle").getSerializable("bean")).getUnitId());
        BookDetailsActivityNew shown = open(reopen);
        assertEquals("富爸爸穷爸爸", Drive.text(shown, R.id.tv_book_title));

        Kit.pause();
        Drive.tap(main, R.id.music_delete);
        assertFalse(Drive.seen(bar));
        // Closing the bar hides it and puts Constant.musicId back to "0".
        assertEquals("0", Constant.musicId);
    }

    @Test
    public void aBookBoughtFromTheMiniPlayerPlaysOn() throws Exception {
        // The user holds 100 财商币 and 7 风控豆, so the pay popup below must pick the right balance.
        api.store.accounts.get("13800000001").asset = 100;
        api.store.accounts.get("13800000001").beans = 7;
        ActivityController<BookDetailsActivityNew> paid = Robolectric.buildActivity(BookDetailsActivityNew.class, tapBook("聪明的投资者")).setup();
        Kit.loaded(api);
        Kit.pause();
        Drive.tap(paid.get(), R.id.play_view);
        Drive.settle(api);
        // The book screen is destroyed right after play starts, so whatever stops the player and
        // shows the prompt below does so without it.
        paid.pause().stop().destroy();
        // After 181 seconds of clock on the paid book's audio, the player has stopped and the
        // purchase prompt is up.
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
        assertFalse(MainActivity.serviceBinder.isPlaying());
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(Kit.dialog().contains("您未购买此商品"));
        Drive.tap(buy.findViewById(R.id.common_dialog_show_call));
        Drive.settle(api);
        View pay = shadowOf(Drive.app()).getLatestPopupWindow().getContentView();
        // the balance the book is paid from: 财商币, not 风控豆
        assertEquals("我的余额：100财商币", Drive.text(pay, R.id.tv_yue));
        Drive.tap(pay.findViewById(R.id.tv_pay));
        Drive.settle(api);
        // The stored bookBuy record is for book 103, the one titled 聪明的投资者.
        assertEquals("103", api.store.list("bookBuy").get(0).get("bookId").getAsString());

        Kit.pause();
        Drive.tap(main, R.id.music_state);
        // After the purchase, the bar's state button starts playback again.
        assertTrue(MainActivity.serviceBinder.isPlaying());
    }

    @Test
    public void aUnitWhoseAudioCannotLoadDoesNotPlayAndItsBookCanStillBeBought() throws Exception {
        // the paid book's first unit: its audio file cannot be fetched
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://127.0.0.1/audio/u31.mp3"), new IOException("unreachable"));
        api.store.accounts.get("13800000001").asset = 100;
        BookDetailsActivityNew paid = open(tapBook("聪明的投资者"));
        Kit.pause();
        Drive.tap(paid, R.id.play_view);
        Drive.settle(api);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // With its audio unreachable, the unit neither plays nor brings up the player bar.
        assertFalse(MainActivity.serviceBinder.isPlaying());
        assertFalse(Drive.seen(main.findViewById(R.id.music_layout)));

        Drive.tap(paid, R.id.tv_exchange2);
        Drive.settle(api);
        Drive.tap(shadowOf(Drive.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay));
        Drive.settle(api);
        // Buying still works from the book's own tv_exchange2, and the label turns to 已购买.
        assertEquals("已购买", Drive.text(paid, R.id.tv_fkd));
    }
}
