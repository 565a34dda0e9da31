/*
 * Holds the nested BookListBean entries of ListenBookRecommendRes rather than whole results; the
 * field is package-private, so classes in this package can read it without the getter.
 */
package Fendelix.com.localdata;

import Fendelix.com.service.entity.home.ListenBookRecommendRes;

import java.util.List;

public class LocalRecommendBook {

    List<ListenBookRecommendRes.BookListBean> bookList;

    public List<ListenBookRecommendRes.BookListBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<ListenBookRecommendRes.BookListBean> bookList) {
        this.bookList = bookList;
    }
}
