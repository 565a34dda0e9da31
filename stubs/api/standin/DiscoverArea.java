// Part of the server stand-in (see ApiStandIn): the endpoints of one area of the app — discover
// (featured thoughts, viewpoints, activities, encyclopedia), comments/replies/likes/collects,
// a user's home page, messages, sign-in and invites. Content a real server holds (banners,
// viewpoints, entries, activities, posters, seed thoughts and users) comes from seed/discover_*.json;
// all that the app sends is kept for the run and counted back.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class DiscoverArea {

    /** What a comment kind hangs on, the body key that names it, and the notice types it raises. */
    private static final String[][] COMMENTED = {
            // kind, field naming what a comment is on, reply notice, reply-to-reply notice, comment-like notice
            {"thought", "thoughtId", "31", "32", "41"},
            {"bk", "bkId", "33", "34", "42"},
            {"viewpoint", "viewpointId", "35", "36", "43"},
    };

    static void register(ApiStandIn api) {
        // ---- discover: banners, featured thoughts, activities
        api.on("cms/discoverBanner/list", req -> seed(req, "discover_banners"));
        api.on("cms/discoverBanner/detail", req -> byId(seed(req, "discover_banners"), req.str("id")));
        api.on("learn/discover/recommendThought", req -> {
            Store.Account me = req.me();
            return req.page(rows(req, items(req, "thought"), t -> t.get("recommendStatus").getAsInt() == 1 && open(t),
                    t -> thought(req, me, t)));
        });
        api.on("learn/discover/recommendThoughtDetail", req -> thought(req, req.me(), found(req, "thought", req.str("id"))));
        api.on("cms/activity/list", req -> req.page(rows(req, items(req, "activity"), t -> true, t -> t)));
        api.on("cms/activity/detail", req -> found(req, "activity", req.str("id")));

        // ---- thoughts
        api.on("learn/thought/detail", req -> thought(req, req.me(), found(req, "thought", req.str("id"))));
        api.on("learn/thought/delete", req -> {
            Store.Account me = req.me();
            for (String id : ids(req)) {
                JsonObject t = found(req, "thought", id);
                if (!me.id.equals(str(t, "userId"))) {
                    throw new ApiStandIn.Reply(500, "只能删除自己的想法");
                }
                items(req, "thought").remove(t);
            }
            return null;
        });
        api.on("learn/thought/open", req -> setOpen(req, 1));
        api.on("learn/thought/openCancel", req -> setOpen(req, 0));
        api.on("learn/user/thoughtList", req -> {
            Store.Account me = req.me();
            return req.page(rows(req, items(req, "thought"), t -> me.id.equals(str(t, "userId")), t -> thought(req, me, t)));
        });
        api.on("learn/friend/thoughtList", req -> {
            Store.Account me = req.me();
            String id = req.str("id");
            return req.page(rows(req, items(req, "thought"), t -> id.equals(str(t, "userId")) && (open(t) || id.equals(me.id)),
                    t -> thought(req, me, t)));
        });
        api.on("learn/friend/recentBookList", req -> {
            req.me();
            List<Object> books = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject t : items(req, "thought")) {
                JsonObject book = t.has("bookId") ? book(req, t) : null;
                if (req.str("id").equals(str(t, "userId")) && book != null && !seen.contains(str(book, "id"))) {
                    seen.add(str(book, "id"));
                    JsonObject row = new JsonObject();
                    row.addProperty("bookId", str(book, "id"));
                    row.addProperty("coverUrl", str(book, "coverUrl"));
                    books.add(row);
                }
            }
            return req.page(books);
        });
        api.on("learn/friend/otherUserInfo", req -> {
            Store.Account me = req.me();
            String id = req.str("id");
            JsonObject u = user(req, id);
            if (u == null) {
                throw new ApiStandIn.Reply(500, "用户不存在");
            }
            int likes = 0;
            for (JsonObject t : items(req, "thought")) {
                if (id.equals(str(t, "userId"))) {
                    likes += t.has("likeUsers") ? t.getAsJsonArray("likeUsers").size() : 0;
                }
            }
            u.addProperty("isAttention", AccountArea.following(req.api.store, me.id, id) == null ? 0 : 1);
            u.addProperty("attentionCount", AccountArea.follows(req.api.store, id, "userId").size());
            u.addProperty("fansCount", AccountArea.follows(req.api.store, id, "otherUserId").size());
            u.addProperty("likeCount", likes);
            return u;
        });
        // ---- viewpoints and encyclopedia entries (the discover kind "bk")
        api.on("learn/viewpoint/list", req -> {
            Store.Account me = req.me();
            return req.page(rows(req, items(req, "viewpoint"), t -> true, t -> target(req, me, "viewpoint", t)));
        });
        api.on("learn/viewpoint/detail", req -> target(req, req.me(), "viewpoint", found(req, "viewpoint", req.str("id"))));
        api.on("learn/bk/list", req -> {
            Store.Account me = req.me();
            return req.page(rows(req, items(req, "bk"), t -> true, t -> target(req, me, "bk", t)));
        });
        api.on("learn/bk/detail", req -> target(req, req.me(), "bk", found(req, "bk", req.str("id"))));
        for (String kind : new String[]{"viewpoint", "bk"}) {
            api.on("learn/" + kind + "Collect/add", req -> {
                Store.Account me = req.me();
                found(req, kind, req.str("id"));
                toggle(req, kind + "Collect", me.id, req.str("id"), true);
                return null;
            });
            api.on("learn/" + kind + "Collect/delete", req -> {
                Store.Account me = req.me();
                for (String id : ids(req)) {
                    toggle(req, kind + "Collect", me.id, id, false);
                }
                return null;
            });
            api.on("learn/" + kind + "Collect/list", req -> {
                Store.Account me = req.me();
                return req.page(rows(req, items(req, kind), t -> has(req, kind + "Collect", me.id, str(t, "id")),
                        t -> target(req, me, kind, t)));
            });
        }

        // ---- likes, comments and replies of thoughts, entries and viewpoints
        for (String[] c : COMMENTED) {
            String kind = c[0];
            String key = c[1];
            if (!"thought".equals(kind)) {
                // thought likes are HomeArea's (learn/thoughtLike/*, kept in the thought's likeUsers)
                api.on("learn/" + kind + "Like/like", req -> {
                    toggle(req, kind + "Like", req.me().id, found(req, kind, req.str("id")).get("id").getAsString(), true);
                    return null;
                });
                api.on("learn/" + kind + "Like/likeCancel", req -> {
                    toggle(req, kind + "Like", req.me().id, req.str("id"), false);
                    return null;
                });
            }
            String base = "learn/" + kind + "Comment/";
            String comments = kind + "Comment";
            String replies = kind + "Reply";
            api.on(base + "create", req -> {
                Store.Account me = req.me();
                JsonObject t = found(req, kind, req.str(c[1]));
                String content = req.str("content", "");
                if (content.trim().isEmpty()) {
                    throw new ApiStandIn.Reply(500, "评论内容不能为空");
                }
                JsonObject o = new JsonObject();
                o.addProperty(key, str(t, "id"));
                o.addProperty("userId", me.id);
                o.addProperty("nickname", me.nickName);
                o.addProperty("faceUrl", me.avatar);
                o.addProperty("content", content);
                o.addProperty("addTime", Store.now());
                JsonObject saved = req.api.store.add(comments, o);
                if ("thought".equals(kind)) {
                    JsonObject b = body(me, str(t, "content"), "thoughtId", str(t, "id"));
                    b.addProperty("commentContent", content);
                    b.addProperty("commentId", str(saved, "id"));
                    notice(req, me, str(t, "userId"), 30, b);
                }
                return null;
            });
            api.on(base + "delete", req -> {
                Store.Account me = req.me();
                for (String id : ids(req)) {
                    JsonObject o = found(req, comments, id);
                    if (!me.id.equals(str(o, "userId"))) {
                        throw new ApiStandIn.Reply(500, "只能删除自己的评论");
                    }
                    items(req, comments).remove(o);
                    items(req, replies).removeIf(r -> id.equals(str(r, "commentId")));
                }
                return null;
            });
            api.on(base + "list", req -> {
                Store.Account me = req.me();
                String id = req.str("id");
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject o : items(req, comments)) {
                    if (id.equals(str(o, key))) {
                        mine.add(o);
                    }
                }
                if (req.integer("type", 1) == 2) {
                    mine.sort((a, b) -> count(req, comments + "Like", str(b, "id")) - count(req, comments + "Like", str(a, "id")));
                }
                return req.page(rows(req, mine, o -> true, o -> comment(req, me, kind, o)));
            });
            api.on(base + "detail", req -> {
                JsonObject o = found(req, comments, req.str("id"));
                JsonObject u = user(req, str(o, "userId"));
                JsonObject d = new JsonObject();
                d.addProperty("thought".equals(kind) ? "nickName" : "nickname", str(u, "nickname"));
                d.addProperty("faceUrl", str(u, "faceUrl"));
                d.addProperty("content", str(o, "content"));
                d.addProperty("addTime", str(o, "addTime"));
                return d;
            });
            String commentLike = "learn/" + kind + "CommentLike/";
            api.on(commentLike + "like", req -> {
                Store.Account me = req.me();
                JsonObject o = found(req, comments, req.str("id"));
                if (toggle(req, comments + "Like", me.id, str(o, "id"), true)) {
                    notice(req, me, str(o, "userId"), Integer.parseInt(c[4]), body(me, str(o, "content"), "commentId", str(o, "id")));
                }
                return null;
            });
            api.on(commentLike + "likeCancel", req -> {
                toggle(req, comments + "Like", req.me().id, req.str("id"), false);
                return null;
            });
            // type 1 answers the comment, type 2 a reply (replyId)
            api.on(base + "reply", req -> {
                Store.Account me = req.me();
                JsonObject o = found(req, comments, req.str("commentId"));
                String content = req.str("content", "");
                if (content.trim().isEmpty()) {
                    throw new ApiStandIn.Reply(500, "回复内容不能为空");
                }
                int type = req.integer("type", 1);
                JsonObject to = type == 2 ? found(req, replies, req.str("replyId")) : o;
                JsonObject r = new JsonObject();
                r.addProperty("commentId", str(o, "id"));
                r.addProperty("userId", me.id);
                r.addProperty("toUserId", str(to, "userId"));
                r.addProperty("type", type);
                r.addProperty("content", content);
                r.addProperty("addTime", Store.now());
                JsonObject saved = req.api.store.add(replies, r);
                JsonObject b = body(me, str(to, "content"), "commentId", str(o, "id"));
                b.addProperty("replyContent", content);
                b.addProperty(type == 2 ? "fromReplyId" : "replyId", str(saved, "id"));
                notice(req, me, str(to, "userId"), Integer.parseInt(type == 2 ? c[3] : c[2]), b);
                return null;
            });
            api.on(base + "deleteReply", req -> {
                Store.Account me = req.me();
                JsonObject r = found(req, replies, req.str("id"));
                if (!me.id.equals(str(r, "userId"))) {
                    throw new ApiStandIn.Reply(500, "只能删除自己的回复");
                }
                items(req, replies).remove(r);
                return null;
            });
            api.on(base + "replyList", req -> {
                Store.Account me = req.me();
                List<JsonObject> all = new ArrayList<>(items(req, replies));
                java.util.Collections.reverse(all);
                return req.page(rows(req, all, r -> req.str("id").equals(str(r, "commentId")), r -> {
                    JsonObject row = new JsonObject();
                    JsonObject from = user(req, str(r, "userId"));
                    row.addProperty("id", str(r, "id"));
                    row.addProperty("type", r.get("type").getAsInt());
                    row.addProperty("fromNickname", str(from, "nickname"));
                    row.addProperty("fromFaceUrl", str(from, "faceUrl"));
                    row.addProperty("toNickname", str(user(req, str(r, "toUserId")), "nickname"));
                    row.addProperty("content", str(r, "content"));
                    row.addProperty("addTime", str(r, "addTime"));
                    row.addProperty("optionDelete", me.id.equals(str(r, "userId")) ? 1 : 0);
                    return row;
                }));
            });
            // my comments, each with what it hangs on
            String mineList = "learn/user/" + kind + "CommentList";
            api.on(mineList, req -> {
                Store.Account me = req.me();
                return req.page(rows(req, items(req, comments), o -> me.id.equals(str(o, "userId")), o -> {
                    JsonObject row = comment(req, me, kind, o);
                    JsonObject t = req.api.store.find(kind, str(o, key));
                    JsonObject on = new JsonObject();
                    on.addProperty("id", str(o, key));
                    on.addProperty("bk".equals(kind) ? "title" : "content", t == null ? "" : str(t, "bk".equals(kind) ? "title" : "content"));
                    row.add(kind, on);
                    return row;
                }));
            });
        }
        // my discussions and discussion comments of the money-flow community (kinds "discuss", "discussComment")
        api.on("learn/user/discussList", req -> {
            Store.Account me = req.me();
            return req.page(rows(req, items(req, "discuss"), o -> me.id.equals(str(o, "userId")), o -> {
                JsonObject row = o.deepCopy();
                row.addProperty("nickname", me.nickName);
                row.addProperty("faceUrl", me.avatar);
                row.addProperty("isLike", has(req, "discussLike", me.id, str(o, "id")) ? 1 : 0);
                row.addProperty("likeCount", count(req, "discussLike", str(o, "id")));
                row.addProperty("commentCount", countWhere(req, "discussComment", d -> str(o, "id").equals(str(d, "discussId"))));
                return row;
            }));
        });
        api.on("learn/user/discussCommentList", req -> {
            Store.Account me = req.me();
            return req.page(rows(req, items(req, "discussComment"), o -> me.id.equals(str(o, "userId")), o -> {
                JsonObject row = o.deepCopy();
                JsonObject d = req.api.store.find("discuss", str(o, "discussId"));
                JsonObject on = new JsonObject();
                on.addProperty("id", str(o, "discussId"));
                on.addProperty("content", d == null ? "" : str(d, "content"));
                row.add("gameDiscuss", on);
                row.addProperty("nickname", me.nickName);
                row.addProperty("faceUrl", me.avatar);
                row.addProperty("isLike", has(req, "discussCommentLike", me.id, str(o, "id")) ? 1 : 0);
                row.addProperty("likeCount", count(req, "discussCommentLike", str(o, "id")));
                row.addProperty("replyCount", 0);
                return row;
            }));
        });
        // ---- money encyclopedia
        api.on("learn/moneyBkCategory/listAll", req -> seed(req, "discover_money_categories"));
        api.on("learn/moneyBk/list", req -> {
            // "-1" (or none) is every category
            String one = req.str("categoryId1", "-1");
            String two = req.str("categoryId2", "-1");
            String key = req.str("keyword", "");
            return req.page(rows(req, items(req, "moneyBk"), t -> ("-1".equals(one) || one.equals(str(t, "categoryId1")))
                    && ("-1".equals(two) || two.equals(str(t, "categoryId2"))) && str(t, "title").contains(key), t -> t));
        });
        api.on("learn/moneyBk/detail", req -> found(req, "moneyBk", req.str("id")));
        api.on("cms/moneyBkBanner/list", req -> seed(req, "discover_money_banners"));
        api.on("cms/moneyBkBanner/detail", req -> byId(seed(req, "discover_money_banners"), req.str("id")));

        // ---- messages: system kinds 1, 2, 3, 20 (message/list) and interaction notices (interactList)
        api.on("message/list", req -> {
            Store.Account me = req.me();
            Integer type = req.str("type") == null ? null : req.integer("type", -1);
            return req.page(rows(req, inbox(req, me), m -> type == null || type == -1 || type == m.get("type").getAsInt(), m -> m));
        });
        api.on("message/detail", req -> {
            Store.Account me = req.me();
            for (JsonObject m : inbox(req, me)) {
                if (str(m, "id").equals(req.str("id"))) {
                    m.addProperty("status", 1);
                    JsonObject d = new JsonObject();
                    d.addProperty("type", m.get("type").getAsInt());
                    // the rows show the plain text; the detail is rendered as HTML (RichActivity)
                    d.addProperty("content", "<p>" + str(m, "content") + "</p>");
                    return d;
                }
            }
            throw new ApiStandIn.Reply(500, "消息不存在");
        });
        api.on("message/delete", req -> {
            Store.Account me = req.me();
            List<String> ids = req.body.has("idList") ? ids(req) : java.util.Collections.singletonList(req.str("id"));
            inbox(req, me).removeIf(m -> ids.contains(str(m, "id")));
            items(req, "interact").removeIf(m -> me.id.equals(str(m, "toUserId")) && ids.contains(str(m, "id")));
            return null;
        });
        api.on("message/readAll", req -> {
            Store.Account me = req.me();
            for (JsonObject m : inbox(req, me)) {
                m.addProperty("status", 1);
            }
            return null;
        });
        api.on("message/unreadCount", req -> {
            Store.Account me = req.me();
            JsonObject o = new JsonObject();
            o.addProperty("count", countWhere(req, "message", m -> unread(me, m)) + countWhere(req, "interact", m -> unread(me, m)));
            return o;
        });
        api.on("message/unreadCountByType", req -> {
            Store.Account me = req.me();
            inbox(req, me);
            JsonObject o = new JsonObject();
            String[] names = {"system", "prize", "logistics", "attention"};
            int[] types = {1, 2, 3, 20};
            for (int i = 0; i < types.length; i++) {
                int type = types[i];
                o.addProperty(names[i], countWhere(req, "message", m -> unread(me, m) && m.get("type").getAsInt() == type));
            }
            o.addProperty("interact", countWhere(req, "interact", m -> unread(me, m)));
            return o;
        });
        // type 1 comments and replies (30-39), 2 likes (40-45), 3 other notices (50, 51)
        api.on("message/interactList", req -> {
            Store.Account me = req.me();
            int type = req.integer("type", 1);
            Object page = req.page(rows(req, items(req, "interact"), m -> me.id.equals(str(m, "toUserId"))
                    && type == (m.get("contentType").getAsInt() >= 50 ? 3 : m.get("contentType").getAsInt() >= 40 ? 2 : 1), m -> m.deepCopy()));
            for (JsonObject m : items(req, "interact")) {
                if (me.id.equals(str(m, "toUserId"))) {
                    m.addProperty("status", 1);
                }
            }
            return page;
        });

        // ---- sign-in calendar
        api.on("signIn/list", req -> {
            Store.Account me = req.me();
            String month = String.format(Locale.US, "%04d-%02d-", req.integer("year", 0), req.integer("month", 0));
            JsonObject o = new JsonObject();
            JsonArray days = new JsonArray();
            for (JsonObject s : items(req, "signIn")) {
                if (me.id.equals(str(s, "userId")) && str(s, "date").startsWith(month)) {
                    days.add(Integer.parseInt(str(s, "date").substring(8)));
                }
            }
            o.add("signInList", days);
            o.addProperty("signIn", signed(req, me) ? 1 : 0);
            o.addProperty("assetCount", String.valueOf(SIGN_BEANS));
            o.addProperty("extraAssetCount", "0");
            o.addProperty("ruleImageUrl", "");
            o.addProperty("giveMessage", "每日签到得<font color='#FF9500'>" + SIGN_BEANS + "</font>风控豆，当前 " + me.beans);
            return o;
        });
        api.on("signIn/signIn", req -> {
            Store.Account me = req.me();
            if (signed(req, me)) {
                throw new ApiStandIn.Reply(500, "今天已经签到过了");
            }
            JsonObject s = new JsonObject();
            s.addProperty("userId", me.id);
            s.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            req.api.store.add("signIn", s);
            me.beans += SIGN_BEANS;
            throw new ApiStandIn.Reply(200, "签到成功，获得" + SIGN_BEANS + "风控豆");
        });

        // ---- invites: accounts whose extra "inviteId" is the caller
        api.on("invite/count", req -> {
            Store.Account me = req.me();
            int n = invited(req, me).size();
            JsonObject o = new JsonObject();
            o.addProperty("count", n);
            o.addProperty("assetCount", n * INVITE_BEANS);
            o.addProperty("gainMessage", "已获得" + n * INVITE_BEANS + "风控豆");
            o.addProperty("giveMessage", "每邀请1位好友注册得" + INVITE_BEANS + "风控豆");
            return o;
        });
        api.on("invite/list", req -> {
            Store.Account me = req.me();
            List<Object> rows = new ArrayList<>();
            for (Store.Account a : invited(req, me)) {
                JsonObject row = new JsonObject();
                row.addProperty("faceUrl", a.avatar);
                row.addProperty("nickname", a.nickName);
                row.addProperty("addTime", String.valueOf(a.extra.getOrDefault("inviteTime", Store.now())));
                row.addProperty("status", 1);
                rows.add(row);
            }
            return req.page(rows);
        });
        api.on("invite/rule", req -> {
            Store.Account me = req.me();
            JsonObject o = req.api.store.seed("discover_invite_rule").getAsJsonObject().deepCopy();
            o.addProperty("count", invited(req, me).size());
            return o;
        });
        // a prize log for each rule step the caller's invites have reached
        api.on("invite/inviteLogList", req -> {
            Store.Account me = req.me();
            int n = invited(req, me).size();
            List<Object> logs = new ArrayList<>();
            for (JsonElement e : req.api.store.seed("discover_invite_rule").getAsJsonObject().getAsJsonArray("rule")) {
                JsonObject r = e.getAsJsonObject();
                if (n >= r.get("inviteCount").getAsInt()) {
                    JsonObject log = new JsonObject();
                    log.addProperty("depict", str(r, "depict"));
                    log.addProperty("addTime", Store.now());
                    logs.add(log);
                }
            }
            return logs;
        });
        api.on("cms/posterInvite/list", req -> {
            req.me();
            return seed(req, "discover_posters");
        });
        api.on("cms/inviteStatement/list", req -> {
            req.me();
            return seed(req, "discover_statements");
        });
    }

    static final int SIGN_BEANS = 5;
    static final int INVITE_BEANS = 10;

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonArray seed(ApiStandIn.Req req, String name) {
        return req.api.store.seedArray(name);
    }

    static JsonObject byId(JsonArray all, String id) {
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiStandIn.Reply(500, "内容不存在");
    }

    /** The records of a kind; kinds with a seed file discover_<kind>s.json start from it. */
    static List<JsonObject> items(ApiStandIn.Req req, String kind) {
        Store s = req.api.store;
        if (!s.records.containsKey("seeded " + kind)) {
            s.list("seeded " + kind);
            List<JsonObject> list = s.list(kind);
            if (java.nio.file.Files.exists(java.nio.file.Paths.get("stubs/api/seed", "discover_" + kind + ".json"))) {
                for (JsonElement e : s.seedArray("discover_" + kind)) {
                    list.add(e.getAsJsonObject().deepCopy());
                }
            }
        }
        return s.list(kind);
    }

    static JsonObject found(ApiStandIn.Req req, String kind, String id) {
        for (JsonObject o : items(req, kind)) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        throw new ApiStandIn.Reply(500, "内容不存在或已删除");
    }

    static List<Object> rows(ApiStandIn.Req req, List<JsonObject> all, Predicate<JsonObject> keep,
                             java.util.function.Function<JsonObject, JsonObject> row) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : new ArrayList<>(all)) {
            if (keep.test(o)) {
                out.add(row.apply(o));
            }
        }
        return out;
    }

    static List<String> ids(ApiStandIn.Req req) {
        List<String> ids = new ArrayList<>();
        JsonElement e = req.body.get("idList");
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        }
        if (ids.isEmpty()) {
            throw new ApiStandIn.Reply(500, "请选择要删除的内容");
        }
        return ids;
    }

    /** A user as the lists show one: an account of the run, or a seed user. */
    static JsonObject user(ApiStandIn.Req req, String id) {
        Store.Account a = req.api.store.byId(id == null ? "" : id);
        if (a != null) {
            JsonObject u = new JsonObject();
            u.addProperty("id", a.id);
            u.addProperty("nickname", a.nickName);
            u.addProperty("faceUrl", a.avatar);
            u.addProperty("signature", a.signature);
            u.addProperty("riskGrade", a.grade);
            u.addProperty("financeGrade", a.grade);
            return u;
        }
        for (JsonObject u : items(req, "user")) {
            if (str(u, "id").equals(id)) {
                return u.deepCopy();
            }
        }
        return null;
    }

    static boolean has(ApiStandIn.Req req, String kind, String userId, String targetId) {
        for (JsonObject o : items(req, kind)) {
            if (userId.equals(str(o, "userId")) && targetId.equals(str(o, "targetId"))) {
                return true;
            }
        }
        return false;
    }

    /** Sets or clears a like/collect; true when it changed. */
    static boolean toggle(ApiStandIn.Req req, String kind, String userId, String targetId, boolean on) {
        if (has(req, kind, userId, targetId) == on) {
            return false;
        }
        if (on) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            o.addProperty("targetId", targetId);
            req.api.store.add(kind, o);
        } else {
            items(req, kind).removeIf(o -> userId.equals(str(o, "userId")) && targetId.equals(str(o, "targetId")));
        }
        return true;
    }

    static int count(ApiStandIn.Req req, String kind, String targetId) {
        return countWhere(req, kind, o -> targetId.equals(str(o, "targetId")));
    }

    static int countWhere(ApiStandIn.Req req, String kind, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject o : items(req, kind)) {
            if (p.test(o)) {
                n++;
            }
        }
        return n;
    }

    static boolean open(JsonObject t) {
        return !t.has("isOpen") || t.get("isOpen").getAsInt() == 1;
    }

    static Object setOpen(ApiStandIn.Req req, int open) {
        Store.Account me = req.me();
        JsonObject t = found(req, "thought", req.str("id"));
        if (!me.id.equals(str(t, "userId"))) {
            throw new ApiStandIn.Reply(500, "只能设置自己的想法");
        }
        t.addProperty("isOpen", open);
        return null;
    }

    static JsonObject thought(ApiStandIn.Req req, Store.Account me, JsonObject t) {
        JsonObject row = t.deepCopy();
        JsonObject u = user(req, str(t, "userId"));
        row.addProperty("nickname", str(u, "nickname"));
        row.addProperty("faceUrl", str(u, "faceUrl"));
        JsonArray likes = t.has("likeUsers") ? t.getAsJsonArray("likeUsers") : new JsonArray();
        row.remove("likeUsers");
        row.addProperty("isLike", likes.contains(new com.google.gson.JsonPrimitive(me.id)) ? 1 : 0);
        row.addProperty("likeCount", likes.size());
        row.addProperty("commentCount", countWhere(req, "thoughtComment", o -> str(t, "id").equals(str(o, "thoughtId"))));
        row.add("book", book(req, t));
        row.addProperty("optionDelete", me.id.equals(str(t, "userId")) ? 1 : 0);
        row.addProperty("isOpen", open(t) ? 1 : 0);
        if (!row.has("recommendStatus")) {
            row.addProperty("recommendStatus", 0);
        }
        return row;
    }

    /** The book of a thought or viewpoint, from HomeArea's books. */
    static JsonObject book(ApiStandIn.Req req, JsonObject t) {
        JsonObject b = HomeArea.book(req.api.store, str(t, "bookId"));
        JsonObject book = new JsonObject();
        for (String name : new String[]{"id", "title", "author", "brief", "coverUrl"}) {
            book.addProperty(name, str(b, name));
        }
        return book;
    }

    /** A viewpoint or entry with the caller's like/collect and the counts. */
    static JsonObject target(ApiStandIn.Req req, Store.Account me, String kind, JsonObject t) {
        JsonObject row = t.deepCopy();
        String id = str(t, "id");
        row.addProperty("isLike", has(req, kind + "Like", me.id, id) ? 1 : 0);
        row.addProperty("likeCount", count(req, kind + "Like", id));
        row.addProperty("isCollect", has(req, kind + "Collect", me.id, id) ? 1 : 0);
        row.addProperty("commentCount", countWhere(req, kind + "Comment", o -> id.equals(str(o, kind + "Id"))));
        if (t.has("bookId")) {
            row.add("book", book(req, t));
        }
        return row;
    }

    static JsonObject comment(ApiStandIn.Req req, Store.Account me, String kind, JsonObject o) {
        JsonObject row = new JsonObject();
        JsonObject u = user(req, str(o, "userId"));
        String id = str(o, "id");
        row.addProperty("id", id);
        row.addProperty("userId", str(o, "userId"));
        row.addProperty("nickname", str(u, "nickname"));
        row.addProperty("faceUrl", str(u, "faceUrl"));
        row.addProperty("content", str(o, "content"));
        row.addProperty("addTime", str(o, "addTime"));
        row.addProperty("isLike", has(req, kind + "CommentLike", me.id, id) ? 1 : 0);
        row.addProperty("likeCount", count(req, kind + "CommentLike", id));
        row.addProperty("replyCount", countWhere(req, kind + "Reply", r -> id.equals(str(r, "commentId"))));
        row.addProperty("optionDelete", me.id.equals(str(o, "userId")) ? 1 : 0);
        return row;
    }

    static JsonObject body(Store.Account from, String content, String idName, String id) {
        JsonObject b = new JsonObject();
        b.addProperty("faceUrl", from.avatar);
        b.addProperty("userId", from.id);
        b.addProperty("nickname", from.nickName);
        b.addProperty("content", content);
        b.addProperty(idName, id);
        return b;
    }

    /** An interaction notice of contentType to the owner, unless the owner is the actor. */
    static void notice(ApiStandIn.Req req, Store.Account from, String toUserId, int contentType, JsonObject body) {
        if (toUserId.isEmpty() || toUserId.equals(from.id)) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("toUserId", toUserId);
        m.addProperty("contentType", contentType);
        m.addProperty("addTime", Store.now());
        m.addProperty("status", 0);
        m.add("messageBody" + contentType, body);
        req.api.store.add("interact", m);
    }

    /** The message of type 20 (被关注) that a follow sends the one followed; it opens the follower. */
    static void followed(ApiStandIn.Req req, Store.Account from, String toUserId) {
        JsonObject m = new JsonObject();
        m.addProperty("type", 20);
        m.addProperty("title", from.nickName + " 关注了你");
        m.addProperty("content", "");
        m.addProperty("userId", from.id);
        m.addProperty("imgUrl", from.avatar);
        deliver(req, toUserId, m);
    }

    static void deliver(ApiStandIn.Req req, String toUserId, JsonObject msg) {
        JsonObject m = msg.deepCopy();
        m.addProperty("toUserId", toUserId);
        m.addProperty("status", 0);
        m.addProperty("addTime", Store.now());
        if (!m.has("imgUrl")) {
            m.addProperty("imgUrl", "");
        }
        req.api.store.add("message", m);
    }

    /** The caller's system messages; the seed notices reach every account once. */
    static List<JsonObject> inbox(ApiStandIn.Req req, Store.Account me) {
        if (me.extra.put("discoverInbox", true) == null) {
            for (JsonElement e : seed(req, "discover_messages")) {
                deliver(req, me.id, e.getAsJsonObject());
            }
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : items(req, "message")) {
            if (me.id.equals(str(m, "toUserId"))) {
                mine.add(m);
            }
        }
        return new ListView(items(req, "message"), mine);
    }

    /** The caller's messages; removing from it removes from the store too. */
    static class ListView extends ArrayList<JsonObject> {
        final List<JsonObject> all;

        ListView(List<JsonObject> all, List<JsonObject> mine) {
            super(mine);
            this.all = all;
        }

        @Override
        public boolean removeIf(Predicate<? super JsonObject> filter) {
            all.removeIf(m -> contains(m) && filter.test(m));
            return super.removeIf(filter);
        }
    }

    static boolean unread(Store.Account me, JsonObject m) {
        return me.id.equals(str(m, "toUserId")) && m.get("status").getAsInt() == 0;
    }

    static boolean signed(ApiStandIn.Req req, Store.Account me) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        return countWhere(req, "signIn", s -> me.id.equals(str(s, "userId")) && today.equals(str(s, "date"))) > 0;
    }

    static List<Store.Account> invited(ApiStandIn.Req req, Store.Account me) {
        List<Store.Account> out = new ArrayList<>();
        for (Store.Account a : req.api.store.accounts.values()) {
            if (me.id.equals(a.extra.get("inviteId"))) {
                out.add(a);
            }
        }
        return out;
    }
}
