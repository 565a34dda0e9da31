/*
 * Wraps a screen's request in an RxJava observer: subscribing shows loading, onNext or onError
 * hides it, and failures reach subclasses as one text.
 */
package Fendelix.com.base;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Hands every reply to onSuccess (the screens read its status), and a failed call to onError.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    private BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T o) {
        if (view != null) {
            view.hideLoading();
            // Non-200 statuses go to the view, yet onSuccess still runs; without a view the status
            // is not checked.
            if (o instanceof BaseResponse && ((BaseResponse) o).getStatus() != 200) {
                view.onErrorCode((BaseResponse) o);
            }
        }
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        // HTTP failures become fixed text plus the status code, other IOExceptions fixed text, and
        // the rest their message, or "null" if absent.
        if (e instanceof HttpException) {
            onError("网络错误 " + ((HttpException) e).code());
        } else if (e instanceof IOException) {
            onError("网络连接失败");
        } else {
            onError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
