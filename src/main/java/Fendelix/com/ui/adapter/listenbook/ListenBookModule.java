/*
 * Holds one listen-book entry as five strings: id, title, author, brief text and cover image URL.
 * Each field has a plain getter and setter with no checks, so any of them may be null until set.
 */
package Fendelix.com.ui.adapter.listenbook;

public class ListenBookModule {

    private String id;
    private String title;
    private String author;
    private String brief;
    private String coverUrl;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
