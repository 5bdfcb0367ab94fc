// Stand-in for lifecycle-reactivestreams (served only as 2.10.0, a Kotlin facade that Java callers cannot
// name): a Publisher as LiveData. It subscribes while the LiveData is active and cancels when it is not; an
// error is thrown on the main thread, as the original does.
package androidx.lifecycle;

import androidx.arch.core.executor.ArchTaskExecutor;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Only fromPublisher is offered in this stub, while the library's LiveDataReactiveStreams also has
 * toPublisher, which turns a LiveData into a Publisher for a lifecycle owner.
 */
public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<LiveDataSubscriber> subscriber = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            LiveDataSubscriber s = new LiveDataSubscriber();
            subscriber.set(s);
            publisher.subscribe(s);
        }

        @Override
        protected void onInactive() {
            LiveDataSubscriber s = subscriber.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }

        final class LiveDataSubscriber extends AtomicReference<Subscription> implements Subscriber<T> {
            @Override
            public void onSubscribe(Subscription s) {
                if (compareAndSet(null, s)) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(Throwable ex) {
                subscriber.compareAndSet(this, null);
                ArchTaskExecutor.getInstance().executeOnMainThread(() -> {
                    throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", ex);
                });
            }

            @Override
            public void onComplete() {
                subscriber.compareAndSet(this, null);
            }

            void cancel() {
                Subscription s = get();
                if (s != null) {
                    s.cancel();
                }
            }
        }
    }
}
