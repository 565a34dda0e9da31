/*
 * Holds a list of home category entries, which is null until setCategroys stores one; the list
 * reference is kept, not copied.
 */
package Fendelix.com.localdata;

import Fendelix.com.service.entity.home.HomeCategroy;

import java.util.List;

public class LocalHomeCategroyData {


    private List<HomeCategroy> categroys;

    public List<HomeCategroy> getCategroys() {
        return categroys;
    }

    public void setCategroys(List<HomeCategroy> categroys) {
        this.categroys = categroys;
    }

}
