package com.peldario.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * There is no root view field. The layout's root comes from the nested bottomCard binding.
 */
public final class FragmentMacroProportionsBinding implements ViewBinding {
  @NonNull
  public final ViewMacroProportionsCard2Binding bottomCard;

  @NonNull
  public final ViewMacroProportionsGramsCardBinding gramsCard;

  @NonNull
  public final MaterialButtonToggleGroup macroInputModeToggleGroup;

  @NonNull
  public final LinearLayout percentModeGroup;

  @NonNull
  public final TextView text1TextView;

  @NonNull
  public final ViewMacroProportionsCard1Binding topCard;

  /**
   * Assignment is by position. The argument named gramsCard becomes the toggle group, and the last
   * card binding becomes topCard.
   */
  public FragmentMacroProportionsBinding(@NonNull ViewMacroProportionsCard2Binding rootView,
      @NonNull ViewMacroProportionsGramsCardBinding bottomCard,
      @NonNull MaterialButtonToggleGroup gramsCard,
      @NonNull LinearLayout macroInputModeGramsButton,
      @NonNull TextView macroInputModePercentButton,
      @NonNull ViewMacroProportionsCard1Binding macroInputModeToggleGroup) {
    this.bottomCard = rootView;
    this.gramsCard = bottomCard;
    this.macroInputModeToggleGroup = gramsCard;
    this.percentModeGroup = macroInputModeGramsButton;
    this.text1TextView = macroInputModePercentButton;
    this.topCard = macroInputModeToggleGroup;
  }

  /**
   * The return type is View because the root comes from bottomCard's own getRoot.
   */
  @Override
  @NonNull
  public View getRoot() {
    return bottomCard.getRoot();
  }
}
