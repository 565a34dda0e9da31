/*
 * Checks the training hub reached from the home banner: its notice, the player's name and grade,
 * and a list whose rows after the first are the followed players. Follow records are written
 * straight into the api store before the hub opens, and the tests read that store back after the
 * unfollow and refollow taps.
 */
package Fendelix.com.training;

import Fendelix.com.R;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.fkxj.FkxjNewActivity;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The training hub, reached from the home tab's local banner. */
@RunWith(RobolectricTestRunner.class)
public class HubTest extends Training {

    @Test
    public void homeBannerOpensTheHubWithNoticesGradeAndFollowedPlayers() throws Exception {
        follow("稳健老周");
        follow("新手大刘");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.rv_banner_fksw);
        FkxjNewActivity hub = next(FkxjNewActivity.class);
        String shown = Drive.texts(hub);
        assertTrue(shown, shown.contains("本周训练榜单已更新"));
        assertTrue(shown, shown.contains(me.nickName) && shown.contains("小将初征"));
        RecyclerView list = list(hub, R.id.fragment_home_wrap);
        // One header row plus one row per follow; the rows come in the reverse of the order the
        // follows were added.
        assertEquals(2 + 1, list.getAdapter().getItemCount());
        assertTrue(Drive.texts(row(list, 1)).contains("新手大刘"));
        assertTrue(Drive.texts(row(list, 2)).contains("稳健老周"));

        // Cancel then select on the same row takes the store's attention records from 2 to 1 and
        // back to 2, so the row stays listed after an unfollow.
        tap(row(list, 1).findViewById(R.id.adapter_home_attention_item_like_cancel));
        assertEquals("取消关注成功", toast());
        assertEquals(1, api.store.list("attention").size());
        tap(row(list, 1).findViewById(R.id.adapter_home_attention_item_like_select));
        assertEquals("关注成功", toast());
        assertEquals(2, api.store.list("attention").size());
    }
}
