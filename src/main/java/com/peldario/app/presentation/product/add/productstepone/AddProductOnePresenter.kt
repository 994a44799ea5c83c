/*
 * Runs the first step of adding or editing a food or packaged product. It keeps the form's values
 * as the view reports them, checks them when the user presses next, and hands a copied Food, the
 * photo path and the unit to step two. In edit mode, start loads the stored food and its photos in
 * parallel and then fills the form. In add mode with a scanned barcode on the product form, start
 * looks the barcode up remotely with a three-second timeout and prefills both the form and the
 * Food model. A snapshot of the prefilled values is kept so later calls can tell what the user
 * changed, which sets the dataOrigin tag and decides whether a back press logs an abandonment
 * event. All subscriptions share one CompositeDisposable, which stop clears.
 */
package com.peldario.app.presentation.product.add.productstepone

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.Food
import com.peldario.app.data.Unit
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.remote.model.ProductLookupSource
import com.peldario.app.data.repository.product.ProductLookupRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.presentation.product.add.ProductLookupPrefillField
import com.peldario.app.presentation.product.add.ProductLookupPrefillSource
import com.peldario.app.presentation.product.add.ProductLookupPrefillUiState
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The mode comes from plain string comparisons. action equal to "action_edit" means edit and
 * anything else means add. isProduct equal to "action_food" selects the generic food form and
 * anything else selects the packaged product form.
 */
class AddProductOnePresenter(
        private val view: AddProductOneContract.View,
        private val action: String,
        private val foodLocalId: Long,
        private val isProduct: String,
        private val barcodePrefillValue: String?,
        private val foodDao: FoodDao,
        private val foodPhotoDao: FoodPhotoDao,
        private val foodUnitDao: FoodUnitDao,
        private val unitDao: UnitDao,
        private val productLookupRepository: ProductLookupRepository,
        luuc: LoadUserUseCase,
        private val analytics: Analytics,
        private val logger: Logger
) : AddProductOneContract.Presenter {
    /**
     * Created on first use. Because stop only clears it, the container stays usable if start runs
     * again.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Working model: start, the lookup and updateFoodModel replace it wholesale, and both next
     * handlers send a modified copy to step two.
     */
    private var food = Food()
    private var unit = Unit()
    /**
     * One of "g", "kg", "ml" or "l". changeWeight and the lookup set it, and clearing the lookup
     * resets it to "g".
     */
    private var packageType = "g"
    private var newPhotoPath: String? = null
    /**
     * Holds the id of a stored photo the user removed; it is passed only to the edit variant of
     * step two.
     */
    private var deletedPhotoLocalId: Long? = null
    private var photoLocalId: Long? = null
    private var photoUri: String? = null
    private val photos = ArrayList<Any>()
    private var productName: String? = null
    private var packageSize: Int? = null
    private var barcodeValue: String = ""
    private var producerName: String? = null
    private var selectedFoodType: Food.FoodType? = null
    /**
     * Keeps the abandonment analytics event to at most one per presenter instance.
     */
    private var didTrackProductLookupAbandoned = false
    /**
     * Non-null only after a lookup has prefilled the form, and set back to null when the prefill
     * is cleared.
     */
    private var productLookupPrefillSnapshot: ProductLookupPrefillSnapshot? = null

    /**
     * New products start as WAITING_FOR_REVIEW. Edits and the food form start with no status until
     * the checkbox is toggled.
     */
    private var crowdsourcingStatus: Food.CrowdsourcingStatus? = if (action == "action_edit" || isProduct == "action_food") null else Food.CrowdsourcingStatus.WAITING_FOR_REVIEW

    override fun checkForImagePermissions() {
        view.checkForCameraPermissions()
    }

    override fun checkForStoragePermissions() {
        view.checkForStoragePermission()
    }

    /**
     * Positions 0 to 3 map to g, kg, ml and l. Any other position still updates the view but
     * leaves packageType unchanged.
     */
    override fun changeWeight(position: Int) {
        view.changeWeight(position)
        when (position) {
            0 -> packageType = "g"
            1 -> packageType = "kg"
            2 -> packageType = "ml"
            3 -> packageType = "l"
        }
    }

    override fun onBackClicked() {
        val lookupSnapshot = productLookupPrefillSnapshot
        // Only an OFF-sourced prefill counts, so backing out after a GENETO prefill or with no
        // lookup logs nothing.
        if (lookupSnapshot != null &&
            !didTrackProductLookupAbandoned &&
            lookupSnapshot.source == ProductLookupPrefillSource.OFF
        ) {
            didTrackProductLookupAbandoned = true
            analytics.logEvent(Analytics.Event.OffFormAbandoned)
        }
        view.navigateToBack()
    }

    override fun onCrowdsourcingCheckBoxToggled(isChecked: Boolean) {
        crowdsourcingStatus = if (isChecked) {
            Food.CrowdsourcingStatus.WAITING_FOR_REVIEW
        } else {
            null
        }
    }

    override fun onFoodTypeSelected(foodType: Food.FoodType?) {
        selectedFoodType = foodType
    }

    /**
     * The chosen path becomes both the preview and the path sent to step two; deletedPhotoLocalId
     * is left as it was.
     */
    override fun onImageSelected(path: String) {
        newPhotoPath = path
        photoUri = newPhotoPath
        view.showPhoto(photoUri)
    }

    override fun onNameChanged(text: String?) {
        productName = text
    }

    /**
     * Name is checked before food type, so only the first missing field gets a toast. Density is
     * cleared and no unit type is passed on for plain foods.
     */
    override fun onNextPressedFood() {
        when {
            productName.isNullOrBlank() ->
                    view.showToastMessage(R.string.new_product_alert_enter_name)
            selectedFoodType == null ->
                    view.showToastMessage(R.string.new_product_alert_select_food_type)
            else -> {
                // Edit mode also passes deletedPhotoLocalId so step two knows which stored photo
                // was removed.
                if (action == "action_edit") {
                    view.navigateToStepTwoEdit(food.copy(status = Food.Status.ACTIVE,
                        name = productName ?: "",
                        shortName = productName ?: "",
                            type = selectedFoodType ?: food.type,
                        density = null, isMine = true,
                        crowdsourcingStatus = crowdsourcingStatus), newPhotoPath, null, deletedPhotoLocalId)
                } else {
                    view.navigateToStepTwo(food.copy(status = Food.Status.ACTIVE, name = productName
                            ?: "", shortName = productName ?: "", type = selectedFoodType ?: food.type,
                        density = null, isMine = true,
                        crowdsourcingStatus = crowdsourcingStatus), newPhotoPath, null)
                }
            }
        }
    }

    override fun onNextPressedProduct(productCode: String) {
        when {
            productName.isNullOrBlank() ->
                    view.showToastMessage(R.string.new_product_alert_enter_name)
            packageSize == null ->
                    view.showToastMessage(R.string.new_product_alert_enter_package_size)
            else -> {
                // Rescales by digit count and writes the result back into packageSize. For
                // example, 2 with kg or l becomes 2000, 500 with g stays 500, and 250 with kg
                // stays 250. 250 with l, or 12345 with g, shows the length toast and aborts.
                // Afterwards packageSize is in grams or millilitres while packageType may still
                // say kg or l.
                packageSize = when {
                    (packageSize.toString().length <= 2 && (packageType == "kg" || packageType == "l")) ->
                            packageSize!! * 1000
                    (packageSize.toString().length <= 4 && (packageType == "g" || packageType == "ml")) ->
                            packageSize
                    (packageSize.toString().length <= 4 && packageType == "kg") ->
                            packageSize
                    else -> {
                        view.showToastMessage(R.string.new_product_alert_length_package_size)
                        return
                    }
                }
                barcodeValue = productCode
                // Volume units fill packageVolume with density 1.0, and weight units fill
                // packageWeight with density null. dataOrigin is computed with the same split, so
                // the snapshot comparison checks the field actually being saved.
                val productFood = if (packageType != "g" && packageType != "kg") {
                    food.copy(status = Food.Status.ACTIVE, type = Food.FoodType.PRODUCT, name = productName
                            ?: "", shortName = productName
                            ?: "", density = 1.0, eanCode = barcodeValue, packageWeight = null, packageVolume = packageSize,
                        isMine = true,
                        crowdsourcingStatus = crowdsourcingStatus, producerName = producerName ?: "",
                        dataOrigin = productLookupDataOriginFor(null, packageSize))
                } else {
                    food.copy(status = Food.Status.ACTIVE, type = Food.FoodType.PRODUCT, name = productName
                            ?: "", shortName = productName
                            ?: "", density = null, eanCode = barcodeValue, packageWeight = packageSize, packageVolume = null,
                        isMine = true,
                        crowdsourcingStatus = crowdsourcingStatus, producerName = producerName ?: "",
                        dataOrigin = productLookupDataOriginFor(packageSize, null))
                }
                // packageType goes along so step two knows which unit the size was entered in.
                if (action == "action_edit") {
                    view.navigateToStepTwoEdit(productFood, newPhotoPath, packageType, deletedPhotoLocalId)
                } else {
                    view.navigateToStepTwo(productFood, newPhotoPath, packageType)
                }
            }
        }
    }

    /**
     * Non-numeric, zero or negative input becomes null, which makes onNextPressedProduct show the
     * package-size toast.
     */
    override fun onPackageSizeChanged(text: String) {
        packageSize = text.toIntOrNull()?.takeIf { it > 0 }
    }

    /**
     * Removes everything the lookup filled: form values, nutrition (macros back to 0.0, optional
     * values to null), package data and dataOrigin. eanCode and type are kept. Dropping the
     * snapshot also stops a later back press from logging abandonment.
     */
    override fun onProductLookupClearClicked() {
        productName = null
        producerName = null
        packageSize = null
        packageType = "g"
        productLookupPrefillSnapshot = null
        food = food.copy(
            name = null,
            shortName = null,
            kcal = 0.0,
            carbs = 0.0,
            proteins = 0.0,
            fats = 0.0,
            fibers = null,
            saturatedFats = null,
            density = null,
            producerName = null,
            packageWeight = null,
            packageVolume = null,
            sugars = null,
            salt = null,
            dataOrigin = null
        )
        view.clearProductLookupPrefill()
    }

    /**
     * Records the stored photo's id so step two can delete it, and clears the preview.
     */
    override fun onRemovePhotoClicked() {
        newPhotoPath = null
        photoUri = newPhotoPath
        deletedPhotoLocalId = photoLocalId
        view.showPhoto(photoUri)
    }

    override fun onSelectImageButtonClicked() {
        view.navigateToSelectImage()
    }

    override fun onTakePhotoButtonClicked() {
        view.navigateToTakePhoto()
    }

    override fun start() {
        if (action == "action_edit") {
            // merge subscribes to both loads on the io scheduler and completes only when both
            // have. Each doOnSuccess writes presenter state on a background thread before the
            // main-thread callback reads it. ignoreElement discards the values so merge only
            // tracks completion.
            disposables += Completable.merge(listOf(foodDao.searchByLocalId(foodLocalId)
                    .doOnSuccess {
                        food = it //Update presenter data on successful transaction
                    }
                    .ignoreElement()
                    .subscribeOn(Schedulers.io()),
                    foodPhotoDao.searchByFoodLocalId(foodLocalId).doOnSuccess {
                        photos.addAll(it)
                    }
                            .ignoreElement()
                            .subscribeOn(Schedulers.io()))).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The loaded food fills the form; its text watchers hand the values back.
                        if (isProduct == "action_food") {
                            selectedFoodType = food.type
                            view.populateFoodUI(food, unit)
                        } else {
                            view.populateUI(food, unit)
                        }
                    }, {
                        // An error from either load is only logged and the form stays unfilled.
                        logger.log(it)
                    })
        } else {
            // Lookup runs only for products in add mode with a non-blank trimmed barcode.
            val scannedBarcode = barcodePrefillValue?.trim().orEmpty()
            if (isProduct != "action_food" && scannedBarcode.isNotBlank()) {
                analytics.logEvent(Analytics.Event.OffLookupStarted)
                view.showProductLookupLoading(true)
                // If no result arrives within three seconds, the timeout signals a
                // TimeoutException to the error handler below, which reports "timeout".
                disposables += productLookupRepository.lookupProduct(scannedBarcode)
                    .timeout(3L, TimeUnit.SECONDS, Schedulers.computation())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view.showProductLookupLoading(false)
                        val productData = response.data
                        // Any of these three cases counts as a failed lookup, so no snapshot is
                        // taken and nothing is prefilled.
                        if (response.source == ProductLookupSource.NONE || productData == null || !productData.hasUsablePrefillData()) {
                            analytics.logEvent(Analytics.Event.OffLookupFailed("none"))
                            view.showProductLookupFailureHint()
                        } else {
                            // An insertion-ordered set, so fields appear in the order they are
                            // checked and a duplicate add is ignored.
                            val appliedFields = linkedSetOf<ProductLookupPrefillField>()
                            // A missing name falls back to shortName.
                            val normalizedName = productData.name ?: productData.shortName
                            // Sizes arrive as decimals and are rounded to whole units, for example
                            // 330.6 becomes 331.
                            val normalizedWeight = productData.packageWeight?.roundToInt()
                            val normalizedVolume = productData.packageVolume?.roundToInt()

                            if (!normalizedName.isNullOrBlank()) {
                                productName = normalizedName
                                appliedFields += ProductLookupPrefillField.NAME
                            }
                            if (!productData.producerName.isNullOrBlank()) {
                                producerName = productData.producerName
                            }
                            // Weight wins over volume: if both are present, the size is taken as
                            // grams.
                            if (normalizedWeight != null) {
                                packageSize = normalizedWeight
                                packageType = "g"
                                appliedFields += ProductLookupPrefillField.PACKAGE_SIZE
                            } else if (normalizedVolume != null) {
                                packageSize = normalizedVolume
                                packageType = "ml"
                                appliedFields += ProductLookupPrefillField.PACKAGE_SIZE
                            }
                            if (productData.kcal != null) appliedFields += ProductLookupPrefillField.ENERGY
                            if (productData.carbs != null) appliedFields += ProductLookupPrefillField.CARBS
                            if (productData.proteins != null) appliedFields += ProductLookupPrefillField.PROTEIN
                            if (productData.fats != null) appliedFields += ProductLookupPrefillField.FATS
                            if (productData.fibers != null) appliedFields += ProductLookupPrefillField.FIBERS
                            if (productData.saturatedFats != null) appliedFields += ProductLookupPrefillField.SATURATED_FATS
                            if (productData.sugars != null) appliedFields += ProductLookupPrefillField.SUGAR
                            if (productData.salt != null) appliedFields += ProductLookupPrefillField.SALT

                            val prefillSource = when (response.source) {
                                ProductLookupSource.OFF -> ProductLookupPrefillSource.OFF
                                ProductLookupSource.GENETO -> ProductLookupPrefillSource.GENETO
                                ProductLookupSource.NONE, null -> ProductLookupPrefillSource.NONE
                            }
                            // OFF results default to "off_assisted" unless the response carries
                            // its own dataOrigin; other sources keep the food's current value.
                            val defaultDataOrigin = when (prefillSource) {
                                ProductLookupPrefillSource.OFF -> "off_assisted"
                                else -> food.dataOrigin
                            }
                            // Each lookup value overrides the model only when it is non-null.
                            // eanCode falls back to the raw, untrimmed barcodePrefillValue.
                            // Density falls back to 1.0 when the size is a volume. packageVolume
                            // is nulled whenever a weight was found, so at most one of the two
                            // comes from the lookup.
                            food = food.copy(
                                name = normalizedName ?: food.name,
                                shortName = productData.shortName ?: normalizedName ?: food.shortName,
                                producerName = productData.producerName ?: food.producerName,
                                eanCode = productData.eanCode ?: barcodePrefillValue ?: food.eanCode,
                                kcal = productData.kcal ?: food.kcal,
                                carbs = productData.carbs ?: food.carbs,
                                proteins = productData.proteins ?: food.proteins,
                                fats = productData.fats ?: food.fats,
                                fibers = productData.fibers ?: food.fibers,
                                saturatedFats = productData.saturatedFats ?: food.saturatedFats,
                                sugars = productData.sugars ?: food.sugars,
                                salt = productData.salt ?: food.salt,
                                dataOrigin = productData.dataOrigin ?: defaultDataOrigin,
                                density = productData.density ?: if (normalizedVolume != null) 1.0 else food.density,
                                packageWeight = normalizedWeight ?: food.packageWeight,
                                packageVolume = if (normalizedWeight != null) null else (normalizedVolume ?: food.packageVolume)
                            )
                            // Built from the merged food, so later comparisons use exactly the
                            // values the form was prefilled with.
                            productLookupPrefillSnapshot = ProductLookupPrefillSnapshot(
                                source = prefillSource,
                                name = food.name,
                                packageWeight = food.packageWeight,
                                packageVolume = food.packageVolume
                            )
                            val dataQualityWarnings = productData.dataQualityWarnings.orEmpty()
                            // Case-insensitive substring check: for example, a warning "Nutrition
                            // INCOMPLETE" sets the quality flag.
                            val hadUncertainRawMaterial = dataQualityWarnings.any { warning ->
                                val normalized = warning.lowercase()
                                normalized.contains("incomplete") ||
                                    normalized.contains("missing") ||
                                    normalized.contains("warning") ||
                                    normalized.contains("error")
                            }
                            view.populateProductLookupPrefill(
                                food = food,
                                packageBaseUnitType = packageType,
                                uiState = ProductLookupPrefillUiState(
                                    source = prefillSource,
                                    fields = appliedFields,
                                    hasQualityWarning = hadUncertainRawMaterial
                                )
                            )
                            // The success event records which source answered.
                            when (response.source) {
                                ProductLookupSource.OFF -> analytics.logEvent(Analytics.Event.OffLookupSucceeded("off"))
                                ProductLookupSource.GENETO -> analytics.logEvent(Analytics.Event.OffLookupSucceeded("geneto"))
                                ProductLookupSource.NONE, null -> analytics.logEvent(Analytics.Event.OffLookupSucceeded("none"))
                            }
                        }
                    }, {
                        logger.log(it)
                        // Only a timeout is reported as "timeout"; every other error, including
                        // network failures, is reported as "error".
                        val reason = if (it is java.util.concurrent.TimeoutException) "timeout" else "error"
                        analytics.logEvent(Analytics.Event.OffLookupFailed(reason))
                        view.showProductLookupLoading(false)
                        view.showProductLookupFailureHint()
                    })
            }
        }
    }

    /**
     * Disposes the edit load or lookup still in flight so its callbacks never reach the view.
     */
    override fun stop() {
        disposables.clear()
    }

    /**
     * Receives the model back from the view as the form changes.
     */
    override fun updateFoodModel(food: Food) {
        if (isProduct == "action_food") {
            this.food = food
            selectedFoodType = this.food.type
        } else {
            this.food = food
            // For kg or l, the displayed size is recomputed from the stored grams or millilitres;
            // packageWeight 2000 gives 2, and when both sizes are null it becomes 1.
            if (packageType == "kg" || packageType == "l") {
                packageSize = (this.food.packageWeight ?: this.food.packageVolume)?.div(1000) ?: 1
            }
        }
    }

    /**
     * Without an OFF snapshot the food's own dataOrigin is kept. Otherwise any difference in name
     * or in the size being saved marks the data "edited". For example, a 500 g prefill left at 500
     * g with the same name stays "off_assisted", but switching to 1 kg compares 1000 with 500 and
     * gives "edited".
     */
    private fun productLookupDataOriginFor(packageWeight: Int?, packageVolume: Int?): String? {
        val lookupSnapshot = productLookupPrefillSnapshot ?: return food.dataOrigin
        if (lookupSnapshot.source != ProductLookupPrefillSource.OFF) {
            return food.dataOrigin
        }
        val hasUserEdits = lookupSnapshot.name != productName ||
            lookupSnapshot.packageWeight != packageWeight ||
            lookupSnapshot.packageVolume != packageVolume
        return if (hasUserEdits) "edited" else "off_assisted"
    }

    /**
     * Data-class equality is not used; only the individual fields are compared in
     * productLookupDataOriginFor.
     */
    private data class ProductLookupPrefillSnapshot(
        val source: ProductLookupPrefillSource,
        val name: String?,
        val packageWeight: Int?,
        val packageVolume: Int?
    )
}
