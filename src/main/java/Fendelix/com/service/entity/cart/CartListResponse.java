/*
 * Holds only the nested InvalidCartVoListBean, a read-only cart line of name, picture URL,
 * specification, price and number.
 */
package Fendelix.com.service.entity.cart;

public class CartListResponse {

    public static class InvalidCartVoListBean {

        private String name;
        private String picUrl;
        private String specification;
        /**
         * A double, so sums of prices can pick up binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double price;
        private int number;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getSpecification() {
            return specification;
        }

        public double getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }
    }
}
