/*
 * Lazily created singleton that collects PushBehaviorListener registrations and passes each
 * received MQTT message string to all of them.
 */
package com.zennotec.portal.lib.push.behavior;

import com.zennotec.aphone.base.behavior.BaseBehaviorProvider;
import com.zennotec.aphone.base.behavior.BehaviorProviderAnno;
import com.zennotec.aphone.base.behavior.component.PushBehaviorListener;

import java.util.List;

import kotlin.jvm.JvmStatic;

@BehaviorProviderAnno
public class PushBehaviorProvider extends BaseBehaviorProvider<PushBehaviorListener> {

	private static PushBehaviorProvider instance;

	@JvmStatic
	public static PushBehaviorProvider getInstance() {
		if (instance == null) {
			instance = new PushBehaviorProvider();
		}
		return instance;
	}

	@Override
	public Class<PushBehaviorListener> getAcceptListenerClass() {
		return PushBehaviorListener.class;
	}

	/**
	 * Delivers the same string to each listener in the order getAllListener returns them. An
	 * exception from one listener stops delivery to the rest.
	 */
	public void onMqttMsgReceived(String msg) {
		List<PushBehaviorListener> stackListeners = getAllListener();
		for (PushBehaviorListener listener : stackListeners) {
			listener.onReceiveMqttMsg(msg);
		}
	}

}
