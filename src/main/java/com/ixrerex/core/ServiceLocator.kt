package com.ixrerex.core

/**
 * Where the SDK's parts find the implementation of a service that another part registered.
 */
object ServiceLocator {
    private val implementations = HashMap<Class<*>, () -> Any>()

    @Synchronized
    fun <T : Any> register(service: Class<T>, factory: () -> T) {
        implementations[service] = factory
    }

    /**
     * A new instance from the registered factory, or from [default] when none is registered.
     */
    @Synchronized
    fun <T : Any> getServiceImplementation(service: Class<T>, default: () -> T): T =
        service.cast(implementations[service]?.invoke() ?: default())
}
