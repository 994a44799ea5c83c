package com.peldario.app;

/**
 * Each array lists attribute ids in the order a TypedArray reads them, so reordering entries
 * shifts every index used to look values up.
 */
public final class R$styleable {
    public static final int[] BottomButtonBarItem = {16842754, 16843087};
    public static final int[] ErrorRetryView = {2130969116, 2130969117};
    public static final int[] GenetoProgressBarView = {2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259};
    public static final int[] IconChip = {16842754, 16843087};
    public static final int[] UserAvatarView = {2130970147, 2130970148};
    public static final int[] WizardWarningView = {16843087};
}
