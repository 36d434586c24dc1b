/*
 * Adapts an RxJava Observer to a paging model and a callback. Each emitted response goes to
 * onSuccess with an append flag read from the model, and each error goes to onFailure.
 */
package cn.com.elrotor.mobile.network.observerv2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Hands a request's response, or its failure, to the callback; a response to a page after the first is appended. */
public class BaseObserver<T> implements Observer<T> {
    private final IPagingModel model;
    private final ICallback<T> callback;

    public BaseObserver(IPagingModel model, ICallback<T> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // Example: right after refresh the model is on its first page, so append is false and the
        // list is replaced. After one page has arrived, a later load appends.
        callback.onSuccess(t, !model.isFirstPage());
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public interface IPagingModel {
        boolean isFirstPage();
    }

    public interface ICallback<T> {
        void onSuccess(T t, boolean append);

        void onFailure(Throwable t);
    }
}
