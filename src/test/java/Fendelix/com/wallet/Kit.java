package Fendelix.com.wallet;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.ApiStandIn;
import standin.Drive;
import standin.Store;

/** Small helpers of the wallet/order tests. */
class Kit {

    /** A tap where a person sees the view, after the app's 400 ms double-tap guard has passed. */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(450);
        Drive.tap(view);
    }

    /** The texts shown, after a frame has laid the lists out. */
    static String texts(android.app.Activity activity) throws InterruptedException {
        Drive.idle(100);
        return Drive.texts(activity);
    }

    /** Calls the stand-in as the app does, for setting up what another screen made; returns obj. */
    static JsonObject call(ApiStandIn api, Store.Account a, String path, String json) throws Exception {
        Request request = new Request.Builder().url(api.url() + path).header("Authorization", a.token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        JsonObject reply = new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        if (reply.get("status").getAsInt() != 200) {
            throw new AssertionError(path + ": " + reply);
        }
        return reply.has("obj") && reply.get("obj").isJsonObject() ? reply.getAsJsonObject("obj") : reply;
    }

    /** A shop order of the goods (id, number pairs), made through the cart. */
    static String order(ApiStandIn api, Store.Account a, String goodsId, int number, String goodsId2, int number2) throws Exception {
        call(api, a, "cart/add", "{\"type\":0,\"goodsId\":\"" + goodsId + "\",\"number\":" + number + "}");
        call(api, a, "cart/add", "{\"type\":0,\"goodsId\":\"" + goodsId2 + "\",\"number\":" + number2 + "}");
        StringBuilder ids = new StringBuilder();
        for (com.google.gson.JsonElement e : call(api, a, "cart/list", "{}").getAsJsonArray("cartList")) {
            ids.append(ids.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("id").getAsString());
        }
        return call(api, a, "order/submit", "{\"idList\":[" + ids + "]}").get("orderId").getAsString();
    }

    /** Test-only: the order was paid and the shop sent it (no payment is ever reported paid otherwise). */
    static JsonObject ship(ApiStandIn api, String orderId) {
        JsonObject o = api.store.find("order", orderId);
        o.addProperty("status", 301);
        o.addProperty("shipChannel", "顺丰速运");
        o.addProperty("shipSn", "SF778899");
        o.add("traces", new JsonParser().parse("[{\"context\":\"已揽件\",\"ftime\":\"2024-04-01 09:00:00\"},"
                + "{\"context\":\"派送中\",\"ftime\":\"2024-04-02 08:00:00\"}]"));
        return o;
    }

    static Store.Account login(ApiStandIn api) {
        return Drive.login(api, "13900001111");
    }
}
