/*
 * Registers the news-list fragment service in the route table when the process starts, and holds
 * the static switch between the two news backends.
 */
package cn.com.elrotor.mobile.base.application;

import android.app.Application;

import cn.com.elrotor.mobile.common.router.RouteServiceManager;

import com.evnedor.wxhn.newslist.newslistfragment.NewsListFragmentService;

public class BaseApplication extends Application {
    /** True: news comes from the Xinhunan CGI backend; false: from xhncloud. */
    public static boolean sIsXinhunan = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Doing this in onCreate means the route exists before any activity asks
        // RouteServiceManager.provide for it.
        RouteServiceManager.register("/newslist/news_list_fragment_service", NewsListFragmentService.class);
    }
}
