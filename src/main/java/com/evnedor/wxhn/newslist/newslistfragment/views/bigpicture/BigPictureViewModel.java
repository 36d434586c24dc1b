/*
 * Row data for a news item shown with a big picture: title, image url, link to open, and
 * bottom-strip data.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;

public class BigPictureViewModel extends BaseViewModel {
    public String title;
    public String imageUrl;
    public String router;
    public CommonBottomViewModel commonBottomViewModel;
}
