/*
 * Turns parsed News_list items into row view models. Each item gets a big-picture or normal model
 * and its own CommonBottomViewModel carrying read count and publish time.
 */
package com.evnedor.wxhn.newslist.newslistfragment.utils;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.common.CommonBottomViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_list;

import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewsListConverterUtil {
    /** One view model per item, in order: big-picture where IsBigPic is 1, else normal. */
    public static List<BaseViewModel> toViewModels(List<News_list> items) {
        List<BaseViewModel> viewModels = new ArrayList<>();
        for (News_list item : items) {
            // A new bottom model per item means changing one row's read count never touches
            // another row.
            CommonBottomViewModel bottom = new CommonBottomViewModel();
            bottom.readNumber = item.readNumber;
            bottom.publishTime = item.publishTime;
            // Only exactly 1 selects the big-picture row; 0 or any other value gives a normal row.
            if (item.IsBigPic == 1) {
                BigPictureViewModel big = new BigPictureViewModel();
                big.title = item.title;
                // The BigPic field becomes the image url that the row loads.
                big.imageUrl = item.BigPic;
                big.router = item.router;
                big.commonBottomViewModel = bottom;
                viewModels.add(big);
            } else {
                NewsNormalViewModel normal = new NewsNormalViewModel();
                // The title string is wrapped in a mutable SpannableStringBuilder, which can carry
                // text spans.
                normal.title = new SpannableStringBuilder(item.title);
                normal.router = item.router;
                normal.commonBottomViewModel = bottom;
                // Rows keep the order of items, so list position matches the backend's order.
                viewModels.add(normal);
            }
        }
        return viewModels;
    }
}
