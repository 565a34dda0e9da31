/*
 * Read-only id, title, author and cover URL strings for one book; nothing here assigns them.
 */
package Fendelix.com.service.entity.home;

public class HomeFreeBookRes {

    private String id;
    private String title;
    private String author;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
