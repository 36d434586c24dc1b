/*
 * Exposes typed references to the views of the item_new_channel_news layout, its two nested layout
 * bindings (commonBottomView and videoPlayer) and a bindable ChannelNewsViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that one layout
 * id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * ItemNewChannelNewsBindingImpl supplies setViewModel and the logic that copies view model values
 * into these views.
 */
package com.evnedor.wxhn.newslist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.databinding.UiVideoPlayerBinding;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews.ChannelNewsViewModel;

public abstract class ItemNewChannelNewsBinding extends ViewDataBinding {
  @NonNull
  public final NewsListItemCommonBottomViewBinding commonBottomView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final CardView channelNewsNormalCardview;

  @NonNull
  public final TextView channelNewsNormalDesc;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout channelNewsNormalLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final View leftBottomLine;

  @NonNull
  public final View leftTopLine;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final UiVideoPlayerBinding videoPlayer;

  /**
   * May be null; it changes only through setViewModel, which also marks the binding dirty so the
   * views are refreshed.
   */
  @Bindable
  protected ChannelNewsViewModel viewModel;

  protected ItemNewChannelNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsListItemCommonBottomViewBinding commonBottomView, View bottomShadow,
      CardView channelNewsNormalCardview, TextView channelNewsNormalDesc, ImageView coverImage,
      LinearLayout channelNewsNormalLayout, TextView titleTextView, FrameLayout videoContainer,
      View leftBottomLine, View leftTopLine, TextView timeText, UiVideoPlayerBinding videoPlayer) {
    // The local field count is forwarded unchanged; the subclass passes 2, one slot per nested
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBottomView = commonBottomView;
    // Registering the nested binding as contained lets its pending changes be executed through
    // this parent's binding pass; the same is done for videoPlayer below.
    setContainedBinding(this.commonBottomView);
    this.bottomShadow = bottomShadow;
    this.channelNewsNormalCardview = channelNewsNormalCardview;
    this.channelNewsNormalDesc = channelNewsNormalDesc;
    this.coverImage = coverImage;
    this.channelNewsNormalLayout = channelNewsNormalLayout;
    this.titleTextView = titleTextView;
    this.videoContainer = videoContainer;
    this.leftBottomLine = leftBottomLine;
    this.leftTopLine = leftTopLine;
    this.timeText = timeText;
    this.videoPlayer = videoPlayer;
    setContainedBinding(this.videoPlayer);
  }

  @Nullable
  public ChannelNewsViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ChannelNewsViewModel viewModel);

  @NonNull
  public static ItemNewChannelNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, which suits
    // views inflated before they are placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_channel_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewChannelNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_channel_news, null, false, component);
  }

  public static ItemNewChannelNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewChannelNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_new_channel_news layout, since the result is
    // cast to this binding type.
    return (ItemNewChannelNewsBinding)bind(component, view, R.layout.item_new_channel_news);
  }
}
