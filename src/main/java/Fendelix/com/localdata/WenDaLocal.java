/*
 * Holds a list of DetailsWenDaListRes entries, which is null until setResList is called; the list
 * reference is kept as given.
 */
package Fendelix.com.localdata;

import Fendelix.com.service.entity.home.DetailsWenDaListRes;

import java.util.List;

//推荐书籍页面的问答列表
public class WenDaLocal {

    private List<DetailsWenDaListRes> resList;

    public List<DetailsWenDaListRes> getResList() {
        return resList;
    }

    public void setResList(List<DetailsWenDaListRes> resList) {
        this.resList = resList;
    }
}
