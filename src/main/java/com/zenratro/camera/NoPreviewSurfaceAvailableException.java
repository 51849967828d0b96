/*
 * Camera exception for a camera id lacking a preview surface; ErrorFormatter builds its message
 * from a fixed prefix plus that id.
 */
package com.zenratro.camera;

import text.ErrorFormatter;

public class NoPreviewSurfaceAvailableException
	extends CameraException
	{
	
	private static final String NO_PREVIEW_SURFACE_AVAILABLE = "No preview surface available for camera %s";
	
	public NoPreviewSurfaceAvailableException (String cameraId)
		{
		super(ErrorFormatter.format("No preview surface available for camera ", cameraId));
		}
	
	}
