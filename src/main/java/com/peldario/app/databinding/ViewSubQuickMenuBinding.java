package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the sub quick menu: a FrameLayout root and three LinearLayout action rows.
 */
public final class ViewSubQuickMenuBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout addNewFood;
    public final LinearLayout addRecipeButton;
    public final LinearLayout scanBarcodeButton;

    /**
     * The LinearLayout arguments are taken in order: new food, add recipe, scan barcode. Their
     * shared type means the order is not checked.
     */
    public ViewSubQuickMenuBinding(FrameLayout frameLayout, LinearLayout newFood, LinearLayout addRecipe, LinearLayout scanBarcode, LinearLayout sheetContainer) {
        this.rootView = frameLayout;
        this.addNewFood = newFood;
        this.addRecipeButton = addRecipe;
        this.scanBarcodeButton = scanBarcode;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
