/*
 * Retrofit declaration of the CGI news call: GET api with app, act, type and page as query
 * parameters, parsed into NewsListBean.
 */
package com.evnedor.wxhn.newslist.api;

import cn.com.elrotor.mobile.common.beans.NewsListBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CgiNewsListApiInterface {
    @GET("api")
    Observable<NewsListBean> getChannelNews(@Query("app") String app, @Query("act") String act,
            @Query("type") String type, @Query("page") String page);
}
