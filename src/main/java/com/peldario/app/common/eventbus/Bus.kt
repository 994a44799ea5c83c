/*
 * Holds one shared EventBus built without exception or no-subscriber logging and without event
 * inheritance, so only handlers for the exact posted class run; the helpers ignore repeat
 * registration and only log a warning on a missing one.
 */
package com.peldario.app.common.eventbus

import java.util.logging.Level
import org.greenrobot.eventbus.EventBus

@Suppress("MemberVisibilityCanBePrivate")
object Bus {

    /**
     * A var marked volatile, so a replaced bus becomes visible to every thread.
     */
    @Volatile
    var instance: EventBus = EventBus.builder()
        .logSubscriberExceptions(false)
        .logNoSubscriberMessages(false)
        .eventInheritance(false)
        .build()

    fun subscribe(subscriber: Any) {
        if (instance.isRegistered(subscriber)) return

        instance.register(subscriber)
    }

    fun unsubscribe(subscriber: Any) {
        synchronized(instance) {
            if (instance.isRegistered(subscriber)) {
                instance.unregister(subscriber)
            } else {
                instance.logger.log(
                    Level.WARNING,
                    "Subscriber to unregister was not registered before: " + subscriber.javaClass
                )
            }
        }
    }
}
