/*
 * Callbacks that SingleGamePresenter invokes, one per game action and each named after it,
 * receiving the server reply only on success. Most replies are GameResponse. getDice and
 * speculateBuy take DiceResponse, while the room info and selectChancel replies have their own
 * types.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseResponse;
import Fendelix.com.base.BaseView;
import Fendelix.com.service.entity.moneyFlow.DiceResponse;
import Fendelix.com.service.entity.moneyFlow.GameResponse;
import Fendelix.com.service.entity.moneyFlow.RoomInfoResponse;
import Fendelix.com.service.entity.moneyFlow.SelectChancelResponse;

public interface SingleGameView  extends BaseView {

    /**
     * Declared with the raw BaseResponse, as is gameExit, so implementations get no typed payload
     * for start or exit.
     */
    void gameSoleStart(BaseResponse response);
    void gameSoleRoomInfo(BaseResponse<RoomInfoResponse> response);
    void getDice(BaseResponse<DiceResponse> response);
    void selectChancel(BaseResponse<SelectChancelResponse> response);
    void abandon(BaseResponse<GameResponse> response);
    void stockDeal(BaseResponse<GameResponse> response);
    void houseBuy(BaseResponse<GameResponse> response);
    void companyBuy(BaseResponse<GameResponse> response);
    void bankLoan(BaseResponse<GameResponse> response);
    void futuresDeal(BaseResponse<GameResponse> response);
    void equityBuy(BaseResponse<GameResponse> response);
    void articleBuy(BaseResponse<GameResponse> response);
    void speculateBuy(BaseResponse<DiceResponse> response);
    void houseSell(BaseResponse<GameResponse> response);
    void companySell(BaseResponse<GameResponse> response);
    void articleSell(BaseResponse<GameResponse> response);
    void equitySell(BaseResponse<GameResponse> response);
    void skillBuy(BaseResponse<GameResponse> response);
    void lifeBuy(BaseResponse<GameResponse> response);
    void gameExit(BaseResponse response);
}
