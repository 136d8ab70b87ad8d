// Stand-in for youth banner 1.4 (not served by any registry): only the members this app calls.
package com.youth.banner.listener;

/** A tap on the picture at position (0-based, the index in the list given to setImages). */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
