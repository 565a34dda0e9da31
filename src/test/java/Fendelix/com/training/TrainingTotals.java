package Fendelix.com.training;

import standin.ApiStandIn;
import standin.Store;

/** What the stand-in recorded of a player's bets. */
class TrainingTotals {

    static double profit(ApiStandIn api, Store.Account a) {
        return api.store.list("bet").stream().filter(b -> b.get("userId").getAsString().equals(a.id))
                .mapToDouble(b -> b.get("profit").getAsDouble()).sum();
    }
}
