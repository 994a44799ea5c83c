package com.peldario.app.domain.fit

import androidx.health.connect.client.records.metadata.DataOrigin

/**
 * Groups the apps that wrote steps to Health Connect: the phone's own step counters form one
 * group, every other app its own. Aggregator apps copy other apps' steps, so counting them next to
 * their sources would count the same steps twice.
 */
object HealthConnectStepsSources {

    val AGGREGATOR_PACKAGES = setOf(
        "com.google.android.apps.fitness",
        "com.sec.android.app.shealth",
        "com.samsung.android.app.health",
    )

    private fun isPhone(packageName: String) =
        packageName == "android" || packageName.startsWith("com.android.healthconnect.phone.")

    fun sourceGroups(sources: Set<DataOrigin>): List<Set<DataOrigin>> {
        val (phone, apps) = sources.partition { isPhone(it.packageName) }
        return (if (phone.isEmpty()) emptyList() else listOf(phone.toSet())) + apps.map { setOf(it) }
    }
}
