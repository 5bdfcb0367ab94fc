/*
 * Holds at most one OkHttp WebSocket for the whole process and fans every connection event out to
 * listeners registered under integer ids. The private dispatcher is the listener handed to OkHttp;
 * for each event it calls the same method on every registered listener. Connecting first closes
 * the previous socket, and connect, close and send are synchronized on the instance.
 */
package com.library.android.widget.plug.websocket;

import com.library.android.widget.plug.request.helper.HappOkhttpHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * 页面共用的一条 WebSocket 连接，事件分发给各容器登记的监听者(按容器 hashCode 登记)
 */
public class WebSocketManager {

    private static final WebSocketManager INSTANCE = new WebSocketManager();

    /**
     * Keyed by id, so registering again under the same id replaces the earlier listener; the
     * concurrent map lets dispatch iterate while containers add or remove themselves.
     */
    private final Map<Integer, WebSocketListener> callbackers = new ConcurrentHashMap<>();

    private WebSocket webSocket;

    private WebSocketManager() {
    }

    public static WebSocketManager getInstance() {
        return INSTANCE;
    }

    public boolean isContain(int id) {
        return callbackers.containsKey(id);
    }

    public WebSocketListener getWebSocketCallbacker(int id) {
        return callbackers.get(id);
    }

    public void addWebSocketCallbacker(int id, WebSocketListener listener) {
        callbackers.put(id, listener);
    }

    public void removeWebSocketCallbacker(int id) {
        callbackers.remove(id);
    }

    /**
     * 连接 url，已有连接时先关闭它
     */
    public synchronized void connectWebSocket(String url) {
        // Closing first keeps a single socket in the field; if the URL is invalid, Request.Builder
        // throws and webSocket stays null.
        closeWebSocket();
        webSocket = HappOkhttpHelper.getInstance().cloneClient().newWebSocket(new Request.Builder().url(url).build(), dispatcher);
    }

    public synchronized void closeWebSocket() {
        if (webSocket != null) {
            // 1000 is the normal-closure status code of the WebSocket protocol; clearing the field
            // makes sendMessage return false afterwards.
            webSocket.close(1000, null);
            webSocket = null;
        }
    }

    /**
     * @return 没有连接时为 false
     */
    public synchronized boolean sendMessage(String message) {
        // Also false for a null message or when OkHttp refuses to queue it, for example once the
        // socket has started closing.
        return webSocket != null && message != null && webSocket.send(message);
    }

    /**
     * OkHttp delivers these events on its own background thread, so every listener runs off the
     * main thread and has to switch to it before touching views.
     */
    private final WebSocketListener dispatcher = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            for (WebSocketListener listener : callbackers.values()) {
                listener.onOpen(webSocket, response);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            for (WebSocketListener listener : callbackers.values()) {
                listener.onMessage(webSocket, text);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            for (WebSocketListener listener : callbackers.values()) {
                listener.onMessage(webSocket, bytes);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            for (WebSocketListener listener : callbackers.values()) {
                listener.onClosing(webSocket, code, reason);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            for (WebSocketListener listener : callbackers.values()) {
                listener.onClosed(webSocket, code, reason);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            for (WebSocketListener listener : callbackers.values()) {
                listener.onFailure(webSocket, t, response);
            }
        }
    };
}
