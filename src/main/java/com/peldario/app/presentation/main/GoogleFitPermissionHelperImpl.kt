package com.peldario.app.presentation.main

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.health.connect.client.HealthConnectClient
import com.peldario.app.common.log.Logger
import com.peldario.app.service.sync.googlefit.HealthConnectPermissions
import kotlinx.coroutines.runBlocking

/**
 * Health Connect permissions for a host screen. Permission lookups run on a worker thread and
 * their results come back on the UI thread; the permission screen is opened through the host's
 * launcher, whose result the host hands to onPermissionsResult.
 */
class GoogleFitPermissionHelperImpl(
    val activity: AppCompatActivity,
    val permissionsLauncher: ActivityResultLauncher<Set<String>>,
    val listener: GoogleFitPermissionHelperListener,
    val logger: Logger
) : GoogleFitPermissionHelper {

    interface GoogleFitPermissionHelperListener {
        fun onGoogleFitEnabled(requestCode: Int)
        fun onGoogleFitDisabled()
        fun onError(errorCode: Int, errorMessage: String?)
    }

    /**
     * The request code of the last enable or disable request, reported back with its result.
     */
    var requestCode = -1

    private var pendingPermissionsResult: ((Set<String>) -> Unit)? = null

    /**
     * Null when Health Connect is not installed or not supported on this device.
     */
    fun getAvailableClient(): HealthConnectClient? {
        return if (HealthConnectClient.getSdkStatus(activity) == HealthConnectClient.SDK_AVAILABLE) {
            HealthConnectClient.getOrCreate(activity)
        } else null
    }

    /**
     * Blocks the calling thread; call it off the UI thread.
     */
    fun grantedPermissions(client: HealthConnectClient): Set<String> =
        runBlocking { fetchGrantedPermissions(client) }

    /**
     * Blocks the calling thread; the outcome reaches the listener on the UI thread.
     */
    fun revokePermissions(client: HealthConnectClient) {
        try {
            runBlocking { revokeAllHealthConnectPermissions(client) }
            activity.runOnUiThread { listener.onGoogleFitDisabled() }
        } catch (exception: Exception) {
            logger.log(exception)
            activity.runOnUiThread(DisableErrorRunnable(this, exception))
        }
    }

    /**
     * Results of the last enable request reach the listener when they arrive through
     * onActivityResult instead of the launcher.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != this.requestCode) return
        if (resultCode == AppCompatActivity.RESULT_OK) {
            listener.onGoogleFitEnabled(requestCode)
        } else {
            listener.onGoogleFitDisabled()
        }
    }

    /**
     * Goes to the callback of requestPermissions when one waits; otherwise this was the request
     * of enableGoogleFit, which succeeds when any data permission was granted.
     */
    override fun onPermissionsResult(permissions: Set<String>) {
        val callback = pendingPermissionsResult
        pendingPermissionsResult = null
        if (callback != null) {
            callback(permissions)
        } else if (HealthConnectPermissions.hasAnyDataPermission(permissions)) {
            listener.onGoogleFitEnabled(requestCode)
        } else {
            listener.onGoogleFitDisabled()
        }
    }

    override fun requestPermissions(
        permissions: Set<String>,
        onPermissionsResult: (Set<String>) -> Unit,
    ) {
        pendingPermissionsResult = onPermissionsResult
        permissionsLauncher.launch(permissions)
    }

    override fun missingDataPermissions(callback: (Set<String>) -> Unit) {
        val client = getAvailableClient() ?: return callback(emptySet())
        deliver(MissingDataPermissionsProvider(this, client), callback)
    }

    override fun permissionsGranted(onPermissionsGranted: (Boolean) -> Unit) {
        val client = getAvailableClient() ?: return onPermissionsGranted(false)
        deliver(HasDataPermissionProvider(this, client), onPermissionsGranted)
    }

    override fun enableGoogleFit(requestCode: Int) {
        this.requestCode = requestCode
        val client = getAvailableClient()
            ?: return listener.onError(0, "Health Connect is not available")
        deliver(HasDataPermissionProvider(this, client), PermissionResultHandler(this, requestCode, client))
    }

    private fun <T> deliver(compute: () -> T, onResult: (T) -> Unit) {
        Thread(DeliverResultRunnable(compute, this) {
            @Suppress("UNCHECKED_CAST")
            onResult(it as T)
        }).start()
    }
}
