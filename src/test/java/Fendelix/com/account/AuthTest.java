/*
 * Robolectric tests of the account flows, driven through the real screens against an API object
 * whose store holds accounts, SMS codes and tokens. Each test seeds the store, taps and types
 * through the screens, lets pending requests finish with Drive.settle, and then checks toasts, the
 * next activity, the saved preferences and the store. WeChat answers are passed to
 * WXEntryActivity.onResp directly, and the WeChat login screen is paused and resumed around them.
 * SMS codes are read from the store, and a code sure to be wrong is tried first wherever a
 * wrong-code path is tested.
 */
package Fendelix.com.account;

import Fendelix.com.R;
import Fendelix.com.service.entity.sp.User;
import Fendelix.com.ui.MyApp;
import Fendelix.com.ui.activity.BindingPhoneActivity;
import Fendelix.com.ui.activity.FindPasswordActivity;
import Fendelix.com.ui.activity.FindPasswordSetActivity;
import Fendelix.com.ui.activity.LoginActivity;
import Fendelix.com.ui.activity.MainActivity;
import Fendelix.com.ui.activity.MySetActivity;
import Fendelix.com.ui.activity.RegisterActivity;
import Fendelix.com.ui.activity.SelectProvinceActivity;
import Fendelix.com.ui.activity.UpdatePhoneOneActivity;
import Fendelix.com.ui.activity.UpdatePhoneTwoActivity;
import Fendelix.com.ui.activity.UserInfoActivity;
import Fendelix.com.ui.activity.WxLoginActivity;
import Fendelix.com.util.MD5Utils;
import Fendelix.com.util.SPUtil;
import Fendelix.com.wxapi.WXEntryActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

import static standin.Drive.text;
import static Fendelix.com.account.Kit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Drive.tap;
import static standin.Drive.toast;

/** Login, register, forgotten password, WeChat login and phone binding, phone change, logout, token refresh. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // A fresh API per test, so accounts, codes and recorded calls never carry over from one
        // test to the next.
        api = Drive.server();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Parses the login user that SPUtil saved as JSON; after logout the parsed user has a null
     * token.
     */
    private static User stored() {
        return new Gson().fromJson(new SPUtil(Drive.app()).getLoginUser(), User.class);
    }

    private static LoginActivity login() throws Exception {
        return Drive.start(new Intent(Drive.app(), LoginActivity.class));
    }

    /** The Me tab's login prompt, a wrong password, then the right one into the new-user gift. */
    @Test
    public void phoneAndPasswordLogin() throws Exception {
        // The store keeps the MD5 of the password, which is what the app sends, so both sides hold
        // the same string.
        Store.Account a = api.store.register("13800000001", MD5Utils.stringToMD5("abc123"));
        // Flagging the account as new is what makes the home tab show the new-user gift panel
        // after login.
        a.extra.put("new", true);
        Activity main = Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        tap(main, R.id.footer_main_my);
        // Idling with 0 runs whatever the tap posted, so the login dialog is in place before it is
        // looked up.
        Drive.idle(0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login));
        Activity login = Drive.next();
        assertTrue(login instanceof LoginActivity);

        tap(login, R.id.activity_login_login);
        // An empty phone number is rejected on the device, before any request is sent.
        assertEquals("手机号码不能为空", toast());
        Drive.idle(1100);
        type(login, R.id.activity_login_phone, "13800000001");
        // abc124 differs from the registered abc123 by one character, so the server rejects the
        // login.
        type(login, R.id.activity_login_password, "abc124");
        tap(login, R.id.activity_login_login);
        Drive.settle(api);
        assertEquals("手机号或密码错误", toast());
        Drive.idle(1100);
        type(login, R.id.activity_login_password, "abc123");
        tap(login, R.id.activity_login_login);
        Drive.settle(api);
        // The success toast is only checked after idling 1100 ms, once the login has completed and
        // the main screen has been started.
        Drive.idle(1100);
        assertEquals("登录成功", toast());
        assertTrue(new SPUtil(Drive.app()).getIsLogin());
        // The token saved on the device is the one the store issued for this account.
        assertEquals(a.token, stored().getToken());
        Activity home = Drive.next();
        assertTrue(home instanceof MainActivity);
        // X100 is the count the home tab shows for this account, and it is checked with the
        // new-user panel still open.
        assertEquals("X100", text(home, R.id.fragment_home_new_fq_show_num));
        assertTrue(Drive.seen(home.findViewById(R.id.fragment_home_new_person_show)));
        tap(home, R.id.fragment_home_new_person_show_back);
        // The panel's back button hides the panel without leaving home.
        assertFalse(Drive.seen(home.findViewById(R.id.fragment_home_new_person_show)));
    }

    /** A code by SMS, the province from the location service, a wrong code, then the account. */
    @Test
    public void register() throws Exception {
        // Clearing the saved province forces registration to wait for a location result.
        MyApp.province = "";
        tap(login(), R.id.activity_login_register);
        RegisterActivity reg = (RegisterActivity) Drive.next();
        tap(reg, R.id.activity_register_code_button);
        // Asking for a code with no phone number is refused locally.
        assertEquals("手机号码不能为空", toast());
        type(reg, R.id.activity_register_phone, "13800000002");
        tap(reg, R.id.activity_register_code_button);
        Drive.settle(api);
        assertEquals("验证码已发送", toast());
        // The code the store generated for this phone is read back, as the user would read it from
        // the SMS.
        String code = api.store.captchas.get("13800000002");
        // This picks a code that can never be the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(reg, R.id.activity_register_code, "000000".equals(code) ? "111111" : "000000");
        type(reg, R.id.activity_register_password, "pass123");
        type(reg, R.id.activity_register_password_affirm, "pass123");
        tap(reg, R.id.activity_register_register);
        // With the province still empty, registration is refused before any request is sent.
        assertEquals("省份不能为空", toast());

        // the location SDK's service is declared (getServiceInfo throws otherwise); the fix comes as the device gives it
        Drive.app().getPackageManager().getServiceInfo(new android.content.ComponentName(Drive.app(), com.amap.api.location.APSService.class), 0);
        AMapLocation where = new AMapLocation("gps");
        where.setErrorCode(0);
        where.setProvince("广东省");
        // The location is fed straight to the screen's listener, with error code 0 marking it as a
        // valid result.
        reg.mLocationListener.onLocationChanged(where);
        Drive.idle(1100);
        tap(reg, R.id.activity_register_register);
        Drive.settle(api);
        assertEquals("验证码错误", toast());
        // A wrong code creates no account in the store.
        assertNull(api.store.accounts.get("13800000002"));

        Drive.idle(1100);
        type(reg, R.id.activity_register_code, code);
        tap(reg, R.id.activity_register_register);
        Drive.settle(api);
        assertEquals("注册成功", toast());
        // On success the register screen closes, and the account holds the MD5 of the password and
        // the province from the location.
        assertTrue(reg.isFinishing());
        Store.Account a = api.store.accounts.get("13800000002");
        assertEquals(MD5Utils.stringToMD5("pass123"), a.password);
        assertEquals("广东省", a.province);
    }

    /** A code to the phone, then a new password (a mismatch first). */
    @Test
    public void forgottenPassword() throws Exception {
        // An existing account is needed before its password can be reset.
        api.store.register("13800000003", MD5Utils.stringToMD5("old123"));
        tap(login(), R.id.activity_login_find_password);
        FindPasswordActivity find = (FindPasswordActivity) Drive.next();
        type(find, R.id.activity_find_password_phone, "13800000003");
        tap(find, R.id.activity_find_password_next);
        // Going on without a code is refused on the device, before the code has even been
        // requested.
        assertEquals("请输入验证码", toast());
        tap(find, R.id.activity_find_password_code_button);
        Drive.settle(api);
        type(find, R.id.activity_find_password_code, api.store.captchas.get("13800000003"));
        tap(find, R.id.activity_find_password_next);
        FindPasswordSetActivity set = (FindPasswordSetActivity) Drive.next();
        type(set, R.id.activity_find_password_set_password, "new123");
        type(set, R.id.activity_find_password_set_password_affirm, "new124");
        tap(set, R.id.activity_find_password_submit);
        // A mismatched confirmation is caught locally, and the password in the store is unchanged
        // until the matching submit.
        assertEquals("密码和确认密码不一致", toast());
        type(set, R.id.activity_find_password_set_password_affirm, "new123");
        tap(set, R.id.activity_find_password_submit);
        Drive.settle(api);
        assertEquals("修改成功", toast());
        assertEquals(MD5Utils.stringToMD5("new123"), api.store.accounts.get("13800000003").password);
    }

    /** WeChat's answer as WXEntryActivity gets it, then the WeChat login screen comes back to the front. */
    private void weChatAnswers(ActivityController<WxLoginActivity> wx, String code) throws Exception {
        // Pausing first means the following resume is when WeChat login reads what WXEntryActivity
        // stored.
        wx.pause();
        // errCode is left at its default of 0, which equals ERR_OK, so the response counts as a
        // granted login.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The entry activity is only created, with no WeChat intent, and the response is delivered
        // by calling onResp directly.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        wx.resume();
        Drive.settle(api);
    }

    private ActivityController<WxLoginActivity> openWeChatLogin() throws Exception {
        tap(login(), R.id.activity_login_wx);
        // The login screen's WeChat button starts WxLoginActivity; its intent is taken and rebuilt
        // through a controller so that the test can pause and resume it.
        Intent intent = shadowOf(Drive.app()).getNextStartedActivity();
        // setup() takes the screen through create, start and resume.
        return Robolectric.buildActivity(WxLoginActivity.class, intent).setup();
    }

    /** No WeChat on the device; an unknown WeChat user is sent to bind a phone, a bound one logs in. */
    @Test
    public void weChatLogin() throws Exception {
        // Linking this account to the code wx-bound makes that WeChat answer a known user.
        api.store.register("13800000004", MD5Utils.stringToMD5("abc123")).wxCode = "wx-bound";
        ActivityController<WxLoginActivity> wx = openWeChatLogin();
        // No WeChat app is installed in the test environment, so the button only shows this toast.
        tap(wx.get(), R.id.activity_wx_login_wx);
        assertEquals("您的设备未安装微信客户端", toast());

        // An unknown code has no account, so the screen opens the phone-binding screen and passes
        // it a sign extra.
        weChatAnswers(wx, "wx-new");
        Intent bind = shadowOf(Drive.app()).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertNotNull(bind.getStringExtra("sign"));

        weChatAnswers(wx, "wx-bound");
        Drive.idle(1100);
        assertEquals("登录成功", toast());
        assertTrue(Drive.next() instanceof MainActivity);
        // The saved token resolves to the very account that is linked to wx-bound.
        assertSame(api.store.accounts.get("13800000004"), api.store.byToken(stored().getToken()));
    }

    /** After a 502 the phone is bound (the picked province sent, a wrong code first) and WeChat logs in with it. */
    @Test
    public void bindPhoneAfterWeChat() throws Exception {
        // With no saved province, binding requires one to be picked from the list.
        MyApp.province = "";
        ActivityController<WxLoginActivity> wx = openWeChatLogin();
        // wx-5 has no account, so the server refuses the login and the app opens the binding
        // screen.
        weChatAnswers(wx, "wx-5");
        BindingPhoneActivity bind = (BindingPhoneActivity) Drive.next();

        // The province row opens SelectProvinceActivity for a result.
        tap(bind, R.id.activity_binding_phone_province);
        SelectProvinceActivity pick = (SelectProvinceActivity) Drive.next();
        Drive.settle(api);
        Drive.idle(100);
        RecyclerView rows = pick.findViewById(R.id.activity_city_recycle);
        // The served list has 4 provinces, and row 2 is the one whose result is checked as 广东省.
        assertEquals(4, rows.getAdapter().getItemCount());
        Drive.tap(Drive.row(rows, 2));
        assertTrue(pick.isFinishing());
        // The picker's result is handed back to the binding screen by hand, together with the
        // request intent it was started with.
        shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("广东省", text(bind, R.id.activity_binding_phone_province));

        type(bind, R.id.activity_binding_phone_phone, "13800000005");
        tap(bind, R.id.activity_binding_phone_button);
        Drive.settle(api);
        assertEquals("验证码已发送", toast());
        String code = api.store.captchas.get("13800000005");
        type(bind, R.id.activity_binding_phone_code, "000000".equals(code) ? "111111" : "000000");
        // The password fields on the binding screen reuse the register screen's view ids.
        type(bind, R.id.activity_register_password, "abc123");
        type(bind, R.id.activity_register_password_affirm, "abc123");
        tap(bind, R.id.activity_binding_phone_binding);
        Drive.settle(api);
        // A wrong code fails on the server, and the binding screen stays open to try again.
        assertEquals("验证码错误", toast());
        type(bind, R.id.activity_binding_phone_code, code);
        tap(bind, R.id.activity_binding_phone_binding);
        Drive.settle(api);
        Drive.idle(1100);
        assertEquals("绑定成功", toast());
        assertTrue(Drive.next() instanceof MainActivity);
        Store.Account a = api.store.accounts.get("13800000005");
        // Binding creates the account for the new phone, linked to wx-5, with the password's MD5
        // and the picked province.
        assertEquals("wx-5", a.wxCode);
        assertEquals(MD5Utils.stringToMD5("abc123"), a.password);
        assertEquals("广东省", a.province);

        // The same WeChat code now finds the new account and logs in, saving that account's token.
        weChatAnswers(wx, "wx-5");
        Drive.idle(1100);
        assertTrue(Drive.next() instanceof MainActivity);
        Drive.settle(api);
        assertEquals(a.token, stored().getToken());
    }

    /** From the profile's phone row: the old phone's code (a wrong one first), then the new phone. */
    @Test
    public void changePhone() throws Exception {
        // Drive.login creates the account and leaves the app logged in as it.
        Store.Account a = Drive.login(api, "13800000006");
        Activity info = Drive.start(new Intent(Drive.app(), UserInfoActivity.class));
        tap(info, R.id.user_info_phone);
        UpdatePhoneOneActivity one = (UpdatePhoneOneActivity) Drive.next();
        // The old phone is shown masked, keeping the first three and the last four digits.
        assertEquals("请输入138****0006收到的短信验证码", text(one, R.id.activity_update_phone_one_phone));
        tap(one, R.id.activity_update_phone_one_code_button);
        Drive.settle(api);
        String old = api.store.captchas.get("13800000006");
        type(one, R.id.activity_update_phone_one_code, "000000".equals(old) ? "111111" : "000000");
        tap(one, R.id.activity_update_phone_one_next);
        Drive.settle(api);
        // A wrong code for the old phone keeps the user on the first step.
        assertEquals("验证码错误", toast());
        type(one, R.id.activity_update_phone_one_code, old);
        tap(one, R.id.activity_update_phone_one_next);
        Drive.settle(api);
        UpdatePhoneTwoActivity two = (UpdatePhoneTwoActivity) Drive.next();

        type(two, R.id.activity_update_phone_two_phone, "13900000006");
        tap(two, R.id.activity_update_phone_two_code_button);
        Drive.settle(api);
        // The new phone's own code comes from the store after it has been requested.
        type(two, R.id.activity_update_phone_two_code, api.store.captchas.get("13900000006"));
        tap(two, R.id.activity_update_phone_two_finish);
        Drive.settle(api);
        assertEquals("修改成功", toast());
        // After the change the saved user carries the new number, and the store has moved the same
        // account from the old number to the new one.
        assertEquals("13900000006", stored().getMobile());
        assertEquals(a, api.store.accounts.get("13900000006"));
        assertNull(api.store.accounts.get("13800000006"));
    }

    /** Settings › 退出 asks first, then forgets the user and opens the login screen. */
    @Test
    public void logout() throws Exception {
        // A logged-in account is needed so that there is something to log out of.
        Drive.login(api, "13800000007");
        Activity set = Drive.start(new Intent(Drive.app(), MySetActivity.class));
        Drive.settle(api);
        tap(set, R.id.activity_my_set_quit_user);
        // Idling with 0 lets the confirmation dialog appear before it is read.
        Drive.idle(0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("你确定退出登录吗？", ((android.widget.TextView) Drive.show(ask.findViewById(R.id.common_dialog_show_name))).getText().toString());
        // Confirming in the dialog performs the logout.
        tap(ask.findViewById(R.id.common_dialog_show_call));
        assertTrue(Drive.next() instanceof LoginActivity);
        assertFalse(new SPUtil(Drive.app()).getIsLogin());
        assertNull(stored().getToken());
        // Logout opens the login screen, clears the login flag and the saved token, sets
        // MyApp.isExit and closes settings.
        assertTrue(MyApp.isExit);
        assertTrue(set.isFinishing());
    }

    /** The home tab renews a live token; an expired one (501) brings the login prompt. */
    @Test
    public void silentTokenRefresh() throws Exception {
        Store.Account a = Drive.login(api, "13800000008");
        // The token is kept so the refresh can be shown to have replaced it.
        String first = a.token;
        Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        // Starting the main screen with a valid login calls refreshToken, the store issues a new
        // token, and the app saves it.
        assertTrue(api.calls.stream().anyMatch(c -> c.startsWith("auth/refreshToken")));
        assertTrue(!first.equals(a.token));
        assertEquals(a.token, stored().getToken());

        // Changing the account's token in the store leaves the app holding a token the server no
        // longer knows, so the next refresh fails and the app prompts for login.
        a.token = "gone";
        Drive.start(new Intent(Drive.app(), MainActivity.class));
        Drive.settle(api);
        // The failed refresh ends in the login dialog, and its button leads to LoginActivity.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        tap(prompt.findViewById(R.id.tv_login));
        assertTrue(Drive.next() instanceof LoginActivity);
    }
}
