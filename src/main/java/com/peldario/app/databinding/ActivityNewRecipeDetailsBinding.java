/*
 * Inflates activity_new_recipe_details and binds its RelativeLayout root plus fifteen descendant
 * views into final public fields: a toolbar, a Button, two EditText inputs, two ImageViews, a
 * FrameLayout, four LinearLayouts and four TextViews. inflate builds the view tree and hands it to
 * bind, which looks the ids up one after another in the same order as the fields and constructor
 * parameters. bind stops at the first absent id and reports it by resource name. The finished
 * object only holds references and reads nothing from the views.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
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
   * Assigns the references as given. The parameter order must match the argument order in bind:
   * four TextView and four LinearLayout parameters share types, so a swap would compile but bind
   * views to the wrong fields.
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
   * Returns the RelativeLayout that inflate produced or bind was given, typed narrower than View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the resulting root has no parent and no layout
   * params taken from one.
   */
  @NonNull
  public static ActivityNewRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from parent without adding
   * it. The manual addView afterwards makes attachment optional, and with attachToParent true a
   * null parent would fail on that call.
   */
  @NonNull
  public static ActivityNewRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a RelativeLayout and it contains
   * all fifteen ids. Each lookup searches only the descendants of rootView, so ids shared with
   * other layouts, such as toolbar or copy_badge, resolve within this tree alone.
   */
  @NonNull
  public static ActivityNewRecipeDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the code after the labelled block can name it; it is written
    // before each lookup and read only after a break.
    int id;
    missingId: {
      id = R.id.add_photo_buttons;
      // findChildViewById infers its return type from the variable, so a view with this id but a
      // different class throws ClassCastException here instead of returning null.
      LinearLayout addPhotoButtons = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtons == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.copy_badge;
      TextView copyBadge = ViewBindings.findChildViewById(rootView, id);
      if (copyBadge == null) {
        break missingId;
      }

      id = R.id.copy_name_hint;
      TextView copyNameHint = ViewBindings.findChildViewById(rootView, id);
      if (copyNameHint == null) {
        break missingId;
      }

      id = R.id.lock_banner;
      LinearLayout lockBanner = ViewBindings.findChildViewById(rootView, id);
      if (lockBanner == null) {
        break missingId;
      }

      id = R.id.lock_banner_body;
      TextView lockBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (lockBannerBody == null) {
        break missingId;
      }

      id = R.id.lock_banner_copy_button;
      TextView lockBannerCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (lockBannerCopyButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.preparation_time_text;
      EditText preparationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeText == null) {
        break missingId;
      }

      id = R.id.remove_photo_button;
      ImageView removePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (removePhotoButton == null) {
        break missingId;
      }

      id = R.id.select_image_button;
      LinearLayout selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      LinearLayout takePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all fifteen lookups pass; a different root type
      // then fails with ClassCastException rather than the missing-view message.
      return new ActivityNewRecipeDetailsBinding((RelativeLayout) rootView, addPhotoButtons, confirmButton, copyBadge, copyNameHint, lockBanner, lockBannerBody, lockBannerCopyButton, nameText, photoContainer, photoImageView, preparationTimeText, removePhotoButton, selectImageButton, takePhotoButton, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing photo_container gives a message ending in
    // id/photo_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
