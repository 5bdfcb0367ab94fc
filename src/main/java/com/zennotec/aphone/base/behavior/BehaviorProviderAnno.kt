package com.zennotec.aphone.base.behavior

/**
 * Marks a provider class that the start-up class scan (BehaviorClassTraversalListener) registers with Behavior.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BehaviorProviderAnno
