package com.zenratro.camera;

import android.media.MediaRecorder;

import com.zenratro.camera.metrics.DefaultMeteringSessionCollection;
import com.zenratro.camera.metrics.MeteringSession;
import com.zenratro.camera.picture.Picture;
import com.zenratro.camera.resolution.Resolution;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This abstract class will be the base implementation for the different platforms we can encounter.
 */
public abstract class AbstractCamera implements Camera
   {
   /**
    * Rotation applied to the pictures of the camera.
    */
   private int pictureRotation = 0;
   /**
    * Sensor orientation for the given camera
    */
   private int sensorOrientation = 0;
   /**
    * Rotation of the camera sensor.
    */
   private int sensorRotation = 0;

   /**
    * Current facing of the camera
    */
   private Camera.Facing facing;

   /**
    * Indicates if the camera is recording or not.
    */
   protected AtomicBoolean recording = new AtomicBoolean(false);

   /**
    * Collection of metering sessions running at the same time
    */
   protected DefaultMeteringSessionCollection meteringSessionCollection = new DefaultMeteringSessionCollection();

   /**
    * List of CameraListeners that want to be notified of the events that this {@link Camera} gives
    * access to.
    */
   protected List<CameraListener> cameraListenerList = Collections.synchronizedList(new LinkedList<CameraListener>());

   /**
    * Indicates the current preview mode of the camera.
    * 
    * @see Camera.PreviewMode
    */
   volatile protected Camera.PreviewMode previewMode = Camera.PreviewMode.PULL;

   /**
    * Dispatches a camera event.
    * 
    * @param abstractCamera
    *           the abstract camera that is firing the event.
    * @param cameraEventRunnable
    *           the {@link CameraEventRunnable} that represents the event being fired
    */
   public static void dispatchCameraEvent(AbstractCamera abstractCamera, CameraEventRunnable cameraEventRunnable)

      {
      // Public and static so code holding only a camera reference can run an event synchronously
      // on its own thread. The UI-thread path also goes through here.
      abstractCamera.fireCameraEvent(cameraEventRunnable);
      }

   /**
    * This method will execute the CameraEventRunnable fire method for any listener in the {@link #cameraListenerList}
    * on the calling thread, starting with the last registered listener.
    * 
    * @param runnable
    *           the CameraEventRunnable that will be executed
    */
   private void fireCameraEvent(final CameraEventRunnable runnable)

      {
      if (!(this.cameraListenerList.isEmpty()))
         {
         // Copy the listeners first. A listener that adds or removes listeners during dispatch
         // changes the list, not this array, so this loop sees a fixed set and the change applies
         // from the next event.
         Object[] listeners = this.cameraListenerList.toArray();

         for (int i = listeners.length - 1; i >= 0; i--)
            {
            // A listener that throws ends the loop, so listeners registered before it do not
            // receive this event.
            runnable.fire((CameraListener) (listeners[i]));
            }
         }

      }

   /**
    * This method will execute the CameraEventRunnable fire method for any listener in the {@link #cameraListenerList}
    * on the UI thread.
    * 
    * @param runnable
    *           the CameraEventRunnable that will be executed
    */
   private void fireCameraEventOnUiThread(final CameraEventRunnable runnable)

      {
      // This check only skips an empty post. The list is read again on the UI thread, so a
      // listener added before the post runs is still notified, and one removed by then is not.
      if (this.cameraListenerList.isEmpty())
         {
         return;
         }

      // Listeners are called on the UI thread, whatever thread fires the event.
      com.zenratro.util.Thread.runOnUiThread(new Runnable()
         {
         @Override
         public void run()

            {
            dispatchCameraEvent(AbstractCamera.this, runnable);
            }
         });

      }

   /**
    * {@inheritDoc}
    */
   @Override
   public void addCameraListener(CameraListener cameraListener)

      {
      // The list is synchronized, so listeners may be added from any thread, even during dispatch.
      // Nothing prevents adding the same listener twice, and it is then called twice per event.
      this.cameraListenerList.add(cameraListener);
      }

   /**
    * Fires onAvailable event to all registered {@link CameraListener}.
    */
   public void fireOnAvailable()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onAvailable(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onError event to all registered {@link CameraListener}.
    * 
    * @param error
    *           the error
    */
   public void fireOnError(final Camera.Error error)

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onError(AbstractCamera.this, error);
            }
         });
      }

   /**
    * Fires onFocusFinished event to all registered {@link CameraListener}.
    * 
    * @param success
    *           indicates if the focus finished in a proper state or not
    */
   public void fireOnFocusFinished(final boolean success)

      {
      // Metering is updated before listeners are scheduled, so the recorded focus time ends at
      // this call, not when the UI thread runs. If a metering session throws because its focus
      // measurement was never started, the exception leaves this method and listeners get no
      // event.
      this.meteringSessionCollection.finishFocusMeasurement(success);

      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onFocusFinished(AbstractCamera.this, success);
            }
         });
      }

   /**
    * Fires onFocusStarted event to all registered {@link CameraListener}.
    */
   public void fireOnFocusStarted()

      {
      // The focus clock starts here, on the calling thread. A second start without a finish makes
      // a metering session throw, and then listeners get no event.
      this.meteringSessionCollection.startFocusMeasurement();

      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onFocusStarted(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onLocked event to all registered {@link CameraListener}.
    */
   public void fireOnLocked()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onLocked(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onMediaRecorderInitialized event to all registered {@link CameraListener}.
    * 
    * @param mediaRecorder
    *           the initialized MediaRecorder.
    */
   public void fireOnMediaRecorderInitialized(final MediaRecorder mediaRecorder)

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onMediaRecorderInitialized(AbstractCamera.this, mediaRecorder);
            }
         });
      }

   /**
    * Fires onMediaRecorderStarted event to all registered {@link CameraListener}.
    * 
    * @param mediaRecorder
    *           the started MediaRecorder.
    */
   public void fireOnMediaRecorderStarted(final MediaRecorder mediaRecorder)

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onMediaRecorderStarted(AbstractCamera.this, mediaRecorder);
            }
         });
      }

   /**
    * Fires onMediaRecorderStopped event to all registered {@link CameraListener}.
    * 
    * @param mediaRecorder
    *           the stopped MediaRecorder.
    */
   public void fireOnMediaRecorderStopped(final MediaRecorder mediaRecorder)

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onMediaRecorderStopped(AbstractCamera.this, mediaRecorder);
            }
         });
      }

   /**
    * This method will be called when the configuration is changed due to any parameter.
    */
   public void fireOnParametersChanged()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onParametersChanged(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onPictureReady event to all registered {@link CameraListener}.
    * 
    * @param picture
    *           {@link Picture} the picture that is returned
    */
   public void fireOnPictureReady(final Picture picture)

      {
      // Add content to the metering collection.
      this.meteringSessionCollection.addPictureMeasurement();

      // Unlike most events, this is delivered synchronously on the calling thread. The producer of
      // the picture waits until every listener returns.
      fireCameraEvent(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onPictureReady(AbstractCamera.this, picture);
            }
         });
      }

   /**
    * Fires onPreviewReady event to all registered {@link CameraListener}.
    * 
    * @param picture
    *           {@link Picture} the picture that is returned
    */
   public void fireOnPreviewReady(final Picture picture)

      {
      // Add content to the metering collection.
      this.meteringSessionCollection.addPreviewMeasurement();

      // Delivered synchronously, like pictures. The preview measurement above is recorded even
      // when no listener is registered.
      fireCameraEvent(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onPreviewReady(AbstractCamera.this, picture);
            }
         });
      }

   /**
    * Fires onPreviewStarted event to all registered {@link CameraListener}.
    */
   public void fireOnPreviewStarted()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onPreviewStarted(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onPreviewStopped event to all registered {@link CameraListener}.
    */
   public void fireOnPreviewStopped()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onPreviewStopped(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onPreviewSurfaceChanged event to all registered {@link CameraListener}.
    * 
    * @param resolution
    *           {@link Resolution} the resolution used that has changed, could be asked to the camera
    */
   public void fireOnPreviewSurfaceChanged(final Resolution resolution)

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onPreviewSurfaceChanged(AbstractCamera.this, resolution);
            }
         });
      }

   /**
    * Fires onReconnected event to all registered {@link CameraListener}.
    */
   public void fireOnReconnected()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onReconnected(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onReleased event to all registered {@link CameraListener}.
    */
   public void fireOnReleased()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onReleased(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onReoriented event to all registered {@link CameraListener}.
    */
   public void fireOnReoriented()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onReoriented(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onStarted event to all registered {@link CameraListener}.
    */
   public void fireOnStarted()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onStarted(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onStopped event to all registered {@link CameraListener}.
    */
   public void fireOnStopped()

      {
      // Clear the metering session collection.
      this.meteringSessionCollection.destroy();

      // By now every session handed out by getMeteringSession is destroyed, and its getMetrics
      // throws. Metrics must be read before the camera stops.
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onStopped(AbstractCamera.this);
            }
         });
      }

   /**
    * Fires onUnlocked event to all registered {@link CameraListener}.
    */
   public void fireOnUnlocked()

      {
      fireCameraEventOnUiThread(new CameraEventRunnable()
         {
         @Override
         public void fire(CameraListener cameraListener)

            {
            cameraListener.onUnlocked(AbstractCamera.this);
            }
         });
      }

   /**
    * {@inheritDoc}
    */
   @Override
   public Camera.Facing getFacing()

      {
      // Null until setFacing is called. Until then isFacingBack and isFacingFront both return
      // false.
      return facing;
      }

   /**
    * {@inheritDoc}
    */
   @Override
   public MeteringSession getMeteringSession()

      {
      // Create a new metering session and add it to the collection.
      MeteringSession meteringSession = meteringSessionCollection.create();

      // Return the new session.
      return meteringSession;
      }

   /**
    * Obtains the picture rotation for the camera.
    * 
    * @return int
    *         the picture rotation
    */
   @Override
   public int getPictureRotation()

      {
      return this.pictureRotation;
      }

   /**
    * {@inheritDoc}
    */
   @Override
   public Camera.PreviewMode getPreviewMode()

      {
      return this.previewMode;
      }

   /**
    * Obtains the sensor orientation for the given camera.
    * 
    * @return int
    *         sensor orientation.
    */
   @Override
   public int getSensorOrientation()

      {
      return this.sensorOrientation;
      }

   /**
    * Obtains the sensor rotation for the camera sensor.
    * 
    * @return int
    *         the sensor rotation
    */
   @Override
   public int getSensorRotation()

      {
      return this.sensorRotation;
      }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isFacingBack()

      {
      return this.facing == Camera.Facing.BACK;
      }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isFacingFront()

      {
      return this.facing == Camera.Facing.FRONT;
      }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isRecording()

      {
      // Read atomically. Nothing in this class changes the flag, so subclasses must set it.
      return this.recording.get();
      }

   /**
    * {@inheritDoc}
    */
   @Override
   public void removeCameraListener(CameraListener cameraListener)

      {
      // Only the first occurrence is removed, so a listener added twice stays registered once.
      this.cameraListenerList.remove(cameraListener);
      }

   /**
    * Adds a facing to the camera.
    * 
    * @param facing
    *           the facing of the camera
    */
   public void setFacing(Camera.Facing facing)

      {
      // No event is fired, so listeners are not told about a change of facing.
      this.facing = facing;
      }

   /**
    * Sets the picture's rotation for the camera.
    * 
    * @param pictureRotation
    *           the picture rotation
    */
   public void setPictureRotation(int pictureRotation)

      {
      // Stored as given. No range check or normalization is done here, and the default is 0.
      this.pictureRotation = pictureRotation;
      }

   /**
    * This method will be used to change the preview mode from the current Camera instance.
    * 
    * @param previewMode
    *           the new preview mode to be set for the camera.
    */
   @Override
   public void setPreviewMode(Camera.PreviewMode previewMode)

      {
      // Volatile write, so other threads see the new mode without locking. Changing the mode does
      // not notify listeners.
      this.previewMode = previewMode;
      }

   /**
    * Sets the sensor orientation for the given camera.
    * 
    * @param sensorOrientation
    *           sensor orientation.
    */
   public void setSensorOrientation(int sensorOrientation)

      {
      this.sensorOrientation = sensorOrientation;
      }

   /**
    * Sets the sensor's rotation for the camera.
    * 
    * @param sensorRotation
    *           the sensor rotation
    */
   public void setSensorRotation(int sensorRotation)

      {
      this.sensorRotation = sensorRotation;
      }

   /**
    * This interface is used to implement the fire method of the {@link CameraListener} calls.
    */
   public interface CameraEventRunnable

      {

      /**
       * This method will fire any CameraEvent to its given {@link CameraListener}.
       * 
       * @param cameraListener
       *           the cameraListener to fire the event in.
       */
      void fire(CameraListener cameraListener);
      }
   }
