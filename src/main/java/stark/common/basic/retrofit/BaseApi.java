/*
 * Glue between RxJava observables and the app's callbacks, tied to an Android lifecycle.
 * handleObservable subscribes with an Observer that registers a lifecycle observer in onSubscribe,
 * unregisters it on the first value or error, and reports through IObserverCallback. If the owner
 * is destroyed first, the subscription is disposed and the callback does not run. With a null
 * owner, nothing ties the call to a lifecycle.
 */
package stark.common.basic.retrofit;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs API calls off the main thread and delivers their results on it.
 */
public class BaseApi {

    public interface IObserverCallback {
        /**
         * On failure isSuc is false, msg is the error's message and rawData is null; on success
         * msg is empty.
         */
        void onResult(boolean isSuc, String msg, Object rawData);
    }

    /**
     * Subscribes on the io scheduler and reports on the main thread; the call is disposed, and
     * nothing reported, once the owner is destroyed.
     */
    public static void handleObservable(LifecycleOwner owner, Observable observable, IObserverCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    private Disposable mDisposable;
                    // Held as a field of the anonymous Observer so the same instance can be added
                    // in onSubscribe and removed in release.
                    private final LifecycleEventObserver mObserver = (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            mDisposable.dispose();
                        }
                    };

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mDisposable = d;
                        if (owner != null) {
                            owner.getLifecycle().addObserver(mObserver);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // Unregisters from the lifecycle first, so the owner no longer references
                        // this observer once the result is in.
                        release();
                        callback.onResult(true, "", o);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        release();
                        callback.onResult(false, e.getMessage(), null);
                    }

                    // The result already went out in onNext.
                    @Override
                    public void onComplete() {
                    }

                    private void release() {
                        if (owner != null) {
                            owner.getLifecycle().removeObserver(mObserver);
                        }
                    }
                });
    }
}
