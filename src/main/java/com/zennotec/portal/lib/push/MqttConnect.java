/*
 * Singleton that owns one Paho MqttAndroidClient, connects it to the server named in a PushConfig,
 * and subscribes to the config topic, "public" and the code from AppConfigHelper. connect decides
 * whether to drop the current client (server changed, clean session requested, or over an hour
 * since the last connect) and hands off to realConnect, which builds the options and callbacks. A
 * clean-session connect takes two rounds: connect clean, disconnect through cleanDisconnect, then
 * reconnect without a clean session. Listeners get connectEnd when an attempt ends, on success or
 * failure. The fields client, pushConfig, connectedTime and isSubscribed are written from Paho
 * callbacks and the main-thread handler without locking.
 */
package com.zennotec.portal.lib.push;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.talrira.emp.mvvm.config.AppConfigHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttConnect {
    public static final String TAG = "mqtt";

    private Context context;

    private MqttAndroidClient client;
    private int period = 1000 * 60;
    /**
     * connectedTime is the time of the last successful connect. It stays 0 until then, so the
     * first connect is always clean, because now minus 0 is far over one hour.
     */
    private long startErrorTime = 0, connectedTime = 0;
    private int errorCount = 0;
    /**
     * Marked volatile for the double-checked locking in getInstance.
     */
    private volatile static MqttConnect instance;
    /**
     * 连接一个小时后再次重连
     */
    private static final int CONNECTED_SPACE = 1000 * 60 * 60;
    private PushConfig pushConfig;
    private Handler handler;
    /**
     * Set when subscribing after a successful connect or in the delayed reconnect subscribe, and
     * cleared only by disconnect().
     */
    private boolean isSubscribed;//订阅业务回调只允许一次

    private MqttConnect(Context context) {
        // Keeps the application context, so the singleton does not hold on to the caller's
        // Activity.
        this.context = context.getApplicationContext();
        // Main-looper handler that runs the delayed subscribe after a reconnect. connectionLost
        // clears its queue.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only the first caller's context is used, and later ones are ignored.
     */
    public static MqttConnect getInstance(Context context) {
        if (instance == null) {
            synchronized (MqttConnect.class) {
                if (instance == null) {
                    instance = new MqttConnect(context);
                }
            }
        }
        return instance;
    }

    public void connect(PushConfig pushConfig, boolean cleanSession) {
        connect(pushConfig, cleanSession, null);
    }

    public void connect(final PushConfig pushConfig, boolean cleanSession, final ConnectListener listener) {
        // Example: with cleanSession false and the last connect 90 minutes ago, 5,400,000 ms
        // exceeds 3,600,000 ms, so clear is true.
        boolean clear = cleanSession ||
                (System.currentTimeMillis() - connectedTime > CONNECTED_SPACE);
        String serverUrl = pushConfig.getServerUrl();
        // Without a server URL, the user gets a toast and the attempt ends at once.
        if (TextUtils.isEmpty(serverUrl)) {
            ToastUtils.showShort("推送服务地址未配置");
            if (listener != null) listener.connectEnd();
            return;
        }
        // When clear is true this runs even without a client. disconnect() does nothing if not
        // connected, but client is still set to null so realConnect builds a new one.
        if ((this.pushConfig != null && !serverUrl.equals(this.pushConfig.getServerUrl()) && client != null) || clear) {
            //需要清除会话或者服务器地址更换，需要重新连接服务器
            disconnect();
            client = null;
        }
        // Stored before the remaining checks, so a later disconnect() unsubscribes this config's
        // topic.
        this.pushConfig = pushConfig;

        if (pushConfig == null) {
            if (listener != null) listener.connectEnd();
            return;
        }

        // Already connected and not reset above, so there is nothing to do.
        if (isConnected()) {
            if (listener != null) listener.connectEnd();
            return;
        }

        if (TextUtils.isEmpty(serverUrl) || TextUtils.isEmpty(pushConfig.getClientId())) {
            if (listener != null) listener.connectEnd();
            return;
        }
        realConnect(pushConfig, clear, listener);
    }

    /**
     * Builds a TLS 1.2 context. Passing null for the key managers, trust managers and random
     * source makes it use the platform defaults.
     */
    private SSLSocketFactory getSSLSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslContext.getSocketFactory();
    }

    private void realConnect(final PushConfig pushConfig, final boolean cleanSession, final ConnectListener listener) {
        // Reuses the existing client unless connect or disconnect set it to null.
        if (client == null) {
            client = new MqttAndroidClient(context, pushConfig.getServerUrl(), pushConfig.getClientId());
        }

        MqttConnectOptions connectOptions = new MqttConnectOptions();
        if (!TextUtils.isEmpty(pushConfig.getUserName())) {
            connectOptions.setUserName(pushConfig.getUserName());
        }
        if (!TextUtils.isEmpty(pushConfig.getPassword())) {
            connectOptions.setPassword(pushConfig.getPassword().toCharArray());
        }
        connectOptions.setCleanSession(cleanSession);

        //SSL域名校验
        if (pushConfig.getServerUrl().startsWith("ssl")) {
            connectOptions.setSocketFactory(getSSLSocketFactory());
            connectOptions.setSSLHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
        }

        // Paho takes both the connection timeout and the keep-alive interval in seconds. The
        // Builder defaults are 5 and 120.
        connectOptions.setConnectionTimeout(pushConfig.getTimeout());
        connectOptions.setKeepAliveInterval(pushConfig.getAliveInterval());
        connectOptions.setAutomaticReconnect(pushConfig.isAutoReconnect());

        // Extends OnMessageCallback, so incoming messages follow that class's handling while this
        // adds connection events.
        client.setCallback(new OnMessageCallback(context) {
            @Override
            public void connectComplete(final boolean reconnect, String serverURI) {
                // The service reports this only after it has finished the connect itself; a disconnect
                // issued before that (from onSuccess) races its wake lock and can leave the old
                // connection registered, so the clean session's disconnect step runs here.
                if (cleanSession && !reconnect) {
                    cleanDisconnect(pushConfig, listener);
                    return;
                }
                //2s后订阅主题
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only automatic reconnects subscribe here, because a first connect
                        // subscribes in onSuccess. isSubscribed stays true after a lost connection
                        // unless disconnect() ran, so a reconnect normally skips this.
                        if (!isSubscribed && reconnect) {
                            isSubscribed = true;
                            subscribeTopics(pushConfig);
                        }
                    }
                }, 2000);
            }

            @Override
            public void connectionLost(Throwable cause) {
                // Drops any pending delayed subscribe once the connection is lost.
                handler.removeCallbacksAndMessages(null);
            }
        });

        try {
            // Asynchronous connect. The outcome arrives in onSuccess or onFailure, while errors
            // thrown at once are caught below and also end the listener.
            client.connect(connectOptions, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Logger.t("mqtt").d("mqtt 连接成功, thread: " + Thread.currentThread().getName());
                    connectedTime = System.currentTimeMillis();
                    // Clean-session connect works in two steps: connect clean to wipe broker
                    // state, disconnect (in connectComplete), then connect again without clean
                    // session. connectedTime was just set, so the nested connect does not force
                    // another clean session.
                    if (!cleanSession) {
                        // Marking this here stops the delayed subscribe in connectComplete from
                        // subscribing a second time.
                        isSubscribed = true;
                        subscribeTopics(pushConfig);
                        if (listener != null) {
                            listener.connectEnd();
                        }
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // A failed attempt only ends the listener, and no retry is started here.
                    Logger.t("mqtt").e(exception, "mqtt 连接失败, thread: " + Thread.currentThread().getName());
                    if (listener != null) {
                        listener.connectEnd();
                    }
                }
            });
        } catch (MqttException e) {
            if (listener != null) {
                listener.connectEnd();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.connectEnd();
            }
        }
    }

    /**
     * Second step of a clean-session connect: disconnect, then connect again without clean session.
     */
    private void cleanDisconnect(final PushConfig pushConfig, final ConnectListener listener) {
        try {
            // Asynchronous disconnect. Only its success starts the second, non-clean connect, and
            // a failure ends the attempt.
            client.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Logger.t("mqtt").d("mqttConnectStatus: mqtt success");
                    Log.d("MqttConnect", "mqttConnectStatus: mqtt success");
                    connect(pushConfig, false, listener);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken,
                                      Throwable exception) {
                    Logger.t("mqtt").e(exception, "mqttConnectStatus: mqtt failure!");
                    Log.d("MqttConnect", "mqttConnectStatus: mqtt failure");
                    if (listener != null) {
                        listener.connectEnd();
                    }
                }
            });
            // Sent right after the disconnect is requested, not after it completes. setPackage
            // limits delivery to this app's own receivers.
            sendCleanSessionBroadcast(context);
        } catch (Exception e) {
            if (listener != null) {
                listener.connectEnd();
            }
        }
    }

    /**
     * The config topic uses the config QoS, while "public" and the code use QoS 2. A failure in
     * one subscribe does not stop the others.
     */
    public void subscribeTopics(PushConfig pushConfig) {
        subscribe(pushConfig.getTopic(), pushConfig.getQos());
        subscribe("public", 2);
        subscribe(AppConfigHelper.getInstance().getECode(), 2);
    }

    /**
     * Any exception from the client counts as not connected.
     */
    public boolean isConnected() {
        boolean result = false;
        try {
            if (client != null && client.isConnected()) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unsubscribes only the config topic and then disconnects with a quiesce timeout of 0, so
     * in-flight work is not waited for. When not connected it does nothing.
     */
    public void disconnect() {
        if (isConnected()) {
            try {
                client.unsubscribe(pushConfig.getTopic());
                isSubscribed = false;
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                client.disconnect(0);
                Logger.t("mqtt").d("mqttConnectStatus: mqtt disconnect");
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Disconnects, then connects with the given config once the disconnect succeeds. When not
     * connected it neither reconnects nor calls the listener.
     */
    public void disconnect(final PushConfig pushConfig, final boolean cleanSession, final ConnectListener listener) {
        if (isConnected()) {
            try {
                if (this.pushConfig != null && !TextUtils.isEmpty(this.pushConfig.getTopic()))
                    client.unsubscribe(this.pushConfig.getTopic());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                client.disconnect(null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        // The client is dropped only when the new server URL differs from the
                        // current one, so realConnect builds a client for the new server.
                        if (!TextUtils.equals(pushConfig.getServerUrl(), client.getServerURI())) {
                            client = null;
                        }
                        MqttConnect.this.pushConfig = pushConfig;
                        realConnect(pushConfig, cleanSession, listener);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subscribe errors are swallowed, so one bad topic, such as a null code, does not block the
     * other subscriptions.
     */
    private void subscribe(String topic, int qosLevel) {
        try {
            client.subscribe(topic, qosLevel);
        } catch (Exception ignored) {
        }
    }

    private void sendCleanSessionBroadcast(Context context) {
        Intent intent = new Intent(PushConst.ACTION_CLEAN_SESSION);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private void resetClientHandle() {
        try {
            Field field = client.getClass().getDeclaredField("clientHandle");
            field.setAccessible(true);
            field.set(client, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * connectEnd marks the end of a connect attempt, whether it succeeded, failed or was skipped.
     */
    public interface ConnectListener {

        void connectEnd();
    }
}
