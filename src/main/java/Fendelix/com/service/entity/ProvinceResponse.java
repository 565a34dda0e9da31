/*
 * Holds just a read-only name string; it has no setter.
 */
package Fendelix.com.service.entity;

public class ProvinceResponse {

    private String name;

    public String getName() {
        return name;
    }
}
