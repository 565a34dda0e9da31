/*
 * Local holder pairing an int id with an int imgSource, both set and read through plain accessors.
 */
package Fendelix.com.localdata;

public class BannerData {

    private int id;
    private int imgSource;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgSource() {
        return imgSource;
    }

    public void setImgSource(int imgSource) {
        this.imgSource = imgSource;
    }
}
