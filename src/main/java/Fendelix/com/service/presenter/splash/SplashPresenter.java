/*
 * Presenter bound to SplashView; it adds nothing beyond BasePresenter's constructor.
 */
package Fendelix.com.service.presenter.splash;

import Fendelix.com.base.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashView> {
    public SplashPresenter(SplashView baseView) {
        super(baseView);
    }

}
