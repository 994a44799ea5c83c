package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

/**
 * Binding for the sub quick menu: a FrameLayout root, its sheet container and three LinearLayout
 * action rows.
 */
public final class ViewSubQuickMenuBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout addNewFood;
    public final LinearLayout addRecipeButton;
    public final LinearLayout scanBarcodeButton;
    public final LinearLayout sheetContainer;

    /**
     * The LinearLayout arguments are taken in order: new food, add recipe, scan barcode, sheet
     * container. Their shared type means the order is not checked.
     */
    public ViewSubQuickMenuBinding(FrameLayout frameLayout, LinearLayout newFood, LinearLayout addRecipe, LinearLayout scanBarcode, LinearLayout sheetContainer) {
        this.rootView = frameLayout;
        this.addNewFood = newFood;
        this.addRecipeButton = addRecipe;
        this.scanBarcodeButton = scanBarcode;
        this.sheetContainer = sheetContainer;
    }

    /**
     * Inflates with a null parent; the caller adds the root to its hierarchy.
     */
    public static ViewSubQuickMenuBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.view_sub_quick_menu, null, false);
        int i = R.id.addNewFood;
        LinearLayout newFood = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addNewFood);
        if (newFood != null) {
            i = R.id.addRecipeButton;
            LinearLayout addRecipe = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addRecipeButton);
            if (addRecipe != null) {
                i = R.id.scanBarcodeButton;
                LinearLayout scanBarcode = (LinearLayout) ViewBindings.findChildViewById(view, R.id.scanBarcodeButton);
                if (scanBarcode != null) {
                    i = R.id.sheetContainer;
                    LinearLayout sheet = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sheetContainer);
                    if (sheet != null) {
                        return new ViewSubQuickMenuBinding((FrameLayout) view, newFood, addRecipe, scanBarcode, sheet);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
