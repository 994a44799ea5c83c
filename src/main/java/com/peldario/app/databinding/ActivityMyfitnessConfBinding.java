/*
 * Inflates the activity_myfitness_conf layout and exposes its ScrollView root and five child views
 * as final fields that never change after construction. Both inflate overloads end in bind, which
 * resolves each id in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find, so a caller never receives a binding
 * with a null field.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds nothing beyond the view references taken in the constructor; bind calls that constructor
 * only after all five lookups returned non-null views.
 */
public final class ActivityMyfitnessConfBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnMyFitnessAllow;

  @NonNull
  public final MaterialButton btnMyFitnessCancel;

  @NonNull
  public final EditText etMyFitnessPassword;

  @NonNull
  public final EditText etMyFitnessUserName;

  @NonNull
  public final ImageView myFitnessConfToolbarBack;

  public ActivityMyfitnessConfBinding(@NonNull ScrollView rootView,
      @NonNull Button btnMyFitnessAllow, @NonNull MaterialButton btnMyFitnessCancel,
      @NonNull EditText etMyFitnessPassword, @NonNull EditText etMyFitnessUserName,
      @NonNull ImageView myFitnessConfToolbarBack) {
    this.rootView = rootView;
    this.btnMyFitnessAllow = btnMyFitnessAllow;
    this.btnMyFitnessCancel = btnMyFitnessCancel;
    this.etMyFitnessPassword = etMyFitnessPassword;
    this.etMyFitnessUserName = etMyFitnessUserName;
    this.myFitnessConfToolbarBack = myFitnessConfToolbarBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMyfitnessConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so parent only shapes the root's layout
   * params. The view is added by hand when attachToParent is true, which therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityMyfitnessConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myfitness_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfitnessConfBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at a break it still holds the id that failed. With
    // btn_my_fitness_allow found and btn_my_fitness_cancel absent, the block exits at the second
    // check and the message ends in id/btn_my_fitness_cancel.
    int id;
    missingId: {
      id = R.id.btn_my_fitness_allow;
      Button btnMyFitnessAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFitnessAllow == null) {
        break missingId;
      }

      id = R.id.btn_my_fitness_cancel;
      MaterialButton btnMyFitnessCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFitnessCancel == null) {
        break missingId;
      }

      id = R.id.et_my_fitness_password;
      EditText etMyFitnessPassword = ViewBindings.findChildViewById(rootView, id);
      if (etMyFitnessPassword == null) {
        break missingId;
      }

      id = R.id.et_my_fitness_user_name;
      EditText etMyFitnessUserName = ViewBindings.findChildViewById(rootView, id);
      if (etMyFitnessUserName == null) {
        break missingId;
      }

      id = R.id.my_fitness_conf_toolbar_back;
      ImageView myFitnessConfToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (myFitnessConfToolbarBack == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails here with ClassCastException, after all five
      // children were already found.
      return new ActivityMyfitnessConfBinding((ScrollView) rootView, btnMyFitnessAllow, btnMyFitnessCancel, etMyFitnessPassword, etMyFitnessUserName, myFitnessConfToolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
