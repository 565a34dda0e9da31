/*
 * Holds a list of ListenBookRecommendRes results, which is null until setRecommendRes runs; the
 * list reference is stored as given.
 */
package Fendelix.com.localdata;

import Fendelix.com.service.entity.home.ListenBookRecommendRes;

import java.util.List;

public class LocalRecommend {

    private List<ListenBookRecommendRes> recommendRes;

    public List<ListenBookRecommendRes> getRecommendRes() {
        return recommendRes;
    }

    public void setRecommendRes(List<ListenBookRecommendRes> recommendRes) {
        this.recommendRes = recommendRes;
    }
}
