/*
 * View type that declares nothing beyond BaseView; it only parameterizes RecoderPrescent.
 */
package Fendelix.com.service.presenter.recoder;

import Fendelix.com.base.BaseView;

public interface RecoderView extends BaseView {

}
