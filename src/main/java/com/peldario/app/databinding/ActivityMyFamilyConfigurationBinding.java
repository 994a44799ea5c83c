/*
 * Gives typed access to the family configuration screen: an add-member button, a user row with
 * icon, name, calorie-target text and a separator, a back image, and a RecyclerView of family
 * members under a ConstraintLayout root. R.layout.activity_my_family_configuration is inflated and
 * passed to bind. bind resolves eight ids in order and returns the binding only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyFamilyConfigurationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFamilyMember;

  /**
   * Also a ConstraintLayout but a separate child of the root. Its icon and texts are looked up
   * from the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout containerUser;

  @NonNull
  public final ImageView icFamUser;

  /**
   * The back control is an ImageView. This class sets no click listener on it.
   */
  @NonNull
  public final ImageView myFamilyConfToolbarBack;

  @NonNull
  public final RecyclerView rvMyFamily;

  @NonNull
  public final TextView tvFamUserCaloriesTarget;

  @NonNull
  public final TextView tvFamilyUserName;

  /**
   * Typed as plain View, so any view class under R.id.view_user_separator passes bind.
   */
  @NonNull
  public final View viewUserSeparator;

  /**
   * Assigns nine references without checks. The two ImageView and two TextView parameters could be
   * swapped without a compile error.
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

  @NonNull
  public static ActivityMyFamilyConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, as addView is called on it.
   */
  @NonNull
  public static ActivityMyFamilyConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is this layout's own root view, the one bind needs.
    View root = inflater.inflate(R.layout.activity_my_family_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFamilyConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share this exit. The order decides which id is named when several are missing.
    missingId: {
      id = R.id.btn_add_family_member;
      Button btnAddFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFamilyMember == null) {
        break missingId;
      }
      id = R.id.container_user;
      ConstraintLayout containerUser = ViewBindings.findChildViewById(rootView, id);
      if (containerUser == null) {
        break missingId;
      }
      id = R.id.ic_fam_user;
      ImageView icFamUser = ViewBindings.findChildViewById(rootView, id);
      if (icFamUser == null) {
        break missingId;
      }
      id = R.id.my_family_conf_toolbar_back;
      ImageView myFamilyConfToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyConfToolbarBack == null) {
        break missingId;
      }
      id = R.id.rv_my_family;
      RecyclerView rvMyFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFamily == null) {
        break missingId;
      }
      id = R.id.tv_fam_user_calories_target;
      TextView tvFamUserCaloriesTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvFamUserCaloriesTarget == null) {
        break missingId;
      }
      id = R.id.tv_family_user_name;
      TextView tvFamilyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyUserName == null) {
        break missingId;
      }
      // Last lookup. Since it is typed View, it fails only if the id is absent.
      id = R.id.view_user_separator;
      View viewUserSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewUserSeparator == null) {
        break missingId;
      }
      // Reached after all eight lookups succeed. The cast needs a ConstraintLayout root.
      return new ActivityMyFamilyConfigurationBinding((ConstraintLayout) rootView, btnAddFamilyMember, containerUser, icFamUser, myFamilyConfToolbarBack, rvMyFamily, tvFamUserCaloriesTarget, tvFamilyUserName, viewUserSeparator);
    }
    // Resolves the missing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
