package com.example.onlineownmall.http.util;

import com.example.onlineownmall.util.MyConstant;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit实例管理：getService取接口实例；登录后用createRetrofit(token)重建，
 * 之后每个请求都带 "Authorization: Bearer <token>"
 */
public class RetrofitUtils {

    private static Retrofit retrofit;

    /**
     * Builds the Retrofit on MyConstant.serverUrl as it is now. A null or empty token sends no
     * Authorization header. Services taken earlier keep the old instance, so callers get the
     * service again afterwards.
     */
    public static synchronized Retrofit createRetrofit(String token) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (token != null && !token.isEmpty()) {
            clientBuilder.addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .header("Authorization", "Bearer " + token)
                        .build();
                return chain.proceed(request);
            });
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(MyConstant.serverUrl)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    /**
     * Before any createRetrofit call the instance is built without a token.
     */
    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            createRetrofit(null);
        }
        return retrofit.create(service);
    }
}
