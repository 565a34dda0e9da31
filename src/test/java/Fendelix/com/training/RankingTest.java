/*
 * Checks the Top100 board and the training situation screen against the seed players in the api
 * store: the default order, re-sorting on a header tap, opening a player from the top slots, and a
 * pull past the last page. calls() counts requests by path prefix, so each test can assert how
 * many rankingList requests went out besides what the rows show.
 */
package Fendelix.com.training;

import Fendelix.com.R;
import Fendelix.com.ui.activity.DrillRankingListActivity;
import Fendelix.com.ui.activity.FriendDetailsActivity;
import Fendelix.com.ui.activity.TrainingSituationActivity;
import Fendelix.com.ui.activity.fkxj.FkxjNewActivity;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The training Top100 from the hub and the training situation screen. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest extends Training {

    @Test
    public void top100RanksWinningAccountsThenNetValueAndOpensAPlayer() throws Exception {
        FkxjNewActivity hub = open(FkxjNewActivity.class);
        tap(hub, R.id.fragment_home_recycle_ranking_xl);
        DrillRankingListActivity rank = next(DrillRankingListActivity.class);
        // Row texts and screen texts are joined into one string so indexOf can compare where two
        // names appear.
        String shown = rows(list(rank, R.id.activity_drill_ranking_list_wrap)) + Drive.texts(rank);
        assertTrue(shown, shown.contains("训练榜单Top100"));
        assertTrue(shown, shown.indexOf("稳健老周") < shown.indexOf("趋势小林") && shown.contains("6个"));
        assertTrue(shown, shown.contains("新手大刘"));

        // Tapping this header re-sorts by net value, swapping the two leading players and showing
        // the 2.12 figure.
        tap(rank, R.id.activity_training_situation_sum_win_user_num);
        shown = rows(list(rank, R.id.activity_drill_ranking_list_wrap));
        assertTrue(shown, shown.indexOf("趋势小林") < shown.indexOf("稳健老周") && shown.contains("2.12"));
        row(list(rank, R.id.activity_drill_ranking_list_wrap), 0);
        // After the re-sort the first top slot holds the new leader, whose profile then opens.
        tap(rank, R.id.activity_training_situation_top_bj_01);
        FriendDetailsActivity friend = next(FriendDetailsActivity.class);
        assertTrue(Drive.texts(friend).contains("趋势小林"));
    }

    @Test
    public void trainingSituationShowsTheSameBoardAndLeadsToTheTop100() throws Exception {
        TrainingSituationActivity situation = open(TrainingSituationActivity.class);
        String shown = rows(list(situation, R.id.activity_training_situation_wrap));
        assertTrue(shown, shown.contains("稳健老周") && shown.contains("风控阿敏"));
        assertTrue(shown, shown.contains(me.nickName));
        row(list(situation, R.id.activity_training_situation_wrap), 0);
        tap(situation, R.id.activity_training_situation_top_bj_02);
        assertTrue(Drive.texts(next(FriendDetailsActivity.class)).contains("趋势小林"));
        tap(situation, R.id.activity_training_situation_drill_ranking);
        next(DrillRankingListActivity.class);
        // One request loaded the situation board and the second the Top100 board it opened.
        assertEquals(2, calls("collect/rankingList"));
    }

    @Test
    public void scrollingToTheEndOfAOnePageTop100KeepsItsRows() throws Exception {
        tap(open(FkxjNewActivity.class), R.id.fragment_home_recycle_ranking_xl);
        DrillRankingListActivity rank = next(DrillRankingListActivity.class);
        String shown = rows(list(rank, R.id.activity_drill_ranking_list_wrap)) + Drive.texts(rank);
        // pulled up past its end, the board asks for page 2, which is empty
        View board = rank.findViewById(R.id.activity_drill_ranking_list_smart);
        // A 200 dp drag converted to pixels, starting 20 px above the board's bottom edge so the
        // finger moves up within it.
        float x = board.getWidth() / 2f, y = board.getHeight() - 20, up = 200 * board.getResources().getDisplayMetrics().density;
        // Each pair is an action and an upward offset subtracted from y: down at the start, two
        // moves, then up at the full distance.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, up / 4}, {MotionEvent.ACTION_MOVE, up}, {MotionEvent.ACTION_UP, up}}) {
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) e[0], x, y - e[1], 0));
        }
        settle();
        // The first request loaded the board; the second is the load-more for page 2.
        assertEquals(2, calls("collect/rankingList"));
        // An empty page 2 leaves every row and screen text as it was.
        assertEquals(shown, rows(list(rank, R.id.activity_drill_ranking_list_wrap)) + Drive.texts(rank));
    }
}
