// Part of the server stand-in (see ApiStandIn): the start ad (splash).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class StartArea {

    static void register(ApiStandIn api) {
        // the start ads of seed/start_banners.json; a detail by id
        api.on("home/startBanner/list", req -> req.api.store.seedArray("start_banners"));
        api.on("home/startBanner/detail", req -> {
            for (JsonElement e : req.api.store.seedArray("start_banners")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("id").getAsString().equals(req.str("id"))) {
                    return ad;
                }
            }
            throw new ApiStandIn.Reply(404, "广告不存在");
        });
    }
}
