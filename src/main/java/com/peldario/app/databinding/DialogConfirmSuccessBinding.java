package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the two buttons and the title and message texts. The root stays private and is reachable
 * only through getRoot().
 */
public final class DialogConfirmSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * buttonAction and buttonClose are both Buttons, so swapping them in a call compiles but wires
   * the actions to the wrong views.
   */
  public DialogConfirmSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAction, @NonNull Button buttonClose, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
