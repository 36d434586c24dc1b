/*
 * Retrofit services for the CGI backend, built from the mutable baseUrl.
 */
package cn.com.elrotor.mobile.network.xhn;

import cn.com.elrotor.mobile.network.base.BaseNetworkApi;

/** The Xinhunan CGI backend. */
public class CgiApi extends BaseNetworkApi {
    /** Setting: the stub news server on this machine unless changed. */
    public static String baseUrl = "http://127.0.0.1:8090/cgi/";
    public static String appParam = "xhnnews";

    /**
     * baseUrl is read on every call, so reassigning it, as the tests do, redirects only services
     * built afterwards.
     */
    public static <T> T getService(Class<T> service) {
        return getService(baseUrl, service);
    }
}
