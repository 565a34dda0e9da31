// Part of the server stand-in (see ApiStandIn): the endpoints of one area of the app, risk-control
// training (hub, daily drills, rankings, stats), competitions, team PK and the discussion board.
// Rounds are played out here: each bet meets a market move drawn for the chosen market pattern and
// moves the stake by the direction the app sent; balances, logs, rankings and results follow from
// what was played. Content only a real server holds (banners, rules, competitions, other players,
// seed posts) comes from stubs/api/seed/training_*.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class TrainingArea {

    /** Bets in one drill game, games in one drill account, 风控豆 one drill account costs. */
    static final int ROUNDS = 10, GAMES = 10, DRILL_COST = 10;
    /** Chance that the market rises, by pattern 1 A股, 2 港股, 3 期货, 4 随机. */
    static final double[] UP_CHANCE = {0.5, 0.52, 0.48, 0.5, 0.5};
    static final int GROWTH_PER_GRADE = 100;

    static void register(ApiStandIn api) {
        Store store = api.store;

        // ---- users (the account area answers user/userInfo, user/update and attention/list)
        api.on("user/info", req -> {
            Store.Account a = req.me();
            JsonObject s = stats(a);
            JsonObject o = new JsonObject();
            o.addProperty("growth", a.growth);
            o.addProperty("asset", a.beans);
            o.addProperty("winAccountCount", s.get("winAccountCount").getAsInt());
            o.addProperty("flatAccountCount", s.get("flatAccountCount").getAsInt());
            o.addProperty("maxCumulativeNetValue", s.get("maxCumulativeNetValue").getAsDouble());
            return o;
        });
        api.on("user/otherUserInfo", req -> {
            Store.Account me = req.me();
            Store.Account other = user(req, req.str("id"));
            if (other == null) {
                throw new ApiStandIn.Reply(500, "用户不存在");
            }
            JsonObject o = AccountArea.person(store, other);
            JsonObject s = stats(other);
            o.addProperty("rankGrade", bestRank(req, other));
            o.addProperty("winAccountCount", s.get("winAccountCount").getAsInt());
            o.addProperty("maxCumulativeNetValue", s.get("maxCumulativeNetValue").getAsDouble());
            o.addProperty("isAttention", AccountArea.following(store, me.id, other.id) == null ? 0 : 1);
            JsonArray honors = new JsonArray();
            for (JsonObject e : store.list("compete_entry")) {
                if (other.id.equals(Store.str(e, "userId")) && e.get("finished").getAsBoolean()) {
                    JsonObject h = new JsonObject();
                    h.addProperty("competeId", Store.str(e, "competeId"));
                    h.addProperty("grade", other.grade);
                    h.addProperty("depict", Store.str(compete(req, Store.str(e, "competeId")), "title") + " 第" + ranking(req, Store.str(e, "competeId"), other.id) + "名");
                    honors.add(h);
                }
            }
            o.add("honorList", honors);
            return o;
        });

        // ---- training hub
        api.on("home/index", req -> {
            JsonObject home = store.seed("training_home").getAsJsonObject();
            String province = req.str("province", "");
            JsonArray banners = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("banners")) {
                String only = Store.str(e.getAsJsonObject(), "province");
                if (only == null || only.equals(province)) {
                    banners.add(pick(e.getAsJsonObject(), "id", "imgUrl"));
                }
            }
            JsonArray notices = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("notices")) {
                notices.add(pick(e.getAsJsonObject(), "id", "type", "title", "otherId"));
            }
            JsonObject o = new JsonObject();
            o.add("bannerList", banners);
            o.add("homeBannerList", banners);
            o.add("noticeList", notices);
            return o;
        });
        api.on("home/banner/detail", req -> detail(req, "banners"));
        api.on("home/homeBanner/detail", req -> detail(req, "banners"));
        api.on("home/notice/detail", req -> detail(req, "notices"));
        api.on("home/riskGradeInfo", req -> {
            Store.Account a = req.me();
            JsonObject o = new JsonObject();
            o.addProperty("riskGrade", a.grade);
            o.addProperty("financeGrade", 0);
            o.addProperty("libertyRankGrade", 0);
            o.addProperty("upRate", a.grade >= 5 ? 1.0
                    : (a.growth - (a.grade - 1) * GROWTH_PER_GRADE) / (double) GROWTH_PER_GRADE);
            return o;
        });
        api.on("home/ruleList", req -> {
            req.me();
            return store.seed("training_home").getAsJsonObject().get("rules");
        });
        // the players the caller follows, latest first, filtered by nickname
        api.on("home/attentionList", req -> {
            Store.Account me = req.me();
            String keyword = req.str("keyword", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : AccountArea.follows(store, me.id, "userId")) {
                Store.Account a = user(req, Store.str(f, "otherUserId"));
                if (a != null && a.nickName.contains(keyword)) {
                    JsonObject row = AccountArea.person(store, a);
                    row.addProperty("userId", a.id);
                    row.addProperty("rankGrade", bestRank(req, a));
                    row.addProperty("isAttention", 1);
                    rows.add(row);
                }
            }
            return req.page(rows);
        });

        // ---- daily drill: an account of GAMES games of ROUNDS bets, each game starting at 100
        api.on("everyday/getLearn", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("isLearn", req.me().extra.containsKey("drillLearned") ? 1 : 0);
            return o;
        });
        api.on("everyday/finishLearn", req -> {
            req.me().extra.put("drillLearned", true);
            return null;
        });
        api.on("everyday/snapshot", req -> {
            JsonObject d = drill(req.me());
            JsonObject o = new JsonObject();
            o.addProperty("start", d.get("start").getAsInt());
            o.addProperty("type", d.get("type").getAsInt());
            o.addProperty("gameCount", d.get("gameCount").getAsInt());
            o.addProperty("residualAssets", d.get("residual").getAsDouble());
            o.addProperty("laterCumulativeNetValue", d.get("later").getAsDouble());
            o.add("umsEverydayLogList", d.get("logs"));
            return o;
        });
        api.on("everyday/start", req -> {
            Store.Account a = req.me();
            int type = req.integer("type", 0);
            if (type < 1 || type > 4) {
                throw new ApiStandIn.Reply(500, "请选择类型");
            }
            JsonObject d = drill(a);
            int start = d.get("start").getAsInt();
            if (start == 1) {
                throw new ApiStandIn.Reply(500, "本局尚未结束");
            }
            if (start == 3) {
                if (a.beans < DRILL_COST) {
                    throw new ApiStandIn.Reply(503, "风控豆不足");
                }
                a.beans -= DRILL_COST;
                d.addProperty("gameCount", 0);
                d.addProperty("later", 1.0);
            }
            d.addProperty("start", 1);
            d.addProperty("type", type);
            d.addProperty("residual", 100.0);
            d.add("logs", new JsonArray());
            JsonObject result = new JsonObject();
            result.addProperty("userId", a.id);
            result.addProperty("title", new String[]{"", "A股", "港股", "期货", "随机"}[type] + "训练 第"
                    + (d.get("gameCount").getAsInt() + 1) + "局");
            d.addProperty("resultId", Store.str(store.add("drill_result", result), "id"));
            JsonObject o = new JsonObject();
            o.addProperty("initAsset", 100.0);
            o.addProperty("laterCumulativeNetValue", d.get("later").getAsDouble());
            return o;
        });
        api.on("everyday/betting", req -> {
            Store.Account a = req.me();
            JsonObject d = drill(a);
            if (d.get("start").getAsInt() != 1) {
                throw new ApiStandIn.Reply(500, "请先开始训练");
            }
            JsonObject bet = bet(req, d, d.get("type").getAsInt());
            JsonArray logs = d.getAsJsonArray("logs");
            double residual = d.get("residual").getAsDouble();
            JsonObject reply = betReply(a, bet, logs.size(), Store.str(d, "resultId"));
            store.find("drill_result", Store.str(d, "resultId")).add("logs", logs.deepCopy());
            if (logs.size() >= ROUNDS || residual <= 0) {
                int games = d.get("gameCount").getAsInt() + 1;
                double later = d.get("later").getAsDouble() * residual / 100;
                d.addProperty("gameCount", games);
                d.addProperty("later", later);
                reply.addProperty("gameFinish", 1);
                reply.addProperty("gameCommon", residual >= 100 ? "顺势而为，本局收益" + (int) (residual - 100) + "%"
                        : "控制仓位，本局回撤" + (int) (100 - residual) + "%");
                d.addProperty("start", 2);
                if (residual <= 0 || games >= GAMES) {
                    JsonObject s = stats(a);
                    int finish = residual <= 0 ? 3 : later > 1 ? 1 : 2;
                    String[] counter = {"", "winAccountCount", "flatAccountCount", "blastAccountCount"};
                    s.addProperty(counter[finish], s.get(counter[finish]).getAsInt() + 1);
                    s.addProperty("maxCumulativeNetValue", Math.max(later, s.get("maxCumulativeNetValue").getAsDouble()));
                    reply.addProperty("accountFinish", finish);
                    reply.addProperty("accountCommon", finish == 3 ? "账户爆仓，风险控制是第一位的"
                            : String.format("账户完成，累计净值%.2f", later));
                    int growth = finish == 1 ? 30 : finish == 2 ? 10 : 0;
                    reply.addProperty("growth", growth);
                    grow(a, growth, reply);
                    d.addProperty("start", 3);
                }
            }
            return reply;
        });
        api.on("everyday/resultDetail", req -> {
            JsonObject r = store.find("drill_result", req.str("id", ""));
            if (r == null || !r.has("logs")) {
                throw new ApiStandIn.Reply(500, "记录不存在");
            }
            JsonObject o = evaluate(r.getAsJsonArray("logs"), 100);
            o.addProperty("title", Store.str(r, "title"));
            return o;
        });

        // ---- rankings and my training figures
        api.on("collect/rankingList", req -> {
            req.me();
            String key = req.integer("type", 1) == 2 ? "maxCumulativeNetValue" : "winAccountCount";
            List<Store.Account> ranked = ranked(req, key);
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Account a : ranked.subList(0, Math.min(100, ranked.size()))) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", a.id);
                row.addProperty("nickname", a.nickName);
                row.addProperty("faceUrl", a.avatar);
                row.addProperty("grade", a.grade);
                row.addProperty("winAccountCount", stats(a).get("winAccountCount").getAsInt());
                row.addProperty("maxCumulativeNetValue", String.format("%.2f", stats(a).get("maxCumulativeNetValue").getAsDouble()));
                rows.add(row);
            }
            return req.page(rows);
        });
        api.on("collect/userRanking", req -> stats(req.me())
                .get(req.integer("type", 1) == 2 ? "maxCumulativeNetValue" : "winAccountCount").getAsDouble());
        api.on("collect/generalize", req -> {
            Store.Account me = req.me();
            List<Store.Account> all = players(req);
            JsonObject grades = new JsonObject();
            for (int g = 1; g <= 5; g++) {
                final int grade = g;
                grades.addProperty(String.valueOf(g), share(all.stream().filter(a -> a.grade == grade).count(), all.size()));
            }
            int win = 0, flat = 0, lost = 0;
            for (Store.Account a : all) {
                win += stats(a).get("winAccountCount").getAsInt();
                flat += stats(a).get("flatAccountCount").getAsInt();
                lost += stats(a).get("blastAccountCount").getAsInt();
            }
            JsonObject o = new JsonObject();
            o.add("gradeRatio", grades);
            o.addProperty("profitRatio", share(win, win + flat + lost));
            o.addProperty("flatRatio", share(flat, win + flat + lost));
            o.addProperty("lossRatio", share(lost, win + flat + lost));
            o.addProperty("userRate", beaten(req, me, "winAccountCount"));
            return o;
        });
        api.on("collect/getUserGameData", req -> {
            Store.Account me = req.me();
            JsonObject s = stats(me);
            JsonObject o = new JsonObject();
            o.addProperty("bettingCount", s.get("bettingCount").getAsInt());
            o.addProperty("flatAccountCount", s.get("flatAccountCount").getAsInt());
            o.addProperty("winAccountCount", s.get("winAccountCount").getAsInt());
            o.addProperty("maxCumulativeNetValue", s.get("maxCumulativeNetValue").getAsDouble());
            o.addProperty("winRate", s.get("winRate").getAsDouble());
            o.addProperty("profitSum", s.get("totalProfit").getAsDouble());
            int accounts = s.get("winAccountCount").getAsInt() + s.get("flatAccountCount").getAsInt() + s.get("blastAccountCount").getAsInt();
            o.addProperty("failRate", share(s.get("blastAccountCount").getAsInt(), accounts));
            // 盈亏比: what the won bets brought over what the lost bets cost
            double won = 0, lost = 0;
            for (JsonObject b : store.list("bet")) {
                if (me.id.equals(Store.str(b, "userId"))) {
                    double p = b.get("profit").getAsDouble();
                    won += Math.max(0, p);
                    lost += Math.max(0, -p);
                }
            }
            o.addProperty("profitLossRate", lost == 0 ? won : Math.round(won * 100 / lost) / 100.0);
            for (String k : new String[]{"winAccount", "bettingCount", "maxCumulativeNetValue", "totalProfit", "winRate"}) {
                o.addProperty(k + "Ranking", beaten(req, me, k.equals("winAccount") ? "winAccountCount" : k));
            }
            o.addProperty("profitLossRateRanking", beaten(req, me, "totalProfit"));
            o.addProperty("failRateRanking", 1 - beaten(req, me, "winRate"));
            return o;
        });
        // this year's bets of the caller, month by month
        api.on("collect/appraisal", req -> {
            Store.Account me = req.me();
            int[] profit = new int[12], loss = new int[12], count = new int[12];
            double total = 0;
            int bets = 0;
            int year = Calendar.getInstance().get(Calendar.YEAR);
            for (JsonObject b : store.list("bet")) {
                if (me.id.equals(Store.str(b, "userId"))) {
                    double p = b.get("profit").getAsDouble();
                    total += p;
                    bets++;
                    if (b.get("year").getAsInt() == year) {
                        int m = b.get("month").getAsInt();
                        count[m]++;
                        profit[m] += Math.max(0, (int) p);
                        loss[m] += Math.max(0, (int) -p);
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalProfit", total);
            o.addProperty("bettingCount", bets);
            o.add("monthProfitList", ints(profit));
            o.add("monthLossList", ints(loss));
            o.add("monthBettingMonthList", ints(count));
            return o;
        });

        // ---- competitions: the user's state in one is 0 not signed up, 1 signed up, 2 playing,
        // 3 finished; 4 when the competition itself has ended
        api.on("compete/list", req -> {
            Store.Account me = req.me();
            players(req);
            int type = req.integer("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.seedArray("training_competes")) {
                JsonObject c = e.getAsJsonObject();
                boolean ended = c.get("ended").getAsBoolean();
                if (type == 0 && !ended || type == 1 && !ended && entry(req, me, Store.str(c, "id")) == null || type == 2 && ended) {
                    rows.add(row(req, me, c));
                }
            }
            return req.page(rows);
        });
        api.on("compete/myList", req -> {
            Store.Account me = req.me();
            players(req);
            boolean done = req.integer("type", 1) == 2;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : store.list("compete_entry")) {
                JsonObject c = compete(req, Store.str(e, "competeId"));
                if (me.id.equals(Store.str(e, "userId")) && (e.get("finished").getAsBoolean() || c.get("ended").getAsBoolean()) == done) {
                    rows.add(row(req, me, c));
                }
            }
            return req.page(rows);
        });
        api.on("compete/detail", req -> {
            Store.Account me = req.me();
            JsonObject c = compete(req, req.str("id"));
            JsonObject bean = pick(c, "title", "content", "endTime", "limitGrade", "costType", "applyCost", "initAsset", "bettingCount");
            bean.addProperty("status", state(req, me, c));
            JsonArray top = new JsonArray();
            List<JsonObject> board = board(req, Store.str(c, "id"));
            for (int i = 0; i < Math.min(3, board.size()); i++) {
                top.add(rankRow(req, board.get(i), i + 1));
            }
            JsonObject o = new JsonObject();
            o.add("compete", bean);
            o.add("rankingList", top);
            JsonObject mine = entry(req, me, Store.str(c, "id"));
            if (mine != null) {
                // -1 not finished yet, -2 finished but outside the top 100
                int rank = ranking(req, Store.str(c, "id"), me.id);
                o.addProperty("userRanking", !mine.get("finished").getAsBoolean() ? -1 : rank > 100 ? -2 : rank);
                o.addProperty("userScore", String.format("%.2f", mine.get("residual").getAsDouble() / c.get("initAsset").getAsDouble()));
            }
            return o;
        });
        api.on("compete/apply", req -> {
            Store.Account me = req.me();
            JsonObject c = compete(req, req.str("id"));
            if (state(req, me, c) != 0) {
                throw new ApiStandIn.Reply(500, c.get("ended").getAsBoolean() ? "比赛已结束" : "已报名");
            }
            if (me.grade < c.get("limitGrade").getAsInt()) {
                throw new ApiStandIn.Reply(500, "等级不足");
            }
            int payType = req.integer("payType", -1);
            if (payType == 1 || payType == 2) {
                JsonObject bill = WalletArea.bill(store, me, req, "compete", c.get("applyCost").getAsDouble());
                bill.addProperty("competeId", Store.str(c, "id"));
                return WalletArea.prepay(bill);
            }
            if (c.get("costType").getAsInt() == 2) {
                int cost = (int) c.get("applyCost").getAsDouble();
                if (me.beans < cost) {
                    throw new ApiStandIn.Reply(503, "风控豆不足");
                }
                me.beans -= cost;
            }
            JsonObject e = new JsonObject();
            e.addProperty("userId", me.id);
            e.addProperty("competeId", Store.str(c, "id"));
            e.addProperty("started", false);
            e.addProperty("finished", false);
            e.addProperty("residual", c.get("initAsset").getAsDouble());
            e.addProperty("addTime", Store.now());
            e.add("logs", new JsonArray());
            store.add("compete_entry", e);
            return null;
        });
        api.on("compete/start", req -> {
            Store.Account me = req.me();
            JsonObject c = compete(req, req.str("id"));
            if (state(req, me, c) != 1) {
                throw new ApiStandIn.Reply(500, "当前不能开始比赛");
            }
            entry(req, me, Store.str(c, "id")).addProperty("started", true);
            return null;
        });
        api.on("compete/snapshot", req -> {
            JsonObject e = playing(req, req.me(), req.str("id"));
            JsonObject o = new JsonObject();
            o.addProperty("residualAssets", e.get("residual").getAsDouble());
            o.add("umsEverydayLogList", e.get("logs"));
            return o;
        });
        api.on("compete/betting", req -> {
            Store.Account me = req.me();
            JsonObject e = playing(req, me, req.str("id"));
            JsonObject c = compete(req, req.str("id"));
            JsonObject bet = bet(req, e, c.get("type").getAsInt());
            int count = e.getAsJsonArray("logs").size();
            JsonObject reply = betReply(me, bet, count, Store.str(e, "id"));
            double residual = e.get("residual").getAsDouble();
            if (residual <= 0) {
                reply.addProperty("gameFinish", 2);
                reply.addProperty("comment", "本金全部亏完，比赛结束");
                e.addProperty("finished", true);
            } else if (count >= c.get("bettingCount").getAsInt()) {
                reply.addProperty("gameFinish", 1);
                reply.addProperty("gameCommon", String.format("比赛完成，净值%.2f", residual / c.get("initAsset").getAsDouble()));
                e.addProperty("finished", true);
            }
            return reply;
        });
        api.on("compete/getUserCompeteDetail", req -> {
            req.me();
            JsonObject c = compete(req, req.str("id"));
            JsonObject e = null;
            for (JsonObject x : store.list("compete_entry")) {
                if (Store.str(c, "id").equals(Store.str(x, "competeId")) && Store.str(x, "userId").equals(req.str("userId"))) {
                    e = x;
                }
            }
            if (e == null) {
                throw new ApiStandIn.Reply(500, "未参赛");
            }
            double init = c.get("initAsset").getAsDouble();
            JsonObject o = evaluate(e.getAsJsonArray("logs"), init);
            double residual = e.get("residual").getAsDouble();
            int won = 0, lost = 0;
            double gain = 0, loss = 0;
            for (JsonElement l : e.getAsJsonArray("logs")) {
                JsonObject log = l.getAsJsonObject();
                if (log.get("result").getAsInt() == 1) {
                    won++;
                    gain += log.get("amount").getAsDouble();
                } else {
                    lost++;
                    loss += log.get("amount").getAsDouble();
                }
            }
            o.addProperty("residualAssets", residual);
            o.addProperty("bettingCount", won + lost);
            o.addProperty("netValue", residual / init);
            o.addProperty("profitCount", won);
            o.addProperty("lossCount", lost);
            o.addProperty("totalProfit", gain);
            o.addProperty("totalLoss", loss);
            o.addProperty("profitLoss", loss == 0 ? gain : Math.round(gain * 100 / loss) / 100.0);
            o.addProperty("netValueScore", residual / init * 100);
            o.addProperty("maxRetractScore", (1 + o.get("maxRetreat").getAsDouble()) * 100);
            o.addProperty("totalScore", residual / init * 100);
            o.addProperty("ranking", ranking(req, Store.str(c, "id"), req.str("userId")));
            o.addProperty("addTime", Store.str(e, "addTime"));
            o.add("competeLogList", e.get("logs"));
            return o;
        });
        api.on("compete/rankingList", req -> {
            req.me();
            List<JsonObject> board = board(req, req.str("id"));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < Math.min(100, board.size()); i++) {
                rows.add(rankRow(req, board.get(i), i + 1));
            }
            return req.page(rows);
        });
        api.on("compete/rankingBanner", req -> {
            req.me();
            JsonArray out = new JsonArray();
            for (JsonElement e : store.seed("training_home").getAsJsonObject().getAsJsonArray("competeBanners")) {
                out.add(pick(e.getAsJsonObject(), "id", "imgUrl"));
            }
            return out;
        });
        api.on("compete/rankingBannerDetail", req -> {
            req.me();
            return detail(req, "competeBanners");
        });

        // ---- team PK: a team waits for members until its end time; each member plays ROUNDS bets
        api.on("team/createCost", req -> {
            req.me();
            return teamCost(store);
        });
        api.on("team/create", req -> {
            Store.Account me = req.me();
            int size = req.integer("memberCount", 0);
            if (size < 2 || size > 10) {
                throw new ApiStandIn.Reply(500, "请选择组队人数");
            }
            pay(me, teamCost(store));
            JsonObject t = new JsonObject();
            t.addProperty("creatorId", me.id);
            t.addProperty("memberCount", size);
            t.addProperty("addTime", Store.now());
            t.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L)));
            t.addProperty("inviteCode", Long.toString(Math.abs(store.random.nextLong()) % 1679616 + 46656, 36).toUpperCase());
            t.add("members", new JsonArray());
            t = store.add("team", t);
            join(t, me);
            JsonObject o = new JsonObject();
            o.addProperty("teamId", Store.str(t, "id"));
            return o;
        });
        api.on("team/list", req -> {
            Store.Account me = req.me();
            int status = req.integer("status", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : store.list("team")) {
                if (member(t, me.id) != null && teamStatus(t) == status) {
                    JsonObject row = pick(t, "id", "addTime", "endTime");
                    row.add("teamMemberList", faces(req, t));
                    rows.add(row);
                }
            }
            return req.page(rows);
        });
        api.on("team/detail", req -> {
            Store.Account me = req.me();
            JsonObject t = team(req, req.str("id"));
            JsonObject o = new JsonObject();
            o.add("teamMemberList", faces(req, t));
            o.addProperty("memberCount", t.get("memberCount").getAsInt());
            o.addProperty("status", teamStatus(t));
            o.addProperty("endTime", Store.str(t, "endTime"));
            JsonObject m = member(t, me.id);
            if (m != null) {
                o.addProperty("userStatus", m.get("state").getAsInt());
            }
            return o;
        });
        api.on("team/share", req -> {
            Store.Account me = req.me();
            JsonObject t = team(req, req.str("id"));
            if (member(t, me.id) == null) {
                throw new ApiStandIn.Reply(500, "不是该队成员");
            }
            return me.nickName + "邀请你加入风控思维好友PK，复制本条消息打开APP即可加入 fkxj1" + Store.str(t, "inviteCode");
        });
        api.on("team/join", req -> {
            Store.Account me = req.me();
            JsonObject t = null;
            for (JsonObject x : store.list("team")) {
                if (Store.str(x, "inviteCode").equalsIgnoreCase(req.str("inviteCode", "").trim())) {
                    t = x;
                }
            }
            if (t == null || teamStatus(t) != 0) {
                throw new ApiStandIn.Reply(500, "组队不存在或已结束");
            }
            if (member(t, me.id) == null) {
                if (t.getAsJsonArray("members").size() >= t.get("memberCount").getAsInt()) {
                    throw new ApiStandIn.Reply(500, "队伍人数已满");
                }
                pay(me, teamCost(store));
                join(t, me);
            }
            return Store.str(t, "id");
        });
        api.on("team/start", req -> {
            Store.Account me = req.me();
            JsonObject t = team(req, req.str("id"));
            JsonObject m = member(t, me.id);
            if (m == null || teamStatus(t) != 0 || m.get("state").getAsInt() != 0) {
                throw new ApiStandIn.Reply(500, "当前不能开始PK");
            }
            if (t.getAsJsonArray("members").size() < 2) {
                throw new ApiStandIn.Reply(500, "组队人数不足，快去邀请好友吧");
            }
            m.addProperty("state", 1);
            return null;
        });
        api.on("team/snapshot", req -> {
            JsonObject m = teamPlayer(req);
            JsonObject o = new JsonObject();
            o.addProperty("residualAssets", m.get("residual").getAsDouble());
            o.add("umsTeamLogList", m.get("logs"));
            return o;
        });
        api.on("team/betting", req -> {
            Store.Account me = req.me();
            JsonObject m = teamPlayer(req);
            JsonObject bet = bet(req, m, 4);
            int count = m.getAsJsonArray("logs").size();
            JsonObject reply = betReply(me, bet, count, req.str("id"));
            double residual = m.get("residual").getAsDouble();
            if (residual <= 0 || count >= ROUNDS) {
                m.addProperty("state", 2);
                reply.addProperty("gameFinish", residual <= 0 ? 2 : 1);
                if (residual <= 0) {
                    reply.addProperty("comment", "本金全部亏完，PK结束");
                } else {
                    reply.addProperty("gameCommon", String.format("PK完成，净值%.2f", residual / 100));
                }
            }
            return reply;
        });
        api.on("team/resultDetail", req -> {
            req.me();
            JsonObject m = member(team(req, req.str("id")), req.str("userId", req.me().id));
            if (m == null) {
                throw new ApiStandIn.Reply(500, "记录不存在");
            }
            JsonObject o = evaluate(m.getAsJsonArray("logs"), 100);
            double gain = 0, loss = 0;
            for (JsonElement l : m.getAsJsonArray("logs")) {
                double amount = l.getAsJsonObject().get("amount").getAsDouble();
                if (l.getAsJsonObject().get("result").getAsInt() == 1) {
                    gain += amount;
                } else {
                    loss += amount;
                }
            }
            o.addProperty("netValue", m.get("residual").getAsDouble() / 100);
            o.addProperty("profitLoss", loss == 0 ? gain : Math.round(gain * 100 / loss) / 100.0);
            return o;
        });

        // ---- discussion board: type 1 newest first, 2 most liked and commented first
        api.on("game/discuss/list", req -> {
            Store.Account me = req.me();
            List<JsonObject> posts = posts(req);
            if (req.integer("type", 1) == 2) {
                posts.sort(Comparator.comparingInt((JsonObject p) -> -(likes(req, "discussLike", Store.str(p, "id")) + comments(req, Store.str(p, "id")).size())));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : posts) {
                JsonObject row = post(req, me, p);
                row.addProperty("status", 0);
                row.addProperty("type", 0);
                row.addProperty("recommendStatus", 0);
                row.addProperty("textContent", Store.str(p, "content"));
                row.addProperty("imgUrl", "");
                rows.add(row);
            }
            Map<String, Object> page = req.page(rows);
            JsonObject o = new JsonObject();
            o.add("discussList", gson().toJsonTree(page.get("rows")));
            JsonObject board = store.seed("training_home").getAsJsonObject();
            o.add("topList", board.get("discussTop"));
            o.add("adList", board.get("discussAds"));
            o.addProperty("adIndex", Math.min(2, ((List<?>) page.get("rows")).size()));
            return o;
        });
        api.on("game/discuss/create", req -> {
            Store.Account me = req.me();
            String content = req.str("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiStandIn.Reply(500, "请输入内容");
            }
            JsonObject p = new JsonObject();
            p.addProperty("userId", me.id);
            p.addProperty("content", content);
            p.addProperty("addTime", Store.now());
            store.add("discuss", p);
            return null;
        });
        api.on("game/discuss/detail", req -> post(req, req.me(), discuss(req, req.str("id"))));
        api.on("game/discuss/delete", req -> {
            Store.Account me = req.me();
            for (JsonElement id : req.body.getAsJsonArray("idList")) {
                JsonObject p = discuss(req, id.getAsString());
                if (!me.id.equals(Store.str(p, "userId"))) {
                    throw new ApiStandIn.Reply(500, "只能删除自己的帖子");
                }
                store.list("discuss").remove(p);
            }
            return null;
        });
        api.on("game/discussLike/like", req -> liked(req, "discussLike", discuss(req, req.str("id")), 44, "discussId"));
        api.on("game/discussLike/likeCancel", req -> like(req, "discussLike", discuss(req, req.str("id")), false));
        api.on("game/discussComment/list", req -> {
            Store.Account me = req.me();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments(req, discuss(req, req.str("id")).get("id").getAsString())) {
                JsonObject row = pick(c, "id", "addTime", "content", "userId");
                Store.Account by = user(req, Store.str(c, "userId"));
                row.addProperty("faceUrl", by.avatar);
                row.addProperty("nickname", by.nickName);
                row.addProperty("isLike", liked(req, "discussCommentLike", me.id, Store.str(c, "id")) ? 1 : 0);
                row.addProperty("likeCount", likes(req, "discussCommentLike", Store.str(c, "id")));
                row.addProperty("replyCount", where(req, "discuss_reply", r -> Store.str(c, "id").equals(Store.str(r, "commentId"))).size());
                rows.add(row);
            }
            return req.page(rows);
        });
        api.on("game/discussComment/create", req -> {
            Store.Account me = req.me();
            JsonObject p = discuss(req, req.str("discussId"));
            String content = req.str("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiStandIn.Reply(500, "请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("discussId", Store.str(p, "id"));
            c.addProperty("userId", me.id);
            c.addProperty("content", content);
            c.addProperty("addTime", Store.now());
            store.add("discussComment", c);
            return null;
        });
        api.on("game/discussComment/delete", req -> {
            Store.Account me = req.me();
            for (JsonElement id : req.body.getAsJsonArray("idList")) {
                JsonObject c = store.find("discussComment", id.getAsString());
                if (c == null || !me.id.equals(Store.str(c, "userId"))) {
                    throw new ApiStandIn.Reply(500, "只能删除自己的评论");
                }
                store.list("discussComment").remove(c);
                store.list("discuss_reply").removeIf(r -> Store.str(c, "id").equals(Store.str(r, "commentId")));
            }
            return null;
        });
        api.on("game/discussCommentLike/like", req -> liked(req, "discussCommentLike", comment(req), 45, "commentId"));
        api.on("game/discussCommentLike/likeCancel", req -> like(req, "discussCommentLike", comment(req), false));
        api.on("game/discussComment/replyList", req -> {
            req.me();
            String commentId = Store.str(comment(req), "id");
            List<JsonObject> rows = new ArrayList<>(where(req, "discuss_reply", r -> commentId.equals(Store.str(r, "commentId"))));
            java.util.Collections.reverse(rows);
            return req.page(rows);
        });
        // type 1 answers the comment, 2 answers the reply replyId
        api.on("game/discussComment/reply", req -> {
            Store.Account me = req.me();
            JsonObject c = store.find("discussComment", req.str("commentId", ""));
            String content = req.str("content", "").trim();
            if (c == null || content.isEmpty()) {
                throw new ApiStandIn.Reply(500, c == null ? "评论不存在" : "请输入回复内容");
            }
            JsonObject to = req.integer("type", 1) == 2 ? store.find("discuss_reply", req.str("replyId", "")) : c;
            if (to == null) {
                throw new ApiStandIn.Reply(500, "回复不存在");
            }
            JsonObject r = new JsonObject();
            r.addProperty("commentId", Store.str(c, "id"));
            r.addProperty("fromUserId", me.id);
            r.addProperty("fromFaceUrl", me.avatar);
            r.addProperty("fromNickname", me.nickName);
            r.addProperty("toNickname", user(req, Store.str(to, to.has("fromUserId") ? "fromUserId" : "userId")).nickName);
            r.addProperty("content", content);
            r.addProperty("addTime", Store.now());
            store.add("discuss_reply", r);
            return null;
        });
        api.on("game/discussComment/deleteReply", req -> {
            Store.Account me = req.me();
            JsonObject r = store.find("discuss_reply", req.str("id", ""));
            if (r == null || !me.id.equals(Store.str(r, "fromUserId"))) {
                throw new ApiStandIn.Reply(500, "只能删除自己的回复");
            }
            store.list("discuss_reply").remove(r);
            return null;
        });
    }

    // ---- players

    /** Every account, with the seed players registered on first use. */
    static List<Store.Account> players(ApiStandIn.Req req) {
        return players(req.api.store);
    }

    public static List<Store.Account> players(Store store) {
        if (store.list("training_seeded").isEmpty()) {
            store.list("training_seeded").add(new JsonObject());
            for (JsonElement e : store.seedArray("training_users")) {
                JsonObject u = e.getAsJsonObject();
                Store.Account a = store.register(Store.str(u, "phone"), "-");
                a.nickName = Store.str(u, "nickname");
                a.avatar = Store.str(u, "faceUrl");
                a.signature = Store.str(u, "signature");
                a.grade = u.get("grade").getAsInt();
                a.growth = (a.grade - 1) * GROWTH_PER_GRADE;
                JsonObject s = stats(a);
                for (String k : new String[]{"winAccountCount", "flatAccountCount", "blastAccountCount", "maxCumulativeNetValue", "bettingCount", "totalProfit", "winRate"}) {
                    s.add(k, u.get(k));
                }
            }
            // results the seed players already hold in the competitions
            for (JsonElement e : store.seedArray("training_competes")) {
                JsonObject c = e.getAsJsonObject();
                for (JsonElement x : c.has("entries") ? c.getAsJsonArray("entries") : new JsonArray()) {
                    JsonArray logs = x.getAsJsonObject().getAsJsonArray("logs");
                    JsonObject entry = new JsonObject();
                    entry.addProperty("userId", store.accounts.get(Store.str(x.getAsJsonObject(), "phone")).id);
                    entry.addProperty("competeId", Store.str(c, "id"));
                    entry.addProperty("started", true);
                    entry.addProperty("finished", true);
                    entry.addProperty("residual", logs.get(logs.size() - 1).getAsJsonObject().get("residualAssets").getAsDouble());
                    entry.addProperty("addTime", Store.now());
                    entry.add("logs", logs.deepCopy());
                    store.add("compete_entry", entry);
                }
            }
        }
        return new ArrayList<>(store.accounts.values());
    }

    static Store.Account user(ApiStandIn.Req req, String id) {
        players(req);
        return id == null ? null : req.api.store.byId(id);
    }

    static JsonObject stats(Store.Account a) {
        return (JsonObject) a.extra.computeIfAbsent("training", k -> {
            JsonObject s = new JsonObject();
            for (String n : new String[]{"winAccountCount", "flatAccountCount", "blastAccountCount", "bettingCount", "winCount"}) {
                s.addProperty(n, 0);
            }
            s.addProperty("maxCumulativeNetValue", 0.0);
            s.addProperty("totalProfit", 0.0);
            s.addProperty("winRate", 0.0);
            return s;
        });
    }

    static List<Store.Account> ranked(ApiStandIn.Req req, String key) {
        return players(req).stream()
                .filter(a -> stats(a).get("winAccountCount").getAsInt() + stats(a).get("flatAccountCount").getAsInt()
                        + stats(a).get("blastAccountCount").getAsInt() > 0)
                .sorted(Comparator.comparingDouble((Store.Account a) -> -stats(a).get(key).getAsDouble()))
                .collect(Collectors.toList());
    }

    /** Share of the other players whose figure is below the caller's. */
    static double beaten(ApiStandIn.Req req, Store.Account me, String key) {
        List<Store.Account> all = players(req);
        double mine = stats(me).get(key).getAsDouble();
        return share(all.stream().filter(a -> a != me && stats(a).get(key).getAsDouble() < mine).count(), all.size() - 1);
    }

    static double share(long part, long whole) {
        return whole <= 0 ? 0 : Math.round(part * 100.0 / whole) / 100.0;
    }

    /** Adds growth; every GROWTH_PER_GRADE points raise the grade (up to 5), told in the reply. */
    static void grow(Store.Account a, int growth, JsonObject reply) {
        a.growth += growth;
        int grade = Math.min(5, 1 + a.growth / GROWTH_PER_GRADE);
        if (grade > a.grade) {
            a.grade = grade;
            reply.addProperty("grade", grade);
        }
    }

    // ---- rounds

    static JsonObject drill(Store.Account a) {
        return (JsonObject) a.extra.computeIfAbsent("drill", k -> {
            JsonObject d = new JsonObject();
            d.addProperty("start", 3);
            d.addProperty("type", 0);
            d.addProperty("gameCount", 0);
            d.addProperty("residual", 0.0);
            d.addProperty("later", 1.0);
            d.add("logs", new JsonArray());
            return d;
        });
    }

    /**
     * Plays one bet of the request on the game state (residual, logs): the market moves up with
     * the pattern's chance; the stake is won when the direction sent (bettingResult 1 up, 0 down)
     * meets it and lost otherwise.
     */
    static JsonObject bet(ApiStandIn.Req req, JsonObject game, int pattern) {
        double residual = game.get("residual").getAsDouble();
        int amount = req.integer("amount", 0);
        int side = req.integer("bettingResult", -1);
        if (side != 0 && side != 1) {
            throw new ApiStandIn.Reply(500, "请选择上涨或下跌");
        }
        if (amount < 1 || amount > residual) {
            throw new ApiStandIn.Reply(500, "投入风控豆数量有误");
        }
        int answer = req.api.store.random.nextDouble() < UP_CHANCE[pattern] ? 1 : 0;
        int result = answer == side ? 1 : 0;
        residual += result == 1 ? amount : -amount;
        game.addProperty("residual", residual);
        JsonObject log = new JsonObject();
        log.addProperty("amount", (double) amount);
        log.addProperty("bettingResult", side);
        log.addProperty("answer", answer);
        log.addProperty("result", result);
        log.addProperty("residualAssets", residual);
        game.getAsJsonArray("logs").add(log);
        Store.Account me = req.me();
        JsonObject b = new JsonObject();
        b.addProperty("userId", me.id);
        b.addProperty("profit", result == 1 ? amount : -amount);
        Calendar now = Calendar.getInstance();
        b.addProperty("year", now.get(Calendar.YEAR));
        b.addProperty("month", now.get(Calendar.MONTH));
        req.api.store.add("bet", b);
        JsonObject s = stats(me);
        s.addProperty("bettingCount", s.get("bettingCount").getAsInt() + 1);
        s.addProperty("winCount", s.get("winCount").getAsInt() + result);
        s.addProperty("totalProfit", s.get("totalProfit").getAsDouble() + b.get("profit").getAsDouble());
        s.addProperty("winRate", s.get("winCount").getAsDouble() / s.get("bettingCount").getAsInt());
        return log;
    }

    static JsonObject betReply(Store.Account a, JsonObject log, int count, String id) {
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("count", count);
        reply.addProperty("result", log.get("result").getAsInt());
        reply.addProperty("growth", 0);
        grow(a, 1, reply);
        return reply;
    }

    /** The figures of a played-out log that started at init: drawdowns, peak, win rate, curves. */
    static JsonObject evaluate(JsonArray logs, double init) {
        double peak = init, maxRetreat = 0, maxAssetsRetreat = 0, gain = 0, loss = 0, residual = init;
        int won = 0;
        JsonArray results = new JsonArray();
        JsonArray assets = new JsonArray();
        assets.add(init);
        for (JsonElement e : logs) {
            JsonObject log = e.getAsJsonObject();
            residual = log.get("residualAssets").getAsDouble();
            peak = Math.max(peak, residual);
            maxRetreat = Math.min(maxRetreat, (residual - peak) / peak);
            maxAssetsRetreat = Math.min(maxAssetsRetreat, (residual - init) / init);
            int result = log.get("result").getAsInt();
            won += result;
            if (result == 1) {
                gain += log.get("amount").getAsDouble();
            } else {
                loss += log.get("amount").getAsDouble();
            }
            results.add(result);
            assets.add(residual);
        }
        JsonObject o = new JsonObject();
        o.addProperty("surplus", residual);
        o.addProperty("maxRetreat", maxRetreat);
        o.addProperty("maxAssetsRetreat", maxAssetsRetreat);
        o.addProperty("maxNetValue", peak / init);
        o.addProperty("winRate", logs.size() == 0 ? 0 : won / (double) logs.size());
        o.addProperty("profitLossRate", loss == 0 ? gain : Math.round(gain * 100 / loss) / 100.0);
        o.add("resultList", results);
        o.add("assetList", assets);
        return o;
    }

    // ---- competitions

    static JsonObject compete(ApiStandIn.Req req, String id) {
        players(req);
        for (JsonElement e : req.api.store.seedArray("training_competes")) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiStandIn.Reply(500, "比赛不存在");
    }

    static JsonObject entry(ApiStandIn.Req req, Store.Account a, String competeId) {
        for (JsonObject e : req.api.store.list("compete_entry")) {
            if (a.id.equals(Store.str(e, "userId")) && competeId.equals(Store.str(e, "competeId"))) {
                return e;
            }
        }
        return null;
    }

    static int state(ApiStandIn.Req req, Store.Account a, JsonObject c) {
        JsonObject e = entry(req, a, Store.str(c, "id"));
        if (c.get("ended").getAsBoolean()) {
            return e != null && e.get("finished").getAsBoolean() ? 3 : 4;
        }
        return e == null ? 0 : e.get("finished").getAsBoolean() ? 3 : e.get("started").getAsBoolean() ? 2 : 1;
    }

    static JsonObject playing(ApiStandIn.Req req, Store.Account a, String competeId) {
        JsonObject c = compete(req, competeId);
        if (state(req, a, c) != 2) {
            throw new ApiStandIn.Reply(500, "比赛未开始或已完成");
        }
        return entry(req, a, competeId);
    }

    static JsonObject row(ApiStandIn.Req req, Store.Account me, JsonObject c) {
        JsonObject row = pick(c, "id", "title", "subtitle", "picUrl", "endTime");
        row.addProperty("status", state(req, me, c));
        return row;
    }

    /** Finished entries of a competition, the highest remaining assets first. */
    static List<JsonObject> board(ApiStandIn.Req req, String competeId) {
        players(req);
        List<JsonObject> board = where(req, "compete_entry", e -> competeId.equals(Store.str(e, "competeId")) && e.get("finished").getAsBoolean());
        board.sort(Comparator.comparingDouble((JsonObject e) -> -e.get("residual").getAsDouble()));
        return board;
    }

    static int ranking(ApiStandIn.Req req, String competeId, String userId) {
        List<JsonObject> board = board(req, competeId);
        for (int i = 0; i < board.size(); i++) {
            if (Store.str(board.get(i), "userId").equals(userId)) {
                return i + 1;
            }
        }
        return -1;
    }

    /** The best place the player took in a competition, null when none. */
    static Integer bestRank(ApiStandIn.Req req, Store.Account a) {
        Integer best = null;
        for (JsonObject e : where(req, "compete_entry", x -> a.id.equals(Store.str(x, "userId")) && x.get("finished").getAsBoolean())) {
            int r = ranking(req, Store.str(e, "competeId"), a.id);
            best = best == null ? r : Math.min(best, r);
        }
        return best;
    }

    static JsonObject rankRow(ApiStandIn.Req req, JsonObject entry, int ranking) {
        Store.Account a = user(req, Store.str(entry, "userId"));
        JsonObject row = new JsonObject();
        row.addProperty("userId", a.id);
        row.addProperty("nickname", a.nickName);
        row.addProperty("faceUrl", a.avatar);
        row.addProperty("grade", a.grade);
        row.addProperty("ranking", ranking);
        return row;
    }

    // ---- teams

    static JsonObject teamCost(Store store) {
        if (store.list("team_cost").isEmpty()) {
            store.list("team_cost").add(store.seed("training_home").getAsJsonObject().getAsJsonObject("teamCost").deepCopy());
        }
        return store.list("team_cost").get(0);
    }

    /** Takes the team cost in the currency it names: 1 风控豆 (503 when short), 2 财商币 (504). */
    static void pay(Store.Account a, JsonObject cost) {
        int amount = cost.get("cost").getAsInt();
        if (cost.get("costType").getAsInt() == 2) {
            if (a.asset < amount) {
                throw new ApiStandIn.Reply(504, "财商币不足");
            }
            a.asset -= amount;
        } else {
            if (a.beans < amount) {
                throw new ApiStandIn.Reply(503, "风控豆不足");
            }
            a.beans -= amount;
        }
    }

    static JsonObject team(ApiStandIn.Req req, String id) {
        JsonObject t = req.api.store.find("team", id == null ? "" : id);
        if (t == null) {
            throw new ApiStandIn.Reply(500, "组队不存在");
        }
        return t;
    }

    static void join(JsonObject team, Store.Account a) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", a.id);
        m.addProperty("state", 0);
        m.addProperty("residual", 100.0);
        m.add("logs", new JsonArray());
        team.getAsJsonArray("members").add(m);
    }

    static JsonObject member(JsonObject team, String userId) {
        for (JsonElement e : team.getAsJsonArray("members")) {
            if (Store.str(e.getAsJsonObject(), "userId").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 0 while the end time lies ahead and someone has yet to finish, else 1. */
    static int teamStatus(JsonObject team) {
        boolean allDone = team.getAsJsonArray("members").size() == team.get("memberCount").getAsInt();
        for (JsonElement e : team.getAsJsonArray("members")) {
            allDone &= e.getAsJsonObject().get("state").getAsInt() == 2;
        }
        return allDone || Store.now().compareTo(Store.str(team, "endTime")) > 0 ? 1 : 0;
    }

    static JsonArray faces(ApiStandIn.Req req, JsonObject team) {
        JsonArray out = new JsonArray();
        for (JsonElement e : team.getAsJsonArray("members")) {
            String id = Store.str(e.getAsJsonObject(), "userId");
            JsonObject f = new JsonObject();
            f.addProperty("faceUrl", user(req, id).avatar);
            f.addProperty("isCreator", id.equals(Store.str(team, "creatorId")) ? 1 : 0);
            out.add(f);
        }
        return out;
    }

    static JsonObject teamPlayer(ApiStandIn.Req req) {
        JsonObject m = member(team(req, req.str("id")), req.me().id);
        if (m == null || m.get("state").getAsInt() != 1) {
            throw new ApiStandIn.Reply(500, "PK未开始或已结束");
        }
        return m;
    }

    // ---- discussions

    /** The seed posts (copied in on first use) and those sent since, newest first. */
    static List<JsonObject> posts(ApiStandIn.Req req) {
        Store store = req.api.store;
        if (store.list("discuss_seeded").isEmpty()) {
            store.list("discuss_seeded").add(new JsonObject());
            List<Store.Account> all = players(req);
            JsonArray seeds = store.seed("training_home").getAsJsonObject().getAsJsonArray("discussions");
            for (int i = seeds.size() - 1; i >= 0; i--) {
                JsonObject p = seeds.get(i).getAsJsonObject().deepCopy();
                for (Store.Account a : all) {
                    if (a.phone.equals(Store.str(p, "phone"))) {
                        p.addProperty("userId", a.id);
                    }
                }
                store.add("discuss", p);
            }
        }
        return new ArrayList<>(store.list("discuss"));
    }

    static JsonObject discuss(ApiStandIn.Req req, String id) {
        for (JsonObject p : posts(req)) {
            if (Store.str(p, "id").equals(id)) {
                return p;
            }
        }
        throw new ApiStandIn.Reply(500, "帖子不存在");
    }

    static JsonObject comment(ApiStandIn.Req req) {
        JsonObject c = req.api.store.find("discussComment", req.str("id", ""));
        if (c == null) {
            throw new ApiStandIn.Reply(500, "评论不存在");
        }
        return c;
    }

    static List<JsonObject> comments(ApiStandIn.Req req, String discussId) {
        return where(req, "discussComment", c -> discussId.equals(Store.str(c, "discussId")));
    }

    static JsonObject post(ApiStandIn.Req req, Store.Account me, JsonObject p) {
        Store.Account by = user(req, Store.str(p, "userId"));
        JsonObject o = pick(p, "id", "userId", "content", "addTime");
        o.addProperty("faceUrl", by.avatar);
        o.addProperty("nickname", by.nickName);
        o.addProperty("isLike", liked(req, "discussLike", me.id, Store.str(p, "id")) ? 1 : 0);
        o.addProperty("likeCount", likes(req, "discussLike", Store.str(p, "id")));
        o.addProperty("commentCount", comments(req, Store.str(p, "id")).size());
        return o;
    }

    static Object like(ApiStandIn.Req req, String kind, JsonObject target, boolean on) {
        Store.Account me = req.me();
        String id = Store.str(target, "id");
        if (on != liked(req, kind, me.id, id)) {
            if (on) {
                JsonObject l = new JsonObject();
                l.addProperty("userId", me.id);
                l.addProperty("targetId", id);
                req.api.store.add(kind, l);
            } else {
                req.api.store.list(kind).removeIf(l -> me.id.equals(Store.str(l, "userId")) && id.equals(Store.str(l, "targetId")));
            }
        }
        return null;
    }

    /** A like, and the notice of its type (44 a discussion, 45 a comment) to the one whose post it is. */
    static Object liked(ApiStandIn.Req req, String kind, JsonObject target, int notice, String idName) {
        Store.Account me = req.me();
        if (!liked(req, kind, me.id, Store.str(target, "id"))) {
            DiscoverArea.notice(req, me, Store.str(target, "userId"), notice,
                    DiscoverArea.body(me, Store.str(target, "content"), idName, Store.str(target, "id")));
        }
        return like(req, kind, target, true);
    }

    static boolean liked(ApiStandIn.Req req, String kind, String userId, String id) {
        return !where(req, kind, l -> userId.equals(Store.str(l, "userId")) && id.equals(Store.str(l, "targetId"))).isEmpty();
    }

    static int likes(ApiStandIn.Req req, String kind, String id) {
        return where(req, kind, l -> id.equals(Store.str(l, "targetId"))).size();
    }

    // ---- helpers

    /** A seed entry {id, type, content, ...} of the training_home list, as {type, content}. */
    static JsonObject detail(ApiStandIn.Req req, String list) {
        for (JsonElement e : req.api.store.seed("training_home").getAsJsonObject().getAsJsonArray(list)) {
            if (Store.str(e.getAsJsonObject(), "id").equals(req.str("id"))) {
                return pick(e.getAsJsonObject(), "type", "content");
            }
        }
        throw new ApiStandIn.Reply(500, "内容不存在");
    }

    static List<JsonObject> where(ApiStandIn.Req req, String kind, Predicate<JsonObject> test) {
        return req.api.store.list(kind).stream().filter(test).collect(Collectors.toList());
    }

    static JsonObject pick(JsonObject from, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) {
            if (from.has(n)) {
                o.add(n, from.get(n));
            }
        }
        return o;
    }

    static JsonArray ints(int[] values) {
        JsonArray a = new JsonArray();
        for (int v : values) {
            a.add(v);
        }
        return a;
    }

    static com.google.gson.Gson gson() {
        return new com.google.gson.Gson();
    }
}
