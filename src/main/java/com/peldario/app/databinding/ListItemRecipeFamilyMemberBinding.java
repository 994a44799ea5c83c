/*
 * Binds the list_item_recipe_family_member layout: a CheckBox, an ImageView and two TextViews
 * under a ConstraintLayout root. inflate builds the tree and bind looks up the four children by
 * id, returning a binding or throwing with the resource name of the first id not found.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once per inflation.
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

  /**
   * Stores the views as given; checks are bind's job.
   */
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

  @NonNull
  public static ListItemRecipeFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes from the layout file are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecipeFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attachToParent true with a null parent throws on
    // the next line.
    View root = inflater.inflate(R.layout.list_item_recipe_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is cb_recipe_family_member, ic_recipe_fam_member, tv_recipe_fam_member_meal_weight,
   * tv_recipe_family_member_name; when several are missing, the earliest is reported.
   */
  @NonNull
  public static ListItemRecipeFamilyMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_recipe_family_member;
      // A view with this id that is not a CheckBox makes the assignment throw ClassCastException
      // rather than yield null.
      CheckBox cbRecipeFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (cbRecipeFamilyMember == null) {
        break missingId;
      }

      id = R.id.ic_recipe_fam_member;
      ImageView icRecipeFamMember = ViewBindings.findChildViewById(rootView, id);
      if (icRecipeFamMember == null) {
        break missingId;
      }

      id = R.id.tv_recipe_fam_member_meal_weight;
      TextView tvRecipeFamMemberMealWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeFamMemberMealWeight == null) {
        break missingId;
      }

      id = R.id.tv_recipe_family_member_name;
      TextView tvRecipeFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeFamilyMemberName == null) {
        break missingId;
      }

      return new ListItemRecipeFamilyMemberBinding((ConstraintLayout) rootView, cbRecipeFamilyMember, icRecipeFamMember, tvRecipeFamMemberMealWeight, tvRecipeFamilyMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
