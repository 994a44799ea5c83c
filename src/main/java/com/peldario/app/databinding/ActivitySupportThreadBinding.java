package com.peldario.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivitySupportThreadBinding implements ViewBinding {
  /**
   * Unlike most bindings here, rootView is public. The same FrameLayout is reachable both through
   * this field and through getRoot().
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView badgeState;

  @NonNull
  public final ImageButton buttonAttach;

  @NonNull
  public final MaterialButton buttonRateHelpful;

  @NonNull
  public final MaterialButton buttonReopen;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final TextView chipCategory;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final LinearLayout containerRate;

  @NonNull
  public final LinearLayout containerReply;

  /**
   * The dot and line views are plain Views. Only generic properties such as visibility or
   * background can be changed through them.
   */
  @NonNull
  public final View dotProgress;

  @NonNull
  public final View dotResolved;

  @NonNull
  public final View dotSent;

  @NonNull
  public final EditText inputReply;

  @NonNull
  public final View lineProgress;

  @NonNull
  public final View lineResolved;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final LinearLayout replyThumbStrip;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns the views in the same order they are declared. Many adjacent parameters share a type
   * (four MaterialButtons, four LinearLayouts, three dot Views, two line Views), so passing them
   * in the wrong positional order still compiles and silently binds the wrong view.
   */
  public ActivitySupportThreadBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeState,
      @NonNull ImageButton buttonAttach, @NonNull MaterialButton buttonRateHelpful,
      @NonNull MaterialButton buttonReopen, @NonNull MaterialButton buttonRetry,
      @NonNull MaterialButton buttonSend, @NonNull TextView chipCategory,
      @NonNull LinearLayout containerContent, @NonNull LinearLayout containerError,
      @NonNull LinearLayout containerRate, @NonNull LinearLayout containerReply,
      @NonNull View dotProgress, @NonNull View dotResolved, @NonNull View dotSent,
      @NonNull EditText inputReply, @NonNull View lineProgress, @NonNull View lineResolved,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerMessages,
      @NonNull LinearLayout replyThumbStrip, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.badgeState = badgeState;
    this.buttonAttach = buttonAttach;
    this.buttonRateHelpful = buttonRateHelpful;
    this.buttonReopen = buttonReopen;
    this.buttonRetry = buttonRetry;
    this.buttonSend = buttonSend;
    this.chipCategory = chipCategory;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerRate = containerRate;
    this.containerReply = containerReply;
    this.dotProgress = dotProgress;
    this.dotResolved = dotResolved;
    this.dotSent = dotSent;
    this.inputReply = inputReply;
    this.lineProgress = lineProgress;
    this.lineResolved = lineResolved;
    this.progress = progress;
    this.recyclerMessages = recyclerMessages;
    this.replyThumbStrip = replyThumbStrip;
    this.toolbar = toolbar;
  }

  /**
   * Returns the FrameLayout root, the same object as the public rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
