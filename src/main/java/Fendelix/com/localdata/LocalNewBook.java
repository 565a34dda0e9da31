/*
 * Holds a list of HomeRecentBookRes entries, which is null until setBookResList is called; the
 * reference is kept as given.
 */
package Fendelix.com.localdata;

import Fendelix.com.service.entity.home.HomeRecentBookRes;

import java.util.List;

public class LocalNewBook {

    private List<HomeRecentBookRes> bookResList;

    public List<HomeRecentBookRes> getBookResList() {
        return bookResList;
    }

    public void setBookResList(List<HomeRecentBookRes> bookResList) {
        this.bookResList = bookResList;
    }
}
