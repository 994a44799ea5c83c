/*
 * Screens a scanned barcode and then looks it up, one stage per call, with each stage reporting
 * back through a view callback. checkBarcode normalises the value and checks its form, then calls
 * barcodeLengthValidated. checkBarcodeByLength rejects reserved prefixes and verifies the check
 * digit, then calls barcodeValidated. checkBarcodeInDB searches foods for the user's country. This
 * presenter never calls the next stage itself; that is left to the view. A found food is returned
 * to the caller or previewed, and a failed lookup leads to an add dialog whose answer opens the
 * add-product flow or restarts the preview.
 */
package com.peldario.app.presentation.barcode

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.plusAssign
import com.peldario.app.common.ProjectUtils
import com.peldario.app.data.Food
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.user.UserRepository

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * isForResult selects both how a found food is delivered and which add-product navigation is used.
 */
class BarcodePresenter(
    private val view: BarcodeContract.View,
    private val barcode: String,
    private val userRepository: UserRepository,
    private val isForResult: Boolean,
    private val database: AppDatabase,
    private val analytics: Analytics
) : BarcodeContract.Presenter {
    /**
     * Set only in the lookup's success callback and read right after it, so the !! uses there
     * cannot see null.
     */
    private var food: Food? = null
    /**
     * Holds the pending lookups so that stop can cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /** A barcode handed over at launch is checked right away. */
    override fun start() {
        if (barcode.isNotBlank()) checkBarcode(barcode, BarcodeType.OTHER)
    }

    override fun stop() {
        // clear() rather than dispose() keeps the set usable if the presenter is started again.
        disposables.clear()
    }

    /**
     * Checks run in order: empty, then mixed letters and digits, then length. Lengths 8 and 13 or
     * more pass. For example, UPC-A "036000291452" becomes "0036000291452" and passes on to
     * barcodeLengthValidated.
     */
    override fun checkBarcode(barcode: String, type: BarcodeType) {
        // Under the ASSUMPTION that an incorrectly reported length 12 is actually UPC-A, we first need to change it to EAN13
        val ean13Barcode =
            if (type == BarcodeType.UPC_A && barcode.length == 12) "0${barcode}" else barcode
        // The view shows the normalised value even when a later check rejects it.
        view.setBarcodeText(ean13Barcode)
        if (ean13Barcode == "") view.showToast(R.string.scan_barcode_field)
        else if (ean13Barcode.matches(".*[A-Za-z].*".toRegex())
            && ean13Barcode.matches(".*[0-9].*".toRegex())
            && ean13Barcode.matches("[A-Za-z0-9]*".toRegex())
        ) view.showToast(R.string.scan_barcode_invalid)
        else if (ean13Barcode.length < 8) view.showToast(R.string.scan_invalid_barcode_length)
        else if (ean13Barcode.length in 9..12) view.showToast(R.string.scan_invalid_barcode_length)
        else view.barcodeLengthValidated(ean13Barcode)
    }

    /**
     * Compares the final character with the check digit computed over the leading 7 or 12
     * characters. Any length other than 8 is treated as 13.
     */
    private fun calculateCheckSum(length: Int, s: String) {
        if (length == 8) {
            val first7 = s.substring(0, 7)
            val last = s.substring(s.length - 1).toInt()
            if (ProjectUtils.calculateCheckDigit(
                    length,
                    first7
                ) != last
            ) view.showToast(R.string.scan_invalid_check_number) else view.barcodeValidated(s)
        } else {
            val first12 = s.substring(0, 12)
            val last = s.substring(s.length - 1).toInt()
            if (ProjectUtils.calculateCheckDigit(
                    13,
                    first12
                ) != last
            ) view.showToast(R.string.scan_invalid_check_number) else view.barcodeValidated(s)
        }
    }

    /**
     * Only lengths 13 and 8 are handled; any other length produces no view callback at all.
     */
    override fun checkBarcodeByLength(barcode: String) {
        if (barcode.length == 13) {
            // Prefix order matters: "00000" is tested before the shorter prefixes. For example,
            // "0000012345678" gives message b, while "0212345678901" gives message a.
            if (barcode.startsWith("00000")) view.showToast(R.string.scan_barcode_validation_message_b)
            else if (barcode.startsWith("02")) view.showToast(R.string.scan_barcode_validation_message_a)
            else if (barcode.startsWith("04")) view.showToast(R.string.scan_barcode_validation_message_a)
            else if (barcode.startsWith("05")) view.showToast(R.string.scan_barcode_validation_message_b)
            else if (barcode.startsWith("2")) view.showToast(R.string.scan_barcode_validation_message_a)
            else if (barcode.startsWith("977")) view.showToast(R.string.scan_barcode_validation_message_b)
            else if (barcode.startsWith("978")) view.showToast(R.string.scan_barcode_validation_message_b)
            else if (barcode.startsWith("979")) view.showToast(R.string.scan_barcode_validation_message_b)
            else if (barcode.startsWith("98")) view.showToast(R.string.scan_barcode_validation_message_b)
            else if (barcode.startsWith("99")) view.showToast(R.string.scan_barcode_validation_message_b)
            else calculateCheckSum(13, barcode)
        } else if (barcode.length == 8) {
            // The "0" and "2" prefixes are rejected before the digit check runs.
            if (barcode.startsWith("0")) view.showToast(R.string.scan_barcode_validation_message_a)
            else if (barcode.startsWith("2")) view.showToast(R.string.scan_barcode_validation_message_a)
            else {
                // Values containing any non-digit are shown as invalid before the prefix test. Example:
                // "97712345" gives 977 and is rejected.
                val ean3 = barcode.substring(0, 3).toIntOrNull()
                // For example, "98012345" gives 980, which lies inside 977..999 and so gets
                // message b.
                if (ean3 == null || barcode.any { it !in '0'..'9' }) view.showToast(R.string.scan_barcode_invalid)
                else if (ean3 in 977..999) view.showToast(R.string.scan_barcode_validation_message_b)
                else calculateCheckSum(8, barcode)
            }
        }
    }

    /**
     * Takes only the first emitted user and searches by barcode and the user's country code on the
     * io scheduler. Results are delivered on the main thread. Any error in the chain, including a
     * user stream that ends empty, opens the add dialog.
     */
    override fun checkBarcodeInDB(barcode: String) {
        disposables += userRepository.loadUser().firstOrError()
            .flatMap { user: User ->
                database.foodDao().searchBarcode(barcode, user.countryCode)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Food ->
                food = result
                // Both branches log the same found event; only the view call differs.
                if (isForResult) {
                    analytics.logEvent(Analytics.Event.BarcodeScannerFoodFound(barcode))
                    view.returnResultsToCallingActivity(food!!.localId)
                } else {
                    analytics.logEvent(Analytics.Event.BarcodeScannerFoodFound(barcode))
                    view.showProductPreview(food!!)
                }
            }) { _: Throwable -> view.createBarcodeAddDialog() }
    }

    override fun onBarcodeAddDialogConfirmed(barcode: String) {
        // The boolean records the user's answer, true here and false on cancel.
        analytics.logEvent(Analytics.Event.BarcodeScannerFoodNotFoundAlertAction(barcode, true))
        if (isForResult) view.navigateToAddProductFlowAndWaitForResult(barcode)
        else view.navigateToAddProductFlow(barcode)
    }

    override fun onBarcodeAddDialogCancelled(barcode: String) {
        analytics.logEvent(Analytics.Event.BarcodeScannerFoodNotFoundAlertAction(barcode, false))
        view.restartBarcodePreview()
    }

    override fun onProductPreviewAddToMealClicked(localId: Long) {
        // A non-positive id does not navigate; the scanner preview restarts instead.
        if (localId > 0) {
            view.navigateToAddToMeal(localId)
        } else {
            view.restartBarcodePreview()
        }
    }

    /**
     * UPC_A only triggers the zero-padding of 12-character values; OTHER is used for the barcode
     * passed in at launch.
     */
    enum class BarcodeType {
        UPC_A,
        OTHER
    }
}
