/*
 * Shows the outcome of a food-photo estimate and lets the user review it before saving. The picked
 * image is copied into a cache file, and that file, its MIME type, a for-result flag and a meal
 * date are passed to the presenter when it is first used. The presenter pushes states into render
 * and calls the navigation methods back. Those methods either finish with a result or open food
 * search. Button, chip and adapter events are forwarded to the presenter. A replacement search
 * keeps the item id in a field until onActivityResult hands the chosen food id back to the
 * presenter.
 */
package com.peldario.app.presentation.foodphoto.result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.peldario.app.common.log.Logger
import com.peldario.app.data.UserMeal.MealType
import com.peldario.app.databinding.ActivityFoodPhotoResultBinding
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.google.android.material.chip.Chip

import ee.geneto.app.R

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

import timber.log.Timber

/**
 * Serves as the presenter's view and as the listener of the review adapter, which is built with
 * this activity at construction time.
 */
class FoodPhotoResultActivity : BaseActivity(), FoodPhotoResultContract.View, FoodPhotoReviewAdapter.Listener {

    private lateinit var binding: ActivityFoodPhotoResultBinding
    private val logger: Logger by inject()
    private val adapter = FoodPhotoReviewAdapter(this)
    /**
     * Set only when a replace search is opened and cleared when an add search is opened, so
     * onActivityResult can tell which item a result replaces.
     */
    private var pendingReplaceItemId: String? = null

    // Copies the picked image into a cache file; kept as a separate delegate so onDestroy can
    // delete the file only if it was ever created.
    private val imageFileDelegate = lazy {
        // If the extra is missing, the elvis at the end throws IllegalStateException on first
        // access, which happens when the presenter is resolved in onCreate.
        intent.getParcelableExtra<Uri>(EXTRA_IMAGE_URI)?.let { uri ->
            val mimeType = contentResolver.getType(uri) ?: "image/jpeg"
            // Unknown types fall back to "jpg"; for example "image/gif" gets ".jpg", and both HEIC
            // and HEIF map to ".heic".
            val extension = when (mimeType) {
                "image/jpeg" -> "jpg"
                "image/webp" -> "webp"
                "image/png" -> "png"
                "image/heic",
                "image/heif" -> "heic"
                else -> "jpg"
            }
            // createTempFile inserts a random part between prefix and suffix, so each activity
            // instance gets its own file in cacheDir.
            val file = File.createTempFile("food_photo_estimate_upload_", ".$extension", cacheDir)
            // A failed copy is only logged, and the file is still returned, so the presenter may
            // receive an empty or partly written file.
            try {
                // openInputStream can return null; turning that into FileNotFoundException routes
                // it through the same catch, and use still closes the stream.
                contentResolver.openInputStream(uri).use { input ->
                    if (input == null) throw FileNotFoundException("ContentResolver returned no stream for food photo")
                    FileOutputStream(file).use { output -> input.copyTo(output) }
                }
            } catch (e: Exception) {
                Timber.e(e, "FoodPhotoResult: resolveImageFile failed")
                logger.log(e)
            }
            file
        } ?: error("FoodPhotoResultActivity requires EXTRA_IMAGE_URI")
    }

    /**
     * The first read of this property runs the copy above.
     */
    private val imageFile by imageFileDelegate

    /**
     * Queries the resolver again with the same URI and the same "image/jpeg" default; the !! is
     * reached only after imageFile, which already fails first when the extra is absent.
     */
    private val imageMimeType by lazy {
        contentResolver.getType(intent.getParcelableExtra(EXTRA_IMAGE_URI)!!) ?: "image/jpeg"
    }

    /**
     * Resolved on first access, at presenter.start(); the parameters are evaluated in order, so
     * the image copy runs before the MIME lookup, and a missing meal date extra defaults to
     * today's epoch day.
     */
    internal val presenter: FoodPhotoResultContract.Presenter by inject {
        parametersOf(
            this,
            imageFile,
            imageMimeType,
            intent.getBooleanExtra("extra_for_result", false),
            LocalDate.ofEpochDay(intent.getLongExtra("extra_meal_date_epoch_day", LocalDate.now().toEpochDay()))
        )
    }

    /**
     * The binding must be set before presenter.start(), because start may call render at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodPhotoResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Cancels with no extras, the same result as navigateBackToCamera.
        binding.toolbar.setNavigationOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.itemsList.layoutManager = LinearLayoutManager(this)
        binding.itemsList.adapter = adapter
        binding.confirmButton.setOnClickListener {
            presenter.onConfirmClicked()
        }
        binding.addMissingItemButton.setOnClickListener {
            presenter.onAddMissingItemClicked()
        }
        binding.retryButton.setOnClickListener {
            presenter.onRetryClicked()
        }
        binding.errorManualSearchButton.setOnClickListener {
            presenter.onManualSearchClicked()
        }

        presenter.start()
    }

    /**
     * Checking isInitialized avoids touching imageFile here, which would otherwise run the copy,
     * or throw if the extra is missing, just to delete the file.
     */
    override fun onDestroy() {
        presenter.stop()
        if (imageFileDelegate.isInitialized()) {
            imageFile.delete()
        }
        super.onDestroy()
    }

    override fun render(state: FoodPhotoResultUiState) {
        binding.loadingContainer.isVisible = state is FoodPhotoResultUiState.Loading
        binding.reviewContainer.isVisible = state is FoodPhotoResultUiState.Review
        binding.confirmButton.isVisible = state is FoodPhotoResultUiState.Review
        // Every state other than Loading and Review shows the error container; for example NotFood
        // hides loading and review and shows the error with retry.
        binding.errorContainer.isVisible = state !is FoodPhotoResultUiState.Loading &&
            state !is FoodPhotoResultUiState.Review

        when (state) {
            is FoodPhotoResultUiState.Review -> {
                binding.textSummary.text = state.summary
                    ?: getString(R.string.food_photo_default_summary)
                val kcal = state.totalKcal
                val sentMin = state.kcalRangeMin
                val sentMax = state.kcalRangeMax
                // The range string is used only when both bounds are present; with min 450 and max
                // 600 it shows the total plus the range, and with either bound null it shows the
                // total alone.
                val kcalDisplay = if (sentMin != null && sentMax != null) {
                    getString(R.string.food_photo_totals_kcal_range, kcal, sentMin, sentMax)
                } else {
                    getString(R.string.food_photo_totals_kcal, kcal)
                }
                // Macros are truncated by toInt, so 12.9 g is shown as 12.
                binding.textTotals.text = getString(
                    R.string.food_photo_totals_macros,
                    kcalDisplay,
                    state.totalProteinG.toInt(),
                    state.totalCarbsG.toInt(),
                    state.totalFatG.toInt(),
                )
                binding.lowConfidenceWarning.isVisible = state.isLowConfidence

                // Render assumptions chips
                binding.assumptionsChipGroup.removeAllViews()
                // The group was just cleared, so repeated Review renders do not pile up duplicate
                // chips.
                state.assumptions.forEach { assumption ->
                    val chip = Chip(this).apply {
                        text = assumption
                        isCheckable = false
                        isClickable = false
                    }
                    binding.assumptionsChipGroup.addView(chip)
                }

                // The whole list is replaced, and notifyDataSetChanged redraws every row.
                adapter.items = state.items
                adapter.notifyDataSetChanged()

                binding.mealTypeChipGroup.isVisible = state.showMealTypeSelector
                if (state.showMealTypeSelector) {
                    val selectedMealType = state.mealType
                    // Meal chips are built only while the group is empty, so later renders only
                    // move the check.
                    if (binding.mealTypeChipGroup.childCount == 0) {
                        MEAL_TYPES.forEach { mealType ->
                            val chip = Chip(this).apply {
                                // Using the enum ordinal as the view id lets
                                // check(selectedMealType.ordinal) find the matching chip.
                                id = mealType.ordinal
                                text = when (mealType) {
                                    MealType.BREAKFAST_1 -> getString(R.string.add_food_breakfast)
                                    MealType.SNACK_2 -> getString(R.string.add_food_early_snack)
                                    MealType.LUNCH_3 -> getString(R.string.add_food_lunch)
                                    MealType.SNACK_4 -> getString(R.string.add_food_snack)
                                    MealType.DINNER_5 -> getString(R.string.add_food_dinner)
                                    MealType.SNACK_6 -> getString(R.string.add_food_late_snack)
                                }
                                isCheckable = true
                                // The click only tells the presenter; the checked chip is then set
                                // from the mealType of the next render.
                                setOnClickListener {
                                    presenter.onMealTypeSelected(mealType)
                                }
                            }
                            binding.mealTypeChipGroup.addView(chip)
                        }
                    }
                    binding.mealTypeChipGroup.check(selectedMealType.ordinal)
                }

                // canSave alone controls whether the button is enabled, while saving only swaps
                // its label.
                binding.confirmButton.isEnabled = state.canSave
                binding.confirmButton.text = if (state.saving) {
                    getString(R.string.food_photo_saving)
                } else {
                    getString(R.string.food_photo_confirm_cta)
                }
            }

            // Retry is hidden for the not-configured and limit states, and shown for the failure,
            // invalid-image and not-food states.
            FoodPhotoResultUiState.NotConfigured -> renderError(
                title = getString(R.string.food_photo_not_configured_title),
                message = getString(R.string.food_photo_not_configured_message),
                showRetry = false,
            )

            FoodPhotoResultUiState.Failed -> renderError(
                title = getString(R.string.food_photo_error_title),
                message = getString(R.string.food_photo_error_failed),
                showRetry = true,
            )

            FoodPhotoResultUiState.InvalidImage -> renderError(
                title = getString(R.string.food_photo_error_title),
                message = getString(R.string.food_photo_error_invalid_image),
                showRetry = true,
            )

            FoodPhotoResultUiState.NotFood -> renderError(
                title = getString(R.string.food_photo_error_title),
                message = getString(R.string.food_photo_error_not_food),
                showRetry = true,
            )

            is FoodPhotoResultUiState.LimitReached -> renderError(
                title = getString(R.string.food_photo_limit_title),
                message = getString(R.string.food_photo_limit_message, state.limit),
                showRetry = false,
            )
            is FoodPhotoResultUiState.PlanLimitReached -> renderError(
                title = getString(R.string.food_photo_plan_limit_title),
                message = getString(
                    if (state.plan == "free_trial") {
                        // Only the exact plan value "free_trial" selects the trial text; any other
                        // plan gets the monthly text, and both are formatted with state.limit.
                        R.string.food_photo_trial_limit_message
                    } else {
                        R.string.food_photo_monthly_limit_message
                    },
                    state.limit,
                ),
                showRetry = false,
            )

            // Loading needs nothing beyond the visibility toggles at the top of render.
            FoodPhotoResultUiState.Loading -> Unit
        }
    }

    /**
     * Fills only the texts and the retry visibility; whether the error container is visible is
     * decided in render.
     */
    private fun renderError(title: String, message: String, showRetry: Boolean) {
        binding.textErrorTitle.text = title
        binding.textErrorMessage.text = message
        binding.retryButton.isVisible = showRetry
    }

    override fun showSaveError() {
        Toast.makeText(this, R.string.food_photo_save_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * The standalone save returns RESULT_OK with no data, unlike finishWithResolvedItems, which
     * returns the ingredients.
     */
    override fun finishSavedStandalone() {
        Toast.makeText(this, R.string.food_photo_saved_toast, Toast.LENGTH_SHORT).show()
        setResult(RESULT_OK)
        finish()
    }

    override fun finishWithResolvedItems(ingredients: ArrayList<MealIngredient>) {
        val result = Intent().apply {
            // The caller reads the list back under the public EXTRA_RESOLVED_INGREDIENTS key.
            putParcelableArrayListExtra(EXTRA_RESOLVED_INGREDIENTS, ingredients)
        }
        setResult(RESULT_OK, result)
        finish()
    }

    override fun navigateBackToCamera() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Returns RESULT_CANCELED like a plain back, but with the flag set, so the caller can tell a
     * manual-search request apart from a cancel.
     */
    override fun navigateToManualSearchFallback() {
        val result = Intent().apply {
            putExtra(EXTRA_MANUAL_SEARCH_REQUESTED, true)
        }
        setResult(RESULT_CANCELED, result)
        finish()
    }

    override fun navigateToSearchForNewItem() {
        // Clearing the id keeps an earlier replace target from being applied to an add result;
        // both searches use the same arguments and differ only in request code.
        pendingReplaceItemId = null
        SearchFoodActivity.startForResult(
            this,
            REQUEST_CODE_SEARCH_FOR_NEW_ITEM,
            "",
            true,
            false,
            true,
            false,
        )
    }

    override fun navigateToSearchToReplace(itemId: String) {
        pendingReplaceItemId = itemId
        SearchFoodActivity.startForResult(
            this,
            REQUEST_CODE_SEARCH_FOR_REPLACE,
            "",
            true,
            false,
            true,
            false,
        )
    }

    /**
     * Adapter row events are forwarded to the presenter unchanged.
     */
    override fun onRemoveClicked(itemId: String) {
        presenter.onRemoveItemClicked(itemId)
    }

    override fun onReplaceClicked(itemId: String) {
        presenter.onReplaceItemClicked(itemId)
    }

    override fun onGramsChanged(grams: Int, itemId: String) {
        presenter.onGramsChanged(grams, itemId)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, or one without data, is ignored, so a cancelled search leaves the
        // review as it was.
        if (resultCode != RESULT_OK || data == null) return

        val foodId = data.getLongExtra(EXTRA_FOOD_ID, 0L)
        // A missing food id reads as 0 and is dropped, as is any negative id.
        if (foodId <= 0) return

        // Request codes other than the two search codes fall through without action.
        when (requestCode) {
            REQUEST_CODE_SEARCH_FOR_NEW_ITEM -> {
                // null marks the result as a new item rather than a replacement.
                presenter.onSearchResult(foodId, null)
            }
            REQUEST_CODE_SEARCH_FOR_REPLACE -> {
                presenter.onSearchResult(foodId, pendingReplaceItemId)
            }
        }
    }

    companion object {
        private const val EXTRA_IMAGE_URI = "extra_image_uri"
        /**
         * Public because the launching screen reads the result list under this key.
         */
        const val EXTRA_RESOLVED_INGREDIENTS = "extra_resolved_ingredients"
        private const val EXTRA_MANUAL_SEARCH_REQUESTED = "extra_manual_search_requested"
        /**
         * Key under which the search screen returns the chosen food id.
         */
        private const val EXTRA_FOOD_ID = "extra_food_id"
        /**
         * The two distinct codes let onActivityResult route add and replace searches differently.
         */
        private const val REQUEST_CODE_SEARCH_FOR_NEW_ITEM = 200
        private const val REQUEST_CODE_SEARCH_FOR_REPLACE = 201
        /**
         * This order sets the left-to-right order of the meal chips.
         */
        private val MEAL_TYPES = listOf(
            MealType.BREAKFAST_1,
            MealType.SNACK_2,
            MealType.LUNCH_3,
            MealType.SNACK_4,
            MealType.DINNER_5,
            MealType.SNACK_6,
        )
    }
}
