// Stand-in for RxJavaConvert (android.arch.convert, not served here): LiveData as RxJava 2 sources. The LiveData
// is observed forever on the main thread from subscription until disposal; null values are skipped, as RxJava
// allows none.
package android.arch.convert;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxJavaConvert {
    private RxJavaConvert() {
    }

    public static <T> Observable<T> toObservable(LiveData<T> liveData) {
        return Observable.<T>create(emitter -> {
            Observer<T> observer = value -> {
                if (value != null) {
                    emitter.onNext(value);
                }
            };
            liveData.observeForever(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> liveData.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /** The first value the LiveData holds or gets. */
    public static <T> Single<T> toSingle(LiveData<T> liveData) {
        return toObservable(liveData).firstOrError();
    }
}
