package mobi.evraren.clippedimageview;

public final class R {
    public static final class styleable {
	/**
	 * Attribute ids for obtainStyledAttributes; each element's position is its index in the
	 * returned values.
	 */
	public static final int[] ClippedImageView = new int[]{
		2130968837,
		2130968838,
		2130968839
	};

}
}
