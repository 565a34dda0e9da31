/*
 * Callbacks a presenter uses to report errors and loading state to a screen.
 */
package Fendelix.com.base;

/**
 * View基类
 */

public interface BaseView {

    void showError(String error);

    void onErrorCode(BaseResponse response);

    void showLoading();

    void hideLoading();
}
