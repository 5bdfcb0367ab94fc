/*
 * Lets Retrofit service methods return StateLiveData. The factory accepts only return types whose
 * raw class is StateLiveData. Its adapter wraps the Call in an anonymous StateLiveData, which
 * enqueues the call in onExecute and reports the outcome through postSuccess or postError. A 2xx
 * response succeeds unless its body is the app's Response type flagged as an error. Non-2xx
 * responses and transport failures become errors.
 */
package cn.talrira.emp.mvvm.retrofit;

import cn.talrira.emp.service.http.ResponseErrorException;
import cn.talrira.emp.service.http.StateLiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class LiveDataCallAdapterFactory
        extends CallAdapter.Factory {

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                 Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so Retrofit
        // moves on to the next registered call adapter factory, such as the CompletableFuture one.
        if (getRawType(returnType) != StateLiveData.class) {
            return null;
        }
        // For StateLiveData<Response<User>> or StateLiveData<? extends Response<User>> this yields
        // Response<User>. The check below rejects a plain class argument such as
        // StateLiveData<String>.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parameterized as StateLiveData<Foo> or StateLiveData<? extends Foo>");
        }

        return new LiveDataCallAdapter<>(observableType);
    }

    private class LiveDataCallAdapter<R>
            implements CallAdapter<R, StateLiveData<R>> {

        /**
         * Retrofit hands this type to the converter, so the body is parsed as the inner type
         * rather than as StateLiveData.
         */
        private Type responseType;

        public LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public StateLiveData<R> adapt(final Call<R> call) {
            return new StateLiveData<R>() {
                @Override
                protected void onExecute() {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            if (response.isSuccessful()) {
                                // instanceof is false for a null body, so an empty 2xx response
                                // takes the else branch and posts null as a success.
                                if (response.body() instanceof cn.talrira.emp.service.http.Response) {
                                    cn.talrira.emp.service.http.Response baseResponse =
                                            (cn.talrira.emp.service.http.Response) response.body();
                                    if (baseResponse != null && !baseResponse.isError()) {
                                        postSuccess(response.body());
                                    } else {
                                        // A 2xx reply whose body reports an error is still treated
                                        // as a failure, and the exception wraps that body.
                                        ResponseErrorException e = new ResponseErrorException(baseResponse);
                                        Timber.e(e);
                                        postError(e);
                                    }
                                } else {
                                    postSuccess(response.body());
                                }
                            } else {
                                HttpException httpException = new HttpException(response);
                                Timber.e(httpException);
                                postError(httpException);
                            }
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            // IO and conversion failures arrive here and are posted without being
                            // logged.
                            postError(t);
                        }
                    });
                }
            };
        }
    }
}
