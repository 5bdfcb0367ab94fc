/*
 * Passes OkHttp WebSocket events to the page. Each event sends the callback name stored for it,
 * with its text, to the container engine's success. The text is the message body, the close reason
 * or the failure message, and open sends none. Callback names come through the setters; an event
 * whose callback was never set is dropped.
 */
package com.library.android.ui.websocket;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.container.basic.XContainer;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * A container's listener on the shared WebSocket: each event calls the js callback the page
 * registered for it (open, message, closing, closed, error).
 */
public class WebSocketSubscriber extends WebSocketListener {

    /**
     * The container whose engine receives every event result.
     */
    private final XContainer container;

    /**
     * Each stays null until its setter is called, and a null callback makes call skip that event.
     */
    private String onOpenCallback;
    private String onMessageCallback;
    private String onClosingCallback;
    private String onClosedCallback;
    private String onErrorCallback;

    public WebSocketSubscriber(XContainer container) {
        this.container = container;
    }

    public void setOnOpenCallback(String onOpenCallback) {
        this.onOpenCallback = onOpenCallback;
    }

    public void setOnMessageCallback(String onMessageCallback) {
        this.onMessageCallback = onMessageCallback;
    }

    public void setOnClosingCallback(String onClosingCallback) {
        this.onClosingCallback = onClosingCallback;
    }

    public void setOnClosedCallback(String onClosedCallback) {
        this.onClosedCallback = onClosedCallback;
    }

    public void setOnErrorCallback(String onErrorCallback) {
        this.onErrorCallback = onErrorCallback;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        call(onOpenCallback, null);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        call(onMessageCallback, text);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Only the reason reaches the page; the close code is not forwarded.
        call(onClosingCallback, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        call(onClosedCallback, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A failure with no Throwable sends null params.
        call(onErrorCallback, t == null ? null : t.getMessage());
    }

    /**
     * Builds {"callback": name, "params": text}. Failures also go through the engine's success,
     * not error, so the page tells events apart only by the callback name.
     */
    private void call(String callback, String params) {
        if (callback == null) {
            return;
        }
        JSONObject resultObj = new JSONObject();
        resultObj.put("callback", callback);
        resultObj.put("params", params);
        container.getXEngine().success(resultObj);
    }
}
