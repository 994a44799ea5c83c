/*
 * Dispatches by classId to one of three unrelated tasks, casting the untyped receiver and argument
 * for each branch. 0 adds the back-invoker observer for a dispatcher, 1 handles an HTTP response
 * code for a batch of conversion events, and any other value passes an experiment payload to
 * AbtIntegrationHelper. A receiver or argument that does not match its classId fails the cast with
 * ClassCastException.
 */
package androidx.activity

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.google.firebase.inappmessaging.ExperimentPayloadProto
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper

class OnBackPressedDispatcherRunnable(
    private val classId: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : Runnable {

    override fun run() {
        when (classId) {
            0 -> (receiver as ComponentActivity).addObserverForBackInvoker(argument as OnBackPressedDispatcher)
            1 -> {
                // In this branch receiver carries the response code and argument carries the event
                // batch.
                val code = receiver as Int
                val events = argument as List<AppEventsConversionsAPITransformerWebRequests.Event>
                // Only retryable, non-successful responses put the events back in the queue
                if (code !in AppEventsConversionsAPITransformerWebRequests.ACCEPTABLE_HTTP_RESPONSE &&
                    code in AppEventsConversionsAPITransformerWebRequests.RETRY_EVENTS_HTTP_RESPONSE
                ) {
                    // Once the shared counter has reached 5, the whole shared queue is cleared and
                    // the counter reset to 0 instead of requeuing this batch.
                    if (AppEventsConversionsAPITransformerWebRequests.currentRetryCount >= 5) {
                        AppEventsConversionsAPITransformerWebRequests.transformedEvents.clear()
                        AppEventsConversionsAPITransformerWebRequests.currentRetryCount = 0
                    } else {
                        // The batch is put back at the front so it comes before events queued
                        // after it, and each requeue raises the counter by one.
                        AppEventsConversionsAPITransformerWebRequests.transformedEvents.addAll(0, events)
                        AppEventsConversionsAPITransformerWebRequests.currentRetryCount++
                    }
                }
            }
            else -> {
                AbtIntegrationHelper.lambdaCallback(
                    receiver as AbtIntegrationHelper,
                    argument as ExperimentPayloadProto.ExperimentPayload
                )
            }
        }
    }
}
