// Part of the server stand-in (see ApiStandIn): wallet (风控豆 and 财商币), recharge and payments,
// address book, goods and cart, orders (shop orders and prizes), express tracking and returns.
// Balances live on the account: Account.beans is 风控豆 (sent as "asset"), Account.asset is 财商币
// (sent as "fqAsset"). Payments are never reported paid: payQuery answers "未支付". Prizes (won in
// the lottery page) come from seed/wallet_prizes.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WalletArea {

    /** Order states. */
    static final int UNPAID = 101, CANCELLED = 102, TO_SHIP = 201, TO_RECEIVE = 301, RECEIVED = 401;

    static void register(ApiStandIn api) {
        Store store = api.store;

        // ---- wallet ----
        api.on("userWallet/wallet", req -> {
            Store.Account a = req.me();
            JsonObject o = new JsonObject();
            o.addProperty("asset", a.beans);
            o.addProperty("fqAsset", a.asset);
            return o;
        });
        api.on("userWallet/fqAsset", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("fqAsset", req.me().asset);
            return o;
        });
        api.on("userWallet/asset", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("asset", req.me().beans);
            return o;
        });
        api.on("userWallet/convertSetting", req -> {
            req.me();
            return store.seed("wallet_convert");
        });
        // list1: 财商币 → 风控豆 (504 when 财商币 is short); list2: 风控豆 → 财商币 (503 when 风控豆 is short)
        api.on("userWallet/convert", req -> {
            Store.Account a = req.me();
            String id = req.str("id", "");
            for (int type = 1; type <= 2; type++) {
                for (JsonElement e : store.seed("wallet_convert").getAsJsonObject().getAsJsonArray("list" + type)) {
                    JsonObject option = e.getAsJsonObject();
                    if (!option.get("id").getAsString().equals(id)) {
                        continue;
                    }
                    int fq = option.get("fqAsset").getAsInt();
                    int beans = option.get("asset").getAsInt();
                    if (type == 1 && a.asset < fq) {
                        throw new ApiStandIn.Reply(504, "财商币不足");
                    }
                    if (type == 2 && a.beans < beans) {
                        throw new ApiStandIn.Reply(503, "风控豆不足");
                    }
                    a.asset += type == 1 ? -fq : fq;
                    a.beans += type == 1 ? beans : -beans;
                    JsonObject record = mine(a);
                    record.addProperty("type", type);
                    record.addProperty("fqAsset", fq);
                    record.addProperty("asset", beans);
                    record.addProperty("addTime", Store.now());
                    store.add("conversion", record);
                    return null;
                }
            }
            throw new ApiStandIn.Reply(400, "兑换项不存在");
        });
        api.on("userWallet/convertRecordList", req -> req.page(of(store, "conversion", req.me())));

        // ---- recharge and payment (never paid) ----
        api.on("recharge/list", req -> store.seedArray("wallet_recharge"));
        api.on("recharge/recharge", req -> {
            Store.Account a = req.me();
            JsonObject option = seedById(store.seedArray("wallet_recharge"), req.str("id"));
            if (option == null) {
                throw new ApiStandIn.Reply(400, "充值项不存在");
            }
            JsonObject bill = bill(store, a, req, "recharge", option.get("actualPrice").getAsDouble());
            bill.addProperty("asset", option.get("asset").getAsInt());
            return prepay(bill);
        });
        api.on("order/prepay", req -> {
            Store.Account a = req.me();
            JsonObject order = owned(store, "order", req.str("id"), a);
            if (order.get("status").getAsInt() != UNPAID) {
                throw new ApiStandIn.Reply(400, "订单当前状态不能支付");
            }
            JsonObject bill = bill(store, a, req, "order", order.get("actualPrice").getAsDouble());
            bill.addProperty("orderId", order.get("id").getAsString());
            return prepay(bill);
        });
        api.on("recharge/payQuery", req -> {
            owned(store, "bill", req.str("unifyPayId"), req.me());
            throw new ApiStandIn.Reply(200, "未支付");
        });
        api.on("recharge/recordList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : of(store, "bill", req.me())) {
                if (bill.has("settled") && bill.has("asset")) {
                    JsonObject row = new JsonObject();
                    row.add("actualPrice", bill.get("amount"));
                    row.add("asset", bill.get("asset"));
                    row.add("addTime", bill.get("settled"));
                    rows.add(row);
                }
            }
            return req.page(rows);
        });

        // ---- address book ----
        api.on("address/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ad : of(store, "address", req.me())) {
                rows.add(ad.get("isDefault").getAsInt() == 1 ? 0 : rows.size(), ad);
            }
            return rows;
        });
        api.on("address/add", req -> {
            Store.Account a = req.me();
            for (String field : new String[]{"name", "province", "city", "county", "address", "tel"}) {
                if (req.str(field, "").trim().isEmpty()) {
                    throw new ApiStandIn.Reply(400, "收货地址信息不完整");
                }
            }
            JsonObject ad = req.str("id") == null ? store.add("address", mine(a)) : owned(store, "address", req.str("id"), a);
            for (String field : new String[]{"name", "province", "city", "county", "address", "tel"}) {
                ad.addProperty(field, req.str(field).trim());
            }
            int isDefault = req.integer("isDefault", 0);
            if (isDefault == 1) {
                for (JsonObject other : of(store, "address", a)) {
                    other.addProperty("isDefault", 0);
                }
            }
            ad.addProperty("isDefault", isDefault);
            return null;
        });
        api.on("address/delete", req -> {
            Store.Account a = req.me();
            JsonArray ids = req.body.has("idList") ? req.body.getAsJsonArray("idList") : new JsonArray();
            if (ids.size() == 0) {
                throw new ApiStandIn.Reply(400, "请选择要删除的地址");
            }
            for (JsonElement id : ids) {
                store.list("address").remove(owned(store, "address", id.getAsString(), a));
            }
            return null;
        });

        // ---- goods and cart (the shop has no screens; its presenters call these) ----
        api.on("goods/list", req -> {
            String keyword = req.str("keyword", "");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement g : store.seedArray("wallet_goods")) {
                if (g.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                    rows.add(g);
                }
            }
            return req.page(rows);
        });
        api.on("goods/detail", req -> goods(store, req.str("id")));
        api.on("cart/add", req -> {
            Store.Account a = req.me();
            JsonObject g = goods(store, req.str("goodsId"));
            int number = req.integer("number", 0);
            if (number < 1) {
                throw new ApiStandIn.Reply(400, "数量不正确");
            }
            for (JsonObject item : of(store, "cart", a)) {
                if (item.get("goodsId").getAsString().equals(g.get("id").getAsString())) {
                    item.addProperty("number", item.get("number").getAsInt() + number);
                    return null;
                }
            }
            JsonObject item = mine(a);
            item.addProperty("goodsId", g.get("id").getAsString());
            item.addProperty("number", number);
            store.add("cart", item);
            return null;
        });
        api.on("cart/list", req -> cart(store, of(store, "cart", req.me())));
        api.on("cart/update", req -> {
            JsonObject item = owned(store, "cart", req.str("cartId"), req.me());
            if (req.integer("number", 0) < 1) {
                throw new ApiStandIn.Reply(400, "数量不正确");
            }
            item.addProperty("number", req.integer("number", 0));
            return null;
        });
        api.on("cart/delete", req -> {
            Store.Account a = req.me();
            store.list("cart").removeAll(cartItems(store, req, a));
            return null;
        });
        api.on("cart/checkOut", req -> cart(store, cartItems(store, req, req.me())));
        api.on("order/submit", req -> {
            Store.Account a = req.me();
            List<JsonObject> items = cartItems(store, req, a);
            JsonObject order = mine(a);
            order.addProperty("status", UNPAID);
            order.addProperty("orderSn", orderSn(store));
            order.addProperty("addTime", Store.now());
            JsonArray goods = new JsonArray();
            double total = 0;
            for (JsonObject item : items) {
                JsonObject g = goods(store, item.get("goodsId").getAsString()).deepCopy();
                g.addProperty("goodsId", g.get("id").getAsString());
                g.addProperty("id", store.newId());
                g.addProperty("number", item.get("number").getAsInt());
                total += g.get("price").getAsDouble() * item.get("number").getAsInt();
                goods.add(g);
            }
            order.add("goods", goods);
            order.addProperty("goodsPrice", total);
            order.addProperty("actualPrice", total);
            if (req.str("remark") != null) {
                order.addProperty("remark", req.str("remark"));
            }
            if (req.str("addressId") != null) {
                ship(order, owned(store, "address", req.str("addressId"), a));
            }
            order = store.add("order", order);
            store.list("cart").removeAll(items);
            JsonObject reply = new JsonObject();
            reply.addProperty("orderId", order.get("id").getAsString());
            return reply;
        });

        // ---- orders: the prize screen sends type as a number (1 待发货, 2 待收货), the shop screen
        // as a string ("0" all, "1" 待付款, "2" 待发货, "3" 待收货) ----
        api.on("order/list", req -> {
            Store.Account a = req.me();
            boolean prizes = req.body.has("type") && req.body.get("type").getAsJsonPrimitive().isNumber();
            int type = req.integer("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(store, a)) {
                int status = o.get("status").getAsInt();
                boolean prize = o.has("typeText");
                boolean wanted = prizes ? prize && (type == 1 ? status == TO_SHIP : status >= TO_RECEIVE)
                        : !prize && (type == 0 || status == new int[]{0, UNPAID, TO_SHIP, TO_RECEIVE}[Math.min(type, 3)]);
                if (wanted) {
                    rows.add(orderView(o));
                }
            }
            return req.page(rows);
        });
        api.on("order/newCount", req -> {
            int count = 0;
            for (JsonObject o : orders(store, req.me())) {
                count += o.has("typeText") && !o.has("consignee") ? 1 : 0;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("newCount", count);
            return reply;
        });
        api.on("order/detail", req -> orderView(order(store, req)));
        api.on("order/selectAddress", req -> {
            Store.Account a = req.me();
            JsonObject order = order(store, req);
            int status = order.get("status").getAsInt();
            if (status != UNPAID && status != TO_SHIP) {
                throw new ApiStandIn.Reply(400, "订单已发货，不能修改地址");
            }
            ship(order, owned(store, "address", req.str("addressId"), a));
            return null;
        });
        api.on("order/cancel", req -> {
            JsonObject order = order(store, req);
            if (order.get("status").getAsInt() != UNPAID) {
                throw new ApiStandIn.Reply(400, "订单当前状态不能取消");
            }
            order.addProperty("status", CANCELLED);
            return null;
        });
        api.on("order/confirm", req -> {
            JsonObject order = order(store, req);
            if (order.get("status").getAsInt() != TO_RECEIVE) {
                throw new ApiStandIn.Reply(400, "订单尚未发货");
            }
            order.addProperty("status", RECEIVED);
            return null;
        });

        // ---- express ----
        api.on("express/list", req -> store.seedArray("wallet_express"));
        api.on("express/query", req -> {
            JsonObject record = owned(store, req.integer("type", 1) == 2 ? "orderAfter" : "order", req.str("id"), req.me());
            if (!record.has("traces")) {
                throw new ApiStandIn.Reply(400, "暂无物流信息");
            }
            return record.get("traces");
        });

        // ---- returns (退货) and refunds (退款) ----
        api.on("orderAfter/returns", req -> after(store, req, "returns"));
        api.on("orderAfter/refund", req -> after(store, req, "refund"));
        api.on("orderAfter/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : of(store, "orderAfter", req.me())) {
                JsonObject row = afterView(r);
                row.addProperty("id", r.get("id").getAsString());
                row.add("orderSn", r.get("orderSn"));
                row.addProperty("statusText", r.get("statusText").getAsString());
                row.add("actualPrice", row.get("returnPrice"));
                JsonObject option = new JsonObject();
                boolean open = r.get("open").getAsBoolean();
                boolean returns = r.get("kind").getAsString().equals("returns");
                option.addProperty("returnsCancel", open && returns ? 1 : 0);
                option.addProperty("refundCancel", open && !returns ? 1 : 0);
                option.addProperty("logistics", open && returns && !r.has("shipSn") ? 1 : 0);
                option.addProperty("express", r.has("shipSn") ? 1 : 0);
                row.add("returnHandleOption", option);
                row.add("shipChannel", r.get("shipChannel"));
                row.add("shipSn", r.get("shipSn"));
                rows.add(row);
            }
            return req.page(rows);
        });
        api.on("orderAfter/detail", req -> afterView(owned(store, "orderAfter", req.str("id"), req.me())));
        api.on("orderAfter/returnCancel", req -> closeAfter(store, req, "returns", "已取消退货"));
        api.on("orderAfter/refundCancel", req -> closeAfter(store, req, "refund", "已取消退款"));
        api.on("orderAfter/logistics", req -> {
            JsonObject r = owned(store, "orderAfter", req.str("id"), req.me());
            if (!r.get("open").getAsBoolean() || !r.get("kind").getAsString().equals("returns") || r.has("shipSn")) {
                throw new ApiStandIn.Reply(400, "该售后单不需要填写单号");
            }
            JsonObject express = seedById(store.seedArray("wallet_express"), req.str("expressId"));
            if (express == null || req.str("shipSn", "").trim().isEmpty()) {
                throw new ApiStandIn.Reply(400, "请填写快递公司和单号");
            }
            r.addProperty("shipChannel", express.get("name").getAsString());
            r.addProperty("shipSn", req.str("shipSn").trim());
            r.addProperty("statusText", "退货寄回中");
            JsonArray traces = new JsonArray();
            traces.add(trace(express.get("name").getAsString() + " 已揽件，单号 " + req.str("shipSn").trim()));
            r.add("traces", traces);
            return null;
        });
    }

    // ---- helpers ----

    static JsonObject trace(String context) {
        JsonObject t = new JsonObject();
        t.addProperty("context", context);
        t.addProperty("ftime", Store.now());
        return t;
    }

    static JsonObject mine(Store.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.id);
        return o;
    }

    /** The records of a kind that belong to the account, newest first. */
    static List<JsonObject> of(Store store, String kind, Store.Account a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : store.list(kind)) {
            if (o.get("userId").getAsString().equals(a.id)) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** The record of the account by id, or 400. */
    static JsonObject owned(Store store, String kind, String id, Store.Account a) {
        JsonObject o = id == null ? null : store.find(kind, id);
        if (o == null || !o.get("userId").getAsString().equals(a.id)) {
            throw new ApiStandIn.Reply(400, "记录不存在");
        }
        return o;
    }

    static JsonObject seedById(JsonArray seed, String id) {
        for (JsonElement e : seed) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject goods(Store store, String id) {
        JsonObject g = seedById(store.seedArray("wallet_goods"), id);
        if (g == null) {
            throw new ApiStandIn.Reply(400, "商品不存在");
        }
        return g;
    }

    static String orderSn(Store store) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date()) + store.newId();
    }

    /** A bill to pay: payType 1 Alipay, 2 WeChat; the reply carries what the SDK is handed. */
    static JsonObject bill(Store store, Store.Account a, ApiStandIn.Req req, String what, double amount) {
        int payType = req.integer("payType", 0);
        if (payType != 1 && payType != 2) {
            throw new ApiStandIn.Reply(400, "不支持的支付方式");
        }
        JsonObject bill = mine(a);
        bill.addProperty("payType", payType);
        bill.addProperty("amount", amount);
        return store.add("bill", bill);
    }

    static JsonObject prepay(JsonObject bill) {
        String id = bill.get("id").getAsString();
        JsonObject result = new JsonObject();
        if (bill.get("payType").getAsInt() == 2) {
            // The app id, partner id and sign are fixed strings here and the nonce comes from the
            // bill id. WeChat Pay's app payment instead expects the merchant's app id and a
            // signature computed over these fields, so the WeChat SDK cannot complete a real
            // payment from this reply.
            result.addProperty("appId", "wx-standin");
            result.addProperty("partnerId", "standin");
            result.addProperty("prepayId", "prepay" + id);
            result.addProperty("nonceStr", Long.toHexString(id.hashCode()));
            result.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            result.addProperty("sign", "standin");
        } else {
            // Alipay's app payment expects an order string signed with the merchant's key, but
            // here the app id and sign are the fixed text standin. The Alipay SDK therefore cannot
            // take a real payment from it.
            result.addProperty("aliPayResult", "app_id=standin&out_trade_no=" + id
                    + "&total_amount=" + String.format("%.2f", bill.get("amount").getAsDouble()) + "&sign=standin");
        }
        JsonObject reply = new JsonObject();
        reply.add("payOrderResult", result);
        reply.addProperty("unifyPayId", id);
        return reply;
    }

    /** The account's orders: its shop orders and, from the first call on, the prizes it has won. */
    static List<JsonObject> orders(Store store, Store.Account a) {
        if (a.extra.put("prizes", true) == null) {
            for (JsonElement e : store.seedArray("wallet_prizes")) {
                JsonObject prize = e.getAsJsonObject().deepCopy();
                prize.addProperty("userId", a.id);
                prize.addProperty("orderSn", orderSn(store));
                store.add("order", prize);
            }
        }
        return of(store, "order", a);
    }

    static JsonObject order(Store store, ApiStandIn.Req req) {
        Store.Account a = req.me();
        orders(store, a);
        return owned(store, "order", req.str("id"), a);
    }

    static void ship(JsonObject order, JsonObject address) {
        order.addProperty("consignee", address.get("name").getAsString());
        order.addProperty("tel", address.get("tel").getAsString());
        order.addProperty("address", address.get("province").getAsString() + address.get("city").getAsString()
                + address.get("county").getAsString() + address.get("address").getAsString());
    }

    static final String[] STATUS = {"待付款", "已取消", "待发货", "待收货", "已收货"};

    /** An order as the list, detail and prize screens read it. */
    static JsonObject orderView(JsonObject o) {
        int status = o.get("status").getAsInt();
        JsonObject v = new JsonObject();
        for (String field : new String[]{"id", "orderSn", "addTime", "consignee", "tel", "address", "shipChannel", "shipSn", "typeText", "goodsName", "picUrl"}) {
            v.add(field, o.get(field));
        }
        v.addProperty("orderStatusText", STATUS[status == UNPAID ? 0 : status == CANCELLED ? 1 : status / 100]);
        JsonArray goods = o.has("goods") ? o.getAsJsonArray("goods") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "name", "number", "picUrl", "specification"}) {
                item.add(field, g.get(field));
            }
            item.addProperty("price", String.format("%.2f", g.get("price").getAsDouble()));
            list.add(item);
        }
        v.add("orderGoodsList", list);
        if (goods.size() > 0 && !o.has("goodsName")) {
            v.add("goodsName", goods.get(0).getAsJsonObject().get("name"));
            v.add("picUrl", goods.get(0).getAsJsonObject().get("picUrl"));
        }
        double price = o.has("actualPrice") ? o.get("actualPrice").getAsDouble() : 0;
        v.addProperty("goodsPrice", String.format("%.2f", o.has("goodsPrice") ? o.get("goodsPrice").getAsDouble() : 0));
        v.addProperty("actualPrice", String.format("%.2f", price));
        JsonObject option = new JsonObject();
        option.addProperty("pay", status == UNPAID ? 1 : 0);
        option.addProperty("cancel", status == UNPAID ? 1 : 0);
        option.addProperty("selectAddress", (status == UNPAID || status == TO_SHIP) && !o.has("consignee") ? 1 : 0);
        option.addProperty("confirm", status == TO_RECEIVE ? 1 : 0);
        option.addProperty("express", status >= TO_RECEIVE && o.has("shipSn") ? 1 : 0);
        v.add("orderHandleOption", option);
        JsonArray logistics = new JsonArray();
        if (o.has("traces")) {
            for (JsonElement e : o.getAsJsonArray("traces")) {
                JsonObject t = new JsonObject();
                t.add("context", e.getAsJsonObject().get("context"));
                t.add("time", e.getAsJsonObject().get("ftime"));
                logistics.add(t);
            }
        }
        v.add("logisticsList", logistics);
        return v;
    }

    static JsonObject cart(Store store, List<JsonObject> items) {
        JsonArray list = new JsonArray();
        double total = 0;
        int count = 0;
        for (JsonObject item : items) {
            JsonObject g = goods(store, item.get("goodsId").getAsString());
            JsonObject row = item.deepCopy();
            for (String field : new String[]{"name", "picUrl", "specification", "price"}) {
                row.add(field, g.get(field));
            }
            total += g.get("price").getAsDouble() * item.get("number").getAsInt();
            count += item.get("number").getAsInt();
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("cartList", list);
        reply.addProperty("goodsCount", count);
        reply.addProperty("goodsTotalPrice", String.format("%.2f", total));
        reply.addProperty("actualPrice", String.format("%.2f", total));
        return reply;
    }

    /** The account's cart items named by idList; an empty list or another's item answers 400. */
    static List<JsonObject> cartItems(Store store, ApiStandIn.Req req, Store.Account a) {
        List<JsonObject> items = new ArrayList<>();
        if (req.body.has("idList")) {
            for (JsonElement id : req.body.getAsJsonArray("idList")) {
                items.add(owned(store, "cart", id.getAsString(), a));
            }
        }
        if (items.isEmpty()) {
            throw new ApiStandIn.Reply(400, "请选择商品");
        }
        return items;
    }

    /** A return (goods sent back, after delivery) or refund (money back before shipping). */
    static Object after(Store store, ApiStandIn.Req req, String kind) {
        Store.Account a = req.me();
        orders(store, a);
        JsonObject order = owned(store, "order", req.str("orderId"), a);
        int status = order.get("status").getAsInt();
        if (kind.equals("returns") ? status != TO_RECEIVE && status != RECEIVED : status != TO_SHIP) {
            throw new ApiStandIn.Reply(400, kind.equals("returns") ? "订单未收货，不能退货" : "订单已发货，不能退款");
        }
        if (req.str("reason", "").isEmpty()) {
            throw new ApiStandIn.Reply(400, "请选择原因");
        }
        JsonArray goods = new JsonArray();
        double price = 0;
        JsonArray wanted = req.body.has("orderGoodsList") ? req.body.getAsJsonArray("orderGoodsList") : new JsonArray();
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            JsonObject g = null;
            for (JsonElement o : order.getAsJsonArray("goods")) {
                if (w.has("orderGoodsId") && o.getAsJsonObject().get("id").getAsString().equals(w.get("orderGoodsId").getAsString())) {
                    g = o.getAsJsonObject().deepCopy();
                }
            }
            int number = w.has("number") ? w.get("number").getAsInt() : 0;
            if (g == null || number < 1 || number > g.get("number").getAsInt()) {
                throw new ApiStandIn.Reply(400, "退货商品或数量不正确");
            }
            g.addProperty("number", number);
            price += g.get("price").getAsDouble() * number;
            goods.add(g);
        }
        if (goods.size() == 0) {
            throw new ApiStandIn.Reply(400, "请选择商品");
        }
        JsonObject r = mine(a);
        r.addProperty("kind", kind);
        r.addProperty("orderId", order.get("id").getAsString());
        r.add("orderSn", order.get("orderSn"));
        r.add("goods", goods);
        r.addProperty("returnPrice", price);
        r.addProperty("reason", req.str("reason"));
        r.add("remark", req.body.get("remark"));
        r.add("proofPics", req.body.has("proofPicsList") ? req.body.get("proofPicsList") : new JsonArray());
        r.addProperty("open", true);
        r.addProperty("statusText", kind.equals("returns") ? "退货申请中" : "退款申请中");
        store.add("orderAfter", r);
        return null;
    }

    static JsonObject afterView(JsonObject r) {
        JsonObject g = r.getAsJsonArray("goods").get(0).getAsJsonObject();
        int number = 0;
        for (JsonElement e : r.getAsJsonArray("goods")) {
            number += e.getAsJsonObject().get("number").getAsInt();
        }
        JsonObject v = new JsonObject();
        for (String field : new String[]{"picUrl", "name", "specification"}) {
            v.add(field, g.get(field));
        }
        v.addProperty("price", String.format("%.2f", g.get("price").getAsDouble()));
        v.addProperty("returnNumber", number);
        v.addProperty("returnPrice", String.format("%.2f", r.get("returnPrice").getAsDouble()));
        v.add("reason", r.get("reason"));
        v.add("remark", r.get("remark"));
        v.add("proofPics", r.get("proofPics"));
        return v;
    }

    static Object closeAfter(Store store, ApiStandIn.Req req, String kind, String text) {
        JsonObject r = owned(store, "orderAfter", req.str("id"), req.me());
        if (!r.get("open").getAsBoolean() || !r.get("kind").getAsString().equals(kind)) {
            throw new ApiStandIn.Reply(400, "该售后单不能取消");
        }
        r.addProperty("open", false);
        r.addProperty("statusText", text);
        return null;
    }
}
