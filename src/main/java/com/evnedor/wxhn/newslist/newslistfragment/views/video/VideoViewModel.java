/*
 * Empty row model for video items, adding no fields to BaseViewModel.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

public class VideoViewModel extends BaseViewModel {
}
