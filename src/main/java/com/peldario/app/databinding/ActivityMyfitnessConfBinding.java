package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds this screen's views as final fields, each set once in the constructor, so the binding
 * always points at the views it was built with.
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

  /**
   * Both EditText parameters share a type, so swapping the password and user name arguments still
   * compiles but binds each field to the other view.
   */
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

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
