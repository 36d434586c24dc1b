/*
 * Binds CommonBottomViewModel.readNumber into the read-count TextView. A dirty flag means setting
 * a model only schedules the text update for the next binding pass.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;

public class NewsListItemCommonBottomViewBindingImpl extends NewsListItemCommonBottomViewBinding  {

    public NewsListItemCommonBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 view slots from the layout's tags, and the read-count
        // view is taken from slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private NewsListItemCommonBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        // The tag used to locate the view is no longer needed once mapped, so it is cleared.
        this.readNumberText.setTag(null);
        setRootTag(root);
        // Starting dirty ensures the first binding pass writes the text: empty before any model is
        // set, or the model's count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirty is guarded by this binding's lock, so a setter on another thread cannot lose a
        // change that is racing a binding pass.
        synchronized(this) {
            mDirty = true;
        }
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row cost one pass.
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void setViewModel(@Nullable CommonBottomViewModel ViewModel) {
        this.viewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the text is written, so a setViewModel that arrives
            // during the write marks the binding dirty again.
            mDirty = false;
        }
        // A null model writes null text instead of dereferencing it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumberText,
                viewModel != null ? viewModel.readNumber : null);
    }

    private boolean mDirty;
}
