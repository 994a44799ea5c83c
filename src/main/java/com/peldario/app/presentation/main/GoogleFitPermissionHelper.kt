/*
 * Declares Google Fit permission handling: requesting a set of permissions, reporting which data
 * permissions are missing, checking whether they are granted, and enabling Google Fit with a
 * request code. Results come back through callbacks, and onPermissionsResult passes in the
 * permissions from a request's result.
 */
package com.peldario.app.presentation.main

interface GoogleFitPermissionHelper {

    fun onPermissionsResult(permissions: Set<String>)

    fun requestPermissions(
        permissions: Set<String>,
        onPermissionsResult: (Set<String>) -> Unit,
    )

    fun missingDataPermissions(callback: (Set<String>) -> Unit)

    fun permissionsGranted(onPermissionsGranted: (Boolean) -> Unit)

    fun enableGoogleFit(requestCode: Int)
}
