package com.zenratro.camera;

/**
 * This interface defines the interface for a CameraQuery, ie. a builder for a Camera finding.
 */
public interface CameraQuery<C extends Camera>
   {

   /**
    * This method will execute this CameraQuery.
    * 
    * @return {@link C} the camera that matches this CameraQuery.
    * @throws CameraNotFoundException
    *            thrown if the Camera could not be found.
    */
   C execute() throws CameraNotFoundException;

   /**
    * Mark that the returned camera must face the given {@link Camera.Facing}
    * 
    * @param facing
    *           {@link Camera.Facing}
    * @return {@link CameraQuery}
    */
   CameraQuery facing(Camera.Facing facing);

   /**
    * Mark that the auto focus is preferred to be available in the camera
    * 
    * @param preferAutoFocus
    *           boolean
    * @return {@link CameraQuery}
    */
   CameraQuery preferAutoFocus(boolean preferAutoFocus);
   }
