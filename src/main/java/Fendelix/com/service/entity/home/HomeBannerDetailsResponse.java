/*
 * Holds a type and a content string; type is an Integer, so it can be null, and unboxing a null
 * throws.
 */
package Fendelix.com.service.entity.home;

public class HomeBannerDetailsResponse {

    private Integer type;
    private String content;

    public Integer getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
