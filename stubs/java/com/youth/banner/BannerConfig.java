// Stand-in for youth banner 1.4 (not served by any registry): only the members this app calls.
package com.youth.banner;

/** The values the app passes to Banner as plain numbers. */
public class BannerConfig {
    /** setBannerStyle: no indicator / a row of dots. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** setIndicatorGravity: where the dots sit along the bottom edge. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
