/*
 * The Android screen for the second step of adding or changing a product or food, where the user
 * enters energy and nutrient values and picks tags. onCreate checks the intent, builds the
 * presenter's arguments and only then touches the presenter. The presenter is injected lazily from
 * those arguments, so any earlier access would hit the unset lateinit field. Each macro field's
 * watcher sends edits to the presenter and refreshes the field labels. The presenter calls
 * showTags back with the loaded tags and product. That call sets the lookup snapshot the labels
 * compare against, selects the product's chips and shows the lookup header.
 */
package com.peldario.app.presentation.product.add.productsteptwo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import com.peldario.app.common.addChip
import com.peldario.app.common.log.Logger
import com.peldario.app.common.setChipListener
import com.peldario.app.common.setSelectedChip
import com.peldario.app.data.Food
import com.peldario.app.data.Tag
import com.peldario.app.databinding.ActivityAddProductTwoBinding
import com.peldario.app.di.CreateAddProductTwoPresenterArgs
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.common.dialog.ConfirmSuccessDialog
import com.peldario.app.presentation.product.add.ProductLookupPrefillField
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlin.math.abs

class AddProductTwoActivity : BaseActivity(), ConfirmSuccessDialog.SuccessDialogListener {

    private val logger: Logger by inject()
    /**
     * Koin's inject is lazy, so parametersOf(presenterArgs) is evaluated on first use;
     * presenterArgs must be assigned before that.
     */
    internal val presenter: AddProductTwoContract.Presenter by inject { parametersOf(presenterArgs) }
    private lateinit var binding: ActivityAddProductTwoBinding
    /**
     * Restored from the saved state in onCreate, written out in onSaveInstanceState, and handed to
     * the presenter when the success dialog closes.
     */
    var persistedProductResult: Food? = null
    private var tagsList: List<Tag> = listOf()
    /**
     * Assigned only after the intent passes the checks in onCreate; if the checks fail the
     * activity finishes before anything reads it.
     */
    private lateinit var presenterArgs: CreateAddProductTwoPresenterArgs

    /** Looked-up macro values compared against the fields for the label hints. */
    private var productLookupMacroSnapshot: Food? = null

    /**
     * The value of the "action_edit" extra when present, otherwise the "action_add" extra; callers
     * compare the result with the literal "action_edit".
     */
    private val actionAddEdit: String?
        get() = intent.getStringExtra("action_edit")
            ?: intent.getStringExtra("action_add")

    /**
     * Recomputed from the intent on every read; names that are not enum constants are dropped by
     * the caught valueOf failure, and duplicates collapse in the set.
     */
    private val productLookupPrefilledFields: Set<ProductLookupPrefillField>
        get() = intent.getStringArrayListExtra("extra_product_lookup_fields")
            .orEmpty()
            .mapNotNull { name -> runCatching { ProductLookupPrefillField.valueOf(name) }.getOrNull() }
            .toSet()

    /**
     * Formats a stored value for its field; null gives an empty field, and zero shows as "0" only
     * when editing or when the field was prefilled by lookup.
     */
    private fun macroText(value: Double?, field: ProductLookupPrefillField): String {
        if (value == null) return ""
        val showZero = actionAddEdit == "action_edit" ||
            field in productLookupPrefilledFields
        val text = value.toString()
        return when {
            // Whole numbers lose their ".0": 12.0 becomes "12", and 0.0 becomes "0" only if
            // showZero. Text with a minus sign fails the pattern and falls through to the next
            // branch, so -3.0 becomes "-3.0".
            text.matches(Regex("^[0-9]\\d*(\\.[0])?$")) && (showZero || value != 0.0) -> value.toInt().toString()
            // A non-whole value such as 12.5 is shown as "12.5"; a zero that is not to be shown
            // ends in the empty branch.
            value != 0.0 -> value.toString()
            else -> ""
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the intent checks, so it is read even when the activity is about to
        // finish.
        persistedProductResult = savedInstanceState?.getParcelable(KEY_STATE_PERSISTED_PRODUCT_RESULT)
        val extraProduct = intent.getParcelableExtra<Food?>("extra_product")
        // Without a product the action is ignored, so both a product extra and an add/edit extra
        // are needed to build arguments.
        val action = if (extraProduct != null) actionAddEdit else null
        val args = if (extraProduct != null && action != null) {
            CreateAddProductTwoPresenterArgs(
                view = this,
                product = extraProduct,
                photoPath = intent.getStringExtra("extra_photo_path"),
                packageType = intent.getStringExtra("extra_package_type"),
                actionAddEdit = action,
                isActionTypeFood = intent.action == "action_food",
                sendResult = intent.action == "action_product_with_result",
                deletedPhotoLocalId = intent.getLongExtra("extra_food_delete_photo_id", 0L),
                productLookupPrefilledFields = productLookupPrefilledFields,
                isProductLookupOffPrefill = intent.getStringExtra("extra_product_lookup_source_label") ==
                    getString(R.string.product_lookup_prefill_hint_off)
            )
        } else {
            null
        }
        if (args == null) {
            // The exception is only logged, not thrown; the activity then closes without inflating
            // its layout.
            logger.log(
                InvalidAddProductTwoIntentException(
                    "AddProductTwoActivity started without required product or add/edit action"
                )
            )
            finish()
            return
        } else {
            presenterArgs = args
        }
        binding = ActivityAddProductTwoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // System back is routed to the presenter instead of closing the activity directly; the
        // toolbar's up arrow does the same in onOptionsItemSelected.
        onBackPressedDispatcher.addCallback(this) { presenter.onBackClicked() }
        setSupportActionBar(binding.productToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (intent.action == "action_food") {
            supportActionBar?.setTitle(R.string.new_product_insert_food_two)
        } else {
            supportActionBar?.setTitle(R.string.new_product_insert_product_two)
        }

        // All eight fields use the same pattern: onTextChanged passes the new text, which may be
        // null, to the matching presenter method and then rebuilds every label. This means setText
        // calls from showMacros also reach the presenter.
        binding.energy.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    presenter.onEnergyChanged(s?.toString())
                    updateProductLookupMacroLabels()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        binding.carbohydrates.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    presenter.onCarbsChanged(s?.toString())
                    updateProductLookupMacroLabels()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        binding.proteins.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    presenter.onProteinChanged(s?.toString())
                    updateProductLookupMacroLabels()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        binding.fats.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    presenter.onFatChanged(s?.toString())
                    updateProductLookupMacroLabels()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        binding.fibers.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    presenter.onFibersChanged(s?.toString())
                    updateProductLookupMacroLabels()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        binding.fattyAcids.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    presenter.onFattyAcidChanged(s?.toString())
                    updateProductLookupMacroLabels()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        binding.sugar.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    presenter.onSugarChanged(s?.toString())
                    updateProductLookupMacroLabels()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        binding.salt.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    presenter.onSaltChanged(s?.toString())
                    updateProductLookupMacroLabels()
                }
                override fun afterTextChanged(p0: Editable?) {}
            })
        }
        // The product's stored (or looked-up) values fill the fields through their watchers.
        showMacros(extraProduct!!)
        // Runs after the fields are filled, so the presenter already holds the initial values.
        // Until the presenter calls showTags, the snapshot is null and labels compare against
        // that.
        presenter.start()

        binding.nextButton.setOnClickListener {
            // Reads the product from the intent again rather than keeping the one from onCreate.
            // The values the user typed reach the presenter through the watchers, not through this
            // object.
            val extraProduct = intent.getParcelableExtra<Food?>("extra_product")
            extraProduct?.let { presenter.onNextPressed(it) }
        }
    }

    /** The product's macros in their fields. */
    private fun showMacros(product: Food) {
        binding.energy.setText(macroText(product.kcal, ProductLookupPrefillField.ENERGY))
        binding.carbohydrates.setText(macroText(product.carbs, ProductLookupPrefillField.CARBS))
        binding.proteins.setText(macroText(product.proteins, ProductLookupPrefillField.PROTEIN))
        binding.fats.setText(macroText(product.fats, ProductLookupPrefillField.FATS))
        binding.fibers.setText(macroText(product.fibers, ProductLookupPrefillField.FIBERS))
        binding.fattyAcids.setText(macroText(product.saturatedFats, ProductLookupPrefillField.SATURATED_FATS))
        binding.sugar.setText(macroText(product.sugars, ProductLookupPrefillField.SUGAR))
        binding.salt.setText(macroText(product.salt, ProductLookupPrefillField.SALT))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through the same presenter path as system back.
        return if (item.itemId == android.R.id.home) {
            presenter.onBackClicked()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when no result has been stored yet, so a restore then reads null.
        persistedProductResult?.let { outState.putParcelable(KEY_STATE_PERSISTED_PRODUCT_RESULT, it) }
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Android skips onStop when finish() is called inside onCreate, so this runs only after
        // the presenter was set up and started.
        presenter.stop()
        super.onStop()
    }

    override fun onSuccessDialogActionClicked() {
    }

    override fun onSuccessDialogClosed() {
        presenter.onSuccessDialogClosed(persistedProductResult)
    }

    /**
     * The loaded tags as chips with the product's own selected, the product's macros in their
     * fields, the title of a change and the lookup header.
     */
    fun showTags(tags: List<Tag>, product: Food) {
        // Chips are appended for each tag in list order; a tag without a name gets an empty chip
        // so positions still match tagsList indices.
        tagsList = tags
        tagsList.forEach { binding.chipCloud.addChip(it.name ?: "") }
        // The first lambda handles deselection and the second handles selection.
        binding.chipCloud.setChipListener({ presenter.onChipDeselected(it) }, { presenter.onChipSelected(it) })
        // Set before showMacros so the labels rebuilt by the field watchers compare against this
        // product's values.
        productLookupMacroSnapshot = product
        showMacros(product)
        if (actionAddEdit == "action_edit") {
            supportActionBar?.setTitle(if (product.isProduct()) R.string.new_product_change_product_two else R.string.new_product_change_food_two)
        }
        // Chips go by position; a tag id not among the loaded tags gives -1, which selects none.
        product.tagIds.forEach { id -> binding.chipCloud.setSelectedChip(tagsList.indexOfFirst { it.id == id }) }
        val sourceLabel = intent.getStringExtra("extra_product_lookup_source_label")
        // The header needs both a non-blank source label and at least one prefilled field;
        // otherwise it is hidden.
        if (!sourceLabel.isNullOrBlank() && productLookupPrefilledFields.isNotEmpty()) {
            binding.productLookupHeader.visibility = View.VISIBLE
            binding.productLookupHeader.text = getString(
                if (sourceLabel == getString(R.string.product_lookup_prefill_hint_off)) R.string.product_lookup_prefill_header_off
                else R.string.product_lookup_prefill_header_geneto
            )
        } else {
            binding.productLookupHeader.visibility = View.GONE
        }
        // Called explicitly as well, because setText fires no watcher when the text is unchanged.
        updateProductLookupMacroLabels()
    }

    /**
     * Adds a suffix to the label of a lookup-prefilled field: the source label while the field
     * still matches the snapshot, otherwise the "edited" hint. Fields that were not prefilled keep
     * the plain label.
     */
    private fun prefillLabel(
        baseRes: Int,
        field: ProductLookupPrefillField,
        userValue: String?,
        snapshot: Double?
    ): String {
        val base = getString(baseRes)
        if (field !in productLookupPrefilledFields) return base
        // True when both values are absent, or when the typed value, with a comma read as a
        // decimal point, is within 0.0001 of the snapshot. For example, "12,5" against 12.5 gives
        // true. An empty field against a snapshot of 0.0 gives false, so it counts as edited.
        val editedFromSnapshot = {
            val userD = userValue?.replace(",", ".")?.toDoubleOrNull()
            (userD == null && snapshot == null) ||
                (userD != null && snapshot != null && abs(userD - snapshot) < 0.0001)
        }()
        val suffix = if (editedFromSnapshot) {
            // If the extra is missing, the suffix is empty and the label ends in " · ".
            intent.getStringExtra("extra_product_lookup_source_label") ?: ""
        } else {
            getString(R.string.product_lookup_prefill_hint_edited)
        }
        return "$base · $suffix"
    }

    /**
     * Rebuilds all eight labels on every keystroke in any field, because each label depends only
     * on its own field and snapshot value.
     */
    private fun updateProductLookupMacroLabels() {
        binding.energyLabel.text = prefillLabel(
            R.string.new_product_text_energy,
            ProductLookupPrefillField.ENERGY,
            binding.energy.text?.toString(),
            productLookupMacroSnapshot?.kcal
        )
        binding.carbohydratesLabel.text = prefillLabel(
            R.string.new_product_text_carbohydrates,
            ProductLookupPrefillField.CARBS,
            binding.carbohydrates.text?.toString(),
            productLookupMacroSnapshot?.carbs
        )
        binding.proteinsLabel.text = prefillLabel(
            R.string.new_product_text_proteins,
            ProductLookupPrefillField.PROTEIN,
            binding.proteins.text?.toString(),
            productLookupMacroSnapshot?.proteins
        )
        binding.fatsLabel.text = prefillLabel(
            R.string.new_product_text_fats,
            ProductLookupPrefillField.FATS,
            binding.fats.text?.toString(),
            productLookupMacroSnapshot?.fats
        )
        binding.fibersLabel.text = prefillLabel(
            R.string.new_product_text_fibers,
            ProductLookupPrefillField.FIBERS,
            binding.fibers.text?.toString(),
            productLookupMacroSnapshot?.fibers
        )
        binding.fattyAcidsLabel.text = prefillLabel(
            R.string.new_product_text_fatty_acids,
            ProductLookupPrefillField.SATURATED_FATS,
            binding.fattyAcids.text?.toString(),
            productLookupMacroSnapshot?.saturatedFats
        )
        binding.sugarLabel.text = prefillLabel(
            R.string.new_product_text_sugar,
            ProductLookupPrefillField.SUGAR,
            binding.sugar.text?.toString(),
            productLookupMacroSnapshot?.sugars
        )
        binding.saltLabel.text = prefillLabel(
            R.string.new_product_text_salt,
            ProductLookupPrefillField.SALT,
            binding.salt.text?.toString(),
            productLookupMacroSnapshot?.salt
        )
    }

    /**
     * Used only as a logged record of a bad launch intent; nothing in this class throws it.
     */
    class InvalidAddProductTwoIntentException(message: String) : IllegalStateException(message)

    companion object {
        /**
         * Bundle key for persistedProductResult across recreation.
         */
        private const val KEY_STATE_PERSISTED_PRODUCT_RESULT = "state_persisted_product_result"
    }

}
