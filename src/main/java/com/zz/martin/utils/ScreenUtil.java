/*
 * Overrides the display density so that layouts scale with the screen's short side relative to a
 * 500-pixel baseline.
 */
package com.zz.martin.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
	private static float ORIGINAL_DENSITY = -1f;

	public static void resetDensity(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
		float width = 800;
		float height = 500;
		float radio = (shortSide / Math.min(width, height));
		// sqrt(890000)/5/160 is about 1.179; a 1080-pixel short side gives radio 2.16, density
		// about 2.547 and densityDpi 407.
		float diag = (float) Math.sqrt(890 * 1000);
		float density = diag / 5 / 160;
		density *= radio;
		// Recorded only once, because later calls would read metrics already overwritten below.
		if (ORIGINAL_DENSITY == -1f)
			ORIGINAL_DENSITY = metrics.density;
		if (density > ORIGINAL_DENSITY)
			density = ORIGINAL_DENSITY + (density - ORIGINAL_DENSITY) * 1.0f;
		metrics.density = density;
		metrics.densityDpi = (int) (density * 160);
		metrics.scaledDensity = density;

	}
}
