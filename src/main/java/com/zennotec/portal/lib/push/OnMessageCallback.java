/*
 * Base Paho callback that logs each incoming message's topic, QoS and payload to standard output.
 * It forwards the payload, decoded as a String with the platform default charset, to
 * PushBehaviorProvider. Subclasses supply connectComplete and connectionLost.
 */
package com.zennotec.portal.lib.push;

import android.content.Context;

import com.zennotec.portal.lib.push.behavior.PushBehaviorProvider;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public abstract class OnMessageCallback implements MqttCallbackExtended {

    private Context context;

    public OnMessageCallback(Context context) {
        this.context = context;
    }

    @Override
    public void messageArrived(final String topic, MqttMessage message) throws Exception {
        System.out.println("接收消息主题:" + topic);
        System.out.println("接收消息Qos:" + message.getQos());
        System.out.println("接收消息内容:" + new String(message.getPayload()));
        PushBehaviorProvider.getInstance().onMqttMsgReceived(new String(message.getPayload()));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        System.out.println("deliveryComplete---------" + token.isComplete());
    }
}
