/*
 * Route-table service that creates a new NewsListFragment on each call. RouteServiceManager
 * instantiates it through its implicit no-argument constructor.
 */
package com.evnedor.wxhn.newslist.newslistfragment;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.mobile.common.router.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;

public class NewsListFragmentService implements INewsListFragmentService {
    @Override
    public Fragment getFragment(NewsListParams params) {
        return new NewsListFragment(params);
    }
}
