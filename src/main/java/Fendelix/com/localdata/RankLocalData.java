/*
 * Holds one ranking list response in a mutable holder.
 */
package Fendelix.com.localdata;

import Fendelix.com.service.entity.ranking.RankingListResponse;

/**
 * 黑金榜数据
 */

public class RankLocalData {

    /**
     * Null until setRankingListResponse runs, and the response is stored by reference, so changes
     * made to it elsewhere are visible here.
     */
    private RankingListResponse rankingListResponse; //黑金榜数据

    public RankingListResponse getRankingListResponse() {
        return rankingListResponse;
    }

    public void setRankingListResponse(RankingListResponse rankingListResponse) {
        this.rankingListResponse = rankingListResponse;
    }
}
