/*
 * Serializable description of one playable track handed to MusicService: the audio URL it
 * prepares, the book details and unit it belongs to, an integer free-view flag and a start offset
 * in seconds. It holds only plain getters and setters, and the constructor fills every field
 * except bookUrl.
 */
package Fendelix.com.util.music;

import Fendelix.com.service.entity.home.BookDetailsRes;

import java.io.Serializable;

public class Music implements Serializable {

    /**
     * Set at construction and replaced through MusicServiceBinder.resertMusic, which then calls
     * resettMusic on every listener.
     */
    private int isfreeView;

    private BookDetailsRes bookDetailsRes;//书本详情

    private String unitId;//单元id

    private int startDurring;//开始播放时间（秒）

    /**
     * Not set by the constructor, so it stays null until setBookUrl is called.
     */
    private String bookUrl;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public BookDetailsRes getBookDetailsRes() {
        return bookDetailsRes;
    }

    public void setBookDetailsRes(BookDetailsRes bookDetailsRes) {
        this.bookDetailsRes = bookDetailsRes;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    /**
     * Read by MusicService.prepareToPlay as the MediaPlayer data source; a null or empty value
     * makes prepareToPlay refuse the track.
     */
    public String songUrl;

    public Music(BookDetailsRes res,String unitId,String songUrl, int isfreeView, int startDurring) {
        super();
        this.songUrl = songUrl;
        this.isfreeView = isfreeView;
        this.startDurring = startDurring;
        this.bookDetailsRes=res;
        this.unitId=unitId;
    }


    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public int getIsfreeView() {
        return isfreeView;
    }

    public void setIsfreeView(int isfreeView) {
        this.isfreeView = isfreeView;
    }

    public int getStartDurring() {
        return startDurring;
    }

    public void setStartDurring(int startDurring) {
        this.startDurring = startDurring;
    }


}
