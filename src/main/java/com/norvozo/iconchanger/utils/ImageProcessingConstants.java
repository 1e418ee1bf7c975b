/*
 * Shared numeric constants for color and flip settings. The int codes overlap, so RED and
 * FLIP_VERTICAL both equal 1.
 */
package com.norvozo.iconchanger.utils;

public class ImageProcessingConstants {
	public static final double PI = 3.14159,
	// color setting
	RANGE = 256.0, 
	FULL_CIRCLE_DEGREE = 360.0, 
	HALF_CIRCLE_DEGREE = 180.0;

	public static final int RED = 1, GREEN = 2, BLUE = 3,
	// flip setting
	FLIP_VERTICAL = 1, FLIP_HORIZONTAL = 2, 
	// color value
	COLOR_MAX = 255, COLOR_MIN = 0;

}
