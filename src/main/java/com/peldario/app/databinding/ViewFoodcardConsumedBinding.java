package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.foodcard.FoodCardConsumedView;

/**
 * Binding for FoodCardConsumedView. It has parallel consumed and not-consumed groups, each made of
 * a LinearLayout container, an icon and a text.
 */
public final class ViewFoodcardConsumedBinding implements ViewBinding {
  /**
   * The containers are held as fields, so each group can be addressed as one view rather than icon
   * and text separately.
   */
  @NonNull
  public final LinearLayout containerConsumed;

  @NonNull
  public final LinearLayout containerNotConsumed;

  @NonNull
  public final ImageView iconConsumed;

  @NonNull
  public final ImageView iconNotConsumed;

  @NonNull
  public final TextView textConsumed;

  @NonNull
  public final TextView textNotConsumed;

  public ViewFoodcardConsumedBinding(@NonNull FoodCardConsumedView rootView,
      @NonNull LinearLayout containerConsumed, @NonNull LinearLayout containerNotConsumed,
      @NonNull ImageView iconConsumed, @NonNull ImageView iconNotConsumed,
      @NonNull TextView textConsumed, @NonNull TextView textNotConsumed) {
    this.containerConsumed = containerConsumed;
    this.containerNotConsumed = containerNotConsumed;
    this.iconConsumed = iconConsumed;
    this.iconNotConsumed = iconNotConsumed;
    this.textConsumed = textConsumed;
    this.textNotConsumed = textNotConsumed;
  }

}
