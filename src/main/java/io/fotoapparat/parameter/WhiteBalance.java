package io.fotoapparat.parameter;

/**
 * Mode of automatic white balance used by the device.
 */
public enum WhiteBalance {

	/**
	 * Lets the device choose the white balance itself, while every other constant fixes it for one
	 * kind of light.
	 */
	AUTO,

	/**
	 * Adjusts the white balance for incandescent lighting.
	 */
	INCANDESCENT,
	
	/**
	 * Adjusts the white balance for fluorescent lighting.
	 */
	FLUORESCENT,
	
	/**
	 * Adjusts the white balance for warm fluorescent lighting.
	 */
	WARM_FLUORESCENT,
	
	/**
	 * Adjusts the white balance for daylight.
	 */
	DAYLIGHT,
	
	/**
	 * Adjusts the white balance for cloudy daylight.
	 */
	CLOUDY_DAYLIGHT,
	
	/**
	 * Adjusts the white balance for twilight.
	 */
	TWILIGHT,
	
	/**
	 * Adjusts the white balance for shade.
	 */
	SHADE

}
