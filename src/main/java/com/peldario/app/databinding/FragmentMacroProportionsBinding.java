/*
 * Resolves the macro proportions layout from fragment_macro_proportions under a ScrollView root.
 * inflate creates the tree and passes it to bind, which looks up each id in order. When an id
 * belongs to an included card, bind immediately wraps the found view in that card's own binding
 * class, so bottomCard, gramsCard and topCard are held as nested bindings rather than as Views.
 * Any missing id stops the search and raises an exception naming it.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;

import ee.geneto.app.R;

/**
 * The macro proportions page: the percent cards (topCard, bottomCard) in percentModeGroup, the
 * grams card, and the toggle between the two input modes.
 */
public final class FragmentMacroProportionsBinding implements ViewBinding {
  /**
   * Private; callers reach the ScrollView only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding; the card's children are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final ViewMacroProportionsCard2Binding bottomCard;

  /**
   * Also a nested binding, built from the view found under grams_card.
   */
  @NonNull
  public final ViewMacroProportionsGramsCardBinding gramsCard;

  @NonNull
  public final MaterialButtonToggleGroup macroInputModeToggleGroup;

  @NonNull
  public final LinearLayout percentModeGroup;

  @NonNull
  public final TextView text1TextView;

  @NonNull
  public final ViewMacroProportionsCard1Binding topCard;

  /**
   * Parameters map to fields one to one; bind passes the three card bindings here, not the card
   * root views.
   */
  public FragmentMacroProportionsBinding(@NonNull ScrollView rootView,
      @NonNull ViewMacroProportionsCard2Binding bottomCard,
      @NonNull ViewMacroProportionsGramsCardBinding gramsCard,
      @NonNull MaterialButtonToggleGroup macroInputModeToggleGroup,
      @NonNull LinearLayout percentModeGroup,
      @NonNull TextView text1TextView,
      @NonNull ViewMacroProportionsCard1Binding topCard) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.gramsCard = gramsCard;
    this.macroInputModeToggleGroup = macroInputModeToggleGroup;
    this.percentModeGroup = percentModeGroup;
    this.text1TextView = text1TextView;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMacroProportionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand; a null parent together with attachToParent true fails
   * at addView.
   */
  @NonNull
  public static FragmentMacroProportionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_macro_proportions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Cards are bound in the order bottom, grams, top, interleaved with the plain lookups. So each
   * card's nested bind runs before later ids such as text1_text_view are confirmed.
   */
  @NonNull
  public static FragmentMacroProportionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_card;
      // Found as a plain View, because the nested binding class decides what type the card's root
      // must be.
      View bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }
      // Runs right after the card is found and before grams_card is looked up.
      ViewMacroProportionsCard2Binding binding_bottomCard = ViewMacroProportionsCard2Binding.bind(bottomCard);

      id = R.id.grams_card;
      View gramsCard = ViewBindings.findChildViewById(rootView, id);
      if (gramsCard == null) {
        break missingId;
      }
      ViewMacroProportionsGramsCardBinding binding_gramsCard = ViewMacroProportionsGramsCardBinding.bind(gramsCard);

      id = R.id.macro_input_mode_toggle_group;
      MaterialButtonToggleGroup macroInputModeToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (macroInputModeToggleGroup == null) {
        break missingId;
      }

      id = R.id.percent_mode_group;
      LinearLayout percentModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (percentModeGroup == null) {
        break missingId;
      }

      id = R.id.text1_text_view;
      TextView text1TextView = ViewBindings.findChildViewById(rootView, id);
      if (text1TextView == null) {
        break missingId;
      }

      id = R.id.top_card;
      View topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }
      ViewMacroProportionsCard1Binding binding_topCard = ViewMacroProportionsCard1Binding.bind(topCard);

      // The root is cast to ScrollView only after every lookup and nested bind has completed.
      return new FragmentMacroProportionsBinding((ScrollView) rootView, binding_bottomCard, binding_gramsCard, macroInputModeToggleGroup, percentModeGroup, text1TextView, binding_topCard);
    }
    // Gives the full resource name of the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
