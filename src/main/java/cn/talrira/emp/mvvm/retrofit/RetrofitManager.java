/*
 * Holds one process-wide Retrofit instance, the OkHttpClient beneath it, and ready-made proxies
 * for three service interfaces. init must run first, because building the client reads the stored
 * Application and Context for the certificates and the cookie store. reInitRetrofit rebuilds the
 * client, the Retrofit instance and the cached proxies together. Proxies obtained earlier through
 * create keep using the previous Retrofit. Every request passes through an interceptor that adds
 * headers and rewrites paths, then through debug logging when the DEBUG flag is set, then through
 * any Interceptor found by ServiceLoader.
 */
package cn.talrira.emp.mvvm.retrofit;

import android.app.Application;
import android.content.Context;

import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.mvvm.config.EmpInfoHelper;
import cn.talrira.emp.service.http.HttpApi;
import cn.talrira.emp.service.http.CoroutineHttpApi;
import cn.talrira.emp.service.http.HttpCommonService;

import com.king.retrofit.retrofithelper.RetrofitHelper;
import com.zennotec.aphone.base.config.BuildConfigUtil;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import net.gotev.cookiestore.SharedPreferencesCookieStore;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

public class RetrofitManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private volatile static RetrofitManager instance;
    private Retrofit retrofit;
    @Deprecated
    private HttpApi httpApi;
    private CoroutineHttpApi coroutineHttpApi;
    private HttpCommonService commonHttpApi;
    private OkHttpClient okHttpClient;
    private Context context;
    private Application application;

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    private RetrofitManager() {
    }

    public void init(Application application) {
        this.application = application;
        context = application.getApplicationContext();
        // Passing null makes buildOkHttpClient start from RetrofitHelper's default builder.
        reInitRetrofit(null);
    }

    /**
     * A builder passed in is modified in place: it gains timeouts, SSL settings, interceptors and
     * a cookie jar.
     */
    public void reInitRetrofit(OkHttpClient.Builder builder) {
        retrofit = buildRetrofit(builder);
        httpApi = retrofit().create(HttpApi.class);
        coroutineHttpApi = retrofit().create(CoroutineHttpApi.class);
        commonHttpApi = retrofit().create(HttpCommonService.class);
    }

    public <T> T create(final Class<T> service) {
        return retrofit().create(service);
    }

    public Retrofit retrofit() {
        return retrofit;
    }

    @Deprecated
    public HttpApi httpApi() {
        return httpApi;
    }

    public CoroutineHttpApi coroutineHttpApi() {
        return coroutineHttpApi;
    }

    public HttpCommonService getCommonHttpApi() {
        return commonHttpApi;
    }

    private Retrofit buildRetrofit(OkHttpClient.Builder builder) {
        okHttpClient = buildOkHttpClient(builder);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder
                .baseUrl(RetrofitHelper.getInstance().getBaseUrl())
                .client(okHttpClient);

        // Retrofit tries call adapter factories in the order they were added, so StateLiveData
        // return types are claimed first and CompletableFuture ones next. FastJson is the only
        // converter, so it parses every body.
        retrofitBuilder.addConverterFactory(FastJsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(LiveDataCallAdapterFactory.create());
        retrofitBuilder.addCallAdapterFactory(CompletableFutureCallAdapterFactory.create());
        return retrofitBuilder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkHttpClient buildOkHttpClient(OkHttpClient.Builder builder) {
        if (null == builder) {
            builder = RetrofitHelper.getInstance().createClientBuilder();
        }
        // A connection attempt gives up after 20 s, while a single write may take up to 180 s and
        // a read up to 120 s.
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(180, TimeUnit.SECONDS);
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.hostnameVerifier((hostname, session) -> HttpsUtils.HostnameVerifier.verify(hostname, session));
        // 创建SSL上下文
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(CertificateUtil.INSTANCE.getCertificates(application));
        builder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("HTTP");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        // This interceptor is added first, so it runs before the logging and ServiceLoader
        // interceptors and they see the rewritten request. User-Agent goes on every request.
        // Emp-Info and the path rewrite apply only to hosts that match the base URL.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            requestBuilder.header("User-Agent", AppConfigHelper.getInstance().getUserAgent());
            if (isEmpUrl(request.url())) {
                requestBuilder.header("Emp-Info", EmpInfoHelper.getInstance().getEmpInfoHeader());
                // 为接口地址指定eCode
                if (isInterfaceUrl(request.url())) {
                    String eCode = AppConfigHelper.getInstance().getECode();
                    requestBuilder.url(request.url().toString().replaceFirst("/interface/talrira/", "/interface/" + eCode + "/"));
                }
            }
            return chain.proceed(requestBuilder.build());
        });
        if (BuildConfigUtil.getBoolean("DEBUG")) {
            builder.addInterceptor(loggingInterceptor);
        }
        ServiceLoader<Interceptor> loader = ServiceLoader.load(Interceptor.class);
        Iterator iterator = loader.iterator();
        while (iterator.hasNext()) {
            Interceptor interceptor = (Interceptor) iterator.next();
            builder.addInterceptor(interceptor);
        }
        // Cookies persist in SharedPreferences under the name CookieStore. The proxy is also set
        // as the JVM default CookieManager, so each rebuild replaces that process-wide default.
        SharedPreferencesCookieStore cookieStore = new SharedPreferencesCookieStore(context, "CookieStore");
        WebkitCookieManagerProxy cookieManager = new WebkitCookieManagerProxy(cookieStore, CookiePolicy.ACCEPT_ALL);
        CookieManager.setDefault(cookieManager);
        builder.cookieJar(cookieManager);
        return builder.build();
    }

    /**
     * 判断是否是emp服务器地址
     */
    private boolean isEmpUrl(HttpUrl httpUrl) {
        HttpUrl empBaseUrl = RetrofitHelper.getInstance().getBaseUrl();
        // Only the host is compared, so a different scheme or port on the same host still counts
        // as the server.
        return httpUrl.host().equals(empBaseUrl.host());
    }

    private boolean isInterfaceUrl(HttpUrl httpUrl) {
        return httpUrl.encodedPath().startsWith("/interface/talrira/");
    }
}
