package com.lanrovio.baselib.net;

import com.lanrovio.baselib.base.YCBasePresenterImpl;
import com.lanrovio.baselib.bean.YCBaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers applied to every backend request before it is subscribed.
 */
public class RxSchedulers {

    /**
     * The envelope's code for a successful request.
     */
    private static final int SUCCESS_CODE = 0;

    /**
     * Sends the request on an io thread and delivers on the main thread, unwrapped: the observer
     * gets the envelope's data (null included, which the presenters report as no data), and any
     * other code than success ends the request with a YCException holding the backend's code and
     * msg, which reaches the observer's onDataError. The request belongs to presenter and is not
     * cancelled when its view detaches, so the callbacks check isViewAttached() themselves.
     */
    public static <T> ObservableTransformer<YCBaseBean<T>, T> compose(YCBasePresenterImpl<?> presenter) {
        return new ObservableTransformer<YCBaseBean<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<YCBaseBean<T>> upstream) {
                // The unwrapping comes last: data may be null, which RxJava's own operators
                // (observeOn among them) would not let through.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .lift(new UnwrapOperator<T>());
            }
        };
    }

    private static final class UnwrapOperator<T> implements ObservableOperator<T, YCBaseBean<T>> {
        @Override
        public Observer<? super YCBaseBean<T>> apply(Observer<? super T> observer) {
            return new UnwrapObserver<T>(observer);
        }
    }

    private static final class UnwrapObserver<T> implements Observer<YCBaseBean<T>>, Disposable {

        private final Observer<? super T> downstream;
        private Disposable upstream;
        private boolean done;

        UnwrapObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(YCBaseBean<T> bean) {
            if (done) {
                return;
            }
            if (bean.getCode() == SUCCESS_CODE) {
                downstream.onNext(bean.getData());
            } else {
                done = true;
                upstream.dispose();
                downstream.onError(new YCException(bean.getCode(), bean.getMsg()));
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
