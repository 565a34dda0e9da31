/*
 * Base for presenters: keeps the screen in baseView and an ApiServer built over one OkHttpClient
 * shared statically by all presenters. Calls passed to addDisposable gather in a lazily made
 * CompositeDisposable; detachView drops the view and disposes them, after which setToast does
 * nothing.
 */
package Fendelix.com.base;

import Fendelix.com.config.Constant;
import Fendelix.com.service.network.ApiServer;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Presenter基类: builds the client for Constant.BASE_URL and runs each call off the main thread,
 * delivering its reply on it.
 */
public class BasePresenter<V extends BaseView> {

    /**
     * Created by the first constructor call with 15-second connect and read timeouts, and reused
     * by every later presenter; each presenter still builds its own Retrofit and ApiServer.
     */
    private static OkHttpClient client;
    private CompositeDisposable compositeDisposable;
    public V baseView;
    protected ApiServer apiServer;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        apiServer = new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            // The disposed composite stays in the field, and RxJava disposes anything added to a
            // disposed CompositeDisposable at once, so an addDisposable call after this cancels
            // the new call.
            compositeDisposable.dispose();
        }
    }

    public void setToast(String msg) {
        if (baseView != null) {
            baseView.showError(msg);
        }
    }
}
