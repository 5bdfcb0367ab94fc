/*
 * Declares push setup, teardown and notifications, plus queries for the push type, token and MQTT
 * state.
 */
package cn.talrira.emp.service.common;

import android.content.Intent;

public interface PushService {
    void init();

    void showNotification(int appNameId, String messageBody, String richClickValue, String notifyType, Intent intent);

    void disconnect();

    String getPushType();

    String getPushToken();

    boolean mqttIsConnected();
    
    void connectMqtt(boolean force);
}
