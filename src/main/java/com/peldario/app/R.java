package com.peldario.app;

/** The app's own styleables, whose attr ids build/stable-ids.txt pins. */
public final class R {
    /**
 * Each array lists attribute ids in the order a TypedArray reads them, so reordering entries
 * shifts every index used to look values up.
 */
public static final class styleable {
    public static final int[] BottomButtonBarItem = {16842754, 16843087};
    public static final int[] ErrorRetryView = {2130969116, 2130969117};
    public static final int[] GenetoProgressBarView = {2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259};
    public static final int GenetoProgressBarView_gpb_barHeight = 0;
    public static final int GenetoProgressBarView_gpb_daymark = 1;
    public static final int GenetoProgressBarView_gpb_fillColor = 2;
    public static final int GenetoProgressBarView_gpb_progress = 3;
    public static final int GenetoProgressBarView_gpb_showDaymark = 4;
    public static final int GenetoProgressBarView_gpb_trackColor = 5;
    public static final int[] IconChip = {16842754, 16843087};
    public static final int[] UserAvatarView = {2130970147, 2130970148};
    public static final int[] WizardWarningView = {16843087};
}
}
