/*
 * Wraps a single book details result in a mutable holder, and getBookDetailsRes returns null until
 * the setter has run.
 */
package Fendelix.com.localdata;

import Fendelix.com.service.entity.home.BookDetailsRes;

public class BookDetailsLocal {

    private BookDetailsRes bookDetailsRes;

    public BookDetailsRes getBookDetailsRes() {
        return bookDetailsRes;
    }

    public void setBookDetailsRes(BookDetailsRes bookDetailsRes) {
        this.bookDetailsRes = bookDetailsRes;
    }
}
