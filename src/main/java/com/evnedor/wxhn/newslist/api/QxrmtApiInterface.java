/*
 * Retrofit declaration of a GET channel/news call that takes siteId and page, parsed into
 * NewsListBean.
 */
package com.evnedor.wxhn.newslist.api;

import cn.com.elrotor.mobile.common.beans.NewsListBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QxrmtApiInterface {
    @GET("channel/news")
    Observable<NewsListBean> getChannelNews(@Query("siteId") String siteId, @Query("page") String page);
}
