/*
 * Callback contract through which behavior listeners receive the text of MQTT push messages.
 */
package com.zennotec.aphone.base.behavior.component;

import com.zennotec.aphone.base.behavior.IBehaviorListener;

public interface PushBehaviorListener extends IBehaviorListener {

    /**
     * 收到MQTT推送消息
     */
    void onReceiveMqttMsg(String message);

}
