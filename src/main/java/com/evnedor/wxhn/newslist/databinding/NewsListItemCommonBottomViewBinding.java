/*
 * Abstract binding for the common bottom-strip layout. It exposes the read-count TextView and
 * holds the CommonBottomViewModel that the subclass writes into it.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;

public abstract class NewsListItemCommonBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView readNumberText;

  /**
   * Marked Bindable so that generated code can notify when the model changes. The subclass setter
   * stores the model and schedules a rebind.
   */
  @Bindable
  protected CommonBottomViewModel viewModel;

  protected NewsListItemCommonBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction from the mapped views, and never null afterwards.
    this.readNumberText = readNumberText;
  }

  public abstract void setViewModel(@Nullable CommonBottomViewModel viewModel);
}
