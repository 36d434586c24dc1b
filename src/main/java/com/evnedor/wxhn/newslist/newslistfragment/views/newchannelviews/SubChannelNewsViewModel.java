/*
 * Extends the normal news row model with an image URL, abstract text, a video flag and two
 * big-picture fields.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.newchannelviews;

import cn.com.elrotor.mobile.base.util.NotProguard;

import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;

@NotProguard
public class SubChannelNewsViewModel extends NewsNormalViewModel {
    public String imageUrl;
    public String absContent;
    public boolean isVideoItem;
    public int IsBigPic;
    public String BigPic;
}
