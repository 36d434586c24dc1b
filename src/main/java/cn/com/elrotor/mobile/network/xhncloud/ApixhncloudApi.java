/*
 * Retrofit services for the xhncloud backend. baseUrl is read on each getService call, so
 * reassigning it affects only services built afterwards.
 */
package cn.com.elrotor.mobile.network.xhncloud;

import cn.com.elrotor.mobile.network.base.BaseNetworkApi;

/** The xhncloud backend. */
public class ApixhncloudApi extends BaseNetworkApi {
    /** Setting: the stub news server on this machine unless changed. */
    public static String baseUrl = "http://127.0.0.1:8090/xhncloud/";

    public static <T> T getService(Class<T> service) {
        return getService(baseUrl, service);
    }
}
