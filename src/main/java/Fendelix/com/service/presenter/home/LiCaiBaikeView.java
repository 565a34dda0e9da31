/*
 * Declares the five callbacks that LicaiBaiKePrescent calls only from onSuccess. There is one for
 * each moneyBk request: category list, paged list, detail, banner list and banner detail. Each
 * callback receives the whole BaseResponse, so the implementing screen unpacks the payload itself.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.LicaiBkBannerDetails;
import Fendelix.com.service.entity.home.LiCaiCategoryListAllBean;
import Fendelix.com.service.entity.home.MoneyBkBannerRes;
import Fendelix.com.service.entity.home.MoneyBkDetails;
import Fendelix.com.service.entity.home.MoneyBkListBean;

import java.util.List;

public interface LiCaiBaikeView extends BaseView {
    void moneyBkCategoryListAll(BaseResponse<List<LiCaiCategoryListAllBean>> response);
    void moneyBkList(BaseResponse<MoneyBkListBean> response);
    void moneyBkDetail(BaseResponse<MoneyBkDetails> response);
    void moneyBkBannerList(BaseResponse<List<MoneyBkBannerRes>> response);
    void moneyBkBannerDetail(BaseResponse<LicaiBkBannerDetails> response);

}
