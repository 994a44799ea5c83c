package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentGenerateMealsBinding implements ViewBinding {
  @NonNull
  public final TextView generateMealsNo;

  @NonNull
  public final SwitchCompat generateMealsSwitch;

  @NonNull
  public final TextView generateMealsYes;

  /**
   * The root TextView also serves as generateMealsNo. By position, the SwitchCompat goes to
   * generateMealsSwitch and the last TextView to generateMealsYes.
   */
  public FragmentGenerateMealsBinding(@NonNull TextView rootView,
      @NonNull SwitchCompat generateMealsNo, @NonNull TextView generateMealsSwitch) {
    this.generateMealsNo = rootView;
    this.generateMealsSwitch = generateMealsNo;
    this.generateMealsYes = generateMealsSwitch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return generateMealsNo;
  }
}
