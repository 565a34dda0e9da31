/*
 * Holds two lists of conversion options, list1 and list2, each starting as an empty ArrayList.
 * Both element types carry an id, a select flag and the BigDecimal amounts fqAsset and asset. They
 * declare the same four fields in a different order, but they are distinct classes, so an element
 * from one list cannot be added to the other. Nothing here enforces that at most one option has
 * select set.
 */
package Fendelix.com.service.entity.wallet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WalletConvertSettingResponse {

    /**
     * getList1 and getList2 return these same lists, so changes made through the getters alter
     * this object.
     */
    private List<List1Bean> list1 = new ArrayList<>();
    private List<List2Bean> list2 = new ArrayList<>();

    public List<List1Bean> getList1() {
        return list1;
    }

    public void setList1(List<List1Bean> list1) {
        this.list1 = list1;
    }

    public List<List2Bean> getList2() {
        return list2;
    }

    public void setList2(List<List2Bean> list2) {
        this.list2 = list2;
    }

    /**
     * Its amounts are null until set, and select reads false until set.
     */
    public static class List1Bean {
        private String id;
        private boolean select;
        private BigDecimal fqAsset;
        private BigDecimal asset;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public BigDecimal getFqAsset() {
            return fqAsset;
        }

        public void setFqAsset(BigDecimal fqAsset) {
            this.fqAsset = fqAsset;
        }

        public BigDecimal getAsset() {
            return asset;
        }

        public void setAsset(BigDecimal asset) {
            this.asset = asset;
        }
    }

    /**
     * Same fields as List1Bean in a different order; field order here has no effect on the
     * accessors.
     */
    public static class List2Bean {
        private String id;
        private boolean select;
        private BigDecimal asset;
        /**
         * BigDecimal comparison by equals counts scale, so compare 2.0 against 2.00 with
         * compareTo.
         */
        private BigDecimal fqAsset;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public BigDecimal getAsset() {
            return asset;
        }

        public void setAsset(BigDecimal asset) {
            this.asset = asset;
        }

        public BigDecimal getFqAsset() {
            return fqAsset;
        }

        public void setFqAsset(BigDecimal fqAsset) {
            this.fqAsset = fqAsset;
        }
    }
}
