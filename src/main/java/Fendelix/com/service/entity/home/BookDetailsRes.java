/*
 * Serializable detail of one book: text fields, a detail image and video URLs, a BigDecimal price
 * and int buy and collect flags. Only isBuy has a setter, so it is the one field that can change
 * after creation.
 */
package Fendelix.com.service.entity.home;

import java.io.Serializable;
import java.math.BigDecimal;

public class BookDetailsRes implements Serializable {

    private String id;
    private String title;
    private String author;
    private String brief;
    private String coverUrl;
    private String detail;
    private String detailImg;
    private String videoUrl;
    private String videoCoverUrl;
    /**
     * BigDecimal keeps the price exact, without the rounding a double would bring; it is null on a
     * fresh instance.
     */
    private BigDecimal price;
    private int isBuy;
    private int isCollect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getBrief() {
        return brief;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsCollect() {
        return isCollect;
    }
}
