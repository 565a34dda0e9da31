/*
 * View contract with no methods of its own beyond BaseView.
 */
package Fendelix.com.service.presenter.splash;

import Fendelix.com.base.BaseView;

public interface SplashView extends BaseView {
}
