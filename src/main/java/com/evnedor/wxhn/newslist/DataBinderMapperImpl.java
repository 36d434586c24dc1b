/*
 * Picks the binding class that matches a layout resource id and builds it on the inflated view.
 */
package com.evnedor.wxhn.newslist;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elrotor.mobile.common.databinding.UiVideoPlayerBindingImpl;

import com.evnedor.wxhn.newslist.databinding.ItemNewChannelNewsBindingImpl;
import com.evnedor.wxhn.newslist.databinding.NewsListItemCommonBottomViewBindingImpl;

/** The binding of each data-binding layout, for DataBindingUtil. */
public class DataBinderMapperImpl {
    /**
     * Each branch must pair a layout with the binding made for it, since a binding looks up that
     * layout's child views. A new data-binding layout needs its own branch here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_new_channel_news) {
            return new ItemNewChannelNewsBindingImpl(component, view);
        } else if (layoutId == R.layout.news_list_item_common_bottom_view) {
            return new NewsListItemCommonBottomViewBindingImpl(component, view);
        } else if (layoutId == R.layout.ui_video_player) {
            return new UiVideoPlayerBindingImpl(component, view);
        }
        // An unknown id throws instead of returning null, so a layout missing from this list fails
        // as soon as it is bound.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
