/*
 * Binds the activity_add_product_one layout, rooted in a RelativeLayout, to twenty-seven typed
 * fields covering edit texts, text views, buttons, image views, layouts, a check box, a toolbar
 * and a MaterialButtonToggleGroup. Callers obtain an instance through inflate or bind; inflate
 * creates the tree and passes it to bind, which checks that every one of the twenty-seven ids
 * resolves before calling the constructor. The first id that does not resolve aborts binding with
 * an exception that names it, so bind never returns a half-filled binding.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ActivityAddProductOneBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind's cast means a layout with another root class cannot be
   * bound.
   */
  @NonNull
  private final RelativeLayout rootView;

    /**
     * Each public field refers into the tree under rootView and is set once, by the constructor.
     */
    public final LinearLayout addPhotoButtons;
    public final ScrollView addProductScrollView;
    public final CheckBox crowdsourcingCheckBox;
    public final TextView foodTypeBarcodeNudge;
    public final TextView foodTypeDescription;
    public final TextView foodTypeHelpLink;
    public final LinearLayout foodTypeSection;
    public final MaterialButtonToggleGroup foodTypeToggleGroup;
    public final Button nextButton;
    public final EditText packageSize;
    public final TextView packageSizeLabel;
    public final LinearLayout packageSizeLayout;
    public final FrameLayout photoContainer;
    public final ImageView photoImageView;
    public final Button productLookupClearButton;
    public final TextView productLookupHeader;
    public final LinearLayout productLookupProgress;
    public final EditText productName;
    public final TextView productNameLabel;
    public final Toolbar productToolbar;
    public final ImageView removePhotoButton;
    public final LinearLayout selectImageButton;
    public final LinearLayout takePhotoButton;
    public final TextView weightGram;
    public final TextView weightKilogram;
    public final TextView weightLiter;
    public final TextView weightMillimeter;

    /**
     * Plain field assignment with no validation; the argument order matches the order in which
     * bind looks the views up, so adding a view means changing the field list, this signature and
     * the final call in bind together.
     */
    public ActivityAddProductOneBinding(RelativeLayout rootView, LinearLayout addPhotoButtons, ScrollView addProductScrollView, CheckBox crowdsourcingCheckBox, TextView foodTypeBarcodeNudge, TextView foodTypeDescription, TextView foodTypeHelpLink, LinearLayout foodTypeSection, MaterialButtonToggleGroup foodTypeToggleGroup, Button nextButton, EditText packageSize, TextView packageSizeLabel, LinearLayout packageSizeLayout, FrameLayout photoContainer, ImageView photoImageView, Button productLookupClearButton, TextView productLookupHeader, LinearLayout productLookupProgress, EditText productName, TextView productNameLabel, Toolbar productToolbar, ImageView removePhotoButton, LinearLayout selectImageButton, LinearLayout takePhotoButton, TextView weightGram, TextView weightKilogram, TextView weightLiter, TextView weightMillimeter) {
    this.rootView = rootView;
        this.addPhotoButtons = addPhotoButtons;
        this.addProductScrollView = addProductScrollView;
        this.crowdsourcingCheckBox = crowdsourcingCheckBox;
        this.foodTypeBarcodeNudge = foodTypeBarcodeNudge;
        this.foodTypeDescription = foodTypeDescription;
        this.foodTypeHelpLink = foodTypeHelpLink;
        this.foodTypeSection = foodTypeSection;
        this.foodTypeToggleGroup = foodTypeToggleGroup;
        this.nextButton = nextButton;
        this.packageSize = packageSize;
        this.packageSizeLabel = packageSizeLabel;
        this.packageSizeLayout = packageSizeLayout;
        this.photoContainer = photoContainer;
        this.photoImageView = photoImageView;
        this.productLookupClearButton = productLookupClearButton;
        this.productLookupHeader = productLookupHeader;
        this.productLookupProgress = productLookupProgress;
        this.productName = productName;
        this.productNameLabel = productNameLabel;
        this.productToolbar = productToolbar;
        this.removePhotoButton = removePhotoButton;
        this.selectImageButton = selectImageButton;
        this.takePhotoButton = takePhotoButton;
        this.weightGram = weightGram;
        this.weightKilogram = weightKilogram;
        this.weightLiter = weightLiter;
        this.weightMillimeter = weightMillimeter;
    }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to apply to, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which bind needs because it casts that view to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_add_product_one, parent, false);
    // Attaching after inflation gives the same end state as inflating attached while still handing
    // bind the layout root; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductOneBinding bind(@NonNull View rootView) {
    int id;
    // The missingId label marks the block that every failed lookup breaks out of; falling out of
    // it means failure, while success returns from inside.
    missingId: {
      // Searches run in field order; if photo_image_view and weight_gram were both missing, id
      // would hold photo_image_view at the break, so only that one is reported.
      id = R.id.add_photo_buttons;
      // The search covers the views below rootView, so each id is expected on a descendant of the
      // root.
      LinearLayout addPhotoButtons = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtons == null) {
        break missingId;
      }

      id = R.id.add_product_scroll_view;
      ScrollView addProductScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addProductScrollView == null) {
        break missingId;
      }

      id = R.id.crowdsourcing_check_box;
      CheckBox crowdsourcingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (crowdsourcingCheckBox == null) {
        break missingId;
      }

      id = R.id.food_type_barcode_nudge;
      TextView foodTypeBarcodeNudge = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeBarcodeNudge == null) {
        break missingId;
      }

      id = R.id.food_type_description;
      TextView foodTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeDescription == null) {
        break missingId;
      }

      id = R.id.food_type_help_link;
      TextView foodTypeHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeHelpLink == null) {
        break missingId;
      }

      id = R.id.food_type_section;
      LinearLayout foodTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeSection == null) {
        break missingId;
      }

      id = R.id.food_type_toggle_group;
      // findChildViewById is generic, so the requested class is fixed only by this local's type; a
      // view of another class under the same id throws ClassCastException at this assignment, not
      // a null.
      MaterialButtonToggleGroup foodTypeToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeToggleGroup == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.package_size;
      EditText packageSize = ViewBindings.findChildViewById(rootView, id);
      if (packageSize == null) {
        break missingId;
      }

      id = R.id.package_size_label;
      TextView packageSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageSizeLabel == null) {
        break missingId;
      }

      id = R.id.package_size_layout;
      LinearLayout packageSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageSizeLayout == null) {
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

      id = R.id.product_lookup_clear_button;
      Button productLookupClearButton = ViewBindings.findChildViewById(rootView, id);
      if (productLookupClearButton == null) {
        break missingId;
      }

      id = R.id.product_lookup_header;
      TextView productLookupHeader = ViewBindings.findChildViewById(rootView, id);
      if (productLookupHeader == null) {
        break missingId;
      }

      id = R.id.product_lookup_progress;
      LinearLayout productLookupProgress = ViewBindings.findChildViewById(rootView, id);
      if (productLookupProgress == null) {
        break missingId;
      }

      id = R.id.product_name;
      EditText productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_name_label;
      TextView productNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (productNameLabel == null) {
        break missingId;
      }

      id = R.id.product_toolbar;
      // Requires the appcompat Toolbar class; a platform android.widget.Toolbar under this id does
      // not extend it and would fail the cast.
      Toolbar productToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productToolbar == null) {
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

      // The four weight_* lookups come last, so a layout missing any of them still fails even
      // though every earlier view was found.
      id = R.id.weight_gram;
      TextView weightGram = ViewBindings.findChildViewById(rootView, id);
      if (weightGram == null) {
        break missingId;
      }

      id = R.id.weight_kilogram;
      TextView weightKilogram = ViewBindings.findChildViewById(rootView, id);
      if (weightKilogram == null) {
        break missingId;
      }

      id = R.id.weight_liter;
      TextView weightLiter = ViewBindings.findChildViewById(rootView, id);
      if (weightLiter == null) {
        break missingId;
      }

      id = R.id.weight_millimeter;
      TextView weightMillimeter = ViewBindings.findChildViewById(rootView, id);
      if (weightMillimeter == null) {
        break missingId;
      }

      // All twenty-seven lookups succeeded; rootView is cast only now, so a wrong root class shows
      // up as ClassCastException rather than as the missing-view error.
      return new ActivityAddProductOneBinding((RelativeLayout) rootView, addPhotoButtons, addProductScrollView, crowdsourcingCheckBox, foodTypeBarcodeNudge, foodTypeDescription, foodTypeHelpLink, foodTypeSection, foodTypeToggleGroup, nextButton, packageSize, packageSizeLabel, packageSizeLayout, photoContainer, photoImageView, productLookupClearButton, productLookupHeader, productLookupProgress, productName, productNameLabel, productToolbar, removePhotoButton, selectImageButton, takePhotoButton, weightGram, weightKilogram, weightLiter, weightMillimeter);
    }
    // Converts the failing id into its package:type/entry name for the message; an id unknown to
    // these resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carrying that name; the binding fails at inflate or bind
    // time and nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
