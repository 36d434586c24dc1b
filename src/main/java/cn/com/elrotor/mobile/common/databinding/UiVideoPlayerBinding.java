/*
 * Abstract data-binding class for the ui_video_player layout. It declares no view fields, so a
 * subclass only passes the root through.
 */
package cn.com.elrotor.mobile.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding for the ui_video_player layout, which binds no views yet. */
public abstract class UiVideoPlayerBinding extends ViewDataBinding {
    protected UiVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
