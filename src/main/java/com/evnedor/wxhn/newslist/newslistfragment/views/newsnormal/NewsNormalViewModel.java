/*
 * Row data for a plain news item: a spannable title, the link to open, and its bottom-strip read
 * count and publish time.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;

public class NewsNormalViewModel extends BaseViewModel {
    public SpannableStringBuilder title;
    public String router;
    public CommonBottomViewModel commonBottomViewModel;
}
