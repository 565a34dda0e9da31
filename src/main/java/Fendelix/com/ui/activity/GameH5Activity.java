package Fendelix.com.ui.activity;

/**
 * <p>描述：H5游戏页面. The multiplayer games of the money-flow home (好友比赛, 4人竞技) are web pages:
 * loads the extra "url" like H5Activity.
 */
public class GameH5Activity extends H5Activity {
}
