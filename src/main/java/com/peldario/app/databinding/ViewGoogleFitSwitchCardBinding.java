/*
 * Holds a GoogleFitSwitchCard with its SwitchCompat toggle, a calories CheckBox, a permission
 * Button, a permission-warning LinearLayout and a TextView. Only the constructor builds it, so the
 * caller finds each view and passes it in, and getRoot returns the card as passed.
 */
package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.GoogleFitSwitchCard;

public final class ViewGoogleFitSwitchCardBinding implements ViewBinding {
  @NonNull
  private final GoogleFitSwitchCard rootView;

  /**
   * CheckBox is itself a Button subclass, as is SwitchCompat.
   */
  @NonNull
  public final CheckBox googleFitCaloriesCheckbox;

  @NonNull
  public final Button googleFitCaloriesPermissionButton;

  @NonNull
  public final LinearLayout googleFitCaloriesPermissionWarning;

  @NonNull
  public final SwitchCompat googleFitSwitch;

  @NonNull
  public final TextView text1TextView;

  /**
   * Because CheckBox and SwitchCompat both extend Button, either could be passed where
   * googleFitCaloriesPermissionButton is expected without a compile error.
   */
  public ViewGoogleFitSwitchCardBinding(@NonNull GoogleFitSwitchCard rootView,
      @NonNull CheckBox googleFitCaloriesCheckbox,
      @NonNull Button googleFitCaloriesPermissionButton,
      @NonNull LinearLayout googleFitCaloriesPermissionWarning,
      @NonNull SwitchCompat googleFitSwitch, @NonNull TextView text1TextView) {
    this.rootView = rootView;
    this.googleFitCaloriesCheckbox = googleFitCaloriesCheckbox;
    this.googleFitCaloriesPermissionButton = googleFitCaloriesPermissionButton;
    this.googleFitCaloriesPermissionWarning = googleFitCaloriesPermissionWarning;
    this.googleFitSwitch = googleFitSwitch;
    this.text1TextView = text1TextView;
  }

  @Override
  @NonNull
  public GoogleFitSwitchCard getRoot() {
    return rootView;
  }
}
