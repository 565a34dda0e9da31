/*
 * Pairs an id with a count and, through getJSONObject, turns them into an org.json JSONObject with
 * the keys "id" and "count".
 */
package Fendelix.com.service.entity.moneyFlow;

import android.util.Log;
import java.io.Serializable;
import org.json.JSONException;
import org.json.JSONObject;

public class IdCountParams implements Serializable {

    private Integer id;
    private Integer count;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public IdCountParams(Integer id, Integer count) {
        this.id = id;
        this.count = count;
    }

    /**
     * Builds a fresh object on every call; if put throws JSONException, the message is logged at
     * info level and the object is returned with whatever was added before the failure.
     */
    public JSONObject getJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Boxed values go through put(String, Object), and a null value removes the key
            // instead of writing null, so the result can lack "id" or "count".
            jsonObject.put("id", this.id);
            jsonObject.put("count", this.count);
        } catch (JSONException e) {
            Log.i("JSONException: ", e.getMessage());
        }
        return jsonObject;
    }
}
