/*
 * Holds the details of one return as plain data: item display fields, price strings, an int return
 * count, a reason, a remark and a list of proof picture URLs. Nothing here derives returnPrice
 * from price and returnNumber. Each field holds only what was set.
 */
package Fendelix.com.service.entity.returns;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnDetailsResponse {

    private String picUrl;
    private String name;
    private String specification;
    /**
     * Amounts here are strings, so they are neither rounded nor validated in this class.
     */
    private String price;
    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int returnNumber;
    private String returnPrice;
    private String reason;
    private String remark;
    /**
     * Starts empty rather than null, and getProofPics returns this same list, so changes through
     * the getter affect this object.
     */
    private List<String> proofPics = new ArrayList<>();

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getReturnNumber() {
        return returnNumber;
    }

    public void setReturnNumber(int returnNumber) {
        this.returnNumber = returnNumber;
    }

    public String getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(String returnPrice) {
        this.returnPrice = returnPrice;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getProofPics() {
        return proofPics;
    }

    public void setProofPics(List<String> proofPics) {
        // Stores the given reference as is; passing null makes getProofPics return null.
        this.proofPics = proofPics;
    }
}
