/*
 * Retrofit asks get for an adapter for each API method. It answers only for CompletableFuture
 * return types and uses the type argument to decide whether callers receive the body or the whole
 * Response. The returned FutureCallAdapter enqueues the call asynchronously and completes its
 * future from Retrofit's callback, so no caller thread blocks on the request. responseType tells
 * Retrofit which type its converters must decode the body into.
 */
package cn.talrira.emp.mvvm.retrofit;

import cn.talrira.emp.service.http.ResponseErrorException;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import java9.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets API methods return a java9 CompletableFuture of the body, or of the whole
 * retrofit2.Response. A body in the API envelope whose code is not success fails the future with
 * ResponseErrorException; an HTTP status outside 2xx fails it with HttpException. Cancelling the
 * future cancels the call.
 */
public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {

    public static CompletableFutureCallAdapterFactory create() {
        return new CompletableFutureCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, and Retrofit moves
        // on to the next factory.
        if (getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo>");
        }
        // For example, CompletableFuture<User> gives User and takes the body path, while
        // CompletableFuture<Response<User>> reaches the lines below.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(innerType) != Response.class) {
            return new FutureCallAdapter<>(innerType, false);
        }
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo>");
        }
        // The body type is the Response's own argument, User in that example, with wholeResponse
        // set to true.
        return new FutureCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) innerType), true);
    }

    private static final class FutureCallAdapter<R> implements CallAdapter<R, CompletableFuture<?>> {
        /**
         * The type the converters decode the body into; in Response mode it is the inner type, not
         * Response.
         */
        private final Type responseType;
        private final boolean wholeResponse;

        FutureCallAdapter(Type responseType, boolean wholeResponse) {
            this.responseType = responseType;
            this.wholeResponse = wholeResponse;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<?> adapt(Call<R> call) {
            CompletableFuture<Object> future = new CompletableFuture<Object>() {
                @Override
                public boolean cancel(boolean mayInterruptIfRunning) {
                    // Only an interrupting cancel aborts the HTTP call. cancel(false) marks the
                    // future cancelled but lets the request run, and its later complete calls have
                    // no effect on a future that is already cancelled.
                    if (mayInterruptIfRunning) {
                        call.cancel();
                    }
                    return super.cancel(mayInterruptIfRunning);
                }
            };
            call.enqueue(new Callback<R>() {
                @Override
                public void onResponse(Call<R> call, Response<R> response) {
                    if (wholeResponse) {
                        // In whole-response mode every reply completes normally, including non-2xx
                        // statuses, and the envelope's code is not checked. Callers inspect the
                        // Response themselves.
                        future.complete(response);
                    } else if (!response.isSuccessful()) {
                        // A status outside 2xx fails the future with an HttpException that carries
                        // the response.
                        future.completeExceptionally(new HttpException(response));
                    } else if (response.body() instanceof cn.talrira.emp.service.http.Response
                            && ((cn.talrira.emp.service.http.Response<?>) response.body()).isError()) {
                        // The success check applies only when the body is the API envelope type.
                        // Any other body type completes the future as it is, and so does a null
                        // body.
                        future.completeExceptionally(new ResponseErrorException((cn.talrira.emp.service.http.Response<?>) response.body()));
                    } else {
                        future.complete(response.body());
                    }
                }

                @Override
                public void onFailure(Call<R> call, Throwable t) {
                    // I/O failures, conversion errors and cancelled calls arrive here and fail the
                    // future with the original throwable.
                    future.completeExceptionally(t);
                }
            });
            return future;
        }
    }
}
