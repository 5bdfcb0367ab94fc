/*
 * Adds no members of its own; it only re-exports ImBehaviorListener.ImBehaviorListenerEntryPoint
 * under another interface name.
 */
package com.zennotec.im.behavior;

public interface HiltWrapper_ImBehaviorListener_ImBehaviorListenerEntryPoint extends ImBehaviorListener.ImBehaviorListenerEntryPoint {
}
