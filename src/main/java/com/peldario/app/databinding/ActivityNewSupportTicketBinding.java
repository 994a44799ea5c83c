package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityNewSupportTicketBinding implements ViewBinding {
  /**
   * rootView is public here, unlike the private roots in the other bindings, so callers can read
   * it directly as well as through getRoot(). Both give the same object, and final stops
   * reassignment.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView attachLabel;

  @NonNull
  public final LinearLayout attachRow;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final EditText inputTitle;

  @NonNull
  public final TextView optionBug;

  @NonNull
  public final TextView optionData;

  @NonNull
  public final TextView optionOther;

  @NonNull
  public final LinearLayout thumbStrip;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * rootView and containerProgress are both FrameLayouts, and attachLabel plus the three option
   * TextViews share a type. Swapping any of these arguments compiles but binds the wrong view. The
   * order after rootView is alphabetical.
   */
  public ActivityNewSupportTicketBinding(@NonNull FrameLayout rootView,
      @NonNull TextView attachLabel, @NonNull LinearLayout attachRow,
      @NonNull MaterialButton buttonSend, @NonNull FrameLayout containerProgress,
      @NonNull EditText inputMessage, @NonNull EditText inputTitle, @NonNull TextView optionBug,
      @NonNull TextView optionData, @NonNull TextView optionOther, @NonNull LinearLayout thumbStrip,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.attachLabel = attachLabel;
    this.attachRow = attachRow;
    this.buttonSend = buttonSend;
    this.containerProgress = containerProgress;
    this.inputMessage = inputMessage;
    this.inputTitle = inputTitle;
    this.optionBug = optionBug;
    this.optionData = optionData;
    this.optionOther = optionOther;
    this.thumbStrip = thumbStrip;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
