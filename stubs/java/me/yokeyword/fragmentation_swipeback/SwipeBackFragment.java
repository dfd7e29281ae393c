/*
 * Stand-in for Fragmentation's swipe-back module (me.yokeyword fragmentation_swipeback, not
 * served): the base the app's fragments extend. The edge-swipe gesture is not rebuilt; the
 * fragment pops through the SupportFragment stack as before.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
}
