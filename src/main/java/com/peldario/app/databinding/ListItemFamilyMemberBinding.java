package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one family member row: an icon, the name, the calorie target and an image used to open the
 * row's menu.
 */
public final class ListItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ibFamilyMemberMenu;

  @NonNull
  public final ImageView icFamMember;

  @NonNull
  public final TextView tvFamMemberCaloriesTarget;

  @NonNull
  public final TextView tvFamilyMemberName;

  public ListItemFamilyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibFamilyMemberMenu, @NonNull ImageView icFamMember,
      @NonNull TextView tvFamMemberCaloriesTarget, @NonNull TextView tvFamilyMemberName) {
    this.rootView = rootView;
    this.ibFamilyMemberMenu = ibFamilyMemberMenu;
    this.icFamMember = icFamMember;
    this.tvFamMemberCaloriesTarget = tvFamMemberCaloriesTarget;
    this.tvFamilyMemberName = tvFamilyMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
