// Part of the server stand-in (see ApiStandIn): the endpoints of one area of the app.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class CalculatorArea {

    static void register(ApiStandIn api) {
        // Two-stage DCF from what the app sends: the cash flow (万元) grows by growthRate for
        // addYear years, then by sustainableGrowthRate forever; every flow is discounted at
        // discountingRate. Rates come as fractions (8% = 0.08).
        api.on("calculator/dcf", req -> {
            if (req.str("moneyFlow") == null) {
                throw new ApiStandIn.Reply(400, "请输入现金流");
            }
            double cf = req.num("moneyFlow", 0);
            double g = req.num("growthRate", 0);
            int n = req.integer("addYear", 0);
            double g2 = req.num("sustainableGrowthRate", 0);
            double r = req.num("discountingRate", 0);
            if (r <= g2) {
                throw new ApiStandIn.Reply(400, "折现率须大于永续增长率");
            }
            double forecast = 0;
            double flow = cf;
            for (int t = 1; t <= n; t++) {
                flow *= 1 + g;
                forecast += flow / Math.pow(1 + r, t);
            }
            // Gordon growth value at the end of the forecast period, brought back to today.
            double sustainable = flow * (1 + g2) / (r - g2) / Math.pow(1 + r, Math.max(n, 0));
            Map<String, Object> obj = new HashMap<>();
            obj.put("forecastValueDiscounting", money(forecast));
            obj.put("sustainableValueDiscounting", money(sustainable));
            obj.put("totalEstimation", money(forecast + sustainable));
            return obj;
        });
    }

    private static BigDecimal money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }
}
