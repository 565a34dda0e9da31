/*
 * Drives the account screens under Robolectric against an ApiStandIn that setUp starts before each
 * test and tearDown stops after it, logged in as the account of 13800000010. Each test seeds data
 * in one of two ways: it writes rows into api.store (follows, honors, releases, versions), or it
 * edits the User that SPUtil keeps. It then starts or reaches a screen, lets Drive.settle finish
 * pending requests, taps views and checks texts, toasts, started intents and what the store holds
 * afterwards. Seeding has to come before the screen starts, because screens read their data while
 * loading. The helpers user, follow, stored and save wrap the store and the saved login user for
 * all tests.
 */
package Fendelix.com.account;

import Fendelix.com.R;
import Fendelix.com.config.Constant;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.ui.activity.CompetitionUserInfoActivity;
import Fendelix.com.ui.activity.ContactUsActivity;
import Fendelix.com.ui.activity.FeedBackActivity;
import Fendelix.com.ui.activity.H5Activity;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.MyAttentionListActivity;
import Fendelix.com.ui.activity.MyFansListActivity;
import Fendelix.com.ui.activity.MySetActivity;
import Fendelix.com.ui.activity.PersonalCenterActivity;
import Fendelix.com.ui.activity.UserInfoActivity;
import Fendelix.com.ui.activity.fkxj.MyGradeActivity;
import Fendelix.com.ui.activity.me.AboutUsActivity;
import Fendelix.com.util.SPUtil;
import Fendelix.com.wxapi.WXEntryActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static standin.Drive.text;
import static Fendelix.com.account.Kit.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Drive.tap;
import static standin.Drive.toast;

/** The Me tab, profile, settings, about, feedback, contact, personal center, grade, follows, version. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Rebuilt by setUp for every test, so store rows added in one test never reach the next.
     */
    private ApiStandIn api;
    /**
     * The logged-in account's record in the store. Tests change it before a screen loads to set
     * what comes back, and read it after requests to see what the app sent, as with nickName after
     * the rename.
     */
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        api = Drive.server();
        // Logging in needs the server from the line above, so the order of these two calls
        // matters.
        me = Drive.login(api, "13800000010");
        // Set on the store record after login, so screens loaded later show 小明 as the current
        // name.
        me.nickName = "小明";
    }

    @After
    public void tearDown() {
        // Stops the server this test started; setUp makes a new one, so nothing is shared between
        // tests.
        api.stop();
    }

    private Store.Account user(String phone, String nickname) {
        // Adds an account to this test's store under the given phone; the tests pass phones other
        // than the logged-in one.
        Store.Account a = api.store.register(phone, "x");
        a.nickName = nickname;
        return a;
    }

    private void follow(Store.Account who, Store.Account whom) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", who.id);
        o.addProperty("otherUserId", whom.id);
        api.store.add("attention", o);
    }

    private static User stored() {
        // Parses the login user that SPUtil holds as JSON. Every call parses again, so a change
        // made to the returned User stays local until save writes it back.
        return new Gson().fromJson(new SPUtil(Drive.app()).getLoginUser(), User.class);
    }

    private static void save(User u) {
        new SPUtil(Drive.app()).setLoginUser(u);
    }

    /** The Me tab after its data came in. */
    private Activity meTab() throws Exception {
        // The main screen's own loading has to settle before the tab switch, and the tab's data
        // has to settle after it.
        Activity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        tap(main, R.id.footer_main_my);
        Drive.settle(api);
        // A real-time pause, like the one in meTabOverview, so the caller's first tap on the
        // returned screen gets past the app's time-based double-tap guard.
        Thread.sleep(450);
        return main;
    }

    private static String started() {
        // Takes the next started intent off the application's queue. Each call consumes one, so
        // checks must follow the order in which the screens were started.
        return shadowOf(Drive.app()).getNextStartedActivity().getComponent().getClassName();
    }

    /** A picture the album hands back for the request the screen made. */
    private static void albumGives(Activity a) throws Exception {
        Uri pic = Uri.parse("content://media/external/images/media/7");
        // Registers the picture's bytes under the content uri, so a screen that opens the picked
        // uri reads the placeholder image.
        shadowOf(Drive.app().getContentResolver()).registerInputStream(pic, new ByteArrayInputStream(ApiStandIn.placeholder()));
        // Needs a pending start-for-result, which only exists after the caller has tapped the
        // album option. The request must be a pick.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // Feeds RESULT_OK with the uri back to the same intent the screen asked with, so the
        // screen's result handling runs as if a picture had been chosen.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(pic));
    }

    /** Counts, balance and name on the Me tab; its 关注 entry opens the following list. */
    @Test
    public void meTabOverview() throws Exception {
        me.signature = "天天向上";
        me.asset = 25;
        Store.Account x = user("13800000011", "张三");
        follow(me, x);
        follow(me, user("13800000012", "李四"));
        follow(x, me);
        Activity main = meTab();
        assertEquals("小明", text(main, R.id.tv_user_name));
        assertEquals("粉丝: 1", text(main, R.id.tv_fans));
        assertEquals("关注: 2", text(main, R.id.tv_guaznhu));
        assertEquals("天天向上", text(main, R.id.tv_qm));
        assertEquals("财商币余额：25", text(main, R.id.tv_csb_count));
        // Loading the tab also saved the logged-in user locally.
        assertEquals(me.id, stored().getId());
        tap(main, R.id.tv_guaznhu);
        assertEquals(MyAttentionListActivity.class.getName(), started());
        Drive.idle(50); // lets ButterKnife take clicks again
        Thread.sleep(400); // and the app's own double-tap guard (NoDoubleClickUtils)
        tap(main, R.id.iv_user);
        // Tapping the avatar starts a screen that receives my id as the userId extra.
        assertEquals(me.id, shadowOf(Drive.app()).getNextStartedActivity().getStringExtra("userId"));
    }

    /** From the Me tab header: nickname (empty first), avatar from the album, WeChat binding. */
    @Test
    public void editProfile() throws Exception {
        tap(meTab(), R.id.tv_my_head);
        // Built from the started intent, so UserInfoActivity gets the extras the header sent.
        ActivityController<UserInfoActivity> c = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(Drive.app()).getNextStartedActivity()).setup();
        UserInfoActivity info = c.get();
        assertEquals("小明", text(info, R.id.user_info_nickname_text));
        assertEquals("13800000010", text(info, R.id.user_info_phone_text));

        tap(info, R.id.user_info_nickname);
        Drive.idle(0);
        assertTrue(Drive.seen(info.findViewById(R.id.my_info_set_name)));
        assertEquals("修改昵称", text(info, R.id.dialog_set_text_title));
        // A lone space is refused the same way as an empty field, so the check trims the text.
        type(info, R.id.dialog_set_text_edit, " ");
        tap(info, R.id.dialog_set_text_queding);
        assertEquals("内容不能为空", toast());
        type(info, R.id.dialog_set_text_edit, "大明");
        tap(info, R.id.dialog_set_text_queding);
        Drive.settle(api);
        assertEquals("修改成功", toast());
        // The new nickname reached the server's record, and not just the label.
        assertEquals("大明", me.nickName);
        assertEquals("大明", text(info, R.id.user_info_nickname_text));
        // A successful save also hides the dialog.
        assertFalse(Drive.seen(info.findViewById(R.id.my_info_set_name)));

        tap(info, R.id.user_info_icon);
        Drive.idle(0);
        tap(info, R.id.my_set_icon_album);
        albumGives(info);
        Drive.settle(api);
        // The upload goes to the server's upload path, and the new url is saved on both the server
        // record and the local user.
        assertTrue(me.avatar.startsWith(api.url() + "upload/1/"));
        assertEquals(me.avatar, stored().getAvatar());
        // The bytes stored at the url are exactly the picture the album handed back.
        assertArrayEquals(ApiStandIn.placeholder(), new URL(me.avatar).openStream().readAllBytes());
        ImageView icon = Drive.show(info.findViewById(R.id.user_info_icon));
        // The image loads asynchronously, so the test polls until a bitmap is set.
        assertTrue(Drive.until(() -> icon.getDrawable() instanceof BitmapDrawable));
        String album = me.avatar;
        tap(info, R.id.user_info_icon);
        Drive.idle(0);
        tap(info, R.id.my_set_icon_photo);
        Drive.camera(info, ApiStandIn.placeholder());
        Drive.settle(api);
        // A camera shot replaces the album avatar with a new url.
        assertFalse(album.equals(me.avatar));
        assertArrayEquals(ApiStandIn.placeholder(), new URL(me.avatar).openStream().readAllBytes());

        tap(info, R.id.user_info_wx);
        // With no client installed the screen only shows a toast, and binding carries on through
        // the response below.
        assertEquals("您的设备未安装微信客户端", toast());
        // Pausing first and resuming after onResp lets the info screen pick up the binding code
        // when it comes back to the front.
        c.pause();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-10";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        c.resume();
        Drive.settle(api);
        assertEquals("绑定成功", toast());
        assertEquals("已绑定", text(info, R.id.user_info_wx_text));
        // The code from the response is what the server stored.
        assertEquals("wx-10", me.wxCode);
    }

    /** The server's version, the privacy switch and the rows to profile, feedback and about. */
    @Test
    public void settings() throws Exception {
        User u = stored();
        u.setPrivacy(1);
        // Privacy is saved as 1 before the screen starts, because the switch reads its starting
        // state from the saved user.
        save(u);
        Activity set = Drive.start(new Intent(Drive.app(), MySetActivity.class));
        Drive.settle(api);
        // With no app_version row in the store, the screen shows version 1.0.
        assertEquals("1.0", text(set, R.id.activity_my_set_version_num));
        tap(set, R.id.activity_my_set_privacy_img);
        Drive.settle(api);
        // One tap sets privacy to 0 both on the server and in the saved user; a second tap sets it
        // back to 1.
        assertEquals(0, me.privacy);
        assertEquals(0, stored().getPrivacy());
        tap(set, R.id.activity_my_set_privacy_img);
        Drive.settle(api);
        assertEquals(1, me.privacy);

        tap(set, R.id.activity_my_set_info);
        assertEquals(UserInfoActivity.class.getName(), started());
        tap(set, R.id.activity_my_set_feedback);
        assertEquals(FeedBackActivity.class.getName(), started());
        tap(set, R.id.activity_my_set_about_us);
        Intent about = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), about.getComponent().getClassName());
        // About us opens the web screen with Constant.ABOUT as its url extra.
        assertEquals(Constant.ABOUT, about.getStringExtra("url"));
    }

    /** A newer release shows in settings (to the market) and, required, as the home tab's update dialog. */
    @Test
    public void versionCheck() throws Exception {
        JsonObject release = new JsonObject();
        release.addProperty("type", 1);
        release.addProperty("version", 1.1);
        release.addProperty("require", 1);
        release.addProperty("message", "修复了若干问题");
        release.addProperty("url", api.url() + "app.apk");
        // A release row newer than the shown 1.0, with require set to 1. It must be in the store
        // before either screen starts.
        api.store.add("app_version", release);

        Activity set = Drive.start(new Intent(Drive.app(), MySetActivity.class));
        Drive.settle(api);
        assertEquals("发现新版本", text(set, R.id.activity_my_set_version_num));
        tap(set, R.id.activity_my_set_version);
        // Tapping the version row opens the market uri instead of downloading.
        assertEquals("market://details?id=fkxj.com.randao.www.fkxj",
                shadowOf(Drive.app()).getNextStartedActivity().getData().toString());

        // The main screen checks the version on load and shows its own update dialog.
        Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("修复了若干问题", ((TextView) Drive.show(update.findViewById(R.id.common_dialog_show_name))).getText().toString());
        // For a required release the dialog's cancel control is not seen, so the update cannot be
        // dismissed.
        assertFalse(Drive.seen(update.findViewById(R.id.common_dialog_show_cancel)));
        tap(update.findViewById(R.id.common_dialog_show_call));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        Drive.idle(0);
        // Confirming the follow-up alert starts the download, and the download shows its toast.
        tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        Drive.idle(100);
        assertEquals("正在下载新版本", ShadowToast.getTextOfLatestToast());
    }

    /** About us from the Me tab shows the app's version. */
    @Test
    public void aboutUs() throws Exception {
        tap(meTab(), R.id.con_us);
        Activity about = Drive.next();
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(text(about, R.id.tv_version).startsWith("v"));
        tap(about, R.id.iv_back);
        // The back arrow finishes the screen.
        assertTrue(about.isFinishing());
    }

    /** From the Me tab's help row: a type from the server (missing first), the text (empty first), a picture. */
    @Test
    public void feedback() throws Exception {
        tap(meTab(), R.id.con_help);
        FeedBackActivity fb = (FeedBackActivity) Drive.next();
        Drive.settle(api);
        RecyclerView types = fb.findViewById(R.id.rv_type);
        // The four feedback types come from the server once the screen has settled.
        assertEquals(4, types.getAdapter().getItemCount());
        tap(fb, R.id.activity_feed_back_submit);
        // Submitting checks the type before the content, so an empty form first asks for a type.
        assertEquals("请选择反馈类型", toast());
        tap(Drive.row(types, "学习模块"));
        tap(fb, R.id.activity_feed_back_submit);
        assertEquals("请输入反馈内容", toast());
        type(fb, R.id.activity_feed_back_content, "听书时常卡顿");
        // The counter shows the content length over the limit: the six characters typed out of
        // 200.
        assertEquals("6/200", text(fb, R.id.activity_feed_back_num));
        type(fb, R.id.activity_feed_back_contact, "13800000010");

        RecyclerView pics = fb.findViewById(R.id.activity_feed_back_img_recycler);
        // Before any picture the opener is row 0, and after one picture it is row 1. The cell that
        // opens the picture choice therefore sits last, and the count grows by one with each
        // picture.
        tap(Drive.row(pics, 0).findViewById(R.id.adapter_refund_picture_item_img_text));
        Drive.idle(0);
        assertTrue(Drive.seen(fb.findViewById(R.id.activity_feed_back_img_select)));
        tap(fb, R.id.activity_feed_back_img_album);
        albumGives(fb);
        Drive.settle(api);
        assertEquals(2, pics.getAdapter().getItemCount());
        tap(Drive.row(pics, 1).findViewById(R.id.adapter_refund_picture_item_img_text));
        Drive.idle(0);
        tap(fb, R.id.activity_feed_back_img_photo);
        Drive.camera(fb, ApiStandIn.placeholder());
        Drive.settle(api);
        assertEquals(3, pics.getAdapter().getItemCount());

        // The header's 提交 control is out of view here, so this tap reaches the submit shown beside
        // the focused field.
        tap(fb, R.id.activity_feed_back_submit); // the header's 提交 scrolled away: the focused field stays in view
        Drive.settle(api);
        assertEquals("提交成功", toast());
        assertTrue(fb.isFinishing());
        // The store row holds what the app posted: the chosen type as feedType 2, the text, the
        // contact, the uploaded picture urls and my id.
        JsonObject sent = api.store.list("feedback").get(0);
        assertEquals(2, sent.get("feedType").getAsInt());
        assertEquals("听书时常卡顿", sent.get("content").getAsString());
        assertEquals("13800000010", sent.get("tel").getAsString());
        assertTrue(sent.getAsJsonArray("picUrls").get(0).getAsString().contains("upload/2/"));
        assertEquals(me.id, sent.get("userId").getAsString());
    }

    /** The contact card (an orphan screen, opened by its intent). */
    @Test
    public void contactUs() throws Exception {
        Activity contact = Drive.start(new Intent(Drive.app(), ContactUsActivity.class));
        Drive.settle(api);
        ImageView qr = Drive.show(contact.findViewById(R.id.activity_contact_us_code));
        assertTrue(Drive.until(() -> qr.getDrawable() instanceof BitmapDrawable));
        assertEquals("扫码添加客服微信", text(contact, R.id.activity_contact_us_name));
        tap(contact, R.id.activity_contact_us_save);
        assertEquals("保存成功!", toast());
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "pic_save").list().length);
        tap(contact, R.id.activity_contact_us_back);
        assertTrue(contact.isFinishing());
    }

    /** Personal center (orphan): grade markers, signature, honors, and its way to the profile. */
    @Test
    public void personalCenter() throws Exception {
        // Two honor rows for me, for competitions c1 and c2, which fill the honors list below.
        for (String c : new String[]{"c1", "c2"}) {
            JsonObject honor = new JsonObject();
            honor.addProperty("userId", me.id);
            honor.addProperty("competeId", c);
            honor.addProperty("grade", 1);
            honor.addProperty("depict", "冠军 " + c);
            api.store.add("honor", honor);
        }
        User u = stored();
        u.setGrade(2);
        u.setGrowth(1000);
        u.setSignature("天天向上");
        // Grade, growth and signature are read from the saved user, so they are saved before the
        // screen starts.
        save(u);
        Activity pc = Drive.start(new Intent(Drive.app(), PersonalCenterActivity.class));
        Drive.settle(api);
        assertEquals("个性签名: 天天向上", text(pc, R.id.activity_personal_center_qm));
        // The grade markers include 黑铁小将 at 500 experience.
        assertTrue(Drive.texts(pc.findViewById(R.id.activity_personal_center_img2)).contains("黑铁小将\n500经验值"));
        RecyclerView honors = pc.findViewById(R.id.activity_friend_details_recycle);
        assertEquals(2, honors.getAdapter().getItemCount());
        Drive.tap(Drive.row(honors, 1));
        Intent detail = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(CompetitionUserInfoActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the second row opens the competition detail for c1, so the rows are not listed
        // in insertion order.
        assertEquals("c1", detail.getStringExtra("id"));
        tap(pc, R.id.activity_personal_center_update);
        assertEquals(UserInfoActivity.class.getName(), started());
    }

    /** My grade: the grade list's texts, tab by tab. */
    @Test
    public void myGrade() throws Exception {
        Activity grade = Drive.start(new Intent(Drive.app(), MyGradeActivity.class));
        Drive.settle(api);
        // The text for the first grade shows on load; tapping tab 03 swaps in that tab's text.
        assertEquals("初征：0经验值起，完成训练即可获得经验值", text(grade, R.id.activity_my_grade_introduce));
        tap(grade, R.id.activity_my_grade_03);
        assertEquals("青铜：累计1500经验值", text(grade, R.id.activity_my_grade_introduce));
    }

    /** The users I follow, a keyword search by the query button, and unfollowing one. */
    @Test
    public void followingList() throws Exception {
        follow(me, user("13800000011", "张三"));
        follow(me, user("13800000012", "李四"));
        MyAttentionListActivity list = Drive.start(new Intent(Drive.app(), MyAttentionListActivity.class));
        Drive.settle(api);
        RecyclerView rv = list.findViewById(R.id.activity_my_attention_list_wrap);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The query field only takes effect when the query button is pressed, and a 张 keyword
        // leaves just 张三.
        type(list, R.id.activity_my_attention_list_query_text, "张");
        tap(list, R.id.activity_my_attention_list_query);
        Drive.settle(api);
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(Drive.row(rv, "张三").findViewById(R.id.adapter_my_attention_list_button));
        Drive.settle(api);
        assertEquals("取消关注成功", toast());
        assertEquals(0, rv.getAdapter().getItemCount());
        // Unfollowing removed the row for 张三 from the store and left only the follow of 李四.
        assertEquals(1, api.store.list("attention").size());
    }

    /** My fans: following one back, and unfollowing a mutual one. */
    @Test
    public void fansList() throws Exception {
        Store.Account x = user("13800000011", "张三");
        follow(x, me);
        follow(me, x);
        follow(user("13800000012", "李四"), me);
        MyFansListActivity list = Drive.start(new Intent(Drive.app(), MyFansListActivity.class));
        Drive.settle(api);
        RecyclerView rv = list.findViewById(R.id.activity_my_fans_list_wrap);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(Drive.texts(Drive.row(rv, "张三")).contains("互相关注"));
        // A one-way fan's row starts with 关注 as its button label.
        assertTrue(Drive.texts(Drive.row(rv, "李四")).startsWith("关注\n"));

        tap(Drive.row(rv, "李四").findViewById(R.id.adapter_my_attention_list_button));
        Drive.settle(api);
        assertEquals("关注成功", toast());
        // Following back turns the row into 互相关注.
        assertTrue(Drive.texts(Drive.row(rv, "李四")).contains("互相关注"));
        tap(Drive.row(rv, "张三").findViewById(R.id.adapter_my_attention_list_button));
        Drive.settle(api);
        assertEquals("取消关注成功", toast());
        assertTrue(Drive.texts(Drive.row(rv, "张三")).startsWith("关注\n"));
        // The store has three rows at the start, one more after following 李四 back and one fewer
        // after unfollowing 张三, so three again.
        assertEquals(3, api.store.list("attention").size());
    }
}
