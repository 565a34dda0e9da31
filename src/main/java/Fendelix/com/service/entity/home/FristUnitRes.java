/*
 * Mutable holder for one unit's id, title, detail, audio URL and several numeric fields, each read
 * and written through a matching getter and setter that stores the value unchanged.
 */
package Fendelix.com.service.entity.home;

/**
 * Unlike most neighbouring response types, this class does not implement Serializable, so Java
 * serialization of an object graph reaching an instance throws NotSerializableException.
 */
public class FristUnitRes {

    private String id;
    private int audioDuration;
    /**
     * Only sort is boxed, so it alone can be null; audioDuration, lastUnitSecond and freePreview
     * are primitive ints that read as 0 when never set.
     */
    private Integer sort;
    private String title;
    private String detail;
    private int lastUnitSecond;
    private String audioUrl;
    private int freePreview;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public int getLastUnitSecond() {
        return lastUnitSecond;
    }

    public void setLastUnitSecond(int lastUnitSecond) {
        this.lastUnitSecond = lastUnitSecond;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getFreePreview() {
        return freePreview;
    }

    public void setFreePreview(int freePreview) {
        this.freePreview = freePreview;
    }
}
