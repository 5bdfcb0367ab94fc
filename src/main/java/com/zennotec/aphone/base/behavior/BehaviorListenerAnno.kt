package com.zennotec.aphone.base.behavior

/**
 * Marks a listener class that the start-up class scan (BehaviorClassTraversalListener) hands to the providers that accept it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BehaviorListenerAnno
