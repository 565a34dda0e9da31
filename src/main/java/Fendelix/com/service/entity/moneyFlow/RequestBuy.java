/*
 * Collects the fields of a manual purchase request as plain serializable properties with no
 * validation or defaults of its own. Every field is a boxed or reference type, so any value the
 * caller did not send stays null.
 */
package Fendelix.com.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

//手动购买请求参数
public class RequestBuy implements Serializable{

    private Integer bigType;
    private String assistType;
    /**
     * Unlike the list fields of the response classes, this starts as null, so code iterating it
     * must handle an absent list.
     */
    private List<Integer> smallTypeList;
    private String name;
    private String depict;
    //总价
    private Integer totalPrice;
    private Integer isSplit;
    //价格单位
    private String priceUnit;
    private Integer imgType;

    public Integer getImgType() {
        return imgType;
    }

    public void setImgType(Integer imgType) {
        this.imgType = imgType;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBigType() {
        return bigType;
    }

    public void setBigType(Integer bigType) {
        this.bigType = bigType;
    }

    public List<Integer> getSmallTypeList() {
        return smallTypeList;
    }

    public void setSmallTypeList(List<Integer> smallTypeList) {
        this.smallTypeList = smallTypeList;
    }

    public Integer getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(Integer isSplit) {
        this.isSplit = isSplit;
    }

    public String getAssistType() {
        return assistType;
    }

    public void setAssistType(String assistType) {
        this.assistType = assistType;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }
}
