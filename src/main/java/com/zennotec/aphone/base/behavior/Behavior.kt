/*
 * Global registry that pairs behavior providers with listener classes. Provider instances and
 * listener classes are registered first, and repeated registrations are ignored.
 * handleProviderAndListener then instantiates every listener class that a provider accepts and
 * adds it to that provider. Only classes registered before that call are wired.
 */
package com.zennotec.aphone.base.behavior

object Behavior {
    /**
     * Kept public because the public inline getProviderInstance cannot reach private members.
     */
    val behaviorProviderList = hashMapOf<Class<BaseBehaviorProvider<*>>, BaseBehaviorProvider<*>>()
    private val behaviorListenerList = arrayListOf<Class<IBehaviorListener>>()

    fun addProvider(providerClass:Class<BaseBehaviorProvider<*>>,instance:BaseBehaviorProvider<*>){
        if(behaviorProviderList.contains(providerClass)) return
        behaviorProviderList[providerClass] = instance
    }

    fun addListener(listener:Class<IBehaviorListener>){
        if(behaviorListenerList.contains(listener)) return
        behaviorListenerList.add(listener)
    }

    fun handleProviderAndListener(){
        behaviorProviderList.values.forEach{
            provider ->
            val acceptClass = provider.getAcceptListenerClass()
            behaviorListenerList.forEach{
                listener ->
                if(acceptClass.isAssignableFrom(listener)){
                    // Each accepting provider gets its own new object, so the listener class needs
                    // a public no-argument constructor.
                    provider.addListener(listener.newInstance())
                }
            }
            provider.sortListener()
        }
    }

    // Returns the registered provider of type T, or a new instance when none is registered
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T:BaseBehaviorProvider<*>>getProviderInstance():T{
        return behaviorProviderList[T::class.java as Class<BaseBehaviorProvider<*>>] as T? ?: T::class.java.newInstance()
    }
}
