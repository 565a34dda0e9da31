/*
 * Drives a book's detail page in Robolectric with MediaPlayer shadowed by SpeedMediaPlayer:
 * playback, the unit list, the trial limit of an unpaid book, paying, collecting and the gift
 * poster. Kit.audio makes every seed unit's audio 240000 ms long. Each test logs in, opens a book
 * by title from the home list, and waits in Kit.loaded until the first unit is in the player.
 * Playback is checked through the static MainActivity.serviceBinder, and server effects through
 * api.store lists such as listen, bookBuy and bookCollect. Kit.pause runs before each control tap
 * so the double-tap guard does not drop taps made in quick succession.
 */
package Fendelix.com.home;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.home.BookDetailsActivityNew;
import Fendelix.com.ui.activity.home.ZengShuActivity;
import Fendelix.com.ui.activity.wallet.RechargeNewActivity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;
import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book's page, its audio units, buying, collecting, the gift poster, the mini player. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedMediaPlayer.class)
public class BookTest {

    /**
     * Server from Drive.server(), given the audio lengths in setUp and stopped in tearDown.
     */
    private ApiStandIn api;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        // Units last 240000 ms, that is 04:00. Against that length, 30 s listened reads as 13%
        // (12.5% rounded).
        Kit.audio(api, 240000);
        // Set to "0" before each test, so the later assertion that it becomes "101" reflects this
        // test's own play.
        Constant.musicId = "0";
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Opens the book titled title from the home list, as a person does. */
    private BookDetailsActivityNew open(String title) throws Exception {
        // Logs in and loads the home tab. The home list comes in random order, so Kit.tap scrolls
        // row by row to the title.
        main = Kit.main(api, "13800000001");
        Kit.tap(Kit.list(main, R.id.rv_recent), title);
        BookDetailsActivityNew book = (BookDetailsActivityNew) Drive.next();
        // Waits beyond settle until the first unit is in the player, because that reply can arrive
        // after settle.
        Kit.loaded(api);
        return book;
    }

    @Test
    public void aFreeBookPlaysItsUnitsAndKeepsTheListeningRecord() throws Exception {
        BookDetailsActivityNew book = open("富爸爸穷爸爸");
        assertEquals("富爸爸穷爸爸", Drive.text(book, R.id.tv_book_title));
        // Nothing played yet over a 240000 ms unit shows as 0/04:00.
        assertEquals("0/04:00", Drive.text(book, R.id.tv_time));
        assertFalse(Drive.seen(book.findViewById(R.id.tv_fkd)));
        Drive.tap(book, R.id.tv_media_list);
        Drive.idle(300);
        RecyclerView units = Kit.list(book, R.id.dymic_comment_details_rv);
        // The unit list of this free book has two units, opened from tv_media_list and closed
        // again with tv_close.
        assertEquals(2, units.getAdapter().getItemCount());
        assertTrue(Kit.rows(units).contains("第二节 负债"));
        Drive.tap(book, R.id.tv_close);
        Drive.idle(600);

        Kit.pause();
        Drive.tap(book, R.id.play_view);
        Drive.settle(api);
        assertTrue(MainActivity.serviceBinder.isPlaying());
        assertEquals("101", Constant.musicId);
        // Advancing the main looper 30 s plays 30 of 240 s, which is 12.5%, shown as 已听13%.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("已听13%", Drive.text(book, R.id.tv_jindu));

        Kit.pause();
        // The second tap on play_view pauses playback, and pausing is when the listening record
        // for unit u11 with 30 s is stored.
        Drive.tap(book, R.id.play_view);
        Drive.settle(api);
        assertFalse(MainActivity.serviceBinder.isPlaying());
        JsonObject record = api.store.list("listen").get(0);
        assertEquals("u11", record.get("unitId").getAsString());
        assertEquals(30, record.get("second").getAsInt());

        // the next unit, then back past the first one
        Kit.pause();
        // From u11 the next unit is u12, whose URL the player now holds. Pressing next again on
        // the last unit only brings up a toast.
        Drive.tap(book, R.id.play_next);
        Drive.settle(api);
        assertEquals("http://127.0.0.1/audio/u12.mp3", MainActivity.serviceBinder.getCurrentMusic().getSongUrl());
        Kit.pause();
        Drive.tap(book, R.id.play_next);
        Drive.settle(api);
        assertEquals("当前为最后一小节", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpaidBookStopsAfterThreeMinutesAndBuyingWithoutCoinsLeadsToRecharge() throws Exception {
        BookDetailsActivityNew book = open("聪明的投资者");
        // The price label is shown for this unpaid book, at 30.
        assertEquals("30 财商币", Drive.text(book, R.id.tv_fkd));

        Kit.pause();
        Drive.tap(book, R.id.play_view);
        // 181 s is just past three minutes, the trial length after which playback stops and the
        // buy prompt appears.
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
        assertFalse(MainActivity.serviceBinder.isPlaying());
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertTrue(Kit.dialog().contains("您未购买此商品"));

        // the pay popup shows price and balance; paying with 0 财商币 answers 504
        // (a person closes the buy prompt with 取消 first: nothing beneath it takes a touch)
        Drive.tap(buy.findViewById(R.id.common_dialog_show_cancel));
        Drive.tap(book, R.id.tv_exchange2);
        Drive.settle(api);
        View pay = shadowOf(Drive.app()).getLatestPopupWindow().getContentView();
        assertEquals("30财商币", Drive.text(pay, R.id.tv_charge_num));
        assertEquals("我的余额：0财商币", Drive.text(pay, R.id.tv_yue));
        // Paying with a zero balance brings up the not-enough-coins dialog. Its confirm starts
        // RechargeNewActivity, and no purchase reaches bookBuy.
        Drive.tap(pay.findViewById(R.id.tv_pay));
        Drive.settle(api);
        Dialog poor = ShadowDialog.getLatestDialog();
        assertEquals("财商币不足\n请充值", Drive.text(poor.getWindow().getDecorView(), R.id.tv_content_fkd));
        Drive.tap(poor.findViewById(R.id.confirm));
        assertEquals(RechargeNewActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        assertTrue(api.store.list("bookBuy").isEmpty());

        // a locked book cannot switch units
        Kit.pause();
        // On an unpaid book, next brings back the buy prompt instead of switching units.
        Drive.tap(book, R.id.play_next);
        assertTrue(Kit.dialog().contains("您未购买此商品"));
    }

    @Test
    public void anUnpaidBookKeepsWhereItsTrialWasPaused() throws Exception {
        BookDetailsActivityNew book = open("聪明的投资者");
        Kit.pause();
        // Plays the trial for 30 s and pauses it; the pause stores a listening record of 30 s, as
        // it does for a free book.
        Drive.tap(book, R.id.play_view);
        Drive.settle(api);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        Kit.pause();
        Drive.tap(book, R.id.play_view);
        Drive.settle(api);
        assertEquals(30, api.store.list("listen").get(0).get("second").getAsInt());
    }

    @Test
    public void collectTogglesAndTheGiftPosterListsItsBackgrounds() throws Exception {
        BookDetailsActivityNew book = open("小狗钱钱");
        // The first tap collects book 102 and the second removes it. The bookCollect list in the
        // store shows each state.
        Drive.tap(book, R.id.iv_collect);
        Drive.settle(api);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("102", api.store.list("bookCollect").get(0).get("bookId").getAsString());
        Drive.tap(book, R.id.iv_collect);
        Drive.settle(api);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(api.store.list("bookCollect").isEmpty());

        Drive.tap(book, R.id.iv_zengbook);
        Intent gift = shadowOf(book).getNextStartedActivity();
        // Robolectric records started activities without launching them, so the gift intent is
        // started here by hand to inspect the poster.
        ZengShuActivity poster = Drive.start(gift);
        Drive.settle(api);
        assertNotNull(gift.getSerializableExtra("book"));
        assertTrue(Drive.texts(poster).contains("《小狗钱钱》"));
        // The poster offers two backgrounds in rv_bg.
        assertEquals(2, Kit.list(poster, R.id.rv_bg).getAdapter().getItemCount());
    }
}
