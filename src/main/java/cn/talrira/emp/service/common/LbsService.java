/*
 * Declares location lookups through default methods that build on each other. The deprecated
 * callback forms wrap the caller's callback in an error-aware one and delegate to it. The
 * error-aware forms throw NotImplementedError unless an implementer overrides them, so both must
 * be overridden for either path to work.
 */
package cn.talrira.emp.service.common;

import android.util.Log;

import cn.talrira.emp.service.callback.IConsumer;
import cn.talrira.emp.service.callback.IConsumerWithError;

import java.util.Map;

import kotlin.NotImplementedError;

/**
 * 地理位置服务，返回一个坐标确定的位置
 */
public interface LbsService extends LbsService2{
    /**
     * Errors are only logged under the LbsService tag. LocationCallback has no error method, so it
     * never learns of a failure reported through onError.
     */
    @Deprecated
    default void getLocation(LocationCallback locationCallback) {
        getLocation(
                new LocationCallbackWithError() {
                    @Override
                    public void onSuccess(double longitude, double latitude, String address) {
                        locationCallback.onSuccess(longitude, latitude, address);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e("LbsService", "getLocation error: ", error);
                    }
                });

    }

    /**
     * Throws when called, so the deprecated overload above throws too if this is not overridden.
     */
    default void getLocation(LocationCallbackWithError locationCallback) {
        throw new NotImplementedError("getLocation is not implemented");
    }

    /**
     * Follows the same pattern for map queries: success goes to consumer.onComplete, and errors
     * are only logged.
     */
    @Deprecated
    default void getLocation(Map params, IConsumer<Map> consumer) {

        getLocation2(
                params,
                new IConsumerWithError<Map>() {
                    @Override
                    public void onSuccess(Map map) {
                        consumer.onComplete(map);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e("LbsService", "getLocation error: ", error);
                    }
                });

    }
    default void getLocation2(Map params, IConsumerWithError<Map> consumer) {
        throw new NotImplementedError("getLocation2 is not implemented");
    }


    interface LocationCallback {
        void onSuccess(double longitude, double latitude, String address);
    }

    /**
     * This is the error-aware callback that the deprecated overload builds.
     */
    interface LocationCallbackWithError {
        void onSuccess(double longitude, double latitude, String address);

        void onError(Throwable error);

    }

}
