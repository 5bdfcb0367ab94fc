package com.zennotec.aphone.base.classes

/**
 * Marks an IClassTraversalListener; it is found through the service list
 * META-INF/services/com.zennotec.aphone.base.classes.IClassTraversalListener.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClassTraversalListenerAnno
