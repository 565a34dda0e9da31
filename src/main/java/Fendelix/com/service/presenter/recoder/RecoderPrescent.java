/*
 * Presenter bound to RecoderView that adds no requests beyond what BasePresenter provides.
 */
package Fendelix.com.service.presenter.recoder;

import Fendelix.com.base.BasePresenter;

public class RecoderPrescent extends BasePresenter<RecoderView> {
    public RecoderPrescent(RecoderView baseView) {
        super(baseView);
    }


}
