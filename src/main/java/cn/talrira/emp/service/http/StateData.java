/*
 * Wraps the outcome of an asynchronous HTTP call as either a success carrying a payload or an
 * error carrying a Throwable, built only through the two static factories because the constructor
 * is private. Error details come from getCode and getMessage, which first unwrap one
 * CompletionException layer and then read the status and text from ResponseErrorException or
 * retrofit's HttpException.
 */
package cn.talrira.emp.service.http;

import java9.util.concurrent.CompletionException;

import retrofit2.HttpException;

public class StateData<T> {
	private Status status;
	private T data;
	private Throwable throwable;
	
	public static <S> StateData<S> success(S data) {
		StateData<S> stateData = new StateData<>();
		stateData.setStatus(Status.SUCCESS);
		stateData.setData(data);
		return stateData;
	}
	
	public static <S> StateData<S> error(Throwable throwable) {
		StateData<S> stateData = new StateData<>();
		stateData.setStatus(Status.ERROR);
		stateData.setThrowable(throwable);
		return stateData;
	}
	
	private StateData() {
	}
	
	public boolean isSuccess() {
		return getStatus() == Status.SUCCESS;
	}
	
	/**
	 * A status left null through setStatus also counts as an error here, because this is just the
	 * negation of isSuccess.
	 */
	public boolean isError() {
		return !isSuccess();
	}
	
	/**
	 * True only when the payload is a Response; getResponse casts without checking, so callers
	 * test this first.
	 */
	public boolean isResponse() {
		return data instanceof Response;
	}
	
	public Response getResponse() {
		return (Response) data;
	}
	
	/**
	 * Only one CompletionException layer is unwrapped: an HttpException with code 404 wrapped once
	 * yields 404, while any other throwable, or none at all on a success, yields -1.
	 */
	public int getCode() {
		Throwable throwable = this.throwable;
		// 解开 CompletionException 包装，取实际异常
		if (throwable instanceof CompletionException) {
			throwable = throwable.getCause();
		}
		
		if (throwable instanceof ResponseErrorException) {
			return ((ResponseErrorException) throwable).code();
		}
		if (throwable instanceof HttpException) {
			return ((HttpException) throwable).code();
		}
		// anything errors refer as -1 code.
		return -1;
	}
	
	/**
	 * Call only on an error state, since the throwable is dereferenced in the fallback branch; the
	 * result is never null because a null message becomes "".
	 */
	public String getMessage() {
		Throwable throwable = this.throwable;
		// 解开 CompletionException 包装，取实际异常
		if (throwable instanceof CompletionException) {
			throwable = throwable.getCause();
		}
		
		String message = throwable instanceof ResponseErrorException? ((ResponseErrorException) throwable).message() :
				throwable instanceof HttpException? ((HttpException) throwable).message() : throwable.getMessage();
		
		return emptyIfNull(message);
	}
	
	public Status getStatus() {
		return status;
	}
	
	public void setStatus(Status status) {
		this.status = status;
	}
	
	public T getData() {
		return data;
	}
	
	public void setData(T data) {
		this.data = data;
	}
	
	public Throwable getThrowable() {
		return throwable;
	}
	
	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}
	
	private static String emptyIfNull(String s) {
		return s == null? "" : s;
	}
	
	public enum Status {
		SUCCESS, ERROR
	}
}
