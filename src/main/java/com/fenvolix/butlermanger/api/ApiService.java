/*
 * Builds one Retrofit Api client the first time getInstance is called. OkHttp gets a 10 MB disk
 * cache, a 20 second connect, read and write timeout, and retry on connection failure. Three
 * application interceptors run in the order they are added, so logging sees the request after the
 * cache and user-id interceptors have handled it. Responses use the Gson and scalar converters and
 * the RxJava2 call adapter.
 */
package com.fenvolix.butlermanger.api;

import com.fenvolix.butlermanger.App;
import com.fenvolix.butlermanger.util.LogUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiService {

    /**
     * Static, but assigned only in the private constructor, so it stays null until getInstance has
     * run once.
     */
    private static Api api;
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * The holder class is initialised on first access, and JVM class initialisation guarantees the
     * constructor runs just once even across threads.
     */
    private static class Holder {
        private static ApiService INSTANCE = new ApiService();
    }

    private ApiService() {


        //缓存路径
        File httpCacheDirectory = new File(App.getAppInstance().getCacheDir(), "app_cache");
        //缓存大小
        int cacheSize = 10 * 1024 * 1024;
        // If creating the cache fails, null is passed to the builder and the client runs without a
        // disk cache.
        Cache cache = null;
        //创建缓存对象
        try {
            cache = new Cache(httpCacheDirectory, cacheSize);
        } catch (Exception e) {
            LogUtil.d("OKHttp Could not create http cache", e.toString());
        }


        //创建OkHttpClient对象
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .cache(cache)//添加缓存
                .addInterceptor(new CaheInterceptor(App.getAppInstance()))//添加拦截器，在请求网络时去判断是否有网络
                .addInterceptor(new UserIdInterceptor())//添加拦截器，在请求网络时去判断是否有保存userId，如果有把它添加到请求头上
                .addInterceptor(new LogInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();

        // The base URL comes from the system property api.host and falls back to Api.HOST.
        // Converters are tried in the order they are added, so Gson is consulted before the scalar
        // converter.
        api = new Retrofit
                .Builder()
                .baseUrl(System.getProperty("api.host", Api.HOST))//可用系统属性 api.host 指向别的服务器
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(Api.class);
    }


    public static ApiService getInstance() {
        return Holder.INSTANCE;
    }


    public Api getApi() {
        return api;
    }
}
