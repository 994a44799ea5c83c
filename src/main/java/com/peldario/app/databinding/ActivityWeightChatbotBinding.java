/*
 * Binds the activity_weight_chatbot layout under a LinearLayout root to seven typed fields. One of
 * them is a FlowLayout from the org.apmem layouts library. inflate builds the tree and hands the
 * root to bind. bind looks each required ID up in a fixed order and either constructs the binding
 * or throws, naming the first ID it could not find.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityWeightChatbotBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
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

  @NonNull
  public final FlowLayout optionsToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the arguments without checking them; bind passes only views it has already found.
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. The parent only influences the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_weight_chatbot, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightChatbotBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error message can name the one that failed.
    int id;
    missingId: {
      // IDs here mix camelCase and snake_case. Each R.id constant must match the layout's
      // android:id spelling exactly, or compilation fails before this code can run.
      id = R.id.chatTextContainer;
      LinearLayout chatTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatTextContainer == null) {
        break missingId;
      }
      id = R.id.input_done;
      ImageView inputDone = ViewBindings.findChildViewById(rootView, id);
      if (inputDone == null) {
        break missingId;
      }
      id = R.id.input_edit_text;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }
      id = R.id.input_toolbar;
      LinearLayout inputToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inputToolbar == null) {
        break missingId;
      }
      id = R.id.optionsToolbar;
      // The view under optionsToolbar must be an org.apmem FlowLayout or a subclass, or this
      // assignment throws ClassCastException.
      FlowLayout optionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (optionsToolbar == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityWeightChatbotBinding((LinearLayout) rootView, chatTextContainer, inputDone, inputEditText, inputToolbar, optionsToolbar, progressBar, toolbar);
    }
    // For example, if input_toolbar is missing, the three lookups before it pass, id holds
    // R.id.input_toolbar, and the message ends with its resource name. optionsToolbar, progressBar
    // and toolbar are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
