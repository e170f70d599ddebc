/*
 * Colour constants of four doubles in [0, 1]: red, green, blue, then alpha, where 1 is fully
 * opaque.
 */
package DranoLin;

/**
 * RGBA colours of the game's parts, drawn on a pale background.
 */
public class Colour {
	public static final double[] FLY_BODY_FILL = {0.15, 0.15, 0.15, 1};
	public static final double[] FLY_BODY_OUTLINE = {0, 0, 0, 1};
	public static final double[] FLY_HEAD_FILL = {0.3, 0.3, 0.3, 1};
	public static final double[] FLY_HEAD_OUTLINE = {0, 0, 0, 1};
	public static final double[] FLY_EYE_FILL = {0.8, 0, 0, 1};
	public static final double[] FLY_EYE_OUTLINE = {0.4, 0, 0, 1};
	public static final double[] FLY_WING_FILL = {0.6, 0.85, 1, 1};
	public static final double[] FLY_WING_OUTLINE = {0.2, 0.4, 0.6, 1};

	public static final double[] SPIDER_BODY_FILL = {0.35, 0.2, 0.05, 1};
	public static final double[] SPIDER_BODY_OUTLINE = {0.15, 0.05, 0, 1};
	public static final double[] SPIDER_HEAD_FILL = {0.55, 0.3, 0.1, 1};
	public static final double[] SPIDER_HEAD_OUTLINE = {0.15, 0.05, 0, 1};
	public static final double[] SPIDER_LEG_FILL = {0.2, 0.1, 0, 1};

	/**
	 * With the engine's alpha blending, this fill shows what was drawn before it: over the
	 * background, red becomes 0.25 × 0.6 + 0.75 × 0.95 = 0.8625.
	 */
	public static final double[] WEB_FILL = {0.6, 0.6, 0.55, 0.25};
	public static final double[] WEB_OUTLINE = {0.45, 0.45, 0.45, 1};
}
