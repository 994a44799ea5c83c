package com.peldario.app.common.eventbus

import java.util.logging.Level
import org.greenrobot.eventbus.EventBus

@Suppress("MemberVisibilityCanBePrivate")
object Bus {

    /**
     * Replaceable shared bus. With event inheritance off, subscribers receive only the exact
     * posted class, never supertypes.
     */
    @Volatile
    var instance: EventBus = EventBus.builder()
        .logSubscriberExceptions(false)
        .logNoSubscriberMessages(false)
        .eventInheritance(false)
        .build()

    fun subscribe(subscriber: Any) {
        // EventBus throws if the same subscriber registers twice, so an already registered one is
        // skipped.
        synchronized(instance) {
            if (instance.typesBySubscriber.containsKey(subscriber)) return
        }

        instance.register(subscriber)
    }

    /**
     * Unregisters like EventBus, but unknown subscribers only log a warning.
     */
    fun unsubscribe(subscriber: Any) {
        synchronized(instance) {
            var subscribedTypes = instance.typesBySubscriber[subscriber]
            if (subscribedTypes != null) {
                for (eventType in subscribedTypes) {
                    val subscriptions = instance.subscriptionsByEventType[eventType]
                    if (subscriptions != null) {
                        var size = subscriptions.size
                        var i = 0
                        while (i < size) {
                            val subscription = subscriptions[i]
                            if (subscription.subscriber === subscriber) {
                                // Marked inactive so a delivery already in progress skips it.
                                subscription.active = false
                                subscriptions.removeAt(i)
                                // Step back and shrink the bound so the element shifted into slot
                                // i is checked next.
                                i--
                                size--
                            }
                            i++
                        }
                    }
                }
                instance.typesBySubscriber.remove(subscriber)
            } else {
                instance.logger.log(
                    Level.WARNING,
                    "Subscriber to unregister was not registered before: " + subscriber.javaClass
                )
            }
        }
    }
}
