package com.gardetia.cloud.net;

import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.utils.ChannelUtils;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.config.EnvConfig;
import com.dranelio.easyexplorer.common.net.ParamUtils;
import com.dranelio.easyexplorer.common.net.callback.CallbackInterceptor;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHttp {
    private static String TAG = "RetrofitHttp";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-constructed object.
     */
    private static volatile RetrofitHttp instance;
    /**
     * Seconds, used by both client kinds: 15 for connecting and 30 for reads.
     */
    private static final int CONNECT_TIME = 15;
    private static final int READ_TIME = 30;
    /**
     * Holds the value last passed to setAuthFlag and starts as the string "0".
     */
    private String authFlag = String.valueOf(0);

    private RetrofitHttp() {
    }

    /**
     * Interceptors run in the order added. The redirect interceptor therefore sees the request
     * with headers already attached, so a re-issued 307 request keeps them, and
     * CallbackInterceptor runs once per attempt.
     */
    private OkHttpClient getClient() {
        return new OkHttpClient().newBuilder()
                .connectTimeout(CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(READ_TIME, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor(false))
                .addInterceptor(getRedirectInterceptor())
                .addInterceptor(getInterceptor())
                .build();
    }

    /**
     * Only the proxy client passes true, which also puts a Proxy-Authorization header on every
     * request, so the header is there before any challenge reaches the authenticator.
     */
    private Interceptor getHeaderInterceptor(boolean isProxy) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request authorised;
                // If reading the params, session token, user UUID or channel throws (for example
                // when the user is null), the catch sends the request with only the two JSON
                // headers.
                try {
                    String parms = ParamUtils.getParam(BaseApp.getAppContext());
                    // addHeader appends rather than replaces, so a header the incoming request
                    // already carries will be present twice.
                    Request.Builder requestBuilder = chain.request().newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader("Content-Type", "application/json")
                            .addHeader("param", parms)
                            .addHeader("versionName", "1.5.2")
                            .addHeader("versionCode", "23")
                            .addHeader("sessionId", UserSession.getInstance().getSessionToken())
                            .addHeader("UUID", UserSession.getInstance().getUser().getUseUUID())
                            .addHeader("channel", ChannelUtils.getChannel(BaseApp.getCachedAppContext()))
                            .addHeader("platform", "android");
                    if (isProxy) {
                        requestBuilder.addHeader("Proxy-Authorization", Credentials.basic(DeviceStore.getInstance().getDevice().getDeviceId(),
                                UserSession.getInstance().getSessionToken()));
                    }
                    authorised = requestBuilder.build();
                } catch (Exception e) {
                    e.printStackTrace();
                    authorised = chain.request().newBuilder()
                            .addHeader("Accept", "application/json")
                            .addHeader("Content-Type", "application/json")
                            .build();
                } finally {
                    // Logs the headers of the incoming request rather than the built one, so the
                    // headers added above never appear in this log.
                    LogUtils2.log("Header Console>>" + chain.request().headers().toString());
                }
                return chain.proceed(authorised);
            }
        };
    }

    public static RetrofitHttp getInstance() {
        if (instance == null) {
            synchronized (RetrofitHttp.class) {
                if (instance == null) {
                    instance = new RetrofitHttp();
                }
            }
        }
        return instance;
    }

    private Interceptor getInterceptor() {
        return new CallbackInterceptor();
    }

    /**
     * The device id and session token are read once here and captured by the authenticator. A
     * token that changes later reaches the per-request header but not this client's authenticator
     * until getProxyApi builds a new client.
     */
    private OkHttpClient getProxyClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        String userName = DeviceStore.getInstance().getDevice().getDeviceId();
        String password = UserSession.getInstance().getSessionToken();
        Authenticator authenticator = new Authenticator() {
            // OkHttp calls this when the proxy answers 407. header() replaces any existing
            // Proxy-Authorization value instead of adding a second one.
            @Override
            public Request authenticate(Route route, Response response) throws IOException {
                String credential = Credentials.basic(userName, password);
                LogUtils2.log("用户名密码：" + userName + ":***");
                return response.request().newBuilder()
                        .header("Proxy-Authorization", credential)
                        .build();
            }
        };
        return okHttpClientBuilder
                .connectTimeout(CONNECT_TIME, TimeUnit.SECONDS)
                .readTimeout(READ_TIME, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor(true)) /* 添加请求头 */
                .addInterceptor(getRedirectInterceptor())
                .addInterceptor(getInterceptor()) /* 自定义拦截器 */
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", EnvConfig.serverPort)))
                .proxyAuthenticator(authenticator)
                .build();
    }

    private Interceptor getRedirectInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Handles only status 307 and only one hop; if the re-issued request also returns
                // 307, that response is passed back unchanged.
                Request request = chain.request();
                Response response = chain.proceed(chain.request());
                if (response.code() == 307) {
                    // Keeps the method, headers and body of the request this interceptor received
                    // and swaps only the URL for the Location header value.
                    Request newRequest = request.newBuilder().url(response.header("Location")).build();
                    // Closed before the second proceed so the first response's body and connection
                    // are released.
                    response.close();
                    Response newResponse = chain.proceed(newRequest);
                    return newResponse;

                } else {
                    return response;
                }
            }
        };
    }

    /**
     * 可配置client，创建接口
     */
    private Retrofit getRetrofit(String baseUrl, OkHttpClient client) {
        // Retrofit requires baseUrl to end with "/" or build() throws. Gson converts bodies in
        // both directions, and the RxJava2 adapter serves interface methods with Rx return types.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        return retrofit;
    }

    private Retrofit getSuspendRetrofit(String baseUrl, OkHttpClient client) {
        // Same as getRetrofit but with the coroutine call adapter, for interface methods that
        // return Deferred.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
        return retrofit;
    }

    public <T> T getApi(String baseUrl, Class<T> tClass) {
        // Each call builds a new OkHttpClient with its own connection pool, so repeated calls
        // share no connections.
        return getApi(baseUrl, getClient(), tClass);
    }

    public <T> T getApi(String baseUrl, OkHttpClient client, Class<T> tClass) {
        // The caller's client is used as given, so it gets none of this class's interceptors
        // unless the caller added them.
        Retrofit retrofit = getRetrofit(baseUrl, client);
        return retrofit.create(tClass);
    }

    public <T> T getProxyApi(String baseUrl, Class<T> tClass) {
        // Pairs the proxied client with the coroutine adapter; there is no RxJava2 proxied
        // variant.
        Retrofit retrofit = getSuspendRetrofit(baseUrl, getProxyClient());
        return retrofit.create(tClass);
    }

    public <T> T getSuspendApi(String baseUrl, Class<T> tClass) {
        Retrofit retrofit = getSuspendRetrofit(baseUrl, getClient());
        return retrofit.create(tClass);
    }

    public RetrofitHttp setAuthFlag(String authFlag) {
        // Stores the flag and returns the singleton so calls can be chained; the else branch
        // creates the singleton first and then stores the flag through it.
        if (null != instance) {
            this.authFlag = authFlag;
            return instance;
        } else {
            return RetrofitHttp.getInstance().setAuthFlag(authFlag);
        }
    }
}
