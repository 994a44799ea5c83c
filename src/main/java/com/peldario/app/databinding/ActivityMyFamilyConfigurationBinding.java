package com.peldario.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the family configuration views; the back control is an ImageView, not a toolbar.
 */
public final class ActivityMyFamilyConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFamilyMember;

  /**
   * containerUser is a nested ConstraintLayout holding the current user's row, which sits apart
   * from rvMyFamily.
   */
  @NonNull
  public final ConstraintLayout containerUser;

  @NonNull
  public final ImageView icFamUser;

  @NonNull
  public final ImageView myFamilyConfToolbarBack;

  @NonNull
  public final RecyclerView rvMyFamily;

  @NonNull
  public final TextView tvFamUserCaloriesTarget;

  @NonNull
  public final TextView tvFamilyUserName;

  @NonNull
  public final View viewUserSeparator;

  /**
   * Nine views, stored without null checks.
   */
  public ActivityMyFamilyConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFamilyMember, @NonNull ConstraintLayout containerUser,
      @NonNull ImageView icFamUser, @NonNull ImageView myFamilyConfToolbarBack,
      @NonNull RecyclerView rvMyFamily, @NonNull TextView tvFamUserCaloriesTarget,
      @NonNull TextView tvFamilyUserName, @NonNull View viewUserSeparator) {
    this.rootView = rootView;
    this.btnAddFamilyMember = btnAddFamilyMember;
    this.containerUser = containerUser;
    this.icFamUser = icFamUser;
    this.myFamilyConfToolbarBack = myFamilyConfToolbarBack;
    this.rvMyFamily = rvMyFamily;
    this.tvFamUserCaloriesTarget = tvFamUserCaloriesTarget;
    this.tvFamilyUserName = tvFamilyUserName;
    this.viewUserSeparator = viewUserSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
