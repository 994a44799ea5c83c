/*
 * Checking a code is a back and forth with the presenter. The typed code goes to checkBarcode, and
 * the presenter answers with barcodeLengthValidated and then barcodeValidated. Each of these in
 * turn asks for the next step: the length check, then the database lookup. The code that passed is
 * kept in barcode for the not-found dialog and is cleared whenever the preview restarts. The
 * presenter is built with isForResult and with any code passed in EXTRA_BARCODE.
 */
package com.peldario.app.presentation.barcode

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.peldario.app.data.Food
import com.peldario.app.databinding.ActivityBarcodeScanBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.AddMealFromBarcode
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.product.details.ProductDetailsActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

/**
 * Finds a food by its barcode, typed into the field (the camera scanner feeds the same checks):
 * the code is validated, then looked up; a stored product shows its preview (or goes back to the
 * caller with action "action_for_result"), an unknown one offers to add the product.
 */
class BarcodeActivity : BaseActivity(), BarcodeContract.View, ProductPreviewBottomSheet.Listener {

    private lateinit var binding: ActivityBarcodeScanBinding

    private val isForResult get() = intent.action == "action_for_result"

    private val presenter: BarcodeContract.Presenter by inject {
        // A missing extra becomes an empty string, never null.
        parametersOf(this, intent.getStringExtra(EXTRA_BARCODE) ?: "", isForResult)
    }

    /**
     * Holds the last code that passed validation. It is empty before then and after a restart.
     */
    private var barcode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener { finish() }
        // Only the Done and Search keyboard actions start a check, and returning false for any
        // other action leaves it to the system. Typed codes are trimmed and tagged
        // BarcodeType.OTHER.
        binding.barcodeField.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.checkBarcode(view.text.toString().trim(), BarcodePresenter.BarcodeType.OTHER)
                true
            } else {
                false
            }
        }
        presenter.start()
    }

    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    override fun barcodeLengthValidated(barcode: String) {
        presenter.checkBarcodeByLength(barcode)
    }

    override fun barcodeValidated(barcode: String) {
        this.barcode = barcode
        presenter.checkBarcodeInDB(barcode)
    }

    override fun createBarcodeAddDialog() {
        // The code is copied to a local so both buttons report the code the dialog was opened for,
        // even if the field is reset in between. The dialog can't be cancelled, so one of the two
        // buttons always answers it.
        val barcode = barcode
        AlertDialog.Builder(this)
            .setTitle(R.string.scan_barcode_not_found_title)
            .setMessage(R.string.scan_barcode_not_found_message)
            .setPositiveButton(R.string.scan_barcode_not_found_add) { _, _ -> presenter.onBarcodeAddDialogConfirmed(barcode) }
            .setNegativeButton(R.string.cancel) { _, _ -> presenter.onBarcodeAddDialogCancelled(barcode) }
            .setCancelable(false)
            .show()
    }

    override fun setBarcodeText(value: String) {
        // Setting the text only when it differs avoids replacing an equal value and moving the
        // cursor.
        if (binding.barcodeField.text?.toString() != value) binding.barcodeField.setText(value)
    }

    override fun showToast(@StringRes stringRes: Int) {
        Toast.makeText(this, stringRes, Toast.LENGTH_LONG).show()
    }

    override fun returnResultsToCallingActivity(localId: Long) {
        // The caller reads the food's local id from "extra_food_id".
        setResult(RESULT_OK, Intent().putExtra("extra_food_id", localId))
        finish()
    }

    /**
     * Both add-product routes share this intent and differ only in the action. The code goes under
     * "barcode_value".
     */
    private fun addProductIntent(barcode: String, action: String) = Intent(this, AddProductOneActivity::class.java).apply {
        this.action = action
        putExtra("barcode_value", barcode)
        putExtra("action_add", "action_add")
    }

    override fun navigateToAddProductFlow(barcode: String) {
        // This screen finishes, so the add-product screen takes its place in the back stack.
        startActivity(addProductIntent(barcode, "action_product"))
        finish()
    }

    override fun navigateToAddProductFlowAndWaitForResult(barcode: String) {
        // The result comes back to onActivityResult under REQUEST_ADD_PRODUCT.
        startActivityForResult(addProductIntent(barcode, AddProductOneActivity.ACTION_PRODUCT_RESULT), REQUEST_ADD_PRODUCT)
    }

    override fun restartBarcodePreview() {
        barcode = ""
        binding.barcodeField.setText("")
    }

    override fun showProductPreview(food: Food) {
        ProductPreviewBottomSheet().apply { arguments = bundleOf("arg_food" to food) }
            .show(supportFragmentManager, "product_preview")
    }

    override fun navigateToAddToMeal(localId: Long) {
        // When there is no LocalDate under "meal_date", today's date is used.
        val mealDate = intent.getSerializableExtra("meal_date") as? LocalDate ?: LocalDate.now()
        startActivity(AddMealActivity.getIntent(this, AddMealFromBarcode(localId, mealDate)))
        finish()
    }

    override fun onProductPreviewAddToMeal(localId: Long) {
        presenter.onProductPreviewAddToMealClicked(localId)
    }

    override fun onProductPreviewViewProduct(localId: Long) {
        ProductDetailsActivity.start(this, localId, false, "")
    }

    /**
     * Closing the preview clears both the kept code and the field, ready for the next code.
     */
    override fun onProductPreviewDismissed() {
        restartBarcodePreview()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val food = data?.getParcelableExtra<Food>("action_food")
        // Only an OK answer to the add-product request that carries a Food under "action_food" is
        // passed back. Any other answer leaves this screen open.
        if (requestCode == REQUEST_ADD_PRODUCT && resultCode == RESULT_OK && food != null) {
            returnResultsToCallingActivity(food.localId)
        }
    }

    companion object {
        const val EXTRA_BARCODE = "barcode"
        private const val REQUEST_ADD_PRODUCT = 7
    }
}
