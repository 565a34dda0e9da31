package Fendelix.com.config;

/**
 * App-wide settings and the shared playback state.
 * BASE_URL is the server's address: a setting, read from the system property "fendelix.api"
 * (tests and the start command point it at the local stand-in).
 */
public class Constant {

    public static String BASE_URL = System.getProperty("fendelix.api", "http://127.0.0.1:8080/");

    // web pages of the server, opened in H5Activity or drawn as QR codes
    public static String H5 = BASE_URL + "h5/";
    public static String ABOUT = H5 + "about.html";
    public static String PROTOCOL = H5 + "protocol.html";
    public static String GAME_RULE = H5 + "gameRule.html";
    public static String TEAM_RULE = H5 + "teamRule.html";
    public static String EVER_VICTORIOUS = H5 + "everVictorious.html";
    public static String COMPETE_GRADE_LIST = H5 + "competeGradeList.html";
    public static String MY_COMPETE = H5 + "myCompete.html";
    public static String WIN_ACCOUNT = H5 + "winAccount.html";
    public static String LOTTERY = H5 + "lottery.html";
    public static String H5_REGISTER = H5 + "register.html";
    public static String H5_TEAM_DETAILS = H5 + "teamDetails.html";
    public static String ONLOAD = H5 + "download.html";

    public static String WX_APPID = "wx_app_id";

    // the book and audio unit being played
    public static String BOOK_TITLE = "";
    public static String musicId = "";
    public static boolean musicPlay = false;
    public static int Progress = 0;
    public static int Max_Progress = 0;
    public static boolean NOT_BUY = false;
}
