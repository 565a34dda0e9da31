/*
 * Read-only int type and String content; type defaults to 0.
 */
package Fendelix.com.service.entity;

public class LicaiBkBannerDetails {

    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
