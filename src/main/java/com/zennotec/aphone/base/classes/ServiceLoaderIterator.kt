package com.zennotec.aphone.base.classes

import java.util.ServiceLoader

/**
 * The implementations of a service type that the app lists under META-INF/services, one new
 * instance each, in the order listed.
 */
class ServiceLoaderIterator(service: Class<*>) : Iterator<Any> {
    private val iterator: Iterator<Any> = ServiceLoader.load(service as Class<Any>, service.classLoader).iterator()

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): Any = iterator.next()
}
