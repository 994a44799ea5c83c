/*
 * A passive screen for `NewRecipeDetailsContract.Presenter`. It forwards text changes, button
 * taps, back presses and permission and activity results to the presenter, and shows whatever the
 * presenter asks through the View methods. The presenter starts at the end of `onCreate` and stops
 * in `onDestroy`. The camera file path is the one piece of state kept here, saved across
 * recreation, because the capture result does not carry it. Lock sheet calls are handed to shared
 * helpers in the recipe lock package, and the sheet's copy tap comes back through
 * `RecipeLockBottomSheet.Listener`.
 */
package com.peldario.app.presentation.recipe.new_.details

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.databinding.ActivityNewRecipeDetailsBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.recipe.lock.RecipeLockBottomSheet
import com.peldario.app.presentation.recipe.lock.hideRecipeLockSheet
import com.peldario.app.presentation.recipe.lock.renderRecipeLockSheet
import com.peldario.app.presentation.recipe.lock.showRecipeCopyCreated
import com.peldario.app.presentation.recipe.lock.showRecipeLockSheet
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.ingredients.RecipeIngredientsActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.io.File
import java.io.IOException

/**
 * First step of creating or editing a recipe: name, preparation time and photo. The intent's
 * action is "action_add" or "action_edit"; an edit names the recipe by "extra_food_local_id" and
 * "extra_is_copy" says it was opened as a fresh copy.
 */
class NewRecipeDetailsActivity : BaseActivity(), NewRecipeDetailsContract.View, RecipeLockBottomSheet.Listener {

    /**
     * Koin resolves the presenter lazily, so the intent is read at first access, which is
     * `presenter.start()`. Defaults apply when extras are missing: no action means add, no ID
     * means 0L, and no copy flag means false.
     */
    private val presenter: NewRecipeDetailsContract.Presenter by inject {
        parametersOf(
            this,
            intent.action ?: ACTION_ADD,
            intent.getLongExtra(EXTRA_FOOD_LOCAL_ID, 0L),
            intent.getBooleanExtra(EXTRA_IS_COPY, false)
        )
    }

    private lateinit var binding: ActivityNewRecipeDetailsBinding
    /**
     * `ACTION_IMAGE_CAPTURE` with `EXTRA_OUTPUT` does not return the file's path, so the path is
     * kept here. It goes into the instance state because the activity may be recreated while the
     * camera is open.
     */
    private var currentPhotoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first, so a camera result delivered after recreation still finds its file.
        currentPhotoPath = savedInstanceState?.getString(STATE_PHOTO_PATH)
        binding = ActivityNewRecipeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back presses are not handled here; like the toolbar's up button, they go to the
        // presenter.
        onBackPressedDispatcher.addCallback(this) { presenter.onBackClicked() }

        binding.nameText.addTextChangedListener(afterChanged { presenter.onNameChanged(it) })
        binding.preparationTimeText.addTextChangedListener(afterChanged { presenter.onPreparationTimeChanged(it) })
        binding.confirmButton.setOnClickListener { presenter.onConfirmButtonClicked() }
        binding.takePhotoButton.setOnClickListener { presenter.checkForImagePermissions() }
        binding.selectImageButton.setOnClickListener { presenter.checkForStoragePermissions() }
        binding.removePhotoButton.setOnClickListener { presenter.onRemovePhotoClicked() }
        binding.lockBannerCopyButton.setOnClickListener { presenter.onLockBannerCopyClicked() }

        // Called last, after the layout is set and every listener is attached, so the presenter's
        // first show calls find ready views.
        presenter.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PHOTO_PATH, currentPhotoPath)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onBackClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the text after each edit is reported, as one whole string, with null turned into "".
     */
    private fun afterChanged(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    }

    override fun showName(name: String?) {
        // Compared first, so text set here does not echo back as a change.
        if (binding.nameText.text.toString() != name.orEmpty()) binding.nameText.setText(name)
    }

    /**
     * Uses the same comparison as `showName` to avoid echoing. For example, 15 shows "15", and
     * null clears the field.
     */
    override fun showPreparationTime(preparationTime: Int?) {
        val text = preparationTime?.toString().orEmpty()
        if (binding.preparationTimeText.text.toString() != text) binding.preparationTimeText.setText(text)
    }

    override fun navigateToAddRecipeIngredients(draft: RecipeDraft) = navigateToIngredients(ACTION_ADD, draft)

    override fun navigateToEditRecipeIngredients(draft: RecipeDraft) = navigateToIngredients(ACTION_EDIT, draft)

    /**
     * The draft travels under "extra_recipe", the key `onActivityResult` reads back.
     * "action_my_food" is passed on from this activity's intent, or as "" if it is missing.
     */
    private fun navigateToIngredients(action: String, draft: RecipeDraft) {
        val ingredientsIntent = Intent(this, RecipeIngredientsActivity::class.java).apply {
            this.action = action
            putExtra("extra_recipe", draft)
            putExtra("action_my_food", intent.getStringExtra("action_my_food") ?: "")
        }
        @Suppress("DEPRECATION")
        startActivityForResult(ingredientsIntent, REQUEST_INGREDIENTS)
    }

    override fun navigateToBack() {
        finish()
    }

    override fun showChangesNotSaved() {
        AlertDialog.Builder(this)
            .setMessage(R.string.new_recipe_details_changes_not_saved)
            .setPositiveButton(R.string.new_recipe_details_discard) { _, _ -> presenter.onDiscardChangesClicked() }
            .setNegativeButton(R.string.mp_dialog_negative, null)
            .show()
    }

    override fun showCopyMode(copyMode: Boolean) {
        binding.copyBadge.visibility = if (copyMode) View.VISIBLE else View.GONE
        binding.copyNameHint.visibility = if (copyMode) View.VISIBLE else View.GONE
    }

    override fun showAddCopy() {
        supportActionBar?.setTitle(R.string.new_recipe_title_recommendation)
    }

    override fun showEditCopy() {
        supportActionBar?.setTitle(R.string.edit_recipe_title_recommendation)
    }

    /**
     * `lockMessageRes` is used as both the plural quantity and its format argument. For example, 3
     * gives the used-by-others reason plus the plural sentence for 3. Null, zero or a negative
     * value shows the public reason instead.
     */
    override fun showCompositionLock(locked: Boolean, lockMessageRes: Int?) {
        binding.lockBanner.visibility = if (locked) View.VISIBLE else View.GONE
        if (locked) {
            binding.lockBannerBody.text = if (lockMessageRes != null && lockMessageRes > 0) {
                getString(R.string.recipe_lock_reason_used_by_others) + " " +
                    resources.getQuantityString(R.plurals.recipe_lock_used_count_sentence, lockMessageRes, lockMessageRes)
            } else {
                getString(R.string.recipe_lock_reason_public)
            }
        }
    }

    override fun showPhoto(photoPath: String?) {
        if (photoPath == null) {
            binding.photoContainer.visibility = View.GONE
            binding.addPhotoButtons.visibility = View.VISIBLE
        } else {
            binding.photoContainer.visibility = View.VISIBLE
            binding.addPhotoButtons.visibility = View.GONE
            // Glide ties the load to this activity's lifecycle and crops the photo to fill the
            // image view.
            Glide.with(this).load(photoPath).centerCrop().into(binding.photoImageView)
        }
    }

    override fun navigateToTakePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no camera app, only a message is shown, and `currentPhotoPath` stays unchanged.
        if (takePictureIntent.resolveActivity(packageManager) == null) {
            showMessage(R.string.new_recipe_details_missing_camera_app)
            return
        }
        val photoFile = try {
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${System.currentTimeMillis()}.jpg")
        } catch (e: IOException) {
            showMessage(R.string.new_recipe_details_camera_failed)
            return
        }
        // The path is stored before launch, because the result handler has only this field to find
        // the file.
        currentPhotoPath = photoFile.absolutePath
        // `FileProvider` needs this authority to match a provider in the manifest. It throws
        // `IllegalArgumentException` for a file outside that provider's configured paths.
        val photoUri: Uri = FileProvider.getUriForFile(this, "ee.geneto.app.fileprovider", photoFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        @Suppress("DEPRECATION")
        startActivityForResult(takePictureIntent, REQUEST_PICTURE_CAPTURE)
    }

    override fun navigateToSelectImage() {
        val selectImageIntent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
        @Suppress("DEPRECATION")
        startActivityForResult(selectImageIntent, REQUEST_IMAGE_SELECTION)
    }

    override fun showMessage(messageRes: Int) {
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
    }

    override fun checkForCameraPermissions() {
        // If the permission is already granted, the tap goes straight on. Otherwise the answer
        // arrives in `onRequestPermissionsResult`.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        } else {
            presenter.onTakePhotoButtonClicked()
        }
    }

    /** Picking an image needs no runtime permission. */
    override fun checkForStoragePermission() {
        presenter.onSelectImageButtonClicked()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. A denial, or an empty result from an interrupted
        // request, does nothing and shows no message.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            presenter.onTakePhotoButtonClicked()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The ingredients step hands the draft back under the key it was given.
            REQUEST_INGREDIENTS -> presenter.onNextStepClosed(data?.getParcelableExtra("extra_recipe"))
            REQUEST_PICTURE_CAPTURE -> {
                val path = currentPhotoPath
                // A cancelled capture reports nothing and leaves the last path in place.
                if (resultCode == RESULT_OK && path != null) presenter.onImageSelected(path)
            }
            REQUEST_IMAGE_SELECTION -> {
                val uri = data?.data
                // The chosen content URI goes to the same presenter call as a camera file path, as
                // a string.
                if (resultCode == RESULT_OK && uri != null) presenter.onImageSelected(uri.toString())
            }
        }
    }

    override fun showLockSheet(usedByOthersCount: Int?) {
        showRecipeLockSheet(usedByOthersCount, true)
    }

    override fun hideLockSheet() {
        hideRecipeLockSheet()
    }

    override fun renderCopyState(state: RecipeDraftCopyController.State) {
        renderRecipeLockSheet(state)
    }

    override fun showCopyCreated() {
        showRecipeCopyCreated()
    }

    /**
     * The lock sheet's copy tap is routed to the presenter like every other event.
     */
    override fun onRecipeLockSheetCopyClicked() {
        presenter.onLockSheetCopyClicked()
    }

    companion object {
        private const val ACTION_ADD = "action_add"
        private const val ACTION_EDIT = "action_edit"
        private const val EXTRA_FOOD_LOCAL_ID = "extra_food_local_id"
        private const val EXTRA_IS_COPY = "extra_is_copy"
        /**
         * The four codes are distinct, so activity results and permission results can be told
         * apart.
         */
        private const val REQUEST_INGREDIENTS = 1
        private const val REQUEST_PICTURE_CAPTURE = 2
        private const val REQUEST_IMAGE_SELECTION = 3
        private const val REQUEST_CAMERA_PERMISSION = 4
        private const val STATE_PHOTO_PATH = "state_photo_path"
    }
}
