/*
 * Holds a grade string, an assist string and a list of books, each with id, title, author and
 * cover URL. The outer class and BookListBean are both Serializable, so the whole object, list
 * included, can be serialized if the List implementation in use is too.
 */
package Fendelix.com.service.entity.home;

import java.io.Serializable;
import java.util.List;

public class AnswerCommitBean implements Serializable {

    private String grade;
    private String assist;
    private List<BookListBean> bookList;

    public String getGrade() {
        return grade;
    }

    public String getAssist() {
        return assist;
    }

    public List<BookListBean> getBookList() {
        return bookList;
    }

    public static class BookListBean implements Serializable {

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
