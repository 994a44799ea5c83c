/*
 * Keeps typed references to the views of the delete-account screen so callers read them as fields
 * instead of looking each one up by id. The inflate overloads build
 * R.layout.activity_delete_account and pass its root to bind. bind looks up every required child
 * in a fixed order. It either returns an instance with all seven references filled or throws
 * NullPointerException naming the first id it could not find. After construction the object holds
 * no state beyond these references and never changes them.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose
   * root is any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonSubscriptionManagement;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final TextView labelDataProtection;

  @NonNull
  public final TextView labelDeleteAccountEmail;

  /**
   * Typed FrameLayout, so the view under R.id.progress in this layout must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the given references as they are, with no lookup or check. A caller using it directly
   * must supply views that belong to one tree.
   */
  public ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonSubscriptionManagement,
      @NonNull EditText inputEmail, @NonNull TextView labelDataProtection,
      @NonNull TextView labelDeleteAccountEmail, @NonNull FrameLayout progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSubscriptionManagement = buttonSubscriptionManagement;
    this.inputEmail = inputEmail;
    this.labelDataProtection = labelDataProtection;
    this.labelDeleteAccountEmail = labelDeleteAccountEmail;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root object that was passed in, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Without a parent the inflater builds no layout
   * params for the root.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent is still passed so the root's layout params are made for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. After a break it still holds the id of the view
    // that was missing, which the code after the block reports.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor call. Views
    // found before it are simply dropped.
    missingId: {
      id = R.id.button_delete;
      // Lookups run in this order and stop at the first null. For example, if both button_delete
      // and toolbar are missing, only button_delete is reported.
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }
      id = R.id.button_subscription_management;
      MaterialButton buttonSubscriptionManagement = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscriptionManagement == null) {
        break missingId;
      }
      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }
      id = R.id.label_data_protection;
      TextView labelDataProtection = ViewBindings.findChildViewById(rootView, id);
      if (labelDataProtection == null) {
        break missingId;
      }
      id = R.id.label_delete_account_email;
      TextView labelDeleteAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelDeleteAccountEmail == null) {
        break missingId;
      }
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all seven lookups returned a view.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, buttonDelete, buttonSubscriptionManagement, inputEmail, labelDataProtection, labelDeleteAccountEmail, progress, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/toolbar when the toolbar was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view; callers
    // catching a specific type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
