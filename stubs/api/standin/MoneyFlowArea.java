// Part of the server stand-in (see ApiStandIn): the money-flow board game (现金流). A plain game
// server: each game (room) keeps its player's cash, income, expenses, assets, loans and board
// position, and every reply is computed from the request and that state: the dice roll, the square
// it lands on, the event drawn for it, the cost of a deal and the month-end settlement. Roles, the
// deals, market news, life events and skills come from stubs/api/seed/moneyflow_*.json. Game
// records feed the career list, the ranks and the achievements; follows are DiscoverArea's
// "attention" records {userId, otherUserId}; multiplayer results (played in the web game) are seed.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MoneyFlowArea {

    /** One lap of the board (as util/GameDataUtils shows it); the player walks from square 786 down. */
    static final int[] BOARD = {1, 3, 1, 2, 1, 6, 1, 3, 1, 4, 1, 2, 1, 5, 1, 2, 1, 3, 1, 8};
    static final int START = 786, LAP = 20, MAX_BOUT = 100, MAX_CHILDREN = 3;
    /** Room states: 0 playing, 1 财务自由, 2 game over (rounds used up), 3 破产. */
    static final int PLAYING = 0, FREE = 1, OVER = 2, BROKE = 3;

    /** One single-player game; serialized as RoomInfoResponse (transient fields stay on the server). */
    static class Room {
        String id;
        Integer totalIncome, passiveIncome, accordIncome, incomeSalary, incomeTimePart = 0;
        Integer expendInsure, expendMyHouse, expendCar, expendLife, expendBankInterest = 0, expendChildren;
        Integer expendChildrenCount = 0, expendCreditCard = 0, assetCash;
        List<JsonObject> assetStockList = new ArrayList<>(), assetFuturesList = new ArrayList<>(),
                assetHouseList = new ArrayList<>(), assetEquityList = new ArrayList<>(),
                assetCompanyList = new ArrayList<>(), assetArticleList = new ArrayList<>(), skillList = new ArrayList<>();
        BigDecimal libertyRate;
        Integer totalExpend, mayLoan, loanMyHouse, loanCar, loanBank = 0, loanCreditCard = 0, cashFlow;
        Long userId;
        Integer roleId;
        String roleName;
        Integer roleGrade = 1;
        String startTime;
        Integer boutCount = 1, stopSalaryCount = 0, stopAccordCount = 0, isDice = 0;
        String eventType;
        Object eventObject;
        Integer stepNumber = 0, status = PLAYING;
        String carName;
        Integer carFirstPrice, carTotalPrice;
        String myHouseName;
        Integer myHouseFirstPrice, myHouseTotalPrice;
        Integer buyCount = 0, buyTotalPrice = 0, sellCount = 0, sellTotalPrice = 0, episodeCount = 0,
                raisesCount = 0, loseCount = 0, skillCount = 0;
        String brokeTime;

        transient String owner;
        /** When the game reached financial freedom (ms), for the week rank. */
        transient long freeAt;
        transient JsonObject role;
        transient int pos = START, nextId = 1;
        /** The open offer: chance deal {incidentType, object}, market request, life event or skill. */
        transient int offerKind;
        transient JsonObject offer;
        transient final List<JsonObject> flows = new ArrayList<>();
    }

    static final int DEAL = 1, REQUEST = 2, LIFE = 3, SKILL = 4;

    static void register(ApiStandIn api) {
        Store store = api.store;

        // ---- roles ----
        ApiStandIn.Route roles = req -> {
            Store.Account me = req.me();
            JsonObject o = new JsonObject();
            JsonArray have = new JsonArray(), none = new JsonArray();
            for (JsonElement e : store.seedArray("moneyflow_roles")) {
                (owns(req, me, e.getAsJsonObject()) ? have : none).add(e);
            }
            o.add("haveList", have);
            o.add("noneList", none);
            return o;
        };
        api.on("game/role/selectList", roles);
        api.on("game/role/list", roles);
        api.on("game/role/buy", req -> {
            Store.Account me = req.me();
            JsonObject role = role(store, req.str("id"));
            if (role == null) {
                throw new ApiStandIn.Reply(500, "角色不存在");
            }
            if (owns(req, me, role)) {
                throw new ApiStandIn.Reply(500, "已拥有该角色");
            }
            int price = role.get("price").getAsInt();
            if (me.asset < price) {
                throw new ApiStandIn.Reply(504, "财商币不足");
            }
            me.asset -= price;
            bought(me).add(req.str("id"));
            return null;
        });

        // ---- a single-player game ----
        api.on("gameSole/start", req -> {
            Store.Account me = req.me();
            JsonObject role = role(store, req.str("roleId"));
            // no role named (the older game screen): the first role the player owns
            for (JsonElement e : store.seedArray("moneyflow_roles")) {
                role = role == null && req.str("roleId") == null && owns(req, me, e.getAsJsonObject()) ? e.getAsJsonObject() : role;
            }
            if (role == null || !owns(req, me, role)) {
                throw new ApiStandIn.Reply(500, "未拥有该角色");
            }
            Room r = new Room();
            r.id = store.newId();
            r.owner = me.id;
            r.role = role;
            r.userId = Long.valueOf(me.id);
            r.roleId = role.get("id").getAsInt();
            r.startTime = Store.now();
            r.assetCash = role.get("cash").getAsInt();
            for (String k : new String[]{"expendInsure", "expendMyHouse", "expendCar", "expendLife", "expendChildren",
                    "loanMyHouse", "loanCar", "carFirstPrice", "carTotalPrice", "myHouseFirstPrice", "myHouseTotalPrice"}) {
                Room.class.getDeclaredField(k).set(r, role.get(k).getAsInt());
            }
            r.carName = role.get("carName").getAsString();
            r.myHouseName = role.get("myHouseName").getAsString();
            recalc(r);
            rooms(me).add(r);
            return null;
        });
        api.on("gameSole/roomInfo", req -> current(req));
        api.on("gameSole/dice", req -> {
            Room r = playing(req);
            if (r.offer != null) {
                throw new ApiStandIn.Reply(500, "请先处理当前事件");
            }
            int dice = 1 + store.random.nextInt(6);
            int from = r.pos;
            r.pos -= dice;
            r.boutCount++;
            JsonObject o = new JsonObject();
            o.addProperty("diceNumber", dice);
            int clearings = (from + LAP - 1) / LAP - (r.pos + LAP - 1) / LAP;
            o.addProperty("isClearing", clearings > 0 ? 1 : 0);
            for (int i = 0; i < clearings; i++) {
                monthEnd(r);
            }
            int mapType = BOARD[r.pos % LAP];
            o.addProperty("mapType", mapType);
            o.add("object", land(store, r, mapType));
            if (r.status == PLAYING && r.boutCount >= MAX_BOUT) {
                r.status = OVER;
            }
            recalc(r);
            o.add("soleRoom", tree(r));
            return o;
        });
        // a game that ended on the roll offers no deal (incidentType 0): the reply shows the result
        api.on("gameSole/selectChancel", req -> {
            Room r = current(req);
            if (r.status != PLAYING) {
                JsonObject o = new JsonObject();
                o.addProperty("incidentType", 0);
                o.add("soleRoom", tree(r));
                return o;
            }
            int size = req.integer("type", 1);
            List<JsonObject> deals = new ArrayList<>();
            for (JsonElement e : store.seedArray("moneyflow_deals")) {
                if (e.getAsJsonObject().get("size").getAsInt() == size) {
                    deals.add(e.getAsJsonObject());
                }
            }
            JsonObject deal = deals.get(store.random.nextInt(deals.size())).deepCopy();
            open(r, DEAL, deal);
            JsonObject o = new JsonObject();
            o.add("incidentType", deal.get("incidentType"));
            o.add("object", deal.get("object"));
            o.add("soleRoom", tree(r));
            return o;
        });
        api.on("gameSole/abandon", req -> {
            Room r = playing(req);
            if (r.offerKind == LIFE) {
                throw new ApiStandIn.Reply(500, "人生事件必须支付");
            }
            r.offer = null;
            return room(api, r);
        });
        api.on("gameSole/stockDeal", req -> {
            Room r = playing(req);
            JsonObject stock = deal(r, 1);
            int count = req.integer("count", 0);
            if (count < 100 || count % 100 != 0) {
                throw new ApiStandIn.Reply(500, "股票以100股为单位交易");
            }
            BigDecimal price = stock.get("price").getAsBigDecimal();
            JsonObject held = find(r.assetStockList, "stockType", stock.get("stockType").getAsInt());
            int value = price.multiply(BigDecimal.valueOf(count)).intValue();
            if (req.integer("type", 1) == 1) {
                needSkill(r, stock);
                pay(r, value);
                if (held == null) {
                    held = stock.deepCopy();
                    held.addProperty("id", r.nextId++);
                    held.addProperty("count", 0);
                    r.assetStockList.add(held);
                }
                held.addProperty("count", held.get("count").getAsInt() + count);
                bought(r, value, "买入" + stock.get("name").getAsString() + count + "股");
            } else {
                if (held == null || held.get("count").getAsInt() < count) {
                    throw new ApiStandIn.Reply(500, "持有股数不足");
                }
                held.addProperty("count", held.get("count").getAsInt() - count);
                if (held.get("count").getAsInt() == 0) {
                    r.assetStockList.remove(held);
                }
                sold(r, value, "卖出" + stock.get("name").getAsString() + count + "股");
            }
            held.add("price", stock.get("price"));
            return done(api, r);
        });
        api.on("gameSole/futuresDeal", req -> {
            Room r = playing(req);
            JsonObject futures = deal(r, 2);
            int type = req.integer("type", 1);
            int price = futures.get("price").getAsInt();
            for (JsonObject held : r.assetFuturesList) {
                if (held.get("name").getAsString().equals(futures.get("name").getAsString())) {
                    held.addProperty("todayPrice", price);
                }
            }
            if (type == 1 || type == 2) {
                int count = req.integer("count", 0);
                if (count <= 0) {
                    throw new ApiStandIn.Reply(500, "请填写需要操作的手数");
                }
                pay(r, price * count);
                JsonObject held = futures.deepCopy();
                held.addProperty("id", r.nextId++);
                held.addProperty("operate", type);
                held.addProperty("todayPrice", price);
                held.addProperty("count", count);
                r.assetFuturesList.add(held);
                bought(r, price * count, (type == 1 ? "看涨" : "看跌") + futures.get("name").getAsString() + count + "手");
            } else {
                int total = 0;
                for (JsonElement e : req.body.getAsJsonArray("idCountList")) {
                    JsonObject idCount = e.getAsJsonObject();
                    JsonObject held = find(r.assetFuturesList, "id", idCount.get("id").getAsInt());
                    int count = idCount.get("count").getAsInt();
                    if (held == null || count <= 0 || held.get("count").getAsInt() < count) {
                        throw new ApiStandIn.Reply(500, "持有手数不足");
                    }
                    int open = held.get("price").getAsInt(), today = held.get("todayPrice").getAsInt();
                    total += Math.max(0, held.get("operate").getAsInt() == 1 ? today : 2 * open - today) * count;
                    held.addProperty("count", held.get("count").getAsInt() - count);
                    if (held.get("count").getAsInt() == 0) {
                        r.assetFuturesList.remove(held);
                    }
                }
                sold(r, total, "平仓" + futures.get("name").getAsString());
            }
            return done(api, r);
        });
        api.on("gameSole/houseBuy", req -> buyProperty(api, playing(req), 3, req));
        api.on("gameSole/companyBuy", req -> buyProperty(api, playing(req), 4, req));
        api.on("gameSole/equityBuy", req -> {
            Room r = playing(req);
            JsonObject equity = deal(r, 5);
            int count = req.integer("count", 0);
            if (count <= 0 || count > equity.get("maxEach").getAsInt()) {
                throw new ApiStandIn.Reply(500, "购买份数应为1至" + equity.get("maxEach").getAsInt());
            }
            needSkill(r, equity);
            int cost = equity.get("eachPrice").getAsInt() * count;
            pay(r, cost);
            JsonObject held = find(r.assetEquityList, "type", equity.get("type").getAsInt());
            if (held == null) {
                held = equity.deepCopy();
                held.addProperty("id", r.nextId++);
                held.addProperty("count", 0);
                r.assetEquityList.add(held);
            }
            held.addProperty("count", held.get("count").getAsInt() + count);
            held.addProperty("monthCashFlow", held.get("eachMonthCashFlow").getAsInt() * held.get("count").getAsInt());
            bought(r, cost, "买入" + equity.get("name").getAsString() + count + "份");
            return done(api, r);
        });
        api.on("gameSole/articleBuy", req -> {
            Room r = playing(req);
            JsonObject article = deal(r, 6);
            int count = req.integer("count", 0);
            int type = article.get("type").getAsInt();
            if (type == 1 && count < 2 || type == 2 && (count < 1 || count > 3) || count < 1) {
                throw new ApiStandIn.Reply(500, "购买数量不符合要求");
            }
            int cost = article.get("price").getAsInt() * count;
            pay(r, cost);
            JsonObject held = find(r.assetArticleList, "type", type);
            if (held == null) {
                held = article.deepCopy();
                held.addProperty("id", r.nextId++);
                held.addProperty("count", 0);
                r.assetArticleList.add(held);
            }
            held.addProperty("count", held.get("count").getAsInt() + count);
            bought(r, cost, "买入" + article.get("name").getAsString() + count + "件");
            return done(api, r);
        });
        // 投机: the stake is won back doubled on a roll of 4 or more, lost otherwise
        api.on("gameSole/speculateBuy", req -> {
            Room r = playing(req);
            JsonObject speculate = deal(r, 7);
            int stake = req.integer("price", 0);
            if (stake < 1000) {
                throw new ApiStandIn.Reply(500, "最低金额为1000");
            }
            pay(r, stake);
            int dice = 1 + store.random.nextInt(6);
            String name = speculate.get("name").getAsString();
            if (dice >= 4) {
                r.assetCash += 2 * stake;
                flow(r, 2, name + "投机成功", "掷出" + dice + "点，赢得" + stake);
            } else {
                flow(r, 1, name + "投机失败", "掷出" + dice + "点，损失" + stake);
            }
            r.offer = null;
            recalc(r);
            JsonObject o = new JsonObject();
            o.addProperty("diceNumber", dice);
            o.add("soleRoom", tree(r));
            return o;
        });
        api.on("gameSole/skillBuy", req -> {
            Room r = playing(req);
            if (r.offerKind != SKILL || r.offer == null) {
                throw new ApiStandIn.Reply(500, "当前没有可学习的技能");
            }
            JsonObject skill = r.offer;
            pay(r, skill.get("price").getAsInt());
            r.skillList.add(skill);
            r.skillCount++;
            flow(r, 1, "学习" + skill.get("name").getAsString(), "花费" + skill.get("price").getAsInt());
            return done(api, r);
        });
        // type 1 pays in cash, type 2 on the credit card (only where the event allows it)
        api.on("gameSole/lifeIncidentBuy", req -> {
            Room r = playing(req);
            if (r.offerKind != LIFE || r.offer == null) {
                throw new ApiStandIn.Reply(500, "当前没有人生事件");
            }
            JsonObject episode = r.offer;
            int price = episode.get("price").getAsInt();
            if (req.integer("type", 1) == 2) {
                if (episode.get("isCredit").getAsInt() != 1) {
                    throw new ApiStandIn.Reply(500, "该事件不能用信用卡支付");
                }
                r.loanCreditCard += price;
            } else {
                pay(r, price);
            }
            r.episodeCount++;
            flow(r, 1, episode.get("depict1").getAsString(), "支付" + price);
            return done(api, r);
        });
        api.on("gameSole/houseSell", req -> sellTo(api, playing(req), 1, req));
        api.on("gameSole/companySell", req -> sellTo(api, playing(req), 2, req));
        api.on("gameSole/equitySell", req -> sellTo(api, playing(req), 3, req));
        api.on("gameSole/articleSell", req -> sellTo(api, playing(req), 4, req));
        // type 1 borrows money from the bank; type 2 repays bank money, or the chosen asset loans
        api.on("gameSole/bankLoan", req -> {
            Room r = playing(req);
            int money = req.integer("money", -1);
            if (req.integer("type", 1) == 1) {
                if (money <= 0 || money % 1000 != 0) {
                    throw new ApiStandIn.Reply(500, "贷款金额须为1000的整数倍");
                }
                if (money > r.mayLoan) {
                    throw new ApiStandIn.Reply(500, "最多可贷款" + r.mayLoan);
                }
                r.loanBank += money;
                r.assetCash += money;
                flow(r, 2, "银行贷款", "贷款" + money);
            } else if (money != -1) {
                if (money <= 0 || money > r.loanBank) {
                    throw new ApiStandIn.Reply(500, "还款金额不能超过银行贷款" + r.loanBank);
                }
                pay(r, money);
                r.loanBank -= money;
                flow(r, 1, "偿还银行贷款", "还款" + money);
            } else {
                int total = 0;
                if (req.integer("isLoanMyHouse", 0) == 1) {
                    total += r.loanMyHouse;
                }
                if (req.integer("isLoanCar", 0) == 1) {
                    total += r.loanCar;
                }
                if (req.integer("isLoanCreditCard", 0) == 1) {
                    total += r.loanCreditCard;
                }
                List<JsonObject> loans = new ArrayList<>();
                for (String[] k : new String[][]{{"houseIdList", "H"}, {"companyIdList", "C"}}) {
                    for (JsonElement e : req.body.getAsJsonArray(k[0])) {
                        JsonObject a = find(k[1].equals("H") ? r.assetHouseList : r.assetCompanyList, "id", e.getAsInt());
                        if (a != null) {
                            loans.add(a);
                            total += a.get("loan").getAsInt();
                        }
                    }
                }
                if (total <= 0) {
                    throw new ApiStandIn.Reply(500, "请选择还款资产");
                }
                pay(r, total);
                if (req.integer("isLoanMyHouse", 0) == 1) {
                    r.loanMyHouse = 0;
                    r.expendMyHouse = 0;
                }
                if (req.integer("isLoanCar", 0) == 1) {
                    r.loanCar = 0;
                    r.expendCar = 0;
                }
                if (req.integer("isLoanCreditCard", 0) == 1) {
                    r.loanCreditCard = 0;
                }
                for (JsonObject a : loans) {
                    a.addProperty("monthCashFlow", a.get("monthCashFlow").getAsInt() + a.get("monthRepay").getAsInt());
                    a.addProperty("loan", 0);
                    a.addProperty("monthRepay", 0);
                }
                flow(r, 1, "偿还贷款", "还款" + total);
            }
            recalc(r);
            return room(api, r);
        });
        api.on("gameSole/exit", req -> {
            Room r = current(req);
            r.offer = null;
            return null;
        });

        // ---- careers ----
        api.on("gameIndex/soleCareerList", req -> {
            Store.Account me = req.me();
            int status = req.integer("status", -1);
            List<JsonObject> rows = new ArrayList<>();
            List<Room> mine = rooms(me);
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (status == -1 || mine.get(i).status == status) {
                    rows.add(careerRow(mine.get(i)));
                }
            }
            return req.page(rows);
        });
        api.on("gameIndex/soleCareerStat", req -> stat(rooms(req.me())));
        api.on("gameIndex/soleCareerDetail", req -> {
            req.me();
            for (Store.Account a : store.accounts.values()) {
                for (Room r : rooms(a)) {
                    if (r.id.equals(req.str("id"))) {
                        return detail(store, r);
                    }
                }
            }
            throw new ApiStandIn.Reply(500, "记录不存在");
        });
        api.on("gameIndex/careerList", req -> {
            req.me();
            int type = req.integer("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.seedArray("moneyflow_multi_careers")) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return req.page(rows);
        });
        api.on("gameIndex/careerStat", req -> {
            req.me();
            int free = 0, total = 0;
            long net = 0;
            for (JsonElement e : store.seedArray("moneyflow_multi_careers")) {
                total++;
                free += e.getAsJsonObject().get("status").getAsInt() == FREE ? 1 : 0;
                net += Long.parseLong(e.getAsJsonObject().get("netAsset").getAsString());
            }
            return statOf(free, total, net);
        });
        api.on("gameIndex/careerDetail", req -> {
            req.me();
            for (JsonElement e : store.seedArray("moneyflow_multi_careers")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.str("id"))) {
                    return e.getAsJsonObject().get("detail");
                }
            }
            throw new ApiStandIn.Reply(500, "记录不存在");
        });

        // ---- ranks, follows, achievements ----
        api.on("gameIndex/weekRank", req -> req.page(ranked(req, week(req, players(req, false)), "libertyCount")));
        api.on("gameIndex/financeRank", req -> req.page(ranked(req, players(req, false), "amassNetAsset")));
        api.on("gameIndex/friendRank", req -> req.page(ranked(req, players(req, true), "amassNetAsset")));
        api.on("game/home/attentionList", req -> {
            Store.Account me = req.me();
            String keyword = req.str("keyword", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : players(req, true)) {
                if (!p.get("userId").getAsString().equals(me.id) && p.get("nickname").getAsString().contains(keyword)) {
                    rows.add(p);
                }
            }
            return req.page(rows);
        });
        api.on("gameIndex/fruit", req -> fruit(req, req.me().id));
        api.on("gameIndex/otherFruit", req -> {
            req.me();
            return fruit(req, req.str("id", ""));
        });
        api.on("game/home/financeGradeInfo", req -> {
            Store.Account me = req.me();
            JsonObject s = stats(req, me.id);
            int free = s.get("libertyCount").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("financeGrade", s.get("financeGrade").getAsInt());
            o.addProperty("libertyRankGrade", s.get("financeGrade").getAsInt());
            o.addProperty("riskGrade", me.grade);
            o.addProperty("upRate", free >= 7 ? BigDecimal.ONE : BigDecimal.ZERO);
            return o;
        });

        // ---- the game home ----
        api.on("game/home/banner", req -> {
            req.me();
            JsonArray list = new JsonArray();
            for (JsonElement e : store.seedArray("moneyflow_banners")) {
                JsonObject b = new JsonObject();
                b.add("id", e.getAsJsonObject().get("id"));
                b.add("imgUrl", e.getAsJsonObject().get("imgUrl"));
                list.add(b);
            }
            return list;
        });
        api.on("game/home/bannerDetail", req -> {
            req.me();
            for (JsonElement e : store.seedArray("moneyflow_banners")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.str("id"))) {
                    return e;
                }
            }
            throw new ApiStandIn.Reply(500, "内容不存在");
        });
        api.on("game/home/startBanner", req -> {
            req.me();
            JsonArray banners = store.seedArray("moneyflow_banners");
            JsonObject o = new JsonObject();
            o.add("imgUrl", banners.get(store.random.nextInt(banners.size())).getAsJsonObject().get("imgUrl"));
            return o;
        });
        api.on("game/home/ruleList", req -> {
            req.me();
            return store.seed("moneyflow_rules");
        });
    }

    // ---- the game's rules ----

    /** Income, expenses, cash flow and financial freedom, from the room's salary, assets and loans. */
    static void recalc(Room r) {
        String[] salaries = {"salary1", "salary2", "salary3"};
        r.roleName = r.role.get("name" + r.roleGrade).getAsString();
        r.incomeSalary = r.role.get(salaries[r.roleGrade - 1]).getAsInt();
        r.accordIncome = r.stopSalaryCount > 0 ? 0 : r.incomeSalary + r.incomeTimePart;
        int passive = 0;
        for (JsonObject s : r.assetStockList) {
            BigDecimal total = s.get("price").getAsBigDecimal().multiply(s.get("count").getAsBigDecimal());
            s.addProperty("totalPrice", total.intValue());
            passive += r.stopAccordCount > 0 ? 0 : total.multiply(s.get("dividendRate").getAsBigDecimal())
                    .divide(BigDecimal.valueOf(12), 0, RoundingMode.DOWN).intValue();
        }
        for (List<JsonObject> list : List.of(r.assetHouseList, r.assetCompanyList, r.assetEquityList)) {
            for (JsonObject a : list) {
                passive += a.get("monthCashFlow").getAsInt();
            }
        }
        r.passiveIncome = passive;
        r.expendBankInterest = r.loanBank / 10;
        r.expendCreditCard = r.loanCreditCard * 3 / 100;
        r.totalExpend = r.expendInsure + r.expendMyHouse + r.expendCar + r.expendLife + r.expendBankInterest
                + r.expendChildren * r.expendChildrenCount + r.expendCreditCard;
        r.totalIncome = r.accordIncome + r.passiveIncome;
        r.cashFlow = r.totalIncome - r.totalExpend;
        r.mayLoan = Math.max(0, (r.incomeSalary + passive - r.totalExpend) * 10 / 1000 * 1000);
        r.libertyRate = BigDecimal.valueOf(passive).divide(BigDecimal.valueOf(Math.max(1, r.totalExpend)), 2, RoundingMode.DOWN);
        if (r.status == PLAYING && passive >= r.totalExpend) {
            r.status = FREE;
            r.freeAt = System.currentTimeMillis();
            r.offer = null;
            flow(r, 2, "实现财务自由", "被动收入" + passive + "超过总支出" + r.totalExpend);
        }
    }

    /** 月底结算: the month's cash flow is paid; a player whose cash runs out is bankrupt. */
    static void monthEnd(Room r) {
        recalc(r);
        r.assetCash += r.cashFlow;
        flow(r, r.cashFlow >= 0 ? 2 : 1, "月底结算", "现金流" + r.cashFlow);
        if (r.stopSalaryCount > 0) {
            r.stopSalaryCount--;
        }
        if (r.stopAccordCount > 0) {
            r.stopAccordCount--;
        }
        if (r.assetCash < 0 && r.status == PLAYING) {
            r.status = BROKE;
            r.brokeTime = Store.now();
            flow(r, 1, "破产", "现金不足以支付支出");
        }
    }

    /** What happens on the square: the event object the dice reply carries. */
    static JsonElement land(Store store, Room r, int mapType) {
        JsonObject o = new JsonObject();
        switch (mapType) {
            case 2: {
                JsonObject m = pick(store, "moneyflow_market");
                JsonObject vo = new JsonObject();
                vo.add("marketType", m.get("marketType"));
                vo.add("object", m.get("object"));
                JsonObject news = m.getAsJsonObject("object");
                if (m.get("marketType").getAsInt() == 1) {
                    open(r, REQUEST, news);
                } else if (m.get("marketType").getAsInt() == 3 && news.get("skillType").getAsInt() > 0
                        && find(r.skillList, "type", news.get("skillType").getAsInt()) != null) {
                    flow(r, 0, "市场风险", "技能帮你避开了：" + news.get("depict").getAsString());
                } else {
                    int cash = m.get("cash").getAsInt();
                    r.assetCash += cash;
                    flow(r, cash >= 0 ? 2 : 1, "市场消息", news.get("depict").getAsString());
                }
                return vo;
            }
            case 3: {
                JsonObject episode = pick(store, "moneyflow_life");
                open(r, LIFE, episode);
                o.add("episode", episode);
                return o;
            }
            case 4:
                o.addProperty("isChildren", r.expendChildrenCount < MAX_CHILDREN ? 1 : 0);
                if (r.expendChildrenCount < MAX_CHILDREN) {
                    r.expendChildrenCount++;
                    flow(r, 1, "生了孩子", "每月支出增加" + r.expendChildren);
                }
                return o;
            case 5: {
                int grade = 3;
                o.addProperty("isRaises", r.roleGrade < grade ? 1 : 0);
                if (r.roleGrade < grade) {
                    r.roleGrade++;
                    r.raisesCount++;
                    o.addProperty("depict", "晋升为" + r.role.get("name" + r.roleGrade).getAsString() + "，月工资"
                            + r.role.get("salary" + r.roleGrade).getAsString());
                    flow(r, 2, "晋升", o.get("depict").getAsString());
                } else {
                    o.addProperty("depict", "已是最高职位");
                }
                return o;
            }
            case 6: {
                List<JsonObject> left = new ArrayList<>();
                for (JsonElement e : store.seedArray("moneyflow_skills")) {
                    if (find(r.skillList, "type", e.getAsJsonObject().get("type").getAsInt()) == null) {
                        left.add(e.getAsJsonObject());
                    }
                }
                if (left.isEmpty()) {
                    return JsonNull();
                }
                JsonObject skill = left.get(store.random.nextInt(left.size())).deepCopy();
                open(r, SKILL, skill);
                o.add("skill", skill);
                return o;
            }
            case 8:
                r.stopSalaryCount = 2;
                r.loseCount++;
                o.addProperty("depict", "公司裁员，接下来两个月没有工资收入");
                flow(r, 1, "失业", o.get("depict").getAsString());
                return o;
            default:
                return JsonNull();
        }
    }

    static JsonElement JsonNull() {
        return com.google.gson.JsonNull.INSTANCE;
    }

    static JsonObject pick(Store store, String seed) {
        JsonArray all = store.seedArray(seed);
        return all.get(store.random.nextInt(all.size())).getAsJsonObject().deepCopy();
    }

    static void open(Room r, int kind, JsonObject offer) {
        r.offerKind = kind;
        r.offer = offer;
    }

    /** The object of the open chance deal of the given incident type. */
    static JsonObject deal(Room r, int incidentType) {
        if (r.offerKind != DEAL || r.offer == null || r.offer.get("incidentType").getAsInt() != incidentType) {
            throw new ApiStandIn.Reply(500, "当前没有该投资机会");
        }
        return r.offer.getAsJsonObject("object");
    }

    static void needSkill(Room r, JsonObject deal) {
        int skill = deal.get("skillType").getAsInt();
        if (skill != 0 && find(r.skillList, "type", skill) == null) {
            throw new ApiStandIn.Reply(500, "需先学习相关技能");
        }
    }

    static void pay(Room r, int amount) {
        if (r.assetCash < amount) {
            throw new ApiStandIn.Reply(500, "现金不足，请先贷款");
        }
        r.assetCash -= amount;
    }

    static void bought(Room r, int cost, String title) {
        r.buyCount++;
        r.buyTotalPrice += cost;
        flow(r, 1, title, "花费" + cost);
    }

    static void sold(Room r, int income, String title) {
        r.sellCount++;
        r.sellTotalPrice += income;
        r.assetCash += income;
        flow(r, 2, title, "收入" + income);
    }

    /** A house (3) or company (4) bought with its down payment; the rest is its loan. */
    static Object buyProperty(ApiStandIn api, Room r, int incidentType, ApiStandIn.Req req) {
        JsonObject p = deal(r, incidentType);
        needSkill(r, p);
        pay(r, p.get("firstPrice").getAsInt());
        JsonObject held = p.deepCopy();
        held.addProperty("id", r.nextId++);
        (incidentType == 3 ? r.assetHouseList : r.assetCompanyList).add(held);
        bought(r, p.get("totalPrice").getAsInt(), "买入" + p.get("name").getAsString());
        return done(api, r);
    }

    /** Selling to the buyer of a market request (bigType 1 house, 2 company, 3 equity, 4 article). */
    static Object sellTo(ApiStandIn api, Room r, int bigType, ApiStandIn.Req req) {
        JsonObject ask = r.offerKind == REQUEST ? r.offer : null;
        if (ask == null || ask.get("bigType").getAsInt() != bigType) {
            throw new ApiStandIn.Reply(500, "当前没有买家");
        }
        Set<Integer> wanted = new HashSet<>();
        for (JsonElement e : ask.getAsJsonArray("smallTypeList")) {
            wanted.add(e.getAsInt());
        }
        int unit = ask.get("totalPrice").getAsInt(), income = 0, items = 0;
        if (bigType <= 2) {
            List<JsonObject> list = bigType == 1 ? r.assetHouseList : r.assetCompanyList;
            for (JsonElement e : req.body.getAsJsonArray("idList")) {
                JsonObject a = find(list, "id", e.getAsInt());
                if (a == null || !wanted.contains(a.get(bigType == 1 ? "type" : "smallType").getAsInt())) {
                    throw new ApiStandIn.Reply(500, "该资产不在收购范围内");
                }
                income += unit - a.get("loan").getAsInt();
                items++;
                list.remove(a);
            }
        } else {
            List<JsonObject> list = bigType == 3 ? r.assetEquityList : r.assetArticleList;
            for (JsonElement e : req.body.getAsJsonArray("idCountList")) {
                JsonObject a = find(list, "id", e.getAsJsonObject().get("id").getAsInt());
                int count = e.getAsJsonObject().get("count").getAsInt();
                if (a == null || !wanted.contains(a.get("type").getAsInt()) || count <= 0 || a.get("count").getAsInt() < count) {
                    throw new ApiStandIn.Reply(500, "出售数量不正确");
                }
                income += unit * count;
                items++;
                a.addProperty("count", a.get("count").getAsInt() - count);
                if (a.has("eachMonthCashFlow")) {
                    a.addProperty("monthCashFlow", a.get("eachMonthCashFlow").getAsInt() * a.get("count").getAsInt());
                }
                if (a.get("count").getAsInt() == 0) {
                    list.remove(a);
                }
            }
        }
        if (items == 0) {
            throw new ApiStandIn.Reply(500, "请选择出售的资产");
        }
        sold(r, income, "出售给" + ask.get("name").getAsString());
        return done(api, r);
    }

    /** A deal is over: the offer closes and the new room comes back. */
    static Object done(ApiStandIn api, Room r) {
        r.offer = null;
        recalc(r);
        return room(api, r);
    }

    static final com.google.gson.Gson GSON = new com.google.gson.GsonBuilder().serializeNulls().create();

    static JsonElement tree(Room r) {
        return GSON.toJsonTree(r);
    }

    static JsonObject room(ApiStandIn api, Room r) {
        JsonObject o = new JsonObject();
        o.add("soleRoom", tree(r));
        return o;
    }

    static void flow(Room r, int payType, String title, String depict) {
        JsonObject f = new JsonObject();
        f.addProperty("boutCount", r.boutCount);
        f.addProperty("type", r.offerKind);
        f.addProperty("payType", payType);
        f.addProperty("title", title);
        f.addProperty("depict", depict);
        r.flows.add(f);
    }

    static JsonObject find(List<JsonObject> list, String key, int value) {
        for (JsonObject o : list) {
            if (o.has(key) && o.get(key).getAsInt() == value) {
                return o;
            }
        }
        return null;
    }

    // ---- rooms, roles and players ----

    @SuppressWarnings("unchecked")
    static List<Room> rooms(Store.Account a) {
        return (List<Room>) a.extra.computeIfAbsent("moneyflowRooms", k -> new ArrayList<Room>());
    }

    @SuppressWarnings("unchecked")
    static Set<String> bought(Store.Account a) {
        return (Set<String>) a.extra.computeIfAbsent("moneyflowRoles", k -> new HashSet<String>());
    }

    static Room current(ApiStandIn.Req req) {
        List<Room> mine = rooms(req.me());
        if (mine.isEmpty()) {
            throw new ApiStandIn.Reply(500, "请先选择角色开始游戏");
        }
        return mine.get(mine.size() - 1);
    }

    static Room playing(ApiStandIn.Req req) {
        Room r = current(req);
        if (r.status != PLAYING) {
            throw new ApiStandIn.Reply(500, "游戏已结束");
        }
        return r;
    }

    static JsonObject role(Store store, String id) {
        for (JsonElement e : store.seedArray("moneyflow_roles")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A role is owned once the player's 财商 grade reaches it, or when bought with 财商币. */
    static boolean owns(ApiStandIn.Req req, Store.Account me, JsonObject role) {
        return role.get("mayGrade").getAsInt() <= stats(req, me.id).get("financeGrade").getAsInt()
                || bought(me).contains(role.get("id").getAsString());
    }

    static long netAsset(Room r) {
        long assets = r.assetCash + r.myHouseTotalPrice + r.carTotalPrice, loans = r.loanMyHouse + r.loanCar + r.loanBank + r.loanCreditCard;
        for (JsonObject s : r.assetStockList) {
            assets += s.get("totalPrice").getAsInt();
        }
        for (JsonObject f : r.assetFuturesList) {
            assets += (long) f.get("todayPrice").getAsInt() * f.get("count").getAsInt();
        }
        for (List<JsonObject> list : List.of(r.assetHouseList, r.assetCompanyList)) {
            for (JsonObject a : list) {
                assets += a.get("totalPrice").getAsInt();
                loans += a.get("loan").getAsInt();
            }
        }
        for (JsonObject e : r.assetEquityList) {
            assets += (long) e.get("eachPrice").getAsInt() * e.get("count").getAsInt();
        }
        for (JsonObject a : r.assetArticleList) {
            assets += (long) a.get("price").getAsInt() * a.get("count").getAsInt();
        }
        return assets - loans;
    }

    static JsonObject careerRow(Room r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("type", 0);
        o.addProperty("roleName", r.roleName);
        o.add("roleFaceUrl", r.role.get("roleFaceUrl2"));
        o.addProperty("status", r.status);
        long net = netAsset(r);
        o.addProperty("netAsset", String.valueOf(net));
        o.addProperty("totalLoan", String.valueOf(r.loanMyHouse + r.loanCar + r.loanBank + r.loanCreditCard));
        o.addProperty("totalAssets", String.valueOf(net + r.loanMyHouse + r.loanCar + r.loanBank + r.loanCreditCard));
        o.addProperty("monthPassivityIncome", String.valueOf(r.passiveIncome));
        o.addProperty("monthTotalIncome", String.valueOf(r.totalIncome));
        o.addProperty("monthExpend", String.valueOf(r.totalExpend));
        o.addProperty("addTime", r.startTime);
        o.addProperty("boutCount", r.boutCount);
        o.addProperty("libertyRate", percent(r.libertyRate));
        return o;
    }

    static String percent(BigDecimal rate) {
        return rate.multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN) + "%";
    }

    static JsonObject statOf(int free, int finished, long net) {
        JsonObject o = new JsonObject();
        o.addProperty("libertyCount", free);
        o.addProperty("amassNetAsset", String.valueOf(net));
        o.addProperty("winRate", finished == 0 ? "0%" : free * 100 / finished + "%");
        return o;
    }

    static JsonObject stat(List<Room> rooms) {
        int free = 0, finished = 0;
        long net = 0;
        for (Room r : rooms) {
            if (r.status != PLAYING) {
                finished++;
                free += r.status == FREE ? 1 : 0;
                net += netAsset(r);
            }
        }
        return statOf(free, finished, net);
    }

    static JsonObject detail(Store store, Room r) {
        JsonObject o = careerRow(r);
        int ranking = 1;
        for (Store.Account a : store.accounts.values()) {
            for (Room other : rooms(a)) {
                if (netAsset(other) > netAsset(r)) {
                    ranking++;
                }
            }
        }
        o.addProperty("ranking", ranking);
        o.addProperty("buyCount", r.buyCount);
        o.addProperty("buyTotalPrice", String.valueOf(r.buyTotalPrice));
        o.addProperty("sellCount", r.sellCount);
        o.addProperty("sellTotalPrice", String.valueOf(r.sellTotalPrice));
        o.addProperty("episodeCount", r.episodeCount);
        o.addProperty("childrenCount", r.expendChildrenCount);
        o.addProperty("raisesCount", r.raisesCount);
        o.addProperty("loseCount", r.loseCount);
        o.addProperty("skillCount", r.skillCount);
        Map<Integer, JsonArray> bouts = new LinkedHashMap<>();
        for (JsonObject f : r.flows) {
            bouts.computeIfAbsent(f.get("boutCount").getAsInt(), k -> new JsonArray()).add(f);
        }
        JsonArray list = new JsonArray();
        bouts.forEach((bout, details) -> {
            JsonObject b = new JsonObject();
            b.addProperty("boutCount", bout);
            b.add("flowDetailList", details);
            list.add(b);
        });
        o.add("gameFlowList", list);
        return o;
    }

    /** A player's game figures: seed figures for the seeded players, computed ones for accounts. */
    static JsonObject stats(ApiStandIn.Req req, String userId) {
        JsonObject s = new JsonObject();
        Store.Account a = req.api.store.byId(userId);
        if (a != null) {
            JsonObject st = stat(rooms(a));
            s.add("libertyCount", st.get("libertyCount"));
            s.add("amassNetAsset", st.get("amassNetAsset"));
            s.add("winRate", st.get("winRate"));
        } else {
            for (JsonElement e : req.api.store.seedArray("moneyflow_players")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    s = e.getAsJsonObject().deepCopy();
                }
            }
        }
        s.addProperty("financeGrade", Math.min(7, 1 + (s.has("libertyCount") ? s.get("libertyCount").getAsInt() : 0)));
        return s;
    }

    /** Rank rows: the seeded players and the accounts that played, or (friends) me and those I follow. */
    static List<JsonObject> players(ApiStandIn.Req req, boolean friends) {
        Store.Account me = req.me();
        Set<String> ids = new java.util.LinkedHashSet<>();
        for (JsonElement e : req.api.store.seedArray("moneyflow_players")) {
            ids.add(e.getAsJsonObject().get("userId").getAsString());
        }
        List<Store.Account> accounts = new ArrayList<>(req.api.store.accounts.values());
        accounts.sort(Comparator.comparingLong(a -> Long.parseLong(a.id)));
        for (Store.Account a : accounts) {
            if (friends || !rooms(a).isEmpty()) {
                ids.add(a.id);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids) {
            boolean follows = AccountArea.following(req.api.store, me.id, id) != null;
            if (friends && !follows && !id.equals(me.id)) {
                continue;
            }
            JsonObject u = DiscoverArea.user(req, id);
            if (u == null) {
                continue;
            }
            JsonObject row = stats(req, id);
            row.addProperty("userId", id);
            row.add("nickname", u.get("nickname"));
            row.add("faceUrl", u.get("faceUrl"));
            row.addProperty("isAttention", follows ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    /** The week rank's count: the freedoms since this Monday (accounts' games, or the seed's weekly figure). */
    static List<JsonObject> week(ApiStandIn.Req req, List<JsonObject> rows) {
        long monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (JsonObject row : rows) {
            String id = row.get("userId").getAsString();
            Store.Account a = req.api.store.byId(id);
            int n = 0;
            if (a != null) {
                for (Room r : rooms(a)) {
                    n += r.status == FREE && r.freeAt >= monday ? 1 : 0;
                }
            } else {
                for (JsonElement e : req.api.store.seedArray("moneyflow_players")) {
                    if (e.getAsJsonObject().get("userId").getAsString().equals(id)) {
                        n = e.getAsJsonObject().get("weekLibertyCount").getAsInt();
                    }
                }
            }
            row.addProperty("libertyCount", n);
        }
        return rows;
    }

    static List<JsonObject> ranked(ApiStandIn.Req req, List<JsonObject> rows, String by) {
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get(by).getAsLong()).reversed());
        return rows;
    }

    static JsonObject fruit(ApiStandIn.Req req, String userId) {
        JsonObject u = DiscoverArea.user(req, userId);
        if (u == null) {
            throw new ApiStandIn.Reply(500, "用户不存在");
        }
        JsonObject s = stats(req, userId);
        JsonObject o = new JsonObject();
        o.addProperty("userId", Integer.parseInt(userId.replaceAll("\\D", "")));
        o.add("nickname", u.get("nickname"));
        o.add("faceUrl", u.get("faceUrl"));
        o.add("financeGrade", s.get("financeGrade"));
        o.add("libertyCount", s.get("libertyCount"));
        o.add("amassNetAsset", s.get("amassNetAsset"));
        o.addProperty("winRate", Double.parseDouble(s.get("winRate").getAsString().replace("%", "")) / 100);
        o.addProperty("isAttention", AccountArea.following(req.api.store, req.me().id, userId) == null ? 0 : 1);
        for (String by : new String[]{"libertyCount", "amassNetAsset"}) {
            List<JsonObject> all = by.equals("libertyCount") ? week(req, players(req, false)) : players(req, false);
            ranked(req, all, by);
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).get("userId").getAsString().equals(userId)) {
                    o.addProperty(by.equals("libertyCount") ? "weekRankCount" : "financeRankCount", i + 1);
                }
            }
        }
        JsonArray record = new JsonArray(), often = new JsonArray(), master = new JsonArray();
        Store.Account a = req.api.store.byId(userId);
        Map<String, int[]> byRole = new LinkedHashMap<>();
        Map<String, String> faces = new LinkedHashMap<>();
        Room first = null, fastest = null;
        for (Room r : a == null ? new ArrayList<Room>() : rooms(a)) {
            if (r.status == PLAYING) {
                continue;
            }
            if (r.status == FREE) {
                first = first == null ? r : first;
                fastest = fastest == null || r.boutCount < fastest.boutCount ? r : fastest;
            }
            String name = r.role.get("name1").getAsString();
            int[] c = byRole.computeIfAbsent(name, k -> new int[2]);
            c[0]++;
            c[1] += r.status == FREE ? 1 : 0;
            faces.put(name, r.role.get("roleFaceUrl2").getAsString());
        }
        // 第一次财务自由 (type 1) and 最快财务自由 (type 2)
        Room[] records = first == null ? new Room[0] : new Room[]{first, fastest};
        for (int i = 0; i < records.length; i++) {
            Room r = records[i];
            JsonObject g = new JsonObject();
            g.addProperty("type", i + 1);
            g.addProperty("roleName", r.roleName);
            g.add("roleFaceUrl2", r.role.get("roleFaceUrl2"));
            g.addProperty("boutCount", r.boutCount);
            g.addProperty("libertyRate", percent(r.libertyRate));
            g.addProperty("netAsset", String.valueOf(netAsset(r)));
            record.add(g);
        }
        byRole.forEach((name, c) -> {
            JsonObject x = new JsonObject();
            x.addProperty("roleName", name);
            x.addProperty("roleFaceUrl2", faces.get(name));
            x.addProperty("count", c[0]);
            often.add(x);
            if (c[1] > 0) {
                JsonObject m = x.deepCopy();
                m.addProperty("count", c[1]);
                m.addProperty("winRate", (double) c[1] / c[0]);
                master.add(m);
            }
        });
        o.add("gameRecord", record);
        o.add("oftenRoleList", often);
        o.add("masterRoleList", master);
        return o;
    }
}
