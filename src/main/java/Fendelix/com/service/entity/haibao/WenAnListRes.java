/*
 * Holds one content string; nothing here assigns it.
 */
package Fendelix.com.service.entity.haibao;

public class WenAnListRes {

    private String content;

    public String getContent() {
        return content;
    }
}
