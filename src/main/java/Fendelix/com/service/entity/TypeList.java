/*
 * One id and name pair, readable only through getters.
 */
package Fendelix.com.service.entity;

public class TypeList {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
