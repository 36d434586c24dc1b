/*
 * Builds Retrofit services that parse JSON with Gson and return RxJava 2 Observables.
 */
package cn.com.elrotor.mobile.network.base;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseNetworkApi {
    public static String siteParam = "1";

    /**
     * A new Retrofit is built on every call, so a reassigned baseUrl takes effect for the next
     * service. Retrofit requires baseUrl to end with a slash.
     */
    protected static <T> T getService(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
