/*
 * Pairs a context String with an ftime String through plain accessors. ftime is kept as text and
 * is not parsed as a time.
 */
package Fendelix.com.service.entity.order;

public class ExpressResponse {

    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }
}
