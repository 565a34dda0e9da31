/*
 * Read-only id and name strings, with no setters or constructor.
 */
package Fendelix.com.service.entity;

public class ExpressListResponse {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
