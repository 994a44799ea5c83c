/*
 * Gives typed access to the food amount screen, inflated from fragment_food_amount under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks up thirty-one
 * child ids one after another, throws with the name of the first that is missing, and otherwise
 * builds the binding through a constructor that stores its arguments by position. The field types
 * show the parts: image views and a RecyclerView for units, an EditText for the amount, three
 * FoodAmountMacroView panels split by two plain View dividers, and a salt warning LinearLayout
 * with texts and a swap button.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.FoodSuitableChip;
import com.peldario.app.presentation.foodamount.ui.FoodAmountMacroView;
import com.google.android.material.button.MaterialButton;

import mobi.evraren.clippedimageview.ClippedImageView;

public final class FragmentFoodAmountBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot; it is the very view passed to bind, after a cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addingToMealNote;

  @NonNull
  public final TextView amountDefaultHint;

  /**
   * bgUnitNext and bgUnitPrevious are ImageViews looked up under their own ids, separate from
   * btnUnitNext and btnUnitPrevious; all four must be present.
   */
  @NonNull
  public final ImageView bgUnitNext;

  @NonNull
  public final ImageView bgUnitPrevious;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Typed as TextView rather than a button class, as is btnSuggestAmount, so only TextView and
   * View members are reachable through these fields without a cast.
   */
  @NonNull
  public final TextView btnResetAmount;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextView btnSuggestAmount;

  @NonNull
  public final ImageView btnUnitNext;

  @NonNull
  public final ImageView btnUnitPrevious;

  /**
   * Typed as plain View, like dividerMacroSecond and saltWarningDivider, so nothing beyond View
   * members is available here.
   */
  @NonNull
  public final View dividerMacroFirst;

  @NonNull
  public final View dividerMacroSecond;

  @NonNull
  public final TextView foodNameText;

  @NonNull
  public final FoodSuitableChip foodSuitableChip;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView formulaText;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final RecyclerView listUnits;

  @NonNull
  public final ClippedImageView photoImageView;

  @NonNull
  public final TextView recipeContextName;

  @NonNull
  public final TextView saltAmountHint;

  @NonNull
  public final TextView saltWarningBody;

  @NonNull
  public final LinearLayout saltWarningCard;

  @NonNull
  public final TextView saltWarningConcentrate;

  @NonNull
  public final View saltWarningDivider;

  @NonNull
  public final MaterialButton saltWarningSwapButton;

  @NonNull
  public final TextView saltWarningTitle;

  /**
   * This is the AppCompat Toolbar from androidx, not android.widget.Toolbar; code using the field
   * must import the matching class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The three macro panels share one type and differ only by id, so swapping two of them in bind's
   * call would still compile and would silently exchange carbs, fats or proteins.
   */
  @NonNull
  public final FoodAmountMacroView viewMacroCarbs;

  @NonNull
  public final FoodAmountMacroView viewMacroFats;

  @NonNull
  public final FoodAmountMacroView viewMacroProteins;

  /**
   * Stores arguments strictly by position, and the parameter labels play no part in that mapping:
   * the fourth argument becomes bgUnitNext, the twelfth dividerMacroFirst and the thirty-second
   * viewMacroProteins. bind lists its views in this same field order. Many neighbours share
   * TextView or ImageView, so a misordered call can compile and misroute views.
   */
  public FragmentFoodAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addingToMealNote, @NonNull TextView amountDefaultHint,
      @NonNull ImageView barrierMacroBottom, @NonNull ImageView bgUnitNext,
      @NonNull MaterialButton bgUnitPrevious, @NonNull TextView btnBack,
      @NonNull MaterialButton btnResetAmount, @NonNull TextView btnSave,
      @NonNull ImageView btnSuggestAmount, @NonNull ImageView btnUnitNext,
      @NonNull View btnUnitPrevious, @NonNull View containerImage,
      @NonNull TextView dividerMacroFirst, @NonNull FoodSuitableChip dividerMacroSecond,
      @NonNull ConstraintLayout foodNameText, @NonNull TextView foodSuitableChip,
      @NonNull EditText footer, @NonNull RecyclerView formulaText, @NonNull ClippedImageView header,
      @NonNull TextView inputAmount, @NonNull TextView listUnits, @NonNull TextView photoImageView,
      @NonNull LinearLayout recipeContextName, @NonNull TextView saltAmountHint,
      @NonNull View saltWarningBody, @NonNull MaterialButton saltWarningCard,
      @NonNull TextView saltWarningConcentrate, @NonNull Toolbar saltWarningDivider,
      @NonNull FoodAmountMacroView saltWarningSwapButton,
      @NonNull FoodAmountMacroView saltWarningTitle, @NonNull FoodAmountMacroView toolbar) {
    this.rootView = rootView;
    this.addingToMealNote = addingToMealNote;
    this.amountDefaultHint = amountDefaultHint;
    this.bgUnitNext = barrierMacroBottom;
    this.bgUnitPrevious = bgUnitNext;
    this.btnBack = bgUnitPrevious;
    this.btnResetAmount = btnBack;
    this.btnSave = btnResetAmount;
    this.btnSuggestAmount = btnSave;
    this.btnUnitNext = btnSuggestAmount;
    this.btnUnitPrevious = btnUnitNext;
    this.dividerMacroFirst = btnUnitPrevious;
    this.dividerMacroSecond = containerImage;
    this.foodNameText = dividerMacroFirst;
    this.foodSuitableChip = dividerMacroSecond;
    this.footer = foodNameText;
    this.formulaText = foodSuitableChip;
    this.inputAmount = footer;
    this.listUnits = formulaText;
    this.photoImageView = header;
    this.recipeContextName = inputAmount;
    this.saltAmountHint = listUnits;
    this.saltWarningBody = photoImageView;
    this.saltWarningCard = recipeContextName;
    this.saltWarningConcentrate = saltAmountHint;
    this.saltWarningDivider = saltWarningBody;
    this.saltWarningSwapButton = saltWarningCard;
    this.saltWarningTitle = saltWarningConcentrate;
    this.toolbar = saltWarningDivider;
    this.viewMacroCarbs = saltWarningSwapButton;
    this.viewMacroFats = saltWarningTitle;
    this.viewMacroProteins = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's XML layout_ attributes get no
   * layout params.
   */
  @NonNull
  public static FragmentFoodAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_food_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the order written below. The first absent one triggers the throw after the
   * block, so the message names just that id even when several are missing.
   */
  @NonNull
  public static FragmentFoodAmountBinding bind(@NonNull View rootView) {
    // Always the id of the lookup currently being checked; after a break it is the one that
    // failed.
    int id;
    missingId: {
      id = R.id.adding_to_meal_note;
      TextView addingToMealNote = ViewBindings.findChildViewById(rootView, id);
      if (addingToMealNote == null) {
        break missingId;
      }

      id = R.id.amount_default_hint;
      TextView amountDefaultHint = ViewBindings.findChildViewById(rootView, id);
      if (amountDefaultHint == null) {
        break missingId;
      }

      id = R.id.bg_unit_next;
      // Local labels in this method are a step off from the ids they hold, so read each lookup by
      // the id set just above it. This local holds the bg_unit_next view and reaches bgUnitNext
      // through its argument position.
      ImageView barrierMacroBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierMacroBottom == null) {
        break missingId;
      }

      id = R.id.bg_unit_previous;
      ImageView bgUnitNext = ViewBindings.findChildViewById(rootView, id);
      if (bgUnitNext == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton bgUnitPrevious = ViewBindings.findChildViewById(rootView, id);
      if (bgUnitPrevious == null) {
        break missingId;
      }

      id = R.id.btn_reset_amount;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnResetAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnResetAmount == null) {
        break missingId;
      }

      id = R.id.btn_suggest_amount;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_unit_next;
      ImageView btnSuggestAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestAmount == null) {
        break missingId;
      }

      id = R.id.btn_unit_previous;
      ImageView btnUnitNext = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitNext == null) {
        break missingId;
      }

      id = R.id.divider_macro_first;
      View btnUnitPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitPrevious == null) {
        break missingId;
      }

      id = R.id.divider_macro_second;
      View containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.food_name_text;
      TextView dividerMacroFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerMacroFirst == null) {
        break missingId;
      }

      id = R.id.food_suitable_chip;
      FoodSuitableChip dividerMacroSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerMacroSecond == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer is itself a ConstraintLayout. Ids nested under it are still found, because the
      // lookup searches the descendants of rootView, not only its direct children.
      ConstraintLayout foodNameText = ViewBindings.findChildViewById(rootView, id);
      if (foodNameText == null) {
        break missingId;
      }

      id = R.id.formula_text;
      TextView foodSuitableChip = ViewBindings.findChildViewById(rootView, id);
      if (foodSuitableChip == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.list_units;
      RecyclerView formulaText = ViewBindings.findChildViewById(rootView, id);
      if (formulaText == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ClippedImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recipe_context_name;
      TextView inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.salt_amount_hint;
      TextView listUnits = ViewBindings.findChildViewById(rootView, id);
      if (listUnits == null) {
        break missingId;
      }

      id = R.id.salt_warning_body;
      TextView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.salt_warning_card;
      LinearLayout recipeContextName = ViewBindings.findChildViewById(rootView, id);
      if (recipeContextName == null) {
        break missingId;
      }

      id = R.id.salt_warning_concentrate;
      TextView saltAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (saltAmountHint == null) {
        break missingId;
      }

      id = R.id.salt_warning_divider;
      View saltWarningBody = ViewBindings.findChildViewById(rootView, id);
      if (saltWarningBody == null) {
        break missingId;
      }

      id = R.id.salt_warning_swap_button;
      MaterialButton saltWarningCard = ViewBindings.findChildViewById(rootView, id);
      if (saltWarningCard == null) {
        break missingId;
      }

      id = R.id.salt_warning_title;
      TextView saltWarningConcentrate = ViewBindings.findChildViewById(rootView, id);
      if (saltWarningConcentrate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar saltWarningDivider = ViewBindings.findChildViewById(rootView, id);
      if (saltWarningDivider == null) {
        break missingId;
      }

      id = R.id.view_macro_carbs;
      FoodAmountMacroView saltWarningSwapButton = ViewBindings.findChildViewById(rootView, id);
      if (saltWarningSwapButton == null) {
        break missingId;
      }

      id = R.id.view_macro_fats;
      FoodAmountMacroView saltWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (saltWarningTitle == null) {
        break missingId;
      }

      id = R.id.view_macro_proteins;
      FoodAmountMacroView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. rootView is cast to ConstraintLayout
      // only now, so a wrong root type surfaces as ClassCastException rather than as a missing-id
      // message.
      return new FragmentFoodAmountBinding((ConstraintLayout) rootView, addingToMealNote, amountDefaultHint, barrierMacroBottom, bgUnitNext, bgUnitPrevious, btnBack, btnResetAmount, btnSave, btnSuggestAmount, btnUnitNext, btnUnitPrevious, containerImage, dividerMacroFirst, dividerMacroSecond, foodNameText, foodSuitableChip, footer, formulaText, header, inputAmount, listUnits, photoImageView, recipeContextName, saltAmountHint, saltWarningBody, saltWarningCard, saltWarningConcentrate, saltWarningDivider, saltWarningSwapButton, saltWarningTitle, toolbar);
    }
    // Turns the numeric id into package, type and entry. If salt_warning_card were absent, for
    // example, the message would end with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
