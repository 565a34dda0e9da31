// Part of the server stand-in (see ApiStandIn): the start ad (splash).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class StartArea {

    static void register(ApiStandIn api) {
        // the start ads of seed/start_banners.json; a detail by id
        api.on("home/startBanner/list", req -> {
            JsonArray ads = new JsonArray();
            for (JsonElement e : req.api.store.seedArray("start_banners")) {
                ads.add(full(req.api, e.getAsJsonObject()));
            }
            return ads;
        });
        api.on("home/startBanner/detail", req -> {
            for (JsonElement e : req.api.store.seedArray("start_banners")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("id").getAsString().equals(req.str("id"))) {
                    return full(req.api, ad);
                }
            }
            throw new ApiStandIn.Reply(404, "广告不存在");
        });
    }

    /** The ad with the pictures the seed names (imgUrl, an img in the content) at full addresses under the stand-in's. */
    static JsonObject full(ApiStandIn api, JsonObject ad) {
        JsonObject o = ad.deepCopy();
        o.addProperty("imgUrl", api.url() + o.get("imgUrl").getAsString());
        o.addProperty("content", o.get("content").getAsString().replace("src=\"", "src=\"" + api.url()));
        return o;
    }
}
