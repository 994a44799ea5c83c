/*
 * Drives the second step of entering or editing a food or product: the nutrition fields, the
 * "contains" tags and the final save. The view reports each field's raw text through the change
 * callbacks; the text is only parsed when Next or Back is pressed. On Next, the presenter
 * validates the fields, copies them into a new product and checks the macro sum. It then saves
 * through the use case or repository, shows a success dialog, and returns the saved product or
 * navigates on when that dialog closes. The `product` field is replaced on validation and again on
 * save, so later steps always read the newest copy.
 */
package com.peldario.app.presentation.product.add.productsteptwo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.Food
import com.peldario.app.data.FoodNutritionCoherence
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.Tag
import com.peldario.app.data.Unit.PackageType as Package
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.domain.ParseDecimalInputUseCase
import com.peldario.app.domain.SaveAndReloadFoodUseCase
import com.peldario.app.presentation.common.dialog.ConfirmSuccessDialog
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.product.add.ProductLookupPrefillField
import com.peldario.app.presentation.recipe.recipes.RecipesActivity
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import kotlin.math.abs

/**
 * Handles the business logic of entering a new food or product.
 */
class AddProductTwoPresenter(
    val view: AddProductTwoActivity, 
    private var product: Food,
    val newPhotoPath: String?,
    val packageType: String?,
    val action: String?,
    val isActionTypeFood: Boolean,
    val sendResult: Boolean,
    val deletedPhotoLocalId: Long?,
    val parseInputUseCase: ParseDecimalInputUseCase,
    val foodRepository: FoodRepository,
    val saveFoodUseCase: SaveAndReloadFoodUseCase,
    val unitDao: UnitDao,
    val foodUnitDao: FoodUnitDao,
    val tagDao: TagDao,
    private val analytics: Analytics,
    private val logger: Logger,
    private val productLookupPrefilledFields: Set<ProductLookupPrefillField>,
    private val isProductLookupOffPrefill: Boolean
) : AddProductTwoContract.Presenter {

    /**
     * IDs of the selected tag chips, kept without duplicates by onChipSelected and written into
     * every product copy as tagIds.
     */
    private val tagsID = arrayListOf<Int>()
    /**
     * A null text is turned into an empty string before parsing, so the use case alone decides
     * whether the result is null.
     */
    private fun parseDoubleOrNull(value: String?): Double? {
        return parseInputUseCase.execute(value.orEmpty())
    }

    /**
     * Used for the four required macros, which a product copy always stores as numbers.
     */
    private fun parseDoubleOrZero(value: String?): Double {
        return parseDoubleOrNull(value) ?: 0.0
    }

    /**
     * Blank text is not invalid here; only non-blank text the use case cannot parse is. Emptiness
     * of required fields is checked separately in onNextPressed.
     */
    private fun isInvalidInput(value: String?): Boolean {
        return !value.isNullOrBlank() && parseDoubleOrNull(value) == null
    }

    /**
     * Returns true only for a field that was prefilled and whose value changed. Differences under
     * 0.0001 count as equal: prefilled 12.0 and current 12.00005 is unchanged, but prefilled null
     * and current 0.0 is a change. Fields outside the prefilled set never count as edited.
     */
    fun prefilledMacroChanged(field: ProductLookupPrefillField, prefilled: Double?, current: Double?): Boolean {
        if (field !in productLookupPrefilledFields) return false
        return !((prefilled == null && current == null) ||
            (prefilled != null && current != null && abs(prefilled - current) < 0.0001))
    }

    private fun productLookupDataOriginFor(
        kcal: Double,
        carbs: Double,
        proteins: Double,
        fats: Double,
        fibers: Double?,
        saturated: Double?,
        sugars: Double?,
        salt: Double?
    ): String? {
        // Any origin other than "off_assisted", null included, passes through unchanged, so only
        // assisted data can become "edited".
        if (product.dataOrigin != "off_assisted") return product.dataOrigin
        val edited = prefilledMacroChanged(ProductLookupPrefillField.ENERGY, product.kcal, kcal) ||
            prefilledMacroChanged(ProductLookupPrefillField.CARBS, product.carbs, carbs) ||
            prefilledMacroChanged(ProductLookupPrefillField.PROTEIN, product.proteins, proteins) ||
            prefilledMacroChanged(ProductLookupPrefillField.FATS, product.fats, fats) ||
            prefilledMacroChanged(ProductLookupPrefillField.FIBERS, product.fibers, fibers) ||
            prefilledMacroChanged(ProductLookupPrefillField.SATURATED_FATS, product.saturatedFats, saturated) ||
            prefilledMacroChanged(ProductLookupPrefillField.SUGAR, product.sugars, sugars) ||
            prefilledMacroChanged(ProductLookupPrefillField.SALT, product.salt, salt)
        // A single changed prefilled field is enough to mark the whole product as edited.
        return if (edited) "edited" else "off_assisted"
    }
    /**
     * Turns a stored value into the field's starting text: 12.0 becomes "12" and 12.5 stays
     * "12.5". When not editing, a 0.0 in a field that was not prefilled shows as empty text
     * instead of "0".
     */
    fun macroInputText(value: Double?, field: ProductLookupPrefillField): String {
        return when {
            value == null -> ""
            // Whole numbers drop the ".0" through the Int conversion.
            action != "action_edit" && field !in productLookupPrefilledFields && value == 0.0 -> ""
            value % 1.0 == 0.0 -> value.toInt().toString()
            else -> value.toString()
        }
    }
    /**
     * Collects every subscription so stop can cancel them. clear() keeps the container usable if
     * start runs again.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Tags in name order. Chip positions from the view are indices into this list, and chip
     * callbacks do nothing while it is null.
     */
    private var tagList: List<Tag>? = null
    /**
     * Raw field texts as typed. They stay null until the tag query returns a non-empty list or the
     * view reports a change.
     */
    private var energyValue: String? = null
    private var carbsValue: String? = null
    private var proteinValue: String? = null
    private var fatsValue: String? = null
    private var fiberValue: String? = null
    private var sugarValue: String? = null
    private var saltValue: String? = null
    private var fattyAcidValue: String? = null

    /**
     * Loads "contains" tags on the io scheduler and sorts them by name before switching to the
     * main thread. Load errors are swallowed by the empty handler.
     */
    override fun start() {
        val tagsRequest = tagDao.searchByType(Tag.TagType.CONTAINS)
            .map { it.sortedBy { tag -> tag.name } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    // An empty tag list leaves the screen untouched.
                    if (result.isNotEmpty()) {
                        // The field texts are seeded from the product only here, so they are set
                        // from the product only once tags exist.
                        tagList = result
                        energyValue = macroInputText(product.kcal, ProductLookupPrefillField.ENERGY)
                        carbsValue = macroInputText(product.carbs, ProductLookupPrefillField.CARBS)
                        proteinValue = macroInputText(product.proteins, ProductLookupPrefillField.PROTEIN)
                        fatsValue = macroInputText(product.fats, ProductLookupPrefillField.FATS)
                        fiberValue = macroInputText(product.fibers, ProductLookupPrefillField.FIBERS)
                        fattyAcidValue = macroInputText(product.saturatedFats, ProductLookupPrefillField.SATURATED_FATS)
                        sugarValue = macroInputText(product.sugars, ProductLookupPrefillField.SUGAR)
                        saltValue = macroInputText(product.salt, ProductLookupPrefillField.SALT)
                        // The view gets the sorted tags together with the product.
                        view.showTags(result, product)
                    }
                },
                {})
        // Registered so that stop cancels a query that is still running.
        disposables.plusAssign(tagsRequest)
    }

    /**
     * Cancels any load or save in flight; a save cancelled here never reaches onFoodSaved.
     */
    override fun stop() {
        disposables.clear()
    }

    /**
     * Returns the current inputs without validation. Blank or unparsable required macros become
     * 0.0, and optional ones become null.
     */
    override fun onBackClicked() {
        val updatedProduct = product.copy(
            kcal = parseDoubleOrZero(energyValue),
            carbs = parseDoubleOrZero(carbsValue),
            proteins = parseDoubleOrZero(proteinValue),
            fats = parseDoubleOrZero(fatsValue),
            fibers = parseDoubleOrNull(fiberValue),
            saturatedFats = parseDoubleOrNull(fattyAcidValue),
            sugars = parseDoubleOrNull(sugarValue),
            salt = parseDoubleOrNull(saltValue),
            dataOrigin = productLookupDataOriginFor(
                kcal = parseDoubleOrZero(energyValue),
                carbs = parseDoubleOrZero(carbsValue),
                proteins = parseDoubleOrZero(proteinValue),
                fats = parseDoubleOrZero(fatsValue),
                fibers = parseDoubleOrNull(fiberValue),
                saturated = parseDoubleOrNull(fattyAcidValue),
                sugars = parseDoubleOrNull(sugarValue),
                salt = parseDoubleOrNull(saltValue)
            ),
            tagIds = tagsID
        )
        product = updatedProduct
        // The copy is attached under "action_food" to the activity's own intent. Result code 1 is
        // neither RESULT_OK nor RESULT_CANCELED.
        view.intent.putExtra("action_food", updatedProduct)
        view.setResult(1, view.intent)
        view.finish()
    }

    /**
     * With sendResult, the first food with a positive localId is returned: the dialog's food
     * first, then the presenter's product. For example, a null food and a product with localId 5
     * returns the product. If neither qualifies, the missing result is logged and the screen
     * cancels.
     */
    override fun onSuccessDialogClosed(food: Food?) {
        if (sendResult) {
            val savedFood = sequenceOf(food, product).firstNotNullOfOrNull { resultFood ->
                resultFood?.takeIf { it.localId > 0L }
            }

            if (savedFood != null) {
                view.intent.putExtra("action_food", savedFood)
                view.setResult(Activity.RESULT_OK, view.intent)
                view.finish()
            } else {
                logger.log(MissingSavedProductResultException())
                view.setResult(Activity.RESULT_CANCELED)
                view.finish()
            }
            return
        }
        // Without sendResult, the flow goes to the recipes screen when the "action_my_food" extra
        // carries that value; otherwise it opens the main screen.
        if (view.intent.getStringExtra("action_my_food") == "action_my_food") {
            val restartIntent = Intent(view, RecipesActivity::class.java)
            // SINGLE_TOP with CLEAR_TOP brings back an existing recipes screen and removes the
            // screens above it.
            restartIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            view.startActivity(restartIntent)
        } else {
            MainActivity.start(view, null)
        }
    }

    override fun onChipSelected(position: Int) {
        // Adds the tag only if it is not already selected, so repeated selection events leave one
        // entry.
        tagList?.get(position)?.id?.let { if (tagsID.contains(it).not()) tagsID.add(it) }
    }

    override fun onChipDeselected(position: Int) {
        // Removes the tag ID; an ID that was never selected is ignored.
        tagList?.get(position)?.id?.let { tagsID.remove(it) }
    }

    /**
     * Each change handler only stores text; parsing and checks wait until Next or Back.
     */
    override fun onEnergyChanged(energy: String?) {
        energyValue = energy
    }

    override fun onProteinChanged(proteins: String?) {
        proteinValue = proteins
    }

    override fun onFatChanged(fats: String?) {
        fatsValue = fats
    }

    override fun onCarbsChanged(carbs: String?) {
        carbsValue = carbs
    }

    override fun onSugarChanged(sugars: String?) {
        sugarValue = sugars
    }

    override fun onFattyAcidChanged(saturatedFatty: String?) {
        fattyAcidValue = saturatedFatty
    }

    override fun onFibersChanged(fibers: String?) {
        fiberValue = fibers
    }

    override fun onSaltChanged(salt: String?) {
        saltValue = salt
    }

    /**
     * Computed before the checks, with blank carbs and fats counted as 0 and blank sugar and
     * saturated fats as null. It is only consulted after every field check passes.
     */
    override fun onNextPressed(updatedProduct: Food) {
        val issue = FoodNutritionCoherence.issue(
            parseDoubleOrZero(carbsValue),
            parseDoubleOrNull(sugarValue),
            parseDoubleOrZero(fatsValue),
            parseDoubleOrNull(fattyAcidValue)
        )
        // The first failing check wins and only its message is shown. Fields are checked in the
        // order energy, carbs, protein, fats, then the optional ones. For example, energy "abc"
        // reports invalid energy even when carbs are empty. Energy is capped at 1000, and every
        // other field at 100.
        val nextError = when {
            energyValue.isNullOrBlank() -> R.string.new_product_alert_enter_energy_empty
            isInvalidInput(energyValue) -> R.string.new_product_alert_enter_energy_invalid
            parseDoubleOrZero(energyValue) > 1000 -> R.string.new_product_alert_enter_energy
            carbsValue.isNullOrBlank() -> R.string.new_product_alert_enter_carbohydrates_empty
            isInvalidInput(carbsValue) -> R.string.new_product_alert_enter_carbohydrates_invalid
            parseDoubleOrZero(carbsValue) > 100 -> R.string.new_product_alert_enter_carbohydrates
            proteinValue.isNullOrBlank() -> R.string.new_product_alert_enter_proteins_empty
            isInvalidInput(proteinValue) -> R.string.new_product_alert_enter_proteins_invalid
            parseDoubleOrZero(proteinValue) > 100 -> R.string.new_product_alert_enter_proteins
            fatsValue.isNullOrBlank() -> R.string.new_product_alert_enter_fats_empty
            isInvalidInput(fatsValue) -> R.string.new_product_alert_enter_fats_invalid
            parseDoubleOrZero(fatsValue) > 100 -> R.string.new_product_alert_enter_fats
            // Optional fields skip the empty check, and blank text counts as 0 for the upper
            // bound, so it always passes.
            isInvalidInput(fiberValue) -> R.string.new_product_alert_enter_fibers_invalid
            (parseDoubleOrNull(fiberValue) ?: 0.0) > 100 -> R.string.new_product_alert_enter_fibers
            isInvalidInput(fattyAcidValue) -> R.string.new_product_alert_enter_fatty_acids_invalid
            (parseDoubleOrNull(fattyAcidValue) ?: 0.0) > 100 -> R.string.new_product_alert_enter_fatty_acids
            isInvalidInput(sugarValue) -> R.string.new_product_alert_enter_sugar_invalid
            (parseDoubleOrNull(sugarValue) ?: 0.0) > 100 -> R.string.new_product_alert_enter_sugar
            isInvalidInput(saltValue) -> R.string.new_product_alert_enter_salt_invalid
            (parseDoubleOrNull(saltValue) ?: 0.0) > 100 -> R.string.new_product_alert_enter_salt
            // Coherence problems are reported only after every individual field is within range.
            issue == FoodNutritionCoherence.Issue.SUGARS_EXCEED_CARBOHYDRATES ->
                R.string.new_product_alert_sugar_exceeds_carbohydrates
            issue == FoodNutritionCoherence.Issue.SATURATED_FATS_EXCEED_FATS ->
                R.string.new_product_alert_saturated_fats_exceed_fats
            else -> null
        }
        if (nextError != null) {
            Toast.makeText(view, view.getString(nextError), Toast.LENGTH_SHORT).show()
            return
        }
        // Built the same way as in onBackClicked, but only after validation has passed.
        val candidateProduct = product.copy(
            kcal = parseDoubleOrZero(energyValue),
            carbs = parseDoubleOrZero(carbsValue),
            proteins = parseDoubleOrZero(proteinValue),
            fats = parseDoubleOrZero(fatsValue),
            fibers = parseDoubleOrNull(fiberValue),
            saturatedFats = parseDoubleOrNull(fattyAcidValue),
            sugars = parseDoubleOrNull(sugarValue),
            salt = parseDoubleOrNull(saltValue),
            dataOrigin = productLookupDataOriginFor(
                kcal = parseDoubleOrZero(energyValue),
                carbs = parseDoubleOrZero(carbsValue),
                proteins = parseDoubleOrZero(proteinValue),
                fats = parseDoubleOrZero(fatsValue),
                fibers = parseDoubleOrNull(fiberValue),
                saturated = parseDoubleOrNull(fattyAcidValue),
                sugars = parseDoubleOrNull(sugarValue),
                salt = parseDoubleOrNull(saltValue)
            ),
            tagIds = tagsID
        )
        // A sum within the limit is saved straight away with no lookup.
        val candidateMacroSum = FoodNutritionCoherence.macroSum(candidateProduct)
        if (!FoodNutritionCoherence.exceedsMacroSum(candidateMacroSum)) {
            saveValidatedProduct(candidateProduct)
            return
        }

        // An over-limit sum is rejected unless this is an edit of a non-local product with an id.
        // Only then is the stored record consulted.
        if (action != "action_edit" || candidateProduct.id == null || candidateProduct.isLocal) {
            Toast.makeText(view, view.getString(R.string.new_product_alert_macro_sum), Toast.LENGTH_SHORT).show()
            return
        }

        // The stored record is looked up by localId. Its macro sum is used only when it has the
        // same id and is neither local nor modified; otherwise null is passed to the comparison.
        disposables.plusAssign(
            foodRepository.searchByLocalId(candidateProduct.localId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currentProduct ->
                        val currentMacroSum = currentProduct
                            .takeIf { it.id == candidateProduct.id && !it.isLocal && !it.isModified }
                            ?.let { FoodNutritionCoherence.macroSum(it) }
                        if (FoodNutritionCoherence.exceedsMacroSum(candidateMacroSum, currentMacroSum)) {
                            Toast.makeText(view, view.getString(R.string.new_product_alert_macro_sum), Toast.LENGTH_SHORT).show()
                        } else {
                            saveValidatedProduct(candidateProduct)
                        }
                    },
                    {
                        // A failed lookup logs the error and shows a generic message, and nothing
                        // is saved.
                        logger.log(it)
                        Toast.makeText(view, view.getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
                    }
                )
        )
    }

    /**
     * The presenter's product is replaced first, because createFoodUnit and the save blocks read
     * it. A packageType of "kg" or "g" selects the weight code; any other value, null included,
     * selects the volume code.
     */
    fun saveValidatedProduct(updatedProduct: Food) {
        product = updatedProduct
        when {
            action == "action_edit" ->
                if (packageType == "kg" || packageType == "g")
                    updateFood(Package.PACKAGE_G.toString().lowercase(Locale.ROOT))
                else
                    updateFood(Package.PACKAGE_ML.toString().lowercase(Locale.ROOT))
            // A food, as opposed to a product, gets only a "g" unit and skips the package-type
            // branch.
            isActionTypeFood -> {
                // fromCallable defers the work until subscription, so attaching the photo runs on
                // the io scheduler. createFoodUnit's blocking lookup also runs there, inside the
                // flatMap.
                val saveRequest = Single.fromCallable {
                    if (newPhotoPath != null) {
                        product.photos = listOf(createFoodPhoto())
                    }
                    product
                }
                    .flatMap { food ->
                        food.units = arrayListOf(createFoodUnit("g"))
                        // The saved food coming back from the use case is what onFoodSaved
                        // receives. Errors are only logged, and no dialog appears.
                        saveFoodUseCase.execute(food)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onFoodSaved(it) }, { logger.log(it) })
                disposables.plusAssign(saveRequest)
            }
            else ->
                if (packageType == "kg" || packageType == "g")
                    saveProduct(Package.PACKAGE_G.toString().lowercase(Locale.ROOT))
                else
                    saveProduct(Package.PACKAGE_ML.toString().lowercase(Locale.ROOT))
        }
    }

    /**
     * Saves a new product with units matching its package type.
     *
     * Example: Whether the unit is "g" or "ml".
     */
    private fun saveProduct(packageType: String) {
        // Runs on the io scheduler. The unit list depends on whether the code matches the weight
        // package: that case gets "g" and "ml", and any other code gets "g", that code and "ml".
        val saveRequest = Single.fromCallable {
            if (packageType == Package.PACKAGE_G.toString().lowercase(Locale.ROOT)) {
                product.units = arrayListOf(
                    createFoodUnit("g"),
                    createFoodUnit("ml")
                )
            } else {
                product.units = arrayListOf(
                    createFoodUnit("g"),
                    createFoodUnit(packageType),
                    createFoodUnit("ml")
                )
            }
            // A photo is attached only when a new photo path was given.
            if (newPhotoPath != null) {
                product.photos = listOf(createFoodPhoto())
            }
            product
        }
            .flatMap { saveFoodUseCase.execute(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onFoodSaved(it) }, { logger.log(it) })
        disposables.plusAssign(saveRequest)
    }

    /**
     * Replaces the units of an existing record. For a weight package the list is "g" plus that
     * code; otherwise it is "g", the code and "ml". Foods and products use different repository
     * update calls, and both receive the photo ID to delete.
     */
    private fun updateFood(packageType: String) {
        val updateRequest = Single.fromCallable {
            // Existing unit rows for this localId are deleted before the new unit list is built.
            foodUnitDao.deleteByFoodLocalId(product.localId)
            if (packageType == Package.PACKAGE_G.toString().lowercase(Locale.ROOT)) {
                product.units = listOf(
                    createFoodUnit("g"),
                    createFoodUnit(packageType)
                )
            } else {
                product.units = listOf(
                    createFoodUnit("g"),
                    createFoodUnit(packageType),
                    createFoodUnit("ml")
                )
            }
            if (newPhotoPath != null) {
                product.photos = listOf(createFoodPhoto())
            }
            // The repository result is discarded by the map below, so onFoodSaved gets the locally
            // built product rather than a reloaded one.
            product
        }
            .flatMap {
                (if (isActionTypeFood) foodRepository.update(it.localId, it, deletedPhotoLocalId)
                else foodRepository.updateProducts(it.localId, it, deletedPhotoLocalId))
                    .map { _ -> it }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onFoodSaved(it) },
                { logger.log(it) })
        disposables.plusAssign(updateRequest)
    }

    /**
     * The analytics event reads the origin of the product as validated, before this.product is
     * replaced by the saved result. It fires only when lookup prefill was used and at least one
     * field was prefilled.
     */
    private fun onFoodSaved(product: Food) {
        if (isProductLookupOffPrefill && productLookupPrefilledFields.isNotEmpty()) {
            when (this.product.dataOrigin) {
                "off_assisted" -> analytics.logEvent(Analytics.Event.OffFormSavedUnchanged)
                "edited" -> analytics.logEvent(Analytics.Event.OffFormSavedEdited)
            }
        }

        this.product = product
        // The view keeps the persisted product alongside the presenter.
        view.persistedProductResult = product
        // Message choice depends on the intent action (food or product) and on edit versus create.
        // Only the two created variants add the account-management hint as their second line.
        val dialogArguments =
            if (view.intent.action == "action_food") {
                if (action == "action_edit") {
                    ConfirmSuccessDialog.Arguments(
                        requireNotNull(
                            view.getString(R.string.new_product_text_food_updated)
                        ),
                        null,
                        null
                    )
                } else {
                    ConfirmSuccessDialog.Arguments(
                        requireNotNull(view.getString(R.string.new_product_text_food_created)),
                        view.getString(R.string.hint_manage_food_under_account),
                        null
                    )
                }
            } else {
                if (action == "action_edit") {
                    ConfirmSuccessDialog.Arguments(
                        requireNotNull(
                            view.getString(R.string.new_product_text_product_updated)
                        ),
                        null,
                        null
                    )
                } else {
                    ConfirmSuccessDialog.Arguments(
                        requireNotNull(view.getString(R.string.new_product_text_product_created)),
                        view.getString(R.string.hint_manage_food_under_account),
                        null
                    )
                }
            }
        val dialog = ConfirmSuccessDialog()
        val bundle = Bundle()
        // The dialog reads its arguments from this bundle key. It is shown with the literal tag
        // "javaClass".
        bundle.putParcelable("KEY_ARGUMENTS", dialogArguments)
        dialog.arguments = bundle
        dialog.show(
            view.supportFragmentManager,
            "javaClass"
        )
    }

    // Builds a unit for the given unit code from the package weight or volume.
    fun createFoodUnit(packageType: String): FoodUnit {
        // blockingGet blocks the calling thread; every call in this class happens inside the
        // fromCallable or flatMap blocks above, which run on the io scheduler.
        return unitDao.searchByCode(packageType)
            .map { unit ->
                if (packageType == Package.PACKAGE_G.toString().lowercase()) {
                    // The weight code takes packageWeight and any other code takes packageVolume,
                    // with 0.0 when the value is null. For example, a packageWeight of 500 gives
                    // weight 500.0. Every unit built here is marked as the default.
                    FoodUnit(isLocal = true, unitId = unit.id, weight = product.packageWeight?.toDouble() ?: 0.0, isDefault = true)
                } else
                    FoodUnit(isLocal = true, unitId = unit.id, volume = product.packageVolume?.toDouble() ?: 0.0, isDefault = true)
            }.blockingGet()
    }

    /**
     * Called only after checking that newPhotoPath is not null; the photo is marked local.
     */
    fun createFoodPhoto(): FoodPhoto {
        return FoodPhoto(isLocal = true, photoPath = newPhotoPath)
    }
}
