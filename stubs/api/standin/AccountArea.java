// Part of the server stand-in (see ApiStandIn): accounts and profile. Register stores the phone and
// the password hash the app sends, login checks them and hands out a token, captcha codes are made
// and logged (Store.captcha) and stay valid until the next code for that phone. WeChat has no host
// here: the code WeChat hands the app stands for the WeChat user, an account bound to it logs in
// with it, another gets status 502 and a sign to bind a phone with. Also: profile updates, uploads,
// follows (kind "attention": userId follows otherUserId), feedback (kind "feedback"), honors (kind
// "honor", won in competitions), app releases (seed/account_versions.json plus kind "app_version"),
// provinces, grades, feedback types and the contact card from the seed files account_*.json.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountArea {

    /** What a new account is given on its first login: 风控豆 and 财商币. */
    static final int NEW_BEANS = 100, NEW_FQ = 10;

    static void register(ApiStandIn api) {
        Store store = api.store;
        Map<String, String> signs = new HashMap<>();

        // ---- auth ----
        api.on("auth/captcha", req -> {
            String mobile = req.str("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiStandIn.Reply(400, "手机号格式不正确");
            }
            // type 2: a code to register with
            if (req.integer("type", 1) == 2 && store.accounts.containsKey(mobile)) {
                throw new ApiStandIn.Reply(400, "该手机号已注册");
            }
            store.captcha(mobile);
            return null;
        });
        api.on("auth/register", req -> {
            String mobile = req.str("mobile", "");
            checkCode(store, mobile, req.str("captcha"));
            if (store.accounts.containsKey(mobile)) {
                throw new ApiStandIn.Reply(400, "该手机号已注册");
            }
            Store.Account a = store.register(mobile, req.str("password"));
            a.province = req.str("province", "");
            a.extra.put("new", true);
            return null;
        });
        api.on("auth/login", req -> {
            Store.Account a = store.accounts.get(req.str("mobile", ""));
            if (a == null || !a.password.equals(req.str("password"))) {
                throw new ApiStandIn.Reply(400, "手机号或密码错误");
            }
            return login(store, a);
        });
        api.on("auth/otherLogin", req -> {
            String code = req.str("code", "");
            for (Store.Account a : store.accounts.values()) {
                if (code.equals(a.wxCode)) {
                    return login(store, a);
                }
            }
            String sign = "s" + store.newId();
            signs.put(sign, code);
            JsonObject o = new JsonObject();
            o.addProperty("sign", sign);
            throw new ApiStandIn.Reply(502, "请绑定手机号", o);
        });
        api.on("auth/bindPhone", req -> {
            String code = signs.get(req.str("sign", ""));
            if (code == null) {
                throw new ApiStandIn.Reply(400, "微信授权已失效");
            }
            String mobile = req.str("mobile", "");
            checkCode(store, mobile, req.str("captcha"));
            Store.Account a = store.accounts.get(mobile);
            if (a == null) {
                a = store.register(mobile, req.str("password"));
                a.province = req.str("provinceId", "");
                a.extra.put("new", true);
            } else if (a.wxCode != null) {
                throw new ApiStandIn.Reply(400, "该手机号已绑定其他微信");
            }
            a.wxCode = code;
            signs.remove(req.str("sign"));
            return login(store, a);
        });
        api.on("auth/bindWx", req -> {
            Store.Account me = req.me();
            String code = req.str("code", "");
            for (Store.Account a : store.accounts.values()) {
                if (code.equals(a.wxCode) && a != me) {
                    throw new ApiStandIn.Reply(400, "该微信已绑定其他账号");
                }
            }
            me.wxCode = code;
            return null;
        });
        api.on("auth/verifyCaptcha", req -> {
            req.me();
            checkCode(store, req.str("mobile", ""), req.str("captcha"));
            return null;
        });
        api.on("auth/updatePassword", req -> {
            String mobile = req.str("mobile", "");
            Store.Account a = store.accounts.get(mobile);
            if (a == null) {
                throw new ApiStandIn.Reply(400, "该手机号未注册");
            }
            if (req.str("oldPassword") != null && !req.str("oldPassword").equals(a.password)) {
                throw new ApiStandIn.Reply(400, "原密码错误");
            }
            if (req.str("oldPassword") == null) {
                checkCode(store, mobile, req.str("captcha"));
            }
            a.password = req.str("password");
            return null;
        });
        api.on("auth/resetPhone", req -> {
            Store.Account me = req.me();
            checkCode(store, me.phone, req.str("oldCaptcha"));
            String mobile = req.str("mobile", "");
            checkCode(store, mobile, req.str("captcha"));
            if (store.accounts.containsKey(mobile)) {
                throw new ApiStandIn.Reply(400, "该手机号已注册");
            }
            store.accounts.remove(me.phone);
            me.phone = mobile;
            store.accounts.put(mobile, me);
            return null;
        });
        api.on("auth/refreshToken", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", store.newToken(req.me()));
            return o;
        });

        // ---- profile ----
        api.on("user/userInfo", req -> {
            Store.Account a = req.me();
            JsonObject o = person(store, a);
            o.addProperty("mobile", a.phone);
            o.addProperty("isWx", a.wxCode == null ? 0 : 1);
            return o;
        });
        api.on("user/update", req -> {
            Store.Account a = req.me();
            a.nickName = req.str("nickname", a.nickName);
            a.avatar = req.str("faceUrl", a.avatar);
            a.signature = req.str("signature", a.signature);
            a.privacy = req.integer("privacy", a.privacy);
            return null;
        });
        // 1 avatar, 2 feedback pictures, 3 a return's proof pictures; the file is then served at its address
        for (int type = 1; type <= 3; type++) {
            api.on("file/upload/" + type, req -> {
                req.me();
                String path = req.path.replace("file/", "") + "/" + store.newId() + ".jpg";
                req.api.files.put(path, req.file());
                return req.api.url() + path;
            });
        }
        api.on("user/gradeInfo", req -> {
            req.me();
            return store.seed("account_grades");
        });
        api.on("user/honorList", req -> {
            String me = req.me().id;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : store.list("honor")) {
                if (o.get("userId").getAsString().equals(me)) {
                    mine.add(o);
                }
            }
            return mine;
        });

        // ---- follows: type 1 whom I follow, type 2 who follows me ----
        api.on("attention/attention", req -> {
            Store.Account me = req.me();
            String other = req.str("id", "");
            if (store.byId(other) == null || other.equals(me.id)) {
                throw new ApiStandIn.Reply(400, "用户不存在");
            }
            if (following(store, me.id, other) != null) {
                throw new ApiStandIn.Reply(400, "已关注");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", me.id);
            o.addProperty("otherUserId", other);
            store.add("attention", o);
            DiscoverArea.followed(req, me, other);
            return null;
        });
        api.on("attention/cancel", req -> {
            JsonObject o = following(store, req.me().id, req.str("otherUserId", ""));
            if (o == null) {
                throw new ApiStandIn.Reply(400, "未关注该用户");
            }
            store.list("attention").remove(o);
            return null;
        });
        api.on("attention/list", req -> {
            Store.Account me = req.me();
            boolean mine = req.integer("type", 1) == 1;
            String keyword = req.str("keyword", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : follows(store, me.id, mine ? "userId" : "otherUserId")) {
                Store.Account u = store.byId(f.get(mine ? "otherUserId" : "userId").getAsString());
                if (u == null || !u.nickName.contains(keyword)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("userId", u.id);
                row.addProperty("nickname", u.nickName);
                row.addProperty("faceUrl", u.avatar);
                row.addProperty("signature", u.signature);
                row.addProperty("grade", u.grade);
                row.addProperty("isAttention", following(store, me.id, u.id) == null ? 0 : 1);
                rows.add(row);
            }
            return req.page(rows);
        });

        // ---- feedback ----
        api.on("feedback/typeList", req -> {
            req.me();
            return store.seedArray("account_feedback_types");
        });
        api.on("feedback/add", req -> {
            String me = req.me().id;
            boolean known = false;
            for (JsonElement e : store.seedArray("account_feedback_types")) {
                known |= e.getAsJsonObject().get("type").getAsString().equals(req.str("feedType"));
            }
            if (!known || req.str("content", "").isEmpty()) {
                throw new ApiStandIn.Reply(400, "请选择反馈类型并填写内容");
            }
            JsonObject o = req.body.deepCopy();
            o.addProperty("userId", me);
            store.add("feedback", o);
            return null;
        });

        // ---- app ----
        api.on("app/getVersion", req -> {
            int type = req.integer("type", 1);
            JsonObject latest = null;
            List<JsonObject> releases = new ArrayList<>(store.list("app_version"));
            for (JsonElement e : store.seedArray("account_versions")) {
                releases.add(e.getAsJsonObject());
            }
            for (JsonObject r : releases) {
                if (r.get("type").getAsInt() == type
                        && (latest == null || r.get("version").getAsDouble() > latest.get("version").getAsDouble())) {
                    latest = r;
                }
            }
            if (latest == null) {
                throw new ApiStandIn.Reply(404, "没有该平台的版本");
            }
            return latest;
        });
        // the contact card
        api.on("app/getHandle", req -> store.seed("account_handle"));
        api.on("province/list", req -> store.seedArray("account_provinces"));
    }

    /** The code last sent to the phone must be the one given. */
    static void checkCode(Store store, String mobile, String code) {
        if (code == null || !code.equals(store.captchas.get(mobile))) {
            throw new ApiStandIn.Reply(400, "验证码错误");
        }
    }

    /** A new token; the first login of a new account brings its gift. */
    static JsonObject login(Store store, Store.Account a) {
        boolean isNew = a.extra.remove("new") != null;
        if (isNew) {
            a.beans += NEW_BEANS;
            a.asset += NEW_FQ;
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", store.newToken(a));
        o.addProperty("faceUrl", a.avatar);
        o.addProperty("isNewUser", isNew ? "1" : "0");
        o.addProperty("giveAsset", isNew ? NEW_BEANS : 0);
        o.addProperty("giveFqAsset", isNew ? NEW_FQ : 0);
        return o;
    }

    /** A user as the profiles show one, with the follow counts. */
    static JsonObject person(Store store, Store.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("nickname", a.nickName);
        o.addProperty("faceUrl", a.avatar);
        o.addProperty("signature", a.signature);
        o.addProperty("grade", a.grade);
        o.addProperty("privacy", a.privacy);
        o.addProperty("attentionCount", follows(store, a.id, "userId").size());
        o.addProperty("fansCount", follows(store, a.id, "otherUserId").size());
        return o;
    }

    /** The follow records whose field (userId: the follower, otherUserId: the followed) is id. */
    static List<JsonObject> follows(Store store, String id, String field) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : store.list("attention")) {
            if (o.get(field).getAsString().equals(id)) {
                found.add(o);
            }
        }
        return found;
    }

    static JsonObject following(Store store, String userId, String otherUserId) {
        for (JsonObject o : follows(store, userId, "userId")) {
            if (o.get("otherUserId").getAsString().equals(otherUserId)) {
                return o;
            }
        }
        return null;
    }
}
