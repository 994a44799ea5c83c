package com.peldario.app.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one family member row for a recipe. The checkbox marks whether the member is included, and
 * a text shows that member's meal weight.
 */
public final class ListItemRecipeFamilyMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRecipeFamilyMember;

  @NonNull
  public final ImageView icRecipeFamMember;

  @NonNull
  public final TextView tvRecipeFamMemberMealWeight;

  @NonNull
  public final TextView tvRecipeFamilyMemberName;

  public ListItemRecipeFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRecipeFamilyMember, @NonNull ImageView icRecipeFamMember,
      @NonNull TextView tvRecipeFamMemberMealWeight, @NonNull TextView tvRecipeFamilyMemberName) {
    this.rootView = rootView;
    this.cbRecipeFamilyMember = cbRecipeFamilyMember;
    this.icRecipeFamMember = icRecipeFamMember;
    this.tvRecipeFamMemberMealWeight = tvRecipeFamMemberMealWeight;
    this.tvRecipeFamilyMemberName = tvRecipeFamilyMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
