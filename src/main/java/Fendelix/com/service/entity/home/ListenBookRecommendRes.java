/*
 * Holds a name and a list of books, each with read-only id, title, author and cover URL strings.
 * The list is returned as stored and is null on a fresh instance.
 */
package Fendelix.com.service.entity.home;

import java.util.List;

public class ListenBookRecommendRes {

    private String name;
    private List<BookListBean> bookList;

    public String getName() {
        return name;
    }

    public List<BookListBean> getBookList() {
        return bookList;
    }

    public static class BookListBean {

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
}
