/*
 * Base for paged list models, which also serve as BaseObserver's paging model and callback. A
 * subclass's load asks for page pageNumber, converts the response, and reports through
 * notifyResultToListeners or loadFail. Both hand off to the main thread, where the counter
 * advances and every registered listener is called in registration order. Listeners therefore
 * never need their own thread handling.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model;

import android.os.Handler;
import android.os.Looper;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A paged news list: load() asks for page pageNumber, each page that arrives moves it on, and refresh()
 * starts again from the first. Listeners get R, or the failure, on the main thread.
 */
public abstract class INewsListModel<T, R> implements BaseObserver.IPagingModel, BaseObserver.ICallback<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * CopyOnWriteArrayList lets a listener register while callbacks are being delivered, without a
     * ConcurrentModificationException.
     */
    private final List<IModelListener<R>> listeners = new CopyOnWriteArrayList<>();
    private final int firstPage;
    protected int pageNumber;

    /** firstPageIsOne: the backend counts pages from 1, not 0. */
    public INewsListModel(Class<T> responseClass, boolean isPaging, String cacheKey, String predefinedData,
            boolean firstPageIsOne) {
        // Example: firstPageIsOne true gives firstPage 1, so the first load asks for page 1 and
        // the next for page 2. With false, pages count 0, 1, and so on.
        firstPage = pageNumber = firstPageIsOne ? 1 : 0;
    }

    public void register(IModelListener<R> listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isFirstPage() {
        // BaseObserver reads this when a response arrives: it is true only while the counter still
        // equals firstPage, and that makes the result replace the list.
        return pageNumber == firstPage;
    }

    public void refresh() {
        // Resetting before load makes the result arrive with append false, so it replaces the list
        // instead of joining it.
        pageNumber = firstPage;
        load();
    }

    public abstract void load();

    public abstract void onItemClick(BaseViewModel model);

    protected void notifyResultToListeners(T response, R result, boolean append) {
        mainHandler.post(() -> {
            // The counter moves only here, after a result, on the main thread. A load issued
            // before that asks for the same page again.
            pageNumber++;
            listeners.forEach(listener -> listener.onLoadFinish(this, result, append));
        });
    }

    protected void loadFail(String message) {
        // A failure leaves pageNumber unchanged, so the next load retries the same page.
        mainHandler.post(() -> listeners.forEach(listener -> listener.onLoadFail(this, message)));
    }

    public interface IModelListener<R> {
        /** append: result is the next page; else it replaces the pages before. */
        void onLoadFinish(INewsListModel<?, R> model, R result, boolean append);

        void onLoadFail(INewsListModel<?, R> model, String message);
    }
}
