/*
 * Fetches the game start image with the user's token and passes the BaseResponse unchanged to
 * GameStartView.gameStartImg.
 */
package Fendelix.com.service.presenter.moneyFlow;

import Fendelix.com.base.BaseObserver;
import Fendelix.com.base.BasePresenter;
import Fendelix.com.base.BaseResponse;
import Fendelix.com.service.entity.moneyFlow.GameStartImgResponse;

import android.util.Log;

public class GameStartPresenter extends BasePresenter<GameStartView> {
    public GameStartPresenter(GameStartView baseView) {
        super(baseView);
    }

    /**
     * 游戏启动图
     */
    public void gameStart(String token) {
        addDisposable(apiServer.gameStartImg(token), new BaseObserver<BaseResponse<GameStartImgResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GameStartImgResponse> response) {
                baseView.gameStartImg(response);
            }

            @Override
            public void onError(String msg) {
                // A failure is only logged under the tag gameStartImg: no toast is shown and the
                // view gets no callback.
                Log.d("gameStartImg", "onError: " + msg);
            }
        });
    }
}
