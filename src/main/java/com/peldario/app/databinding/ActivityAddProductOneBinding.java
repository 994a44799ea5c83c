package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holds the first add-product step's views under a RelativeLayout root; no reference is checked
 * for null before it is stored.
 */
public final class ActivityAddProductOneBinding implements ViewBinding {
    public final LinearLayout addPhotoButtons;
    public final ScrollView addProductScrollView;
    public final CheckBox crowdsourcingCheckBox;
    public final TextView foodTypeBarcodeNudge;
    public final TextView foodTypeDescription;
    public final TextView foodTypeHelpLink;
    public final LinearLayout foodTypeSection;
    public final MaterialButtonToggleGroup foodTypeToggleGroup;
    public final Button nextButton;
    /**
     * packageSize and productName are both EditText, so the compiler cannot catch them being
     * passed in each other's slot.
     */
    public final EditText packageSize;
    public final TextView packageSizeLabel;
    public final LinearLayout packageSizeLayout;
    public final FrameLayout photoContainer;
    public final ImageView photoImageView;
    public final Button productLookupClearButton;
    public final TextView productLookupHeader;
    public final LinearLayout productLookupProgress;
    public final EditText productName;
    public final TextView productNameLabel;
    public final Toolbar productToolbar;
    public final ImageView removePhotoButton;
    public final LinearLayout selectImageButton;
    public final LinearLayout takePhotoButton;
    /**
     * The four unit TextViews are passed back to back with the same type, so a swapped argument
     * compiles and silently binds the wrong unit.
     */
    public final TextView weightGram;
    public final TextView weightKilogram;
    public final TextView weightLiter;
    public final TextView weightMillimeter;

    /**
     * Arguments are positional, and EditText, Button, TextView and LinearLayout each appear more
     * than once, so callers must keep exactly this parameter order.
     */
    public ActivityAddProductOneBinding(RelativeLayout rootView, LinearLayout addPhotoButtons, ScrollView addProductScrollView, CheckBox crowdsourcingCheckBox, TextView foodTypeBarcodeNudge, TextView foodTypeDescription, TextView foodTypeHelpLink, LinearLayout foodTypeSection, MaterialButtonToggleGroup foodTypeToggleGroup, Button nextButton, EditText packageSize, TextView packageSizeLabel, LinearLayout packageSizeLayout, FrameLayout photoContainer, ImageView photoImageView, Button productLookupClearButton, TextView productLookupHeader, LinearLayout productLookupProgress, EditText productName, TextView productNameLabel, Toolbar productToolbar, ImageView removePhotoButton, LinearLayout selectImageButton, LinearLayout takePhotoButton, TextView weightGram, TextView weightKilogram, TextView weightLiter, TextView weightMillimeter) {
        this.addPhotoButtons = addPhotoButtons;
        this.addProductScrollView = addProductScrollView;
        this.crowdsourcingCheckBox = crowdsourcingCheckBox;
        this.foodTypeBarcodeNudge = foodTypeBarcodeNudge;
        this.foodTypeDescription = foodTypeDescription;
        this.foodTypeHelpLink = foodTypeHelpLink;
        this.foodTypeSection = foodTypeSection;
        this.foodTypeToggleGroup = foodTypeToggleGroup;
        this.nextButton = nextButton;
        this.packageSize = packageSize;
        this.packageSizeLabel = packageSizeLabel;
        this.packageSizeLayout = packageSizeLayout;
        this.photoContainer = photoContainer;
        this.photoImageView = photoImageView;
        this.productLookupClearButton = productLookupClearButton;
        this.productLookupHeader = productLookupHeader;
        this.productLookupProgress = productLookupProgress;
        this.productName = productName;
        this.productNameLabel = productNameLabel;
        this.productToolbar = productToolbar;
        this.removePhotoButton = removePhotoButton;
        this.selectImageButton = selectImageButton;
        this.takePhotoButton = takePhotoButton;
        this.weightGram = weightGram;
        this.weightKilogram = weightKilogram;
        this.weightLiter = weightLiter;
        this.weightMillimeter = weightMillimeter;
    }
}
