/*
 * Wraps one row for ChannelNewsView. ChannelNewsModel fills either normalItem or bigPictureItem
 * along with dateText, and the view checks bigPictureItem first, then normalItem, then videoItem.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoViewModel;

public class ChannelNewsViewModel extends BaseViewModel {
    public VideoViewModel videoItem;
    public NewsNormalViewModel normalItem;
    public BigPictureViewModel bigPictureItem;
    /**
     * When true, setData hides the row's bottom shadow.
     */
    public boolean hideDivider = false;
    public String dateText;
}
