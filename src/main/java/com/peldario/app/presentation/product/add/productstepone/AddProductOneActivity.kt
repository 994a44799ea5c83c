/*
 * Runs the first step of adding or editing a food or product. It collects a name, a package size
 * with its unit, an optional photo and, for a new food, a food type, and hands each user action to
 * an injected presenter that calls back into the View methods here. The intent's action picks the
 * mode: "action_food" hides the package size, ACTION_PRODUCT_RESULT passes a created product back
 * to the caller, and any other action is the plain product flow. A camera shot and a picked image
 * both end up as a local file path sent to presenter.onImageSelected. Three lookup-prefill fields
 * drive the lookup header, the clear button and the label suffixes, and are forwarded to step two
 * as extras.
 */
package com.peldario.app.presentation.product.add.productstepone

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.addTextChangedListener
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.ProjectUtils
import com.peldario.app.common.glideAppWith
import com.peldario.app.common.log.Logger
import com.peldario.app.data.Food
import com.peldario.app.data.Unit
import com.peldario.app.databinding.ActivityAddProductOneBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.product.add.ProductLookupPrefillField
import com.peldario.app.presentation.product.add.ProductLookupPrefillSource
import com.peldario.app.presentation.product.add.ProductLookupPrefillUiState
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoActivity
import ee.geneto.app.R
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Implements AddProductOneContract.View. The presenter holds the form logic and calls these
 * methods. This class keeps only view state and the values needed to build the step-two intents.
 */
class AddProductOneActivity : BaseActivity(), AddProductOneContract.View {

    /**
     * Inflated in onCreate, so any View method reached before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAddProductOneBinding

    /**
     * Absolute path of the file the camera app is told to write to. It is set in
     * navigateToTakePhoto just before the capture starts and read back for
     * REQUEST_PICTURE_CAPTURE. It is not written to onSaveInstanceState, so after a recreation it
     * is null and the capture is reported as failed.
     */
    private var currentPhotoPath: String? = null

    /**
     * Barcode handed to presenter.onNextPressedProduct. It starts from the "barcode_value" extra
     * and is replaced by the loaded food's eanCode in populateUI.
     */
    private var barcodeTempValue: String = ""

    /**
     * The lookup UI state plus the name and package-size text written into the fields.
     * prefillLabel compares current field text against the last two to tell filled values from
     * edited ones, and clearProductLookupPrefill resets all three together.
     */
    private var productLookupUiState = null as ProductLookupPrefillUiState?
    private var productLookupPrefilledName = null as String?
    private var productLookupPrefilledPackageSize = null as String?

    private var selectedManualFoodType: Food.FoodType? = null

    /**
     * Built lazily on first access, with parameters in this order: the view, the add/edit action
     * string, the "extra_food_local_id" extra (0 when absent), the intent action ("" when absent)
     * and "barcode_value" ("" when absent).
     */
    internal val presenter: AddProductOneContract.Presenter by inject {
        parametersOf(this, getActionAddEdit(), intent.getLongExtra("extra_food_local_id", 0L), intent.action ?: "", intent.getStringExtra("barcode_value") ?: "")
    }
    /**
     * Receives the exceptions caught while copying a picked image and the invalid-result
     * exceptions from step two.
     */
    private val logger: Logger by inject()

    /**
     * Highlights exactly one of the four unit chips (white text on a blue oval, the rest dark gray
     * on grey) and replaces the package-size length cap. Any value other than the four constants
     * changes nothing. For example, WEIGHT_LITER (3) turns the litre chip blue and allows at most
     * 2 typed characters, so values up to 99.
     */
    override fun changeWeight(weight: Int) {
        when (weight) {
            WEIGHT_GRAM -> {
                binding.weightGram.setTextColor(resources.getColor(R.color.colorWhite, theme))
                binding.weightGram.setBackgroundResource(R.drawable.bg_blue_oval)

                binding.weightKilogram.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightKilogram.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightMillimeter.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightMillimeter.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightLiter.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightLiter.setBackgroundResource(R.drawable.bg_grey_oval)
            }
            WEIGHT_KILOGRAM -> {
                binding.weightGram.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightGram.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightKilogram.setTextColor(resources.getColor(R.color.colorWhite, theme))
                binding.weightKilogram.setBackgroundResource(R.drawable.bg_blue_oval)

                binding.weightMillimeter.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightMillimeter.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightLiter.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightLiter.setBackgroundResource(R.drawable.bg_grey_oval)
            }
            WEIGHT_MILLILITER -> {
                binding.weightGram.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightGram.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightKilogram.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightKilogram.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightMillimeter.setTextColor(resources.getColor(R.color.colorWhite, theme))
                binding.weightMillimeter.setBackgroundResource(R.drawable.bg_blue_oval)

                binding.weightLiter.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightLiter.setBackgroundResource(R.drawable.bg_grey_oval)
            }
            WEIGHT_LITER -> {
                binding.weightGram.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightGram.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightKilogram.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightKilogram.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightMillimeter.setTextColor(resources.getColor(R.color.colorDarkGray, theme))
                binding.weightMillimeter.setBackgroundResource(R.drawable.bg_grey_oval)

                binding.weightLiter.setTextColor(resources.getColor(R.color.colorWhite, theme))
                binding.weightLiter.setBackgroundResource(R.drawable.bg_blue_oval)
            }
        }

        // The length cap is chosen in its own pass: 5 characters for grams and millilitres, 2 for
        // kilograms and litres.
        when (weight) {
            WEIGHT_GRAM -> {
                binding.packageSize.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
            }
            WEIGHT_KILOGRAM -> {
                binding.packageSize.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
            }
            WEIGHT_MILLILITER -> {
                binding.packageSize.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
            }
            WEIGHT_LITER -> {
                binding.packageSize.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
            }
        }
    }

    /**
     * PERMISSION_DENIED is also what an app gets before the user has ever answered. In that case
     * it asks for CAMERA under REQUEST_CAMERA_PERMISSION, and the answer arrives in
     * onRequestPermissionsResult. Otherwise it goes straight to the presenter's take-photo
     * handler.
     */
    override fun checkForCameraPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        } else {
            presenter.onTakePhotoButtonClicked()
        }
    }

    override fun checkForStoragePermission() {
        // Makes no permission request and forwards straight to the presenter's select-image
        // handler.
        presenter.onSelectImageButtonClicked()
    }

    /**
     * Drops all lookup state, hides the header and clear button, and empties both fields. Clicking
     * the gram chip routes through presenter.changeWeight just as a tap would. Labels are
     * recomputed last; with productLookupUiState now null, prefillLabel returns the bare labels.
     */
    override fun clearProductLookupPrefill() {
        productLookupUiState = null
        productLookupPrefilledName = null
        productLookupPrefilledPackageSize = null
        binding.productLookupHeader.visibility = View.GONE
        binding.productLookupClearButton.visibility = View.GONE
        binding.productName.setText("")
        binding.packageSize.setText("")
        binding.weightGram.callOnClick()
        updateProductLookupStepOneLabels()
    }

    /**
     * Create an empty file that will be written to later
     */
    @Throws(IOException::class)
    fun createEmptyImageFile(): File {
        // Create an image file name
        val timeStamp: Long = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
        // Only builds a File object named after the current UTC epoch second in the app-specific
        // external Pictures directory. Nothing is created on disk here: the camera app or
        // FileOutputStream does that. Two calls within the same second give the same name, so the
        // later write replaces the earlier file.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, "$timeStamp.jpg")
    }

    /**
     * @return the edit or add action extra, or an empty string if neither is set
     */
    fun getActionAddEdit(): String {
        // "action_edit" wins when both extras are present. The value returned is the extra's
        // content, which callers compare with "action_edit".
        return intent.getStringExtra("action_edit")
               ?: intent.getStringExtra("action_add")
               ?: ""
    }

    override fun navigateToSelectImage() {
        // Lets any app that offers content of an image MIME type answer. The chosen Uri comes back
        // under REQUEST_IMAGE_SELECTION and is copied to a local file there.
        val selectImageIntent = Intent(Intent.ACTION_GET_CONTENT)
        selectImageIntent.type = "image/*"
        startActivityForResult(selectImageIntent, REQUEST_IMAGE_SELECTION)
    }

    /**
     * Maps this activity's action to step two's. "action_food" stays "action_food", adds the photo
     * path only when non-null, and sends no package type or lookup extras. ACTION_PRODUCT_RESULT
     * becomes "action_product_with_result". Every other action becomes "action_product". All
     * branches mark the request as an add and start step two under REQUEST_STEP_TWO, so its answer
     * lands in onActivityResult.
     */
    override fun navigateToStepTwo(food: Food, photoPath: String?, weightType: String?) {
        val myFood = intent.getStringExtra("action_my_food") ?: ""
        if (intent.action == "action_food") {
            // This local intent shadows the activity's own intent, so the extras below go to the
            // new intent. The if conditions were already evaluated against the activity's intent.
            val intent = Intent(this, AddProductTwoActivity::class.java)

            intent.action = "action_food"
            intent.putExtra("extra_product", food)
            intent.putExtra("action_my_food", myFood)
            photoPath?.let { intent.putExtra("extra_photo_path", it) }
            intent.putExtra("action_add", "action_add")
            startActivityForResult(intent, REQUEST_STEP_TWO)
        } else if (intent.action == ACTION_PRODUCT_RESULT) {
            // An empty set when no lookup happened, so the fields extra is omitted. Fields travel
            // as enum names such as NAME and PACKAGE_SIZE.
            val prefillFields = productLookupUiState?.fields ?: emptySet()
            val prefillSourceLabel = productLookupUiState?.sourceLabel
            val intent = Intent(this, AddProductTwoActivity::class.java)
            intent.action = "action_product_with_result"
            intent.putExtra("extra_product", food)
            intent.putExtra("action_my_food", myFood)
            intent.putExtra("extra_photo_path", photoPath)
            intent.putExtra("extra_package_type", weightType)
            if (prefillFields.isNotEmpty()) {
                intent.putStringArrayListExtra(
                    "extra_product_lookup_fields",
                    ArrayList(prefillFields.map { it.name })
                )
            }
            // A null or blank source label is not sent at all.
            prefillSourceLabel?.takeIf { it.isNotBlank() }?.let {
                intent.putExtra("extra_product_lookup_source_label", it)
            }
            intent.putExtra("action_add", "action_add")
            startActivityForResult(intent, REQUEST_STEP_TWO)
        } else {
            val prefillFields = productLookupUiState?.fields ?: emptySet()
            val prefillSourceLabel = productLookupUiState?.sourceLabel
            val intent = Intent(this, AddProductTwoActivity::class.java)
            intent.action = "action_product"
            intent.putExtra("extra_product", food)
            intent.putExtra("action_my_food", myFood)
            intent.putExtra("extra_photo_path", photoPath)
            intent.putExtra("extra_package_type", weightType)
            if (prefillFields.isNotEmpty()) {
                intent.putStringArrayListExtra(
                    "extra_product_lookup_fields",
                    ArrayList(prefillFields.map { it.name })
                )
            }
            prefillSourceLabel?.takeIf { it.isNotBlank() }?.let {
                intent.putExtra("extra_product_lookup_source_label", it)
            }
            intent.putExtra("action_add", "action_add")
            startActivityForResult(intent, REQUEST_STEP_TWO)
        }
    }

    /**
     * The edit variant has only the food split. ACTION_PRODUCT_RESULT falls to "action_product"
     * here, so an edit never returns a result to a caller from this activity. It sends
     * "action_edit" and the photo id to delete, which may be null. Unlike navigateToStepTwo,
     * myFood has no "" default and may be null.
     */
    override fun navigateToStepTwoEdit(
        food: Food,
        photoPath: String?,
        weightType: String?,
        deleteFoodPhotoId: Long?
    ) {
        if (intent.action == "action_food") {
            val myFood = intent.getStringExtra("action_my_food")
            val intent = Intent(this, AddProductTwoActivity::class.java)
            intent.action = "action_food"
            intent.putExtra("extra_product", food)
            intent.putExtra("action_my_food", myFood)
            photoPath?.let { intent.putExtra("extra_photo_path", photoPath) }
            intent.putExtra("action_edit", "action_edit")
            intent.putExtra("extra_food_delete_photo_id", deleteFoodPhotoId)
            startActivityForResult(intent, REQUEST_STEP_TWO)
        } else {
            val myFood = intent.getStringExtra("action_my_food")
            val intent = Intent(this, AddProductTwoActivity::class.java)
            intent.action = "action_product"
            intent.putExtra("extra_product", food)
            intent.putExtra("action_my_food", myFood)
            intent.putExtra("extra_photo_path", photoPath)
            intent.putExtra("extra_package_type", weightType)
            intent.putExtra("action_edit", "action_edit")
            intent.putExtra("extra_food_delete_photo_id", deleteFoodPhotoId)
            startActivityForResult(intent, REQUEST_STEP_TWO)
        }
    }

    /**
     * resolveActivity returns null when no app handles ACTION_IMAGE_CAPTURE, and then only a toast
     * is shown. The path is stored before launching so the result handler can find the file the
     * camera wrote.
     */
    override fun navigateToTakePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createEmptyImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                showToastMessage(R.string.new_recipe_details_camera_failed)
                // A failure to prepare the file shows the camera-failed toast and launches
                // nothing.
                null
            }

            // Continue only if the File was successfully created
            photoFile?.also {
                currentPhotoPath = it.absolutePath
                // The camera app is given a content Uri from FileProvider instead of a file path.
                // The authority string must match a provider declared for this app.
                val photoUri: Uri = FileProvider.getUriForFile(this, "ee.geneto.app.fileprovider", it)

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, REQUEST_PICTURE_CAPTURE)
            }
        } else {
            showToastMessage(R.string.new_recipe_details_missing_camera_app)
        }
    }

    /**
     * Dispatches by request code to the camera, picker and step-two handlers. Unknown codes do
     * nothing beyond the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // With EXTRA_OUTPUT set, the camera returns no image data, so success is judged only
            // by RESULT_OK and a stored path. currentPhotoPath is not cleared afterwards.
            REQUEST_PICTURE_CAPTURE -> {
                // Check if photo was taken
                if (resultCode == RESULT_OK && currentPhotoPath != null) {
                    presenter.onImageSelected(currentPhotoPath!!)
                } else {
                    showToastMessage(R.string.new_recipe_details_camera_failed)
                }
            }
            REQUEST_IMAGE_SELECTION -> {
                // Check if photo was selected
                if (resultCode != RESULT_OK || data == null) {
                    showToastMessage(R.string.new_recipe_details_select_image_failed)
                    return
                }
                val photoUri: Uri = data.data ?: run {
                    showToastMessage(R.string.new_recipe_details_select_image_failed)
                    return
                }
                // Copies the picked content into a new local file so the presenter always receives
                // a file path rather than a content Uri. FileNotFoundException is caught before
                // IOException because it is a subclass; both delete the partial file and null
                // mediaFile so the failure toast below runs. The streams are closed in finally
                // whether or not the copy succeeded.
                var mediaFile: File? = null
                var inputStream: BufferedInputStream? = null
                var outputStream: BufferedOutputStream? = null
                try {
                    inputStream = BufferedInputStream(contentResolver.openInputStream(photoUri))
                    mediaFile = createEmptyImageFile()
                    outputStream = BufferedOutputStream(FileOutputStream(mediaFile))
                    // Copies through a 4096-byte buffer until the input is exhausted.
                    inputStream.copyTo(outputStream, 4096)
                } catch (e: FileNotFoundException) {
                    logger.log(e)
                    mediaFile?.delete()
                    mediaFile = null
                } catch (e: IOException) {
                    logger.log(e)
                    mediaFile?.delete()
                    mediaFile = null
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
                val mediaFilePath: String? = mediaFile?.absolutePath
                if (mediaFilePath != null) {
                    presenter.onImageSelected(mediaFilePath)
                } else {
                    showToastMessage(R.string.new_recipe_details_select_image_failed)
                }
            }
            // Both RESULT_OK and RESULT_FIRST_USER count as an answer. A Food under the
            // "action_food" key refreshes the presenter's model. Only in ACTION_PRODUCT_RESULT
            // mode with RESULT_OK does this activity forward the result and close; otherwise it
            // stays open on step one.
            REQUEST_STEP_TWO -> {
                if (resultCode == RESULT_OK || resultCode == RESULT_FIRST_USER) {
                    val food = data?.getParcelableExtra<Food>("action_food")
                    if (food != null) {
                        presenter.updateFoodModel(food)
                    }
                    if (intent.action == ACTION_PRODUCT_RESULT && resultCode == RESULT_OK) {
                        // The reason is picked in order: no data intent gives MISSING_RESULT_DATA,
                        // data without a food gives MISSING_FOOD_EXTRA, and otherwise
                        // NON_POSITIVE_LOCAL_ID. For example, a food with localId 0 is logged as
                        // NON_POSITIVE_LOCAL_ID, and the activity stays open with no result set.
                        if (food == null || food.localId <= 0L) {
                            val reason = when {
                                data == null -> InvalidCreatedProductResultReason.MISSING_RESULT_DATA
                                food == null -> InvalidCreatedProductResultReason.MISSING_FOOD_EXTRA
                                else -> InvalidCreatedProductResultReason.NON_POSITIVE_LOCAL_ID
                            }
                            logger.log(
                                InvalidCreatedProductResultException(
                                    "Created product result was not persisted (reason=${reason.name})"
                                )
                            )
                            return
                        }

                        // Step two's result code and data go to this activity's caller unchanged.
                        setResult(resultCode, data)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The only place in this class that finishes besides the forwarded step-two result.
     */
    override fun navigateToBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddProductOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A barcode handed over by the scanner is the product's EAN unless a loaded food brings one.
        barcodeTempValue = intent.getStringExtra("barcode_value") ?: ""

        // Replaces default back handling: pressing back only notifies the presenter, and the
        // screen closes only if the presenter calls navigateToBack.
        onBackPressedDispatcher.addCallback(this) {
            presenter.onBackClicked()
        }

        setSupportActionBar(binding.productToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // In food mode the package size is hidden. When adding, Next stays disabled until a food
        // type is chosen; when editing, the type section is hidden and Next is enabled at once.
        val isFood = intent.action == "action_food"
        if (isFood) {
            // Hide package size fields when adding a food
            binding.packageSizeLayout.visibility = View.GONE
            supportActionBar?.setTitle(R.string.new_product_insert_food_one)
            binding.productName.setHint(R.string.new_product_food_hint)
            binding.crowdsourcingCheckBox.setText(R.string.new_product_food_text_share)
            val isEdit = getActionAddEdit() == "action_edit"
            binding.foodTypeSection.visibility = if (isEdit) View.GONE else View.VISIBLE
            binding.nextButton.isEnabled = isEdit
        } else {
            binding.foodTypeSection.visibility = View.GONE
            binding.nextButton.isEnabled = true
            binding.productName.setHint(R.string.new_product_hint)
            binding.crowdsourcingCheckBox.setText(R.string.new_product_text_share)
            // This runs before the checkbox listener below is attached, so the default check for a
            // new product does not reach presenter.onCrowdsourcingCheckBoxToggled.
            if (getActionAddEdit() != "action_edit") {
                binding.crowdsourcingCheckBox.isChecked = true
            }
        }

        // Both watchers fire on every change, including setText calls from the populate and clear
        // methods.
        binding.productName.addTextChangedListener {
            presenter.onNameChanged(it.toString())
        }
        binding.packageSize.addTextChangedListener {
            presenter.onPackageSizeChanged(it.toString())
        }
        binding.crowdsourcingCheckBox.setOnCheckedChangeListener { _, checked ->
            presenter.onCrowdsourcingCheckBoxToggled(checked)
        }
        // Uncheck events are ignored so only the newly selected button counts. Ids outside the
        // three buttons also return early, so RECIPE is never chosen here.
        binding.foodTypeToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (!isChecked) {
                return@addOnButtonCheckedListener
            }
            val foodType = when (checkedId) {
                R.id.foodTypeIngredientButton -> Food.FoodType.INGREDIENT
                R.id.foodTypeProductButton -> Food.FoodType.PRODUCT
                R.id.foodTypePreparedButton -> Food.FoodType.PREPARED
                else -> return@addOnButtonCheckedListener
            }
            selectedManualFoodType = foodType
            presenter.onFoodTypeSelected(foodType)
            // A chosen type lets the food go on, and its description shows.
            binding.nextButton.isEnabled = true
            binding.foodTypeDescription.visibility = View.VISIBLE
            binding.foodTypeDescription.setText(
                when (foodType) {
                    Food.FoodType.PRODUCT -> R.string.new_product_food_type_product_description
                    Food.FoodType.PREPARED -> R.string.new_product_food_type_prepared_description
                    else -> R.string.new_product_food_type_ingredient_description
                }
            )
            // The barcode nudge is shown only for PRODUCT and hidden again when another type is
            // picked.
            binding.foodTypeBarcodeNudge.visibility =
                if (foodType == Food.FoodType.PRODUCT) View.VISIBLE else View.GONE
        }
        binding.foodTypeHelpLink.setOnClickListener {
            // The help link only toggles the description, independent of which type is checked.
            binding.foodTypeDescription.visibility =
                if (binding.foodTypeDescription.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // The presenter decides what clearing means; clearProductLookupPrefill is the view-side
        // reset it can call.
        binding.productLookupClearButton.setOnClickListener {
            presenter.onProductLookupClearClicked()
        }

        // Restore the manually chosen food type after recreation
        if (intent.action == "action_food"
            && getActionAddEdit() != "action_edit"
            && savedInstanceState != null
        ) {
            // Only in food-add mode after recreation. An unknown stored name becomes null through
            // runCatching, and RECIPE maps to no button, so nothing is checked. check() makes the
            // group's checked-listeners run, which restores selectedManualFoodType, tells the
            // presenter and enables Next before presenter.start().
            savedInstanceState.getString(STATE_SELECTED_MANUAL_FOOD_TYPE)?.let { savedType ->
                runCatching { Food.FoodType.valueOf(savedType) }
                    .getOrNull()
                    ?.let { type ->
                        val buttonId = when (type) {
                            Food.FoodType.PRODUCT -> R.id.foodTypeProductButton
                            Food.FoodType.PREPARED -> R.id.foodTypePreparedButton
                            Food.FoodType.RECIPE -> null
                            Food.FoodType.INGREDIENT -> R.id.foodTypeIngredientButton
                        }
                        buttonId?.let { binding.foodTypeToggleGroup.check(it) }
                    }
            }
        }

        // Starts the presenter after the text and type listeners are attached and the saved type
        // is restored.
        presenter.start()

        // The action is read at click time. Products pass the current barcodeTempValue, which
        // populateUI may have replaced.
        binding.nextButton.setOnClickListener {
            if (intent.action == "action_food") {
                presenter.onNextPressedFood()
            } else {
                presenter.onNextPressedProduct(barcodeTempValue)
            }
        }

        // Chip taps pass their constant to presenter.changeWeight instead of restyling directly.
        // This is the path callOnClick takes in the populate and clear methods.
        binding.weightGram.setOnClickListener {
            presenter.changeWeight(WEIGHT_GRAM)
        }
        binding.weightKilogram.setOnClickListener {
            presenter.changeWeight(WEIGHT_KILOGRAM)
        }
        binding.weightMillimeter.setOnClickListener {
            presenter.changeWeight(WEIGHT_MILLILITER)
        }
        binding.weightLiter.setOnClickListener {
            presenter.changeWeight(WEIGHT_LITER)
        }
        binding.removePhotoButton.setOnClickListener {
            presenter.onRemovePhotoClicked()
        }
        binding.takePhotoButton.setOnClickListener {
            // Unlike checkForCameraPermissions, this button goes to the presenter without a
            // permission check here.
            presenter.onTakePhotoButtonClicked()
        }
        binding.selectImageButton.setOnClickListener {
            presenter.onSelectImageButtonClicked()
        }
    }

    /**
     * Clears the running-activity marker that onStart sets.
     */
    override fun onDestroy() {
        super.onDestroy()
        setRunningActivity(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        // The toolbar's Up arrow follows the same presenter path as the back button.
        if (id == android.R.id.home) {
            presenter.onBackClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The grant results and request code are interpreted by ProjectUtils, together with
        // REQUEST_STORAGE_PERMISSION and two callbacks (take photo, then select image). Which
        // callback runs, if any, is decided there.
        ProjectUtils.onImagePermissionResult(
            this,
            grantResults,
            requestCode,
            REQUEST_STORAGE_PERMISSION,
            { presenter.onTakePhotoButtonClicked() },
            { presenter.onSelectImageButtonClicked() },
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super only when a type was chosen, so the restore in onCreate finds
        // nothing otherwise.
        selectedManualFoodType?.let { outState.putString(STATE_SELECTED_MANUAL_FOOD_TYPE, it.name) }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        setRunningActivity(AddProductOneActivity::class.java.name)
    }

    override fun onStop() {
        // The presenter is stopped before the platform's own stop work runs.
        presenter.stop()
        super.onStop()
    }

    /**
     * Unit is the app's com.peldario.app.data.Unit, not Kotlin's, and is not used here. A food
     * shows only its name, so the package-size block is hidden again.
     */
    override fun populateFoodUI(food: Food, packageType: Unit) {
        binding.packageSizeLayout.visibility = View.GONE
        binding.productName.setText(food.name)
        supportActionBar?.setTitle(R.string.new_product_change_food_one)
    }

    /**
     * Derives the prefilled size text from packageType. "kg" divides packageWeight by 1000, "ml"
     * uses packageVolume as is, "l" divides packageVolume by 1000, and any other value, null
     * included, uses packageWeight as is. When the chosen amount is null, the text is null and the
     * size field is later set to "".
     */
    override fun populateProductLookupPrefill(
        food: Food,
        packageType: String?,
        prefillUiState: ProductLookupPrefillUiState
    ) {
        productLookupUiState = prefillUiState
        productLookupPrefilledName = food.name
        val packageSizeText = when (packageType) {
            "kg" -> food.packageWeight?.let { (it / 1000).toString() }
            "ml" -> food.packageVolume?.toString()
            "l" -> food.packageVolume?.let { (it / 1000).toString() }
            else -> food.packageWeight?.toString()
        }
        productLookupPrefilledPackageSize = packageSizeText

        val source = prefillUiState.source
        val fields = prefillUiState.fields
        val hasWarning = prefillUiState.hasQualityWarning
        // NONE yields an empty header, which leaves the header's visibility and text as they were.
        val headerText = when (source) {
            ProductLookupPrefillSource.OFF -> getString(R.string.product_lookup_prefill_header_off)
            ProductLookupPrefillSource.GENETO -> getString(R.string.product_lookup_prefill_header_geneto)
            ProductLookupPrefillSource.NONE -> ""
        }

        if (headerText.isNotBlank()) {
            binding.productLookupHeader.visibility = View.VISIBLE
            // A quality warning turns the header orange and appends the warning string on a second
            // line.
            binding.productLookupHeader.setTextColor(
                resources.getColor(
                    if (hasWarning) R.color.colorOrange else R.color.colorGray,
                    theme,
                )
            )
            binding.productLookupHeader.text = if (hasWarning) {
                "$headerText\n${getString(R.string.product_lookup_prefill_warning)}"
            } else {
                headerText
            }
        }
        // Posted so the scroll runs after the header's layout change is measured, bringing the
        // header into view.
        binding.addProductScrollView.post {
            binding.addProductScrollView.fullScroll(View.FOCUS_UP)
        }
        // The clear button is shown whatever the source, so even a NONE prefill can be cleared.
        binding.productLookupClearButton.visibility = View.VISIBLE

        // Only fields listed in the UI state are written. The other field keeps whatever the user
        // had typed.
        if (fields.contains(ProductLookupPrefillField.NAME)) {
            binding.productName.setText(food.name ?: "")
        }

        if (fields.contains(ProductLookupPrefillField.PACKAGE_SIZE)) {
            // The unit chip is clicked before setText, so any length filter that changeWeight
            // installs for that unit applies to the new text. For example, kilograms allow 2
            // characters.
            when (packageType) {
                "kg" -> binding.weightKilogram.callOnClick()
                "ml" -> binding.weightMillimeter.callOnClick()
                "l" -> binding.weightLiter.callOnClick()
                else -> binding.weightGram.callOnClick()
            }
            binding.packageSize.setText(productLookupPrefilledPackageSize ?: "")
        }
        // Runs after both fields are set, so unchanged prefilled values get the source hint.
        updateProductLookupStepOneLabels()
    }

    override fun populateUI(food: Food, packageType: Unit) {
        // The first guess compares the unit code with the lowercase name of PACKAGE_G: a match
        // means grams, anything else means millilitres. The volume and weight checks below
        // override this choice when either amount is present.
        if (packageType.code == Unit.PackageType.PACKAGE_G.toString().lowercase(Locale.ROOT)) {
            binding.weightGram.callOnClick()
        } else {
            binding.weightMillimeter.callOnClick()
        }

        binding.productName.setText(food.name)

        // Amounts of 1000 or more are shown divided by 1000 in the larger unit. For example,
        // packageWeight 1500 selects the kilogram chip with 1500 / 1000. The weight check runs
        // second, so when both amounts are set the weight's text and chip win.
        if (food.packageVolume != null) {
            if (food.packageVolume >= 1000) {
                binding.packageSize.setText((food.packageVolume / 1000).toString())
                binding.weightLiter.callOnClick()
            } else {
                binding.packageSize.setText(food.packageVolume.toString())
                binding.weightMillimeter.callOnClick()
            }
        }

        if (food.packageWeight != null) {
            if (food.packageWeight >= 1000) {
                binding.packageSize.setText((food.packageWeight / 1000).toString())
                binding.weightKilogram.callOnClick()
            } else {
                binding.packageSize.setText(food.packageWeight.toString())
                binding.weightGram.callOnClick()
            }
        }

        // The loaded product's EAN replaces the scanner barcode used by the Next button.
        barcodeTempValue = food.eanCode.toString()
        supportActionBar?.setTitle(R.string.new_product_change_product_one)
    }

    override fun showPhoto(localFilePath: String?) {
        if (localFilePath != null) {
            binding.addPhotoButtons.visibility = View.GONE
            binding.photoContainer.visibility = View.VISIBLE
            // glideAppWith may return null, and the safe calls then skip loading while the photo
            // container is still shown. The image is center-cropped first and then given rounded
            // corners with zero margin.
            glideAppWith(this)
                ?.load(localFilePath)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.also {
                    val imageRadius = resources.getDimensionPixelOffset(
                        R.dimen.recipe_details_photo_corner
                    )
                    it.transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransformation(imageRadius, 0),
                        )
                    ).into(binding.photoImageView)
                }
        } else {
            // A null path brings back the add buttons and releases the shown drawable.
            binding.addPhotoButtons.visibility = View.VISIBLE
            binding.photoContainer.visibility = View.GONE
            binding.photoImageView.setImageDrawable(null)
        }
    }

    override fun showProductLookupFailureHint() {
        // Dropping the UI state makes prefillLabel return bare labels. The stored prefilled name
        // and size stay but are no longer consulted.
        productLookupUiState = null
        binding.productLookupHeader.visibility = View.VISIBLE
        binding.productLookupClearButton.visibility = View.GONE
        binding.productLookupHeader.setTextColor(resources.getColor(R.color.colorGray, theme))
        binding.productLookupHeader.text = getString(R.string.product_lookup_prefill_failed)
        updateProductLookupStepOneLabels()
    }

    override fun showProductLookupLoading(show: Boolean) {
        // Toggles only the progress indicator and leaves header, fields and labels alone.
        binding.productLookupProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showToastMessage(messageId: Int) {
        Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT).show()
    }

    /**
     * Recomputes both labels from the current field text against the stored prefilled values. It
     * is not driven by the text watchers in this class.
     */
    fun updateProductLookupStepOneLabels() {
        binding.productNameLabel.text = prefillLabel(
            getString(R.string.new_product_name),
            ProductLookupPrefillField.NAME,
            binding.productName.text?.toString(),
            productLookupPrefilledName,
        )
        binding.packageSizeLabel.text = prefillLabel(
            getString(R.string.new_product_package_size),
            ProductLookupPrefillField.PACKAGE_SIZE,
            binding.packageSize.text?.toString(),
            productLookupPrefilledPackageSize,
        )
    }

    /**
     * Returns the bare label when there is no lookup state or this field was not prefilled.
     * Otherwise it compares the trimmed current and filled values, and two nulls count as equal.
     * Filled "500" with current " 500 " gets the source hint; current "750" gets the edited hint.
     * A NONE source yields an empty hint, leaving "label · " with nothing after the separator.
     */
    fun prefillLabel(
        label: String,
        field: ProductLookupPrefillField,
        currentValue: String?,
        filledValue: String?,
    ): String {
        val prefillState = productLookupUiState ?: return label
        if (!prefillState.fields.contains(field)) {
            return label
        }

        val provenanceLabel = if (currentValue?.trim() == filledValue?.trim()) {
            when (prefillState.source) {
                ProductLookupPrefillSource.OFF -> getString(R.string.product_lookup_prefill_hint_off)
                ProductLookupPrefillSource.GENETO -> getString(R.string.product_lookup_prefill_hint_geneto)
                ProductLookupPrefillSource.NONE -> ""
            }
        } else {
            getString(R.string.product_lookup_prefill_hint_edited)
        }

        return "$label · $provenanceLabel"
    }

    /**
     * Unit constants 0–3 are shared with presenter.changeWeight and must match the when branches
     * in changeWeight. Request codes 1–3 tell the onActivityResult cases apart.
     * ACTION_PRODUCT_RESULT is public so callers can start this activity in result mode.
     */
    companion object {
        private const val WEIGHT_GRAM = 0
        private const val WEIGHT_KILOGRAM = 1
        private const val WEIGHT_MILLILITER = 2
        private const val WEIGHT_LITER = 3
        private const val REQUEST_PICTURE_CAPTURE = 1
        private const val REQUEST_IMAGE_SELECTION = 2
        private const val REQUEST_STEP_TWO = 3
        private const val REQUEST_CAMERA_PERMISSION = 101
        private const val REQUEST_STORAGE_PERMISSION = 102
        private const val STATE_SELECTED_MANUAL_FOOD_TYPE = "state_selected_manual_food_type"
        const val ACTION_PRODUCT_RESULT = "action_product_result"
    }
}
