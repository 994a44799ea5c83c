package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Views of the weight chatbot screen under a LinearLayout root.
 */
public final class ActivityWeightChatbotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatTextContainer;

  @NonNull
  public final ImageView inputDone;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final LinearLayout inputToolbar;

  /**
   * Typed as FlowLayout from org.apmem.tools.layouts, not a Toolbar. The only Toolbar in this
   * class is the toolbar field.
   */
  @NonNull
  public final FlowLayout optionsToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given, in declaration order, with no checks.
   */
  public ActivityWeightChatbotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatTextContainer, @NonNull ImageView inputDone,
      @NonNull EditText inputEditText, @NonNull LinearLayout inputToolbar,
      @NonNull FlowLayout optionsToolbar, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatTextContainer = chatTextContainer;
    this.inputDone = inputDone;
    this.inputEditText = inputEditText;
    this.inputToolbar = inputToolbar;
    this.optionsToolbar = optionsToolbar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout root for setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
