/*
 * Carries one order-goods change, an orderGoodsId and a number, and builds a JSONObject with those
 * two keys.
 */
package Fendelix.com.service.entity.params;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAlterGoodsParams implements Serializable {

    private String orderGoodsId;
    private Integer number;

    /**
     * number is a boxed Integer, so it may be null where an int could not be.
     */
    public OrderAlterGoodsParams(String orderGoodsId, Integer number) {
        this.orderGoodsId = orderGoodsId;
        this.number = number;
    }

    /**
     * Leaves both fields null; set them before calling getJSONObject, or its keys are left out.
     */
    public OrderAlterGoodsParams() {

    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public JSONObject getJSONObject() {
        // Builds a fresh object on each call, so edits to the result do not touch this instance.
        JSONObject jsonObject = new JSONObject();
        try {
            // In org.json, putting a null value removes the key, so a null field is left out
            // rather than written as JSON null.
            jsonObject.put("orderGoodsId", this.orderGoodsId);
            jsonObject.put("number", this.number);
        } catch (JSONException e) {
            // The exception is only logged, and the object is returned with whichever keys were
            // put before it.
            Log.i("JSONException: ", e.getMessage());
        }
        return jsonObject;
    }

}
