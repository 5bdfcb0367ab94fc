/*
 * Marks a message as one being sent or one received.
 */
package com.zennotec.mobile.imsdk.core.model

enum class MessageDirection { SEND, RECEIVE }
