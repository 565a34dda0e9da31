/*
 * Callbacks MyCollectPresenter uses to deliver successful replies, one per request method and of
 * the same name. List callbacks get typed page responses; delete and like callbacks get an untyped
 * BaseResponse.
 */
package Fendelix.com.service.presenter.collect;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.collect.BookCollectRes;
import Fendelix.com.service.entity.find.BaiKeCollectListRes;
import Fendelix.com.service.entity.find.ViewCollectListRes;

public interface MyCollectView extends BaseView {

    void bookCollectList(BaseResponse<BookCollectRes> bookCollectResBaseResponse);

    void bookCollectDelete(BaseResponse baseResponse);

    void bkCollectDel(BaseResponse baseResponse);

    void bkCollectList(BaseResponse<BaiKeCollectListRes> baiKeCollectListRes);

    void viewpointCollectDelete(BaseResponse baseResponse);

    void viewpointCollectList(BaseResponse<ViewCollectListRes> viewCollectListRes);


    /**
     * The last three arguments are the values the caller passed to the like request, returned as
     * given.
     */
    void bkLikeLike(BaseResponse baseResponse, int isLike, int position, int likeCount);

    void bkLikeLikeCancel(BaseResponse baseResponse, int isLike, int position, int likeCount);

    void viewpointLikeLike(BaseResponse baseResponse, int isLike, int position, int likeCount);

    void viewpointLikeCancel(BaseResponse baseResponse, int isLike, int position, int likeCount);
}
