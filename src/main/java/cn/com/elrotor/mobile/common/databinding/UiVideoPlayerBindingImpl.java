/*
 * Binding with no variables: it tags its root and never has work pending.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class UiVideoPlayerBindingImpl extends UiVideoPlayerBinding {

    public UiVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // setRootTag stores this binding on the root view, so DataBindingUtil can find it from
        // that view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is bound, so there is never pending work and executeBindings stays empty.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
