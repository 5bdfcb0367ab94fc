/*
 * A LiveData that runs its request once, the first time it gains an active observer, and publishes
 * the result as StateData. Subclasses implement onExecute and report through postSuccess or
 * postError. The observe overloads turn each StateData into callback calls: one expects the
 * payload to be a Response wrapper, the other a raw payload.
 */
package cn.talrira.emp.service.http;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;

import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.emp.service.callback.IHttpRawCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StateLiveData<T> extends MediatorLiveData<StateData<T>> {
	
	private AtomicBoolean started = new AtomicBoolean();
	
	@Override
	protected void onActive() {
		super.onActive();
		// compareAndSet lets only the first activation start onExecute, so later
		// inactive-to-active transitions do not repeat the request.
		if (started.compareAndSet(false, true)) {
			onExecute();
		}
	}
	
	protected abstract void onExecute();
	
	// method safety for anywhere
	protected void postSuccess(T data) {
		postValue(StateData.success(data));
	}
	
	// method safety for anywhere
	protected void postError(Throwable throwable) {
		postValue(StateData.error(throwable));
	}
	
	public void observe(LifecycleOwner owner, IHttpCallback callback) {
		// A success wrapping a Response yields its data and timestamp, a success with any other
		// payload is reported as error -1, and errors forward their code and message.
		observe(owner, stateData -> {
			if (stateData.isSuccess()) {
				if (stateData.isResponse()) {
					Response response = stateData.getResponse();
					callback.onSuccess(response.getData(), response.getTimestamp());
				} else {
					callback.onError(-1, "StateData return type must be Response<T>");
				}
			} else {
				callback.onError(stateData.getCode(), stateData.getMessage());
			}
		});
	}
	
	public void observe(LifecycleOwner owner, IHttpRawCallback<T> callback) {
		observe(owner, stateData -> {
			if (stateData.isSuccess()) {
				// This is the inverse of the Response overload, so the same StateData succeeds
				// under only one of the two callback types.
				if (!stateData.isResponse()) {
					callback.onSuccess(stateData.getData());
				} else {
					callback.onError(-1, "StateData return type must not be Response<T>");
				}
			} else {
				callback.onError(stateData.getCode(), stateData.getMessage());
			}
		});
	}
	
}
