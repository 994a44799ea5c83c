/*
 * Collects twenty-one required views of the activity_support_thread layout into final fields under
 * a FrameLayout root. inflate creates the tree and always routes through bind. bind resolves the
 * children one by one in the same order as the constructor arguments, recording each ID before its
 * lookup. The first null leaves the labeled block and becomes a NullPointerException naming that
 * resource. The constructor is reached only when all lookups succeed, so an instance returned by
 * bind holds every view.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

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
   * Public as well as exposed through getRoot. It is final, so the reference cannot be replaced,
   * though the view it points to can still be changed.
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
   * The dot and line fields are plain View, so any view class in the layout satisfies these
   * lookups; only View members are reachable without a cast.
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
   * Assigns the arguments in the order bind passes them. Any change to this parameter list has to
   * be mirrored in bind's constructor call, because all the parameters of one type are
   * interchangeable at the call site.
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // container and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout parameters for the root.
    // attachToRoot is false so the returned view is the layout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_support_thread, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Construction and validation both happen in bind, so inflate and bind fail the same way on an
    // incomplete layout.
    return bind(root);
  }

  @NonNull
  public static ActivitySupportThreadBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently under way, so the error path can report it after a
    // break.
    int id;
    // Any null result breaks out of this block, skipping the return and reaching the exception
    // below.
    missingId: {
      // findChildViewById searches only beneath rootView, and returns null instead of throwing
      // when no descendant has the ID.
      id = R.id.badge_state;
      TextView badgeState = ViewBindings.findChildViewById(rootView, id);
      if (badgeState == null) {
        break missingId;
      }
      id = R.id.button_attach;
      ImageButton buttonAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttach == null) {
        break missingId;
      }
      id = R.id.button_rate_helpful;
      MaterialButton buttonRateHelpful = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateHelpful == null) {
        break missingId;
      }
      id = R.id.button_reopen;
      MaterialButton buttonReopen = ViewBindings.findChildViewById(rootView, id);
      if (buttonReopen == null) {
        break missingId;
      }
      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }
      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }
      id = R.id.chip_category;
      TextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }
      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }
      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      id = R.id.container_rate;
      LinearLayout containerRate = ViewBindings.findChildViewById(rootView, id);
      if (containerRate == null) {
        break missingId;
      }
      id = R.id.container_reply;
      LinearLayout containerReply = ViewBindings.findChildViewById(rootView, id);
      if (containerReply == null) {
        break missingId;
      }
      id = R.id.dot_progress;
      // These View-typed lookups accept a view of any class. The typed lookups around them throw
      // ClassCastException when the class does not match.
      View dotProgress = ViewBindings.findChildViewById(rootView, id);
      if (dotProgress == null) {
        break missingId;
      }
      id = R.id.dot_resolved;
      View dotResolved = ViewBindings.findChildViewById(rootView, id);
      if (dotResolved == null) {
        break missingId;
      }
      id = R.id.dot_sent;
      View dotSent = ViewBindings.findChildViewById(rootView, id);
      if (dotSent == null) {
        break missingId;
      }
      id = R.id.input_reply;
      // Typed as EditText, so any EditText subclass placed under input_reply satisfies the lookup.
      EditText inputReply = ViewBindings.findChildViewById(rootView, id);
      if (inputReply == null) {
        break missingId;
      }
      id = R.id.line_progress;
      View lineProgress = ViewBindings.findChildViewById(rootView, id);
      if (lineProgress == null) {
        break missingId;
      }
      id = R.id.line_resolved;
      View lineResolved = ViewBindings.findChildViewById(rootView, id);
      if (lineResolved == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.recycler_messages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }
      id = R.id.reply_thumb_strip;
      LinearLayout replyThumbStrip = ViewBindings.findChildViewById(rootView, id);
      if (replyThumbStrip == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The view under toolbar must be a MaterialToolbar or a subclass; a plain androidx Toolbar
      // there throws ClassCastException on this assignment.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all twenty-one lookups succeeded; the cast requires the layout root to be
      // a FrameLayout.
      return new ActivitySupportThreadBinding((FrameLayout) rootView, badgeState, buttonAttach, buttonRateHelpful, buttonReopen, buttonRetry, buttonSend, chipCategory, containerContent, containerError, containerRate, containerReply, dotProgress, dotResolved, dotSent, inputReply, lineProgress, lineResolved, progress, recyclerMessages, replyThumbStrip, toolbar);
    }
    // Example: if container_rate is absent, the nine lookups before it pass and id equals
    // R.id.container_rate, so the message ends with that resource's name. The eleven later views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
