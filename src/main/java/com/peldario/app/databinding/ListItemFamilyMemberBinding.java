/*
 * Binds the list_item_family_member layout: two ImageViews and two TextViews under a
 * ConstraintLayout root. Only the three-argument inflate exists here, so callers must give a
 * parent and an attach flag. bind then resolves the four children by id and throws with the name
 * of the first missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once.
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

  /**
   * Stores the views as given, without checks.
   */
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

  @NonNull
  public static ListItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, and a non-null parent supplies
    // matching LayoutParams; attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ib_family_member_menu, ic_fam_member, tv_fam_member_calories_target and
   * tv_family_member_name in order and stops at the first null.
   */
  @NonNull
  public static ListItemFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_family_member_menu;
      ImageView ibFamilyMemberMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibFamilyMemberMenu == null) {
        break missingId;
      }
      id = R.id.ic_fam_member;
      ImageView icFamMember = ViewBindings.findChildViewById(rootView, id);
      if (icFamMember == null) {
        break missingId;
      }
      id = R.id.tv_fam_member_calories_target;
      TextView tvFamMemberCaloriesTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvFamMemberCaloriesTarget == null) {
        break missingId;
      }
      id = R.id.tv_family_member_name;
      TextView tvFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberName == null) {
        break missingId;
      }
      // The ConstraintLayout cast runs after all four lookups succeed.
      return new ListItemFamilyMemberBinding((ConstraintLayout) rootView, ibFamilyMemberMenu, icFamMember, tvFamMemberCaloriesTarget, tvFamilyMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
