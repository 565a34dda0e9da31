// Part of the server stand-in (see ApiStandIn): the endpoints of one area of the app: home feed,
// books (detail, units, audio, video position, purchase, collect), listening records, bought books,
// book quizzes, thoughts on a book, the fun test and the gift-book posters. Books, banners,
// categories, posters and the fun test come from seed/home_books.json and seed/home_content.json;
// what users send (listening positions, collects, answers, thoughts, likes) is kept for the run.
// A book is bought with 财商币 (Account.asset): with too few the buy answers 504, as it does for
// every account the stand-in makes, since recharges are never paid.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeArea {

    static void register(ApiStandIn api) {
        Store store = api.store;

        // ---- home feed ----
        api.on("learn/home/banner", req -> content(store).get("banners"));
        api.on("learn/home/bannerDetail", req -> {
            for (JsonElement e : content(store).getAsJsonArray("banners")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.str("id"))) {
                    return e;
                }
            }
            throw new ApiStandIn.Reply(404, "轮播图不存在");
        });
        api.on("learn/home/inviteBanner", req -> content(store).get("inviteBanner"));
        api.on("learn/home/newBookCover", req -> content(store).get("newBookCover"));
        api.on("learn/home/freeBook", req -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject b : books(store)) {
                if (b.get("price").getAsInt() == 0) {
                    free.add(row(b));
                }
            }
            return free;
        });
        api.on("learn/home/recentlyBook", req -> {
            List<JsonObject> all = rows(books(store));
            all.sort((a, b) -> addTime(store, b.get("id").getAsString()).compareTo(addTime(store, a.get("id").getAsString())));
            return all;
        });
        // the "random" lists of the home feed and the shelf: the books in an order drawn for each call, paged
        api.on("learn/home/randomBook1", req -> req.page(rows(shuffled(store))));
        api.on("learn/home/randomBook2", req -> req.page(rows(shuffled(store))));
        api.on("learn/bookCategory/list", req -> content(store).get("categories"));
        api.on("learn/book/list", req -> {
            String category = req.str("categoryId1", "");
            String keyword = req.str("keyword", "");
            int isFree = req.integer("isFree", -1);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : books(store)) {
                if ((category.isEmpty() || category.equals(b.get("categoryId1").getAsString()))
                        && (isFree != 1 || b.get("price").getAsInt() == 0)
                        && (keyword.isEmpty() || b.get("title").getAsString().contains(keyword)
                        || b.get("author").getAsString().contains(keyword))) {
                    found.add(row(b));
                }
            }
            return req.page(found);
        });

        // ---- one book ----
        api.on("learn/book/detail", req -> {
            Store.Account me = req.me();
            JsonObject b = book(store, req.str("id"));
            JsonObject d = new JsonObject();
            for (String f : new String[]{"id", "title", "author", "brief", "coverUrl", "detail", "detailImg", "videoUrl", "videoCoverUrl", "price"}) {
                d.add(f, b.get(f));
            }
            d.addProperty("isBuy", bought(store, me, b) ? 1 : 0);
            d.addProperty("isCollect", mine(store, "bookCollect", me, b.get("id").getAsString()) != null ? 1 : 0);
            return d;
        });
        api.on("learn/book/unitList", req -> {
            req.me();
            List<JsonObject> units = new ArrayList<>();
            for (JsonElement u : book(store, req.str("id")).getAsJsonArray("units")) {
                JsonObject r = new JsonObject();
                r.add("id", u.getAsJsonObject().get("id"));
                r.add("title", u.getAsJsonObject().get("title"));
                units.add(r);
            }
            return req.page(units);
        });
        // the unit last listened to, at its saved second; else the first unit from 0
        api.on("learn/book/firstUnit", req -> {
            Store.Account me = req.me();
            JsonObject b = book(store, req.str("id"));
            JsonObject record = mine(store, "listen", me, b.get("id").getAsString());
            JsonArray units = b.getAsJsonArray("units");
            int sort = 0;
            for (int i = 0; record != null && i < units.size(); i++) {
                if (units.get(i).getAsJsonObject().get("id").getAsString().equals(Store.str(record, "unitId"))) {
                    sort = i + 1;
                }
            }
            return sort == 0 ? unitView(b, 1, 0) : unitView(b, sort, record.get("second").getAsInt());
        });
        api.on("learn/book/cutUnit", req -> {
            req.me();
            JsonObject b = book(store, req.str("bookId"));
            int sort = req.integer("sort", 1);
            if (sort < 1 || sort > b.getAsJsonArray("units").size()) {
                throw new ApiStandIn.Reply(404, "小节不存在");
            }
            return unitView(b, sort, 0);
        });
        api.on("learn/book/getAudio", req -> {
            req.me();
            JsonObject audio = new JsonObject();
            audio.add("audioUrl", unit(store, req.str("id")).get("audioUrl"));
            return audio;
        });
        api.on("learn/book/unitDetail", req -> {
            req.me();
            unit(store, req.str("id"));
            return new JsonObject();
        });
        api.on("learn/book/unitDetailAll", req -> {
            req.me();
            List<String> texts = new ArrayList<>();
            for (JsonElement u : book(store, req.str("id")).getAsJsonArray("units")) {
                texts.add(u.getAsJsonObject().get("detail").getAsString());
            }
            return texts;
        });
        // the listening record of a book: its last unit and second, with the share of the book heard
        api.on("learn/book/recordPlay", req -> {
            Store.Account me = req.me();
            JsonObject b = book(store, req.str("bookId"));
            JsonObject record = mine(store, "listen", me, b.get("id").getAsString());
            if (record == null) {
                record = new JsonObject();
                record.addProperty("userId", me.id);
                record.addProperty("bookId", b.get("id").getAsString());
                record = store.add("listen", record);
            }
            store.list("listen").remove(record);
            store.list("listen").add(0, record);
            record.addProperty("unitId", req.str("unitId", ""));
            record.addProperty("second", req.integer("second", 0));
            record.addProperty("updateTime", Store.now());
            return null;
        });
        api.on("learn/book/getVideoPlay", req -> {
            Store.Account me = req.me();
            JsonObject record = mine(store, "videoPlay", me, book(store, req.str("id")).get("id").getAsString());
            JsonObject o = new JsonObject();
            o.add("lastUnitSecond", record == null ? null : record.get("second"));
            return o;
        });
        api.on("learn/book/recordVideoPlay", req -> {
            Store.Account me = req.me();
            String bookId = book(store, req.str("bookId")).get("id").getAsString();
            JsonObject record = mine(store, "videoPlay", me, bookId);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("userId", me.id);
                record.addProperty("bookId", bookId);
                record = store.add("videoPlay", record);
            }
            record.addProperty("second", (long) req.num("second", 0));
            return null;
        });
        api.on("learn/book/buy", req -> {
            Store.Account me = req.me();
            JsonObject b = book(store, req.str("id"));
            int price = b.get("price").getAsInt();
            if (bought(store, me, b)) {
                throw new ApiStandIn.Reply(400, "已购买");
            }
            if (me.asset < price) {
                throw new ApiStandIn.Reply(504, "财商币不足");
            }
            me.asset -= price;
            JsonObject buy = new JsonObject();
            buy.addProperty("userId", me.id);
            buy.addProperty("bookId", b.get("id").getAsString());
            buy.addProperty("price", String.valueOf(price));
            buy.addProperty("addTime", Store.now());
            store.add("bookBuy", buy);
            return null;
        });
        api.on("learn/user/buyList", req -> {
            Store.Account me = req.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject buy : store.list("bookBuy")) {
                if (buy.get("userId").getAsString().equals(me.id)) {
                    JsonObject b = book(store, buy.get("bookId").getAsString());
                    JsonObject r = row(b);
                    r.add("price", buy.get("price"));
                    r.add("addTime", buy.get("addTime"));
                    rows.add(r);
                }
            }
            return req.page(rows);
        });

        // ---- collects ----
        api.on("learn/bookCollect/add", req -> {
            Store.Account me = req.me();
            String bookId = book(store, req.str("id")).get("id").getAsString();
            if (mine(store, "bookCollect", me, bookId) != null) {
                throw new ApiStandIn.Reply(400, "已收藏");
            }
            JsonObject c = new JsonObject();
            c.addProperty("userId", me.id);
            c.addProperty("bookId", bookId);
            c.addProperty("addTime", Store.now());
            store.add("bookCollect", c);
            return null;
        });
        api.on("learn/bookCollect/delete", req -> {
            Store.Account me = req.me();
            JsonArray ids = req.body.has("idList") ? req.body.getAsJsonArray("idList") : new JsonArray();
            for (JsonElement id : ids) {
                store.list("bookCollect").remove(mine(store, "bookCollect", me, id.getAsString()));
            }
            return null;
        });
        api.on("learn/bookCollect/list", req -> {
            Store.Account me = req.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.list("bookCollect")) {
                if (c.get("userId").getAsString().equals(me.id)) {
                    JsonObject r = row(book(store, c.get("bookId").getAsString()));
                    r.add("addTime", c.get("addTime"));
                    rows.add(r);
                }
            }
            return req.page(rows);
        });

        // ---- listening records ----
        api.on("learn/listen/list", req -> {
            Store.Account me = req.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : store.list("listen")) {
                if (l.get("userId").getAsString().equals(me.id)) {
                    JsonObject b = book(store, l.get("bookId").getAsString());
                    JsonObject r = row(b);
                    r.add("id", l.get("id"));
                    r.add("bookId", b.get("id"));
                    r.add("updateTime", l.get("updateTime"));
                    r.addProperty("playRatio", ratio(b, l));
                    rows.add(r);
                }
            }
            return req.page(rows);
        });
        api.on("learn/listen/delete", req -> {
            Store.Account me = req.me();
            JsonObject l = store.find("listen", req.str("id", ""));
            if (l == null || !l.get("userId").getAsString().equals(me.id)) {
                throw new ApiStandIn.Reply(404, "记录不存在");
            }
            store.list("listen").remove(l);
            return null;
        });
        api.on("learn/listen/deleteAll", req -> {
            Store.Account me = req.me();
            store.list("listen").removeIf(l -> l.get("userId").getAsString().equals(me.id));
            return null;
        });

        // ---- book quiz ----
        api.on("learn/question/list", req -> {
            req.me();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement q : book(store, req.str("id")).getAsJsonArray("questions")) {
                JsonObject v = q.getAsJsonObject().deepCopy();
                v.remove("right");
                list.add(v);
            }
            return list;
        });
        api.on("learn/question/submit", req -> {
            Store.Account me = req.me();
            JsonObject b = book(store, req.str("bookId"));
            JsonArray answers = req.body.has("answerParamsList") ? req.body.getAsJsonArray("answerParamsList") : new JsonArray();
            List<JsonObject> record = new ArrayList<>();
            for (JsonElement q : b.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                List<String> chosen = new ArrayList<>();
                for (JsonElement a : answers) {
                    if (a.getAsJsonObject().get("questionId").getAsString().equals(question.get("id").getAsString())) {
                        for (JsonElement id : a.getAsJsonObject().getAsJsonArray("answerIdList")) {
                            chosen.add(id.getAsString());
                        }
                    }
                }
                if (chosen.isEmpty()) {
                    throw new ApiStandIn.Reply(400, "您有题目还未完成");
                }
                List<String> right = new ArrayList<>();
                for (JsonElement id : question.getAsJsonArray("right")) {
                    right.add(id.getAsString());
                }
                JsonObject v = question.deepCopy();
                v.remove("right");
                v.addProperty("answer", letters(question, right));
                v.addProperty("userAnswer", letters(question, chosen));
                v.addProperty("result", right.containsAll(chosen) && chosen.containsAll(right) ? 1 : 0);
                record.add(v);
            }
            JsonObject old = mine(store, "questionRecord", me, b.get("id").getAsString());
            store.list("questionRecord").remove(old);
            JsonObject r = new JsonObject();
            r.addProperty("userId", me.id);
            r.addProperty("bookId", b.get("id").getAsString());
            JsonArray list = new JsonArray();
            record.forEach(list::add);
            r.add("record", list);
            store.add("questionRecord", r);
            return record;
        });
        api.on("learn/question/getRecord", req -> {
            Store.Account me = req.me();
            JsonObject r = mine(store, "questionRecord", me, book(store, req.str("id")).get("id").getAsString());
            return r == null ? new JsonArray() : r.get("record");
        });

        // ---- thoughts on a book ----
        api.on("learn/thought/list", req -> {
            Store.Account me = req.me();
            String bookId = book(store, req.str("id")).get("id").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : store.list("thought")) {
                if (bookId.equals(Store.str(t, "bookId"))) {
                    rows.add(thoughtView(store, t, me));
                }
            }
            return req.page(rows);
        });
        api.on("learn/thought/create", req -> {
            Store.Account me = req.me();
            String content = req.str("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiStandIn.Reply(400, "内容不能为空");
            }
            JsonObject t = new JsonObject();
            t.addProperty("bookId", book(store, req.str("bookId")).get("id").getAsString());
            t.addProperty("userId", me.id);
            t.addProperty("nickname", me.nickName);
            t.addProperty("faceUrl", me.avatar);
            t.addProperty("content", content);
            t.addProperty("addTime", Store.now());
            t.addProperty("recommendStatus", 0);
            t.add("likeUsers", new JsonArray());
            store.add("thought", t);
            return null;
        });
        api.on("learn/thoughtLike/like", req -> like(store, req, true));
        api.on("learn/thoughtLike/likeCancel", req -> like(store, req, false));
        api.on("cms/report/create", req -> {
            Store.Account me = req.me();
            if (req.str("targetId", "").isEmpty()) {
                throw new ApiStandIn.Reply(400, "举报对象不能为空");
            }
            JsonObject r = req.body.deepCopy();
            r.addProperty("userId", me.id);
            store.add("report", r);
            return null;
        });

        // ---- gift-book posters, fun test ----
        api.on("cms/posterGiveBook/list", req -> content(store).get("posters"));
        api.on("learn/funQuestion/list", req -> {
            req.me();
            JsonArray list = content(store).getAsJsonArray("funQuestions").deepCopy();
            for (JsonElement q : list) {
                for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answerList")) {
                    a.getAsJsonObject().remove("score");
                }
            }
            return list;
        });
        // the grade of the highest threshold the summed answer scores reach, with its books
        api.on("learn/funQuestion/submit", req -> {
            Store.Account me = req.me();
            JsonArray answers = req.body.has("answerParamsList") ? req.body.getAsJsonArray("answerParamsList") : new JsonArray();
            JsonArray questions = content(store).getAsJsonArray("funQuestions");
            int score = 0;
            for (JsonElement q : questions) {
                String answerId = null;
                for (JsonElement a : answers) {
                    if (q.getAsJsonObject().get("id").getAsString().equals(Store.str(a.getAsJsonObject(), "questionId"))) {
                        answerId = Store.str(a.getAsJsonObject(), "answerId");
                    }
                }
                boolean found = false;
                for (JsonElement option : q.getAsJsonObject().getAsJsonArray("answerList")) {
                    if (option.getAsJsonObject().get("id").getAsString().equals(answerId)) {
                        score += option.getAsJsonObject().get("score").getAsInt();
                        found = true;
                    }
                }
                if (!found) {
                    throw new ApiStandIn.Reply(400, "请完成所有题目");
                }
            }
            JsonObject grade = null;
            for (JsonElement g : content(store).getAsJsonArray("funGrades")) {
                if (score >= g.getAsJsonObject().get("min").getAsInt()) {
                    grade = g.getAsJsonObject();
                }
            }
            JsonObject result = new JsonObject();
            result.add("grade", grade.get("grade"));
            result.add("assist", grade.get("assist"));
            JsonArray bookList = new JsonArray();
            for (JsonElement id : grade.getAsJsonArray("bookIds")) {
                bookList.add(row(book(store, id.getAsString())));
            }
            result.add("bookList", bookList);
            JsonObject kept = result.deepCopy();
            kept.addProperty("userId", me.id);
            store.add("funResult", kept);
            return result;
        });
    }

    static JsonObject content(Store store) {
        return store.seed("home_content").getAsJsonObject();
    }

    static List<JsonObject> books(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.seedArray("home_books")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    static List<JsonObject> shuffled(Store store) {
        List<JsonObject> all = books(store);
        Collections.shuffle(all, store.random);
        return all;
    }

    static JsonObject book(Store store, String id) {
        for (JsonObject b : books(store)) {
            if (b.get("id").getAsString().equals(id)) {
                return b;
            }
        }
        throw new ApiStandIn.Reply(404, "书籍不存在");
    }

    static JsonObject unit(Store store, String id) {
        for (JsonObject b : books(store)) {
            for (JsonElement u : b.getAsJsonArray("units")) {
                if (u.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return u.getAsJsonObject();
                }
            }
        }
        throw new ApiStandIn.Reply(404, "小节不存在");
    }

    /** A book as the lists show it. */
    static JsonObject row(JsonObject b) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "title", "author", "brief", "coverUrl"}) {
            r.add(f, b.get(f));
        }
        return r;
    }

    static List<JsonObject> rows(List<JsonObject> books) {
        List<JsonObject> rows = new ArrayList<>();
        books.forEach(b -> rows.add(row(b)));
        return rows;
    }

    static String addTime(Store store, String bookId) {
        return book(store, bookId).get("addTime").getAsString();
    }

    /** Unit number sort (1-based) of the book, started at the given second. */
    static JsonObject unitView(JsonObject b, int sort, int second) {
        JsonObject u = b.getAsJsonArray("units").get(sort - 1).getAsJsonObject();
        JsonObject v = new JsonObject();
        v.add("id", u.get("id"));
        v.add("audioDuration", u.get("audioDuration"));
        v.addProperty("sort", sort);
        v.add("title", u.get("title"));
        v.add("detail", u.get("detail"));
        v.addProperty("lastUnitSecond", second);
        v.add("audioUrl", u.get("audioUrl"));
        v.addProperty("freePreview", b.get("price").getAsInt() == 0 ? 0 : 180);
        return v;
    }

    static boolean bought(Store store, Store.Account me, JsonObject b) {
        return mine(store, "bookBuy", me, b.get("id").getAsString()) != null;
    }

    /** The record of the kind that the user keeps for the book, or null. */
    static JsonObject mine(Store store, String kind, Store.Account me, String bookId) {
        for (JsonObject o : store.list(kind)) {
            if (me.id.equals(Store.str(o, "userId")) && bookId.equals(Store.str(o, "bookId"))) {
                return o;
            }
        }
        return null;
    }

    /** Percent of the book's audio heard up to the record's unit and second. */
    static String ratio(JsonObject b, JsonObject record) {
        int total = 0;
        int heard = 0;
        boolean before = true;
        for (JsonElement e : b.getAsJsonArray("units")) {
            JsonObject u = e.getAsJsonObject();
            total += u.get("audioDuration").getAsInt();
            if (u.get("id").getAsString().equals(Store.str(record, "unitId"))) {
                heard += Math.min(record.get("second").getAsInt(), u.get("audioDuration").getAsInt());
                before = false;
            } else if (before) {
                heard += u.get("audioDuration").getAsInt();
            }
        }
        return before ? "0" : String.valueOf(heard * 100 / total);
    }

    static String letters(JsonObject question, List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement a : question.getAsJsonArray("answerList")) {
            if (ids.contains(a.getAsJsonObject().get("id").getAsString())) {
                sb.append(a.getAsJsonObject().get("numberNo").getAsString());
            }
        }
        return sb.toString();
    }

    static JsonObject thoughtView(Store store, JsonObject t, Store.Account me) {
        JsonObject v = t.deepCopy();
        JsonArray likes = t.getAsJsonArray("likeUsers");
        v.remove("likeUsers");
        v.addProperty("isLike", likes.contains(new com.google.gson.JsonPrimitive(me.id)) ? 1 : 0);
        v.addProperty("likeCount", likes.size());
        JsonArray comments = new JsonArray();
        for (JsonObject c : store.list("thoughtComment")) {
            if (t.get("id").getAsString().equals(Store.str(c, "thoughtId"))) {
                comments.add(c);
            }
        }
        v.addProperty("commentCount", comments.size());
        v.add("commentList", comments);
        return v;
    }

    static Object like(Store store, ApiStandIn.Req req, boolean like) {
        Store.Account me = req.me();
        JsonObject t = store.find("thought", req.str("id", ""));
        if (t == null) {
            throw new ApiStandIn.Reply(404, "想法不存在");
        }
        JsonArray likes = t.getAsJsonArray("likeUsers");
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(me.id);
        if (like == likes.contains(id)) {
            throw new ApiStandIn.Reply(400, like ? "已点赞" : "未点赞");
        }
        if (like) {
            likes.add(id);
            DiscoverArea.notice(req, me, Store.str(t, "userId"), 40, DiscoverArea.body(me, Store.str(t, "content"), "thoughtId", Store.str(t, "id")));
        } else {
            likes.remove(id);
        }
        return null;
    }

}
