/*
 * Covers the secondary training screens opened from the hub or directly: the rules pager, the
 * player's own figures and privacy switch, grade markers, the yearly appraisal, the follow list
 * search, another player's profile and the older hub. Money figures are compared with
 * TrainingTotals.profit computed from the api records after a drill is played, so the expected
 * text follows whatever the rounds produced. Follows come from follow(), which writes the record
 * with no network call.
 */
package Fendelix.com.training;

import Fendelix.com.R;
import Fendelix.com.ui.activity.DrillRankingListActivity;
import Fendelix.com.ui.activity.FkxjActivity;
import Fendelix.com.ui.activity.FriendDetailsActivity;
import Fendelix.com.ui.activity.MyAppraisalActivity;
import Fendelix.com.ui.activity.PersonalCenterActivity;
import Fendelix.com.ui.activity.fkxj.FkxjAttentionListActivity;
import Fendelix.com.ui.activity.fkxj.FkxjNewActivity;
import Fendelix.com.ui.activity.fkxj.FkxlRoleAndAnswersActivity;
import Fendelix.com.ui.activity.fkxj.MyGradeActivity;
import Fendelix.com.ui.activity.fkxj.MyfkxjActivity;

import android.support.v4.app.FragmentPagerAdapter;
import com.github.mikephil.charting.charts.RadarChart;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rules, my training figures, follows, appraisal, player profiles and the older hub. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends Training {

    @Test
    public void rulesAndAnswersOpenAsTwoPages() throws Exception {
        tap(open(FkxjNewActivity.class), R.id.fragmnet_home_login);
        FkxlRoleAndAnswersActivity rules = next(FkxlRoleAndAnswersActivity.class);
        // The second page is built with the rules page address as its name argument, while the
        // first is the questions page.
        ViewPager pager = Drive.show(rules.findViewById(R.id.activity_fkxl_role_and_answers_sub));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals("问答", pages.getPageTitle(0));
        assertEquals("https://h5.example/train/rules.html", pages.getItem(1).getArguments().getString("name"));
    }

    @Test
    public void myTrainingFiguresFollowWhatWasPlayed() throws Exception {
        // Two bets of 10 peas, up then down; the profit is read only after both have settled.
        drill(R.id.drill_select_pattern_show_ag, 2, R.id.activity_drill_select_num_10);
        double profit = TrainingTotals.profit(api, me);
        tap(open(FkxjNewActivity.class), R.id.my_drill);
        MyfkxjActivity mine = next(MyfkxjActivity.class);
        String shown = Drive.texts(mine);
        // 490 is what is left of 500 beans after the 10 a start takes, and no follows were added.
        assertTrue(shown, shown.contains("490") && shown.contains("0关注"));
        // The plus sign is added only when profit is not negative, since a negative int prints its
        // own minus: 15.0 gives +15, -20.0 gives -20, and -0.5 truncates to 0 with no sign.
        assertTrue(shown, shown.contains("总盈利：" + (profit < 0 ? "" : "+") + (int) profit + "豆"));
        RadarChart radar = Drive.show(mine.findViewById(R.id.radar_chart));
        // The radar's first data set carries six entries, one per axis.
        assertEquals(6, radar.getData().getDataSetByIndex(0).getEntryCount());

        tap(mine, R.id.main_my_icon);
        FriendDetailsActivity self = next(FriendDetailsActivity.class);
        assertTrue(Drive.texts(self).contains("我的比赛荣誉"));
        // Each tap on the switch flips me.privacy, to 0 and then back to 1.
        tap(self, R.id.info_open_or_close);
        assertEquals(0, me.privacy);
        tap(self, R.id.info_open_or_close);
        assertEquals(1, me.privacy);
    }

    @Test
    public void gradeMarkersShowEveryGrade() throws Exception {
        // Both screens use the same marker view id; the grade screen shows the short grade names,
        // the personal center the full titles.
        String shown = Drive.texts(open(MyGradeActivity.class).findViewById(R.id.activity_personal_center_img2));
        assertTrue(shown, shown.contains("白银") && shown.contains("黄金"));
        shown = Drive.texts(open(PersonalCenterActivity.class).findViewById(R.id.activity_personal_center_img2));
        assertTrue(shown, shown.contains("白银小将") && shown.contains("黄金小将"));
    }

    @Test
    public void appraisalCountsTheBetsOfThisYear() throws Exception {
        // Three bets of 2 peas in the sj pattern, so the appraisal counts 3 sessions of training.
        drill(R.id.drill_select_pattern_show_sj, 3, R.id.activity_drill_select_num_2);
        MyAppraisalActivity appraisal = open(MyAppraisalActivity.class);
        String shown = Drive.texts(appraisal);
        assertTrue(shown, shown.contains("累计训练次数：3"));
        assertTrue(shown, shown.contains((int) TrainingTotals.profit(api, me) + "豆"));
    }

    @Test
    public void followListSearchesAndUnfollows() throws Exception {
        follow("稳健老周");
        follow("趋势小林");
        tap(open(FkxjNewActivity.class), R.id.fragment_home_recycle_attention_find);
        FkxjAttentionListActivity follows = next(FkxjAttentionListActivity.class);
        assertEquals(2, list(follows, R.id.activity_my_attention_list_wrap).getAdapter().getItemCount());
        Drive.show((EditText) follows.findViewById(R.id.activity_my_attention_list_query_text)).setText("老周");
        tap(follows, R.id.activity_my_attention_list_query);
        RecyclerView list = list(follows, R.id.activity_my_attention_list_wrap);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(row(list, 0).findViewById(R.id.adapter_my_attention_list_button));
        assertEquals("取消关注成功", toast());
        // Unfollowing removes the row at once, and the store keeps only the other follow.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(1, api.store.list("attention").size());
        Drive.show((EditText) follows.findViewById(R.id.activity_my_attention_list_query_text)).setText("老周");
        tap(follows, R.id.activity_my_attention_list_query);
        // The same search now matches nothing, so the empty background shows.
        assertTrue(Drive.seen(follows.findViewById(R.id.fragment_attention_bj)));
    }

    @Test
    public void anotherPlayersProfileCanBeFollowedOnce() throws Exception {
        follow("新手大刘");
        RecyclerView rows = list(open(FkxjNewActivity.class), R.id.fragment_home_wrap);
        // Row 0 is the header, so row 1 is the only followed player.
        tap(row(rows, 1));
        FriendDetailsActivity friend = next(FriendDetailsActivity.class);
        String shown = Drive.texts(friend);
        assertTrue(shown, shown.contains("新手大刘") && shown.contains("已关注") && shown.contains("个性签名: 学习中"));

        FriendDetailsActivity other = open(FriendDetailsActivity.class, "id", player("稳健老周").id, "title", "稳健老周");
        assertTrue(Drive.texts(other).contains("6"));
        tap(other, R.id.activity_friend_details_attention);
        assertEquals("关注成功", toast());
        assertTrue(Drive.texts(other).contains("已关注"));
        // A second tap adds no record: the count stays at 2, one from follow() and one from the
        // first tap.
        tap(other, R.id.activity_friend_details_attention);
        assertEquals(2, api.store.list("attention").size());
    }

    @Test
    public void olderHubListsFollowsAndOpensTheTop100() throws Exception {
        follow("风控阿敏");
        FkxjActivity old = open(FkxjActivity.class);
        assertTrue(rows(list(old, R.id.fragment_home_wrap)).contains("风控阿敏"));
        row(list(old, R.id.fragment_home_wrap), 0);
        tap(old, R.id.fragment_home_recycle_ranking_xl);
        next(DrillRankingListActivity.class);
    }
}
