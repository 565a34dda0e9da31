/*
 * Holds one recharge option as plain data: an id, a select flag and two double amounts, asset and
 * actualPrice. Each accessor reads or writes its field directly.
 */
package Fendelix.com.service.entity.recharge;

public class RechargeListResponse {

    private String id;
    private boolean select;
    /**
     * Stored as double, whereas the wallet classes use BigDecimal for amounts.
     */
    private double asset;
    private double actualPrice;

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

    public double getAsset() {
        return asset;
    }

    public void setAsset(double asset) {
        this.asset = asset;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }
}
