/*
 * Read-only fields: a version held as a double, a nullable Integer require, a message and a url.
 */
package Fendelix.com.service.entity;

public class VersionResponse {

    private double version;
    private Integer require;
    private String message;
    private String url;

    public double getVersion() {
        return version;
    }

    public Integer getRequire() {
        return require;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
