/*
 * Holds one comment's display data as four strings, a face URL, a nickname, an add time and
 * content, each read and written directly with no checks.
 */
package Fendelix.com.service.entity.think;

public class ThinkCommentDetailRes {

    private String faceUrl;
    private String nickName;
    private String addTime;
    private String content;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
