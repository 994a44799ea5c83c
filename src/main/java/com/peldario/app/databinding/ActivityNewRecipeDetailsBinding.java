package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and assigned exactly once in the constructor, so the binding never changes
 * which view objects it refers to.
 */
public final class ActivityNewRecipeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPhotoButtons;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView copyBadge;

  @NonNull
  public final TextView copyNameHint;

  @NonNull
  public final LinearLayout lockBanner;

  @NonNull
  public final TextView lockBannerBody;

  @NonNull
  public final TextView lockBannerCopyButton;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final EditText preparationTimeText;

  @NonNull
  public final ImageView removePhotoButton;

  @NonNull
  public final LinearLayout selectImageButton;

  @NonNull
  public final LinearLayout takePhotoButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters after rootView follow the alphabetical order of the field names. Several share a
   * type: four LinearLayouts, four TextViews, two EditTexts and two ImageViews. A swapped argument
   * among them compiles and silently binds the wrong view.
   */
  public ActivityNewRecipeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addPhotoButtons, @NonNull Button confirmButton,
      @NonNull TextView copyBadge, @NonNull TextView copyNameHint,
      @NonNull LinearLayout lockBanner, @NonNull TextView lockBannerBody,
      @NonNull TextView lockBannerCopyButton, @NonNull EditText nameText,
      @NonNull FrameLayout photoContainer, @NonNull ImageView photoImageView,
      @NonNull EditText preparationTimeText, @NonNull ImageView removePhotoButton,
      @NonNull LinearLayout selectImageButton, @NonNull LinearLayout takePhotoButton,
      @NonNull Toolbar toolbar) {
    // @NonNull is not checked at runtime, so a null argument is stored as given and only fails
    // later, when that field is used.
    this.rootView = rootView;
    this.addPhotoButtons = addPhotoButtons;
    this.confirmButton = confirmButton;
    this.copyBadge = copyBadge;
    this.copyNameHint = copyNameHint;
    this.lockBanner = lockBanner;
    this.lockBannerBody = lockBannerBody;
    this.lockBannerCopyButton = lockBannerCopyButton;
    this.nameText = nameText;
    this.photoContainer = photoContainer;
    this.photoImageView = photoImageView;
    this.preparationTimeText = preparationTimeText;
    this.removePhotoButton = removePhotoButton;
    this.selectImageButton = selectImageButton;
    this.takePhotoButton = takePhotoButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same RelativeLayout passed in, typed narrower than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
