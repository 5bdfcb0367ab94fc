/*
 * Builds a Retrofit proxy for service interface T, bound to the server URL that NetSdk holds when
 * reset runs, over a client derived from the shared OkHttp client with a token header added.
 * Service methods may return RxJava2 types, LiveData or plain calls. Calling reset replaces the
 * proxy, so callers should fetch it through getApiService rather than keep an old one.
 */
package com.zennotec.portal.net.helper;

import com.zennotec.portal.net.NetSdk;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Retrofit service of type T on the IM server (NetSdk's server URL), over the shared OkHttp client; reset
 * builds it anew (after the server changed).
 */
public class RetrofitHelper<T> {
    private T service;

    public RetrofitHelper(Class<T> serviceClass) {
        reset(serviceClass);
    }

    public void reset(Class<T> serviceClass) {
        // The base URL is read only here, so a changed server needs reset, while the interceptor
        // reads the token again on every request.
        service = new Retrofit.Builder()
                .baseUrl(NetSdk.getInstance().getServerUrl())
                .client(OkHttpHelper.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
                    // the IM server knows the user by the portal token
                    String token = NetSdk.getInstance().getToken();
                    okhttp3.Request request = chain.request();
                    // The header is added only when a token exists and the request has no
                    // portal-token of its own, so an explicit header on a service method wins.
                    return chain.proceed(token == null || request.header("portal-token") != null ? request
                            : request.newBuilder().header("portal-token", token).build());
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(new LiveDataAdapterFactory())
                .build()
                .create(serviceClass);
    }

    public T getApiService() {
        return service;
    }

    /** Adapts a call returning LiveData<Body>: the call runs once, and posts its body (null on failure). */
    private static class LiveDataAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next factory. A raw LiveData is declined too,
            // since no body type can be read from it.
            if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For LiveData<HttpResponse<User>> this is HttpResponse<User>, the type the Gson
            // converter decodes.
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, LiveData<Object>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public LiveData<Object> adapt(Call<Object> call) {
                    // The request is enqueued here, once per service-method call, and postValue
                    // delivers the result on the main thread.
                    final MutableLiveData<Object> data = new MutableLiveData<>();
                    call.enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            // A non-2xx answer and a failed call both post null, so observers
                            // cannot tell them apart from an empty body.
                            data.postValue(response.isSuccessful() ? response.body() : null);
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            data.postValue(null);
                        }
                    });
                    return data;
                }
            };
        }
    }
}
