/*
 * Declares the callbacks through which BookDetailsPresenter delivers each reply, one per request
 * and sharing its name. Each receives the full BaseResponse, typed where the presenter declares a
 * data type and raw otherwise. Extra int or boolean parameters are values the presenter captured
 * from the original call and returns unchanged.
 */
package Fendelix.com.service.presenter.home;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.FaqAsset;
import Fendelix.com.service.entity.home.AlreadyAnswerRes;
import Fendelix.com.service.entity.home.BookAudioRes;
import Fendelix.com.service.entity.home.BookDetailsRes;
import Fendelix.com.service.entity.home.BookUnilistRes;
import Fendelix.com.service.entity.home.BookViderPlayResponse;
import Fendelix.com.service.entity.home.DetailsWenDaListRes;
import Fendelix.com.service.entity.home.FristUnitRes;
import Fendelix.com.service.entity.home.ThoughtListRes;
import Fendelix.com.service.entity.home.UniDetailsRes;
import Fendelix.com.service.entity.record.UserAsset;

import java.util.List;

public interface BookDetailsView extends BaseView {

    void bookDetail(BaseResponse<BookDetailsRes> response);
    void bookUnitList(BaseResponse<BookUnilistRes> response);
    void bookFirstUnit(BaseResponse<FristUnitRes> response);
    /**
     * isDon and index are the values passed to bookGetAudio, not data from the server.
     */
    void bookGetAudio(BaseResponse<BookAudioRes> response,boolean isDon,int index);
    void bookUnitDetail(BaseResponse<UniDetailsRes> response);
    void bookUnitDetailAll(BaseResponse<List<String>> response);
    void bookCollectAdd(BaseResponse response);
    void bookCollectDelete(BaseResponse response);
    void questionList(BaseResponse<List<DetailsWenDaListRes>> response);
    void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> response);
    void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> response);
    void thoughtList(BaseResponse<ThoughtListRes> response);
    /**
     * Raw here, although the presenter's observer for this request is typed with ThoughtListRes.
     */
    void bookunitLrecordPlayist(BaseResponse response);
    void BookBuy(BaseResponse response);
    /**
     * position, isLike and count come back exactly as they were given to the presenter's call.
     */
    void thoughtLikeLike(BaseResponse response,int position,int isLike,int count);
    void thoughtLikeLikeCancel(BaseResponse response,int position,int isLike,int count);
    void userasset(BaseResponse<UserAsset> response);
    void reportCreate(BaseResponse response);
    void fqAsset(BaseResponse<FaqAsset> response);
    void learnBookRecordVideoPlay(BaseResponse response);
    void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> response);
    /**
     * index receives the sort value that learnBookCutunit sent.
     */
    void learnBookCutunit(BaseResponse<FristUnitRes> response,int index);
}
