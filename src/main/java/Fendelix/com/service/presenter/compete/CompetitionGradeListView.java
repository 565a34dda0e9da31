/*
 * The banner list arrives as a List inside the BaseResponse, while a single banner's details
 * arrive as one object.
 */
package Fendelix.com.service.presenter.compete;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.BannerDetailsResponse;
import Fendelix.com.service.entity.BannerListResponse;

import java.util.List;

public interface CompetitionGradeListView extends BaseView {

    void competeRankingBanner(BaseResponse<List<BannerListResponse>> response);

    void competeRankingBannerDetails(BaseResponse<BannerDetailsResponse> response);
}
