/*
 * Compresses a list of images with the Luban library on an IO thread into a fixed folder on
 * external storage. It then reports the resulting files, or the error message, on the main thread
 * through CompressCallBack. A lazily created singleton holds one CompositeDisposable that tracks
 * each running job and drops the job when it ends, so several compressions can be in flight at
 * once.
 */
package Fendelix.com.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class LuBanUtil {
    /**
     * Created on the first compression and shared by every later call, with jobs added when
     * started and deleted when finished.
     */
    private CompositeDisposable mDisposable;
    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    private static volatile LuBanUtil singleton = null;
    private String TAG = "LuBanUtil";

    public static LuBanUtil getInstance() {
        if (null == singleton) {
            synchronized (LuBanUtil.class) {
                if (null == singleton) {
                    singleton = new LuBanUtil();
                }
            }
        }
        return singleton;
    }
    private LuBanUtil() {
    }

    public <T> void compressWithLuBan(final Context mcontext, List<T> list, final CompressCallBack callBack) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // A one-element array lets the doFinally callback, built before subscribe returns, read
        // the Disposable that subscribe assigns afterwards.
        final Disposable[] job = new Disposable[1];
        job[0] =
                Flowable.just(list)
                        .observeOn(Schedulers.io())
                        .map(new Function<List<T>, List<File>>() {
                            @Override
                            public List<File> apply(@io.reactivex.annotations.NonNull List<T> list) throws Exception {
                                return Luban.with(mcontext)
                                        .setTargetDir(getPath())
                                        .load(list)
                                        .get();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Log.e(TAG,String.valueOf(throwable.getMessage()));
                                if(callBack!=null){
                                    callBack.compressError(throwable.getMessage());
                                }
                            }
                        })
                        .onErrorResumeNext(Flowable.<List<File>>empty())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (job[0] != null) {
                                    mDisposable.delete(job[0]);
                                }
                            }
                        })
                        .subscribe(
                                new Consumer<List<File>>() {
                                    @Override
                                    public void accept(List<File> list) {
                                        for (File file : list) {
                                            Log.e(TAG,file.getAbsolutePath());
                                        }
                                        if (list != null && callBack!=null) {
                                            callBack.compressSuccess(list);
                                        }
                                    }
                                }
                        );
        mDisposable.add(job[0]);
        // If the job already ended before being added, doFinally's delete found nothing, so it is
        // removed here to keep finished jobs out of the container.
        if (job[0].isDisposed()) {
            mDisposable.delete(job[0]);
        }
    }

    /**
     * 返回默认文件路径
     */
    private String getPath() {
        // mkdirs creates the folder and any parents when missing, and the path is returned either
        // way.
        String path = Environment.getExternalStorageDirectory() + "/fkxj/img/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
    /**
     * Both methods are called on the main thread, and compressError may receive null when the
     * throwable carries no message.
     */
    public interface CompressCallBack {
        void compressSuccess(List<File> data);

        void compressError(String error);
    }
}
