package com.peldario.app.databinding;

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

/**
 * Holds the root ConstraintLayout plus 31 child views, all final and set once in the constructor.
 */
public final class FragmentFoodAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addingToMealNote;

  @NonNull
  public final TextView amountDefaultHint;

  @NonNull
  public final ImageView bgUnitNext;

  @NonNull
  public final ImageView bgUnitPrevious;

  @NonNull
  public final MaterialButton btnBack;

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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FoodAmountMacroView viewMacroCarbs;

  @NonNull
  public final FoodAmountMacroView viewMacroFats;

  @NonNull
  public final FoodAmountMacroView viewMacroProteins;

  /**
   * Arguments are assigned by position, not by name. For example, the argument named
   * barrierMacroBottom becomes bgUnitNext, header becomes photoImageView, and toolbar becomes
   * viewMacroProteins.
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
    // rootView is kept apart from the child fields and is what getRoot returns.
    this.rootView = rootView;
    this.addingToMealNote = addingToMealNote;
    this.amountDefaultHint = amountDefaultHint;
    // bgUnitNext and bgUnitPrevious are both ImageView, so the compiler does not check their
    // order.
    this.bgUnitNext = barrierMacroBottom;
    this.bgUnitPrevious = bgUnitNext;
    this.btnBack = bgUnitPrevious;
    this.btnResetAmount = btnBack;
    this.btnSave = btnResetAmount;
    this.btnSuggestAmount = btnSave;
    // btnUnitNext and btnUnitPrevious share the ImageView type, so swapping their arguments
    // compiles but wires the wrong button.
    this.btnUnitNext = btnSuggestAmount;
    this.btnUnitPrevious = btnUnitNext;
    // dividerMacroFirst and dividerMacroSecond are both View, so the compiler does not check their
    // order either.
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
    // The last three arguments are all FoodAmountMacroView and go to carbs, fats and proteins in
    // that order. The compiler cannot catch a swap among them.
    this.viewMacroCarbs = saltWarningSwapButton;
    this.viewMacroFats = saltWarningTitle;
    this.viewMacroProteins = toolbar;
  }

  /**
   * Returns the first constructor argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
