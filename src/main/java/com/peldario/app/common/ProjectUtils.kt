/*
 * Shared helpers for barcode check digits, a one-button confirmation dialog, and camera or
 * image-storage permission results. The permission handler uses the dialog helper, so a denied
 * permission shows a dialog whose button finishes the activity.
 */
package com.peldario.app.common

import android.app.AlertDialog
import android.content.pm.PackageManager
import com.peldario.app.presentation.BaseActivity
import ee.geneto.app.R

object ProjectUtils {

    /**
     * Computes a weighted digit sum, then its distance to the next multiple of ten. Non-digit
     * characters are skipped, which leaves zero slots at the end that add nothing. Example:
     * codeLength 8 and code "1234567" give weights 3,1,3,1,3,1,3 and a sum of 60, so 10 - 0 = 10,
     * which is returned as 0.
     */
    fun calculateCheckDigit(codeLength: Int, code: String): Int {
        val codeNumbers = IntArray(code.length)
        var digitI = 0
        for (i in code.indices) {
            if (Character.isDigit(code[i])) {
                codeNumbers[digitI] = Character.getNumericValue(code[i])
                digitI++
            }
        }
        var result = 0
        for (i in codeNumbers.indices) {
            // For 13-digit codes even positions weigh 1 and odd positions 3; for every other
            // length the weights swap.
            val multiplier: Int = if ((codeLength == 13 && i % 2 == 0) || (codeLength != 13 && i % 2 != 0)) 1 else 3
            result += multiplier * codeNumbers[i]
        }
        result = 10 - result % 10

        return if (result == 10) 0 else result
    }

    fun createGenericDialog(activity: BaseActivity, messageText: String, confirmAction: () -> Unit) {
        AlertDialog.Builder(activity).apply {
            setTitle(activity.getString(R.string.alert_text))
            setMessage(messageText)
            setPositiveButton(R.string.alert_yes) { dialogInterface, _ ->
                dialogInterface.dismiss()
                confirmAction()
            }
        }.show()
    }

    fun onImagePermissionResult(activity: BaseActivity,
                                grantResults: IntArray,
                                requestCode: Int,
                                imageStoragePermissionRequestCode: Int,
                                startCamera: () -> Unit,
                                launchImagePicker: () -> Unit) {
        // 101 is the camera permission request code
        if (requestCode == 101) {
            // An empty result array, as from an interrupted request, counts as denied.
            if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                ProjectUtils.createGenericDialog(activity,
                        activity.getString(R.string.scan_camera_permission_needed)) { activity.finish() }
            } else {
                startCamera()
            }
        } else if (requestCode == imageStoragePermissionRequestCode) {
            if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                ProjectUtils.createGenericDialog(activity,
                        activity.getString(R.string.scan_storage_permission_needed)) { activity.finish() }
            } else {
                launchImagePicker()
            }
        }
    }

}
