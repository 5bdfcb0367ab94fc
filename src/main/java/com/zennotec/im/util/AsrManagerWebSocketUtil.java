/*
 * Turns a voice message recording into text through the speech recognition server whose address
 * LoginService supplies. The whole file is read into memory and sent as one binary websocket
 * frame, followed at once by a normal close. Text frames received until the server closes are
 * joined and reported. The listener gets onConvert then onFinish on success, or only onFail.
 * Callbacks arrive on OkHttp's thread, not the caller's.
 */
package com.zennotec.im.util;

import android.text.TextUtils;

import com.xiaojinzi.component.impl.service.ServiceManager;
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData;

import java.io.File;
import java.nio.file.Files;

import cn.talrira.emp.service.component.LoginService;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Voice to text: the recording goes over a websocket to the speech recognition server
 * (huayu_config.asr_host), then the socket is closed; the text frames the server sends before it closes are the
 * recognised text.
 */
public class AsrManagerWebSocketUtil {

    public interface AsrCovertListener {
        void onConvert(String text);

        void onFail();

        void onFinish();
    }

    public void switchStream(String path, MsgVoiceData data, AsrCovertListener listener) {
        LoginService loginService = ServiceManager.get(LoginService.class);
        String host = loginService == null ? null : loginService.getAsrServerUrl();
        byte[] audio;
        try {
            // Any read error, such as a missing file, leaves audio null and takes the onFail path
            // below.
            audio = Files.readAllBytes(new File(path).toPath());
        } catch (Exception e) {
            audio = null;
        }
        // Neither a missing LoginService, an empty server address nor an unreadable file opens a
        // socket. The caller gets onFail synchronously.
        if (TextUtils.isEmpty(host) || audio == null) {
            listener.onFail();
            return;
        }
        StringBuilder text = new StringBuilder();
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(host).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String message) {
                // Partial results arrive as separate text frames and are concatenated in arrival
                // order.
                text.append(message);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answering the server's close completes the close handshake before the result is
                // reported.
                webSocket.close(1000, null);
                listener.onConvert(text.toString());
                listener.onFinish();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                listener.onFail();
            }
        });
        socket.send(ByteString.of(audio));
        // OkHttp sends queued frames in order, so the audio frame goes out before this close
        // frame. The server sees the whole recording and then the end of input.
        socket.close(1000, "end");
    }
}
