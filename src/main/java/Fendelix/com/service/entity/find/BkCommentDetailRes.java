/*
 * Read-only nickname, faceUrl, content and addTime strings; addTime is kept as text and not parsed
 * here.
 */
package Fendelix.com.service.entity.find;

public class BkCommentDetailRes {

    private String nickname;
    private String faceUrl;
    private String content;
    private String addTime;

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }
}
