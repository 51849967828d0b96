package com.zenratro.camera.one;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.zenratro.camera.AbstractCamera;
import com.zenratro.camera.BufferCollection;
import com.zenratro.camera.CameraAction;
import com.zenratro.camera.CameraProperties;
import com.zenratro.camera.MediaRecorderAction;
import com.zenratro.camera.parameter.ParametersBuilder;
import com.zenratro.camera.parameter.ParametersBuilderFactory;
import com.zenratro.camera.picture.Picture;
import com.zenratro.camera.picture.PictureFactory;
import com.zenratro.camera.resolution.Resolution;
import com.zenratro.graphics.ImageUtils;
import com.zenratro.log.Log;
import com.zenratro.thread.QueuedThread;
import com.zenratro.thread.QueuedThreadRunnable;
import com.zenratro.view.surface.DualExecuteSurfaceTextureListener;
import com.zenratro.view.surface.SurfaceHolderAdapter;
import com.zenratro.view.surface.SurfaceTextureAdapter;

import text.ErrorFormatter;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A concrete implementation for Android's {@link Camera} using the deprecated
 * Camera API. All camera actions are executed on a dedicated camera thread.
 * @see Camera
 * @see AbstractCamera
 */
class CameraOneCamera extends AbstractCamera implements Camera.ErrorCallback, Camera.PictureCallback, Camera.PreviewCallback, MediaRecorder.OnErrorListener {

    private static final int PREVIEW_BUFFERS = 4;
    private static final int PREVIEW_QUEUE_DEPTH = 1;
    private static final int PICTURE_QUEUE_DEPTH = 64;
    private static final int BITS_IN_BYTE = 8;
    public static final long THREAD_JOIN_TIMEOUT = 30000L;

    private final AtomicBoolean pictureRequested = new AtomicBoolean(false);

    private final int cameraId;
    private final Handler handler;
    private final HandlerThread handlerThread;
    // Used to execute camera actions in order..
    private final Action action = new Action();
    private final CameraOneCamera self = this;
    private final ParametersBuilderFactory parametersBuilderFactory;
    private final PictureFactory pictureFactory;
    private final Object cameraPropertiesLock = new Object();
    private Resolution previewResolution = null;
    private TextureView previewTextureView;
    private SurfaceView previewSurfaceView;
    private SurfaceHolderAdapter surfaceCallbackAdapter = null;
    private final ReentrantReadWriteLock surfaceLock = new ReentrantReadWriteLock();

    private PreviewSourceStrategy previewSourceStrategy;

    protected final QueuedThread<Picture> previewThread = new QueuedThread<Picture>(new QueuedThreadRunnable<Picture>() {
        @Override
        public void run(Picture picture) {

            // getAndSet consumes the request, so one requestFrame yields at most one delivered
            // frame, and several requests before the next frame collapse into one. Frames nobody
            // asked for go back to the camera buffers.
            if (pictureRequested.getAndSet(false)) {

                try {
                    fireOnPreviewReady(picture);
                } catch(RuntimeException e) {
                    Log.e(getClass().getSimpleName(), e);
                }

            } else {

                // No picture requested, recycle the picture.
                recycle(picture);

            }

        }
    }, PREVIEW_QUEUE_DEPTH, "CameraPreviewThread");

    protected final QueuedThread<Picture> pictureThread = new QueuedThread<Picture>(new QueuedThreadRunnable<Picture>() {
        @Override
        public void run(Picture picture) {
            try {
                fireOnPictureReady(picture);
            } catch(RuntimeException e) {
                Log.e(getClass().getSimpleName(), e);
            }
        }
    }, PICTURE_QUEUE_DEPTH, "CameraPictureThread");

    private Camera camera;
    // Used for video capture
    private MediaRecorder mediaRecorder;

    private CameraProperties cameraProperties = null;

    private volatile BufferCollection bufferCollection;

    /**
     * Class constructor. Creates a new instance of the CameraOneCamera class specifying a camera identifier.
     * @param cameraId an int camera identifier.
     */
    public CameraOneCamera(int cameraId, PictureFactory pictureFactory, CameraOneParametersBuilderFactory parametersBuilderFactory) {

        this.previewSourceStrategy = new DefaultPreviewSourceStrategy(this);

        this.parametersBuilderFactory = parametersBuilderFactory;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        this.cameraId = cameraId;

        Camera.getCameraInfo(cameraId, cameraInfo);

        setFacing(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? Facing.FRONT : Facing.BACK);

        this.pictureFactory = pictureFactory;

        // Create a handler thread to host a looper that will execute camera actions in our thread.
        this.handlerThread = new HandlerThread(ErrorFormatter.format("CameraThread-", getId()), Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper is called below, which waits for the looper
        // to be ready.
        this.handlerThread.start();

        // Create the handler to queue runnables into the camera thread.
        this.handler = new Handler(handlerThread.getLooper());

        // Queue camera initilization.
        post(new ProtectedTask() {
            @Override
            public void execute() {
                action.initialize();
            }
        });

        parametersBuilderFactory.setCamera(this);

    }

    public void setParameters(Camera.Parameters parameters) {
        setParameters(parameters, null);
    }

    @Override
    public ParametersBuilder createParametersBuilder() {
        return parametersBuilderFactory.create();
    }

    @Override
    public String getId() {
        return String.valueOf(cameraId);
    }

    public Camera.Parameters getParameters() {
        return camera.getParameters();
    }

    @Override
    public CameraProperties getProperties() {
        // Properties are replaced as a whole under this lock, so readers get either the old or the
        // new object.
        synchronized(cameraPropertiesLock) {
            return cameraProperties;
        }
    }

    @Override
    public void initializeMediaRecorder() {
        initializeMediaRecorder(null);
    }

    @Override
    public void onError(int errorCode, Camera camera) {

        // Server-died maps to a service error; every other code is reported as unknown.
        Error error = Error.UNKNOWN;

        switch(errorCode) {

            case Camera.CAMERA_ERROR_SERVER_DIED:
                // CAMERA_ERROR_SERVER_DIED	= 100
                error = Error.SERVICE;
                Log.e(LOG_TAG, "Camera threw error CAMERA_ERROR_SERVER_DIED");
                break;

            case Camera.CAMERA_ERROR_UNKNOWN:
                // CAMERA_ERROR_UNKNOWN	= 1
                Log.e(LOG_TAG, "Camera threw error CAMERA_ERROR_UNKNOWN");
                break;

            default:
                Log.e(LOG_TAG, "Camera threw unknown error (%d)", errorCode);
                break;

        }

        fireOnError(error);

    }

    /**
     * {@link Camera.PictureCallback} callback for the taken JPEG picture.
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

        // Get camera rotation and current facing.
        int rotation = getPictureRotation();
        // The JPEG is labelled with the current picture resolution and rotation, read when the
        // picture arrives.
        Resolution resolution = getProperties().getPictureResolution();

        // Create the picture.
        Picture picture = pictureFactory.create(data, resolution, rotation, false, isFacingFront());

        // See if we have a frame waiting..
        // If we do, clear them. Don't need 'em.
        previewThread.clear();
        // Restart the preview for some frames.
        startPreview();

        // Make room in the picture queue; this may return a dequeued picture.
        Picture oldPicture = pictureThread.makeRoom();

        // Add the camera picture to the queue.
        pictureThread.push(picture);

        if (oldPicture != null) {
            // We dequeued something, recycle it.
            recycle(oldPicture);
        }

    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        // Use a read lock to be able to read the preview source strategy without affecting the writeable usage of said property.
        ReentrantReadWriteLock.ReadLock readLock = surfaceLock.readLock();
        readLock.lock();
        PreviewSourceStrategy previewSourceStrategyCopy = previewSourceStrategy;
        readLock.unlock();

        previewSourceStrategyCopy.onPreviewFrame(data, camera);

    }

    public void post(Runnable runnable) {

        // Already on the camera thread, the runnable runs inline and synchronously. So a post
        // nested inside a task, such as clearPreviewCallback inside setParameters or stopPreview,
        // completes before the outer task goes on.
        if(isOnCameraThread()) {

            runnable.run();

        } else {

            // Once the camera thread has quit, runnables are dropped with only a warning, so their
            // CameraAction callbacks never run.
            if(handlerThread.isAlive()) {

                handler.post(runnable);

            } else {

                Log.w(LOG_TAG, "Could not execute runnable, handler thread has died.");

            }

        }

    }

    public void postDelayed(Runnable runnable, int delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void recycle(final Picture picture) {
        // Always queued through the handler, even from the camera thread, so recycling never runs
        // inside the caller's stack.
        handler.post(new ProtectedTask() {
            @Override
            public void execute() {

                // Use a read lock to be able to read the preview source strategy without affecting the writeable usage of said property.
                ReentrantReadWriteLock.ReadLock readLock = surfaceLock.readLock();
                readLock.lock();
                PreviewSourceStrategy previewSourceStrategyCopy = previewSourceStrategy;
                readLock.unlock();

                previewSourceStrategyCopy.recycle(picture);

            }
        });
    }

    @Override
    public void reorient(final int orientationInDegrees) {
        post(new ProtectedTask() {
            @Override
            public void execute() {
                // Rotation is recomputed before listeners are told, so they read the new values.
                action.reorient(orientationInDegrees);
                fireOnReoriented();
            }
        });
    }

    @Override
    public void requestFrame() {
        pictureRequested.set(true);
    }

    @Override
    public void restartPreview() {
        restartPreview(null);
    }

    @Override
    public void setPreviewMode(PreviewMode previewMode) {
        super.setPreviewMode(previewMode);
        applyPreviewMode();
    }

    @Override
    public void setPreviewSurface(final SurfaceView surfaceView) {
        post(new ProtectedTask() {
            @Override
            public void execute() {

                previewSurfaceView = surfaceView;

                surfaceCallbackAdapter = new SurfaceHolderAdapter() {
                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, final int width, final int height) {

                        // Queue the surface available callback.
                        post(new ProtectedTask() {
                            @Override
                            public void execute() {
                                previewSurfaceAvailable();
                                previewSurfaceChanged(width, height);
                            }
                        });

                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {

                        // Queue the surface destroyed callback.
                        post(new ProtectedTask() {
                            @Override
                            public void execute() {
                                previewSurfaceDestroyed();
                            }
                        });

                    }
                };

                final SurfaceHolder surfaceHolder = surfaceView.getHolder();

                // Set the surface holder.
                action.setSurface(surfaceHolder);

                // Add a surface callback to handle size changes etc.
                surfaceHolder.addCallback(surfaceCallbackAdapter);

            }
        });
    }

    @Override
    public void start() {
        start(null);
    }

    @Override
    public void startAutoFocus() {
        startAutoFocus(null);
    }

    @Override
    public void startMediaRecorder() {
        startMediaRecorder(null);
    }

    @Override
    public void startPreview() {
        startPreview(null);
    }

    @Override
    public void stop() {
        stop(null);
    }

    @Override
    public void stopAutoFocus() {
        stopAutoFocus(null);
    }

    @Override
    public void stopMediaRecorder() {
        stopMediaRecorder(null);
    }

    @Override
    public void stopPreview() {
        stopPreview(null);
    }

    @Override
    public void takePicture() {
        takePicture(null);
    }

    @Override
    public void initializeMediaRecorder(final MediaRecorderAction mediaRecorderAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                // The rotation is read when the task runs, before the preview callback is cleared,
                // and is fixed as the recording orientation hint.
                final int rotation = getPictureRotation();

                // Release media recorder instance.
                if (mediaRecorder != null) action.releaseMediaRecorder();

                // Clear the preview callback, then set up the media recorder.
                clearPreviewCallback(new CameraAction() {
                    @Override
                    public void execute(boolean success) {

                        // Create the media recorder.
                        mediaRecorder = new MediaRecorder();

                        // Unlock the camera.
                        camera.unlock();
                        // Set the camera instance to use with the media recorder.
                        mediaRecorder.setCamera(camera);
                        // Set the media recorder OnErrorListener.
                        mediaRecorder.setOnErrorListener(self);

                        // Set the video source to be the camera.
                        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

                        // Set video orientation returned by getPictureRotation.
                        mediaRecorder.setOrientationHint(rotation);

                        if (mediaRecorderAction != null) {
                            // Set the media recorder instance to the object to be used by the callback.
                            mediaRecorderAction.setMediaRecorder(mediaRecorder);
                            mediaRecorderAction.execute(true);
                        }

                        // Fire the media recorder initialized event.
                        fireOnMediaRecorderInitialized(mediaRecorder);

                    }
                });

            }
        });

    }

    @Override
    public void restartPreview(final CameraAction cameraAction) {
        post(new ProtectedTask() {
            @Override
            public void execute() {

                action.restartPreview();

                if(cameraAction != null) {
                    cameraAction.execute(true);
                }

            }
        });
    }

    public void setParameters(final Camera.Parameters parameters, final CameraAction cameraAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                // We have to restart the preview if the new resolution is different than the
                // old one.
                final Camera.Parameters oldParameters = camera.getParameters();

                // Clear the preview callback, then apply the new parameters.
                clearPreviewCallback(new CameraAction() {
                    @Override
                    public void execute(boolean success) {

                        // The preview must be stopped to change the preview size. The size alone
                        // is applied between stop and start, and the full new parameter set
                        // follows afterwards.
                        if (hasPreviewResolutionChanged(oldParameters, parameters)) {

                            setParametersWithPreviewRestart(oldParameters, parameters);

                            // We must set the parameters after we restart the preview.
                        }

                        setParameters(oldParameters, parameters);

                        // Update the camera properties since we might have a new picture resolution etc.
                        setProperties(new CameraOneCameraProperties(camera));

                        // Pull the new preview resolution from the camera parameters.
                        previewResolution = Resolution.from(camera.getParameters().getPreviewSize());

                        // Recreate the preview buffers and reapply the preview mode.
                        createPreviewBuffers();
                        applyPreviewMode();

                        fireOnParametersChanged();

                        if (cameraAction != null) {
                            cameraAction.execute(true);
                        }
                    }

                    private boolean hasPreviewResolutionChanged(Camera.Parameters oldParameters, Camera.Parameters newParameters) {

                        Camera.Size oldSize = oldParameters.getPreviewSize();
                        Camera.Size newSize = newParameters.getPreviewSize();

                        return oldSize.width != newSize.width || oldSize.height != newSize.height;

                    }

                    private void setParameters(Camera.Parameters oldParameters, Camera.Parameters newParameters) {
                        camera.setParameters(newParameters);
                    }

                    private void setParametersWithPreviewRestart(Camera.Parameters oldParameters, Camera.Parameters newParameters) {

                        Camera.Size size = parameters.getPreviewSize();

                        oldParameters.setPreviewSize(size.width, size.height);

                        camera.stopPreview();
                        camera.setParameters(oldParameters);
                        camera.startPreview();

                    }
                });

            }
        });

    }

    @Override
    public void setPreviewSurface(final TextureView textureView) {
        post(new ProtectedTask() {
            @Override
            public void execute() {

                previewTextureView = textureView;

                SurfaceTextureAdapter surfaceTextureAdapter = new SurfaceTextureAdapter() {
                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

                        previewSurfaceDestroyed();

                        // Returning true lets the TextureView release the SurfaceTexture itself.
                        return true;
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

                        previewSurfaceAvailable();
                        previewSurfaceChanged(width, height);

                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture texture) {

                        // Use a read lock to be able to read the preview source strategy without affecting the writeable usage of said property.
                        ReentrantReadWriteLock.ReadLock readLock = surfaceLock.readLock();
                        readLock.lock();
                        PreviewSourceStrategy previewSourceStrategyCopy = previewSourceStrategy;
                        readLock.unlock();

                        previewSourceStrategyCopy.onSurfaceUpdated(texture);

                    }
                };

                action.setSurface(textureView.getSurfaceTexture());

                TextureView.SurfaceTextureListener surfaceTextureListener = textureView.getSurfaceTextureListener();

                // A DualExecuteSurfaceTextureListener keeps the view's own listener and adds the
                // camera one beside it. Otherwise the camera's adapter replaces the view's
                // listener.
                if (surfaceTextureListener != null && surfaceTextureListener instanceof DualExecuteSurfaceTextureListener) {
                    DualExecuteSurfaceTextureListener dualExecuteSurfaceTextureListener = (DualExecuteSurfaceTextureListener) surfaceTextureListener;
                    dualExecuteSurfaceTextureListener.setCameraSurfaceTextureListener(surfaceTextureAdapter);
                } else {
                    textureView.setSurfaceTextureListener(surfaceTextureAdapter);
                }

            }
        });
    }

    @Override
    public void start(final CameraAction cameraAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                // Start the threads.
                previewThread.start();
                pictureThread.start();

                action.start();

                // Fire event
                fireOnStarted();

                if(cameraAction != null) {
                    cameraAction.execute(true);
                }

            }
        });

    }

    @Override
    public void startAutoFocus(final CameraAction cameraAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                action.startAutoFocus(cameraAction);
                fireOnFocusStarted();

            }
        });

    }

    @Override
    public void startMediaRecorder(final CameraAction cameraAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                // Without an initialized recorder the action gets false and the preview strategy
                // is left unchanged.
                if (mediaRecorder == null) {

                    Log.w(LOG_TAG, "The media recorder instance is null, have you forgotten to initialize it..?");

                    if (cameraAction != null) {
                        cameraAction.execute(false);
                    }

                    return;

                }

                final ReentrantReadWriteLock.WriteLock lock = surfaceLock.writeLock();
                lock.lock();
                // Starting the recorder switches strategies, so preview pictures come from the
                // TextureView until camera frames arrive again. stopMediaRecorder advances once
                // more to switch back.
                previewSourceStrategy = previewSourceStrategy.advance();
                lock.unlock();

                try {

                    mediaRecorder.prepare();
                    mediaRecorder.start();

                    // reconnect is called after the recorder has started, and applyPreviewMode
                    // then re-registers the preview callback.
                    camera.reconnect();

                    applyPreviewMode();

                    // Mark as recording.
                    recording.set(true);

                    fireOnMediaRecorderStarted(mediaRecorder);

                    if (cameraAction != null) {
                        cameraAction.execute(true);
                    }

                } catch (IOException | IllegalStateException e) {

                    Log.e(LOG_TAG, e);
                    lock.lock();
                    previewSourceStrategy = previewSourceStrategy.advance();
                    lock.unlock();
                    // Reset media recorder instance.
                    action.releaseMediaRecorder();
                    fireOnError(Error.UNKNOWN);

                }

            }
        });

    }

    @Override
    public void startPreview(final CameraAction cameraAction) {
        post(new ProtectedTask() {
            @Override
            public void execute() {

                action.startPreview();

                if (cameraAction != null) {
                    cameraAction.execute(true);
                }

            }
        });
    }

    @Override
    public void stop(final CameraAction cameraAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                // Stop the threads.
                previewThread.stop();
                previewThread.clear();
                pictureThread.stop();
                pictureThread.clear();

                if (previewSourceStrategy instanceof SurfaceTexturePreviewSourceStrategy) {
                    final ReentrantReadWriteLock.WriteLock lock = surfaceLock.writeLock();
                    lock.lock();
                    previewSourceStrategy = previewSourceStrategy.advance();
                    lock.unlock();
                }

                action.stop();

                if(cameraAction != null) {
                    cameraAction.execute(true);
                }

                // Remove pending callbacks and messages before quitting the handler thread.
                getHandler().removeCallbacksAndMessages(null);

                // Release the handler thread.
                getHandlerThread().quit();

            }
        });

        // The caller waits up to 30 seconds for the camera thread to finish the stop task and
        // quit.
        try {
            handlerThread.join(THREAD_JOIN_TIMEOUT);
        } catch(InterruptedException e) {
            Log.e(LOG_TAG, e);
        }

    }

    @Override
    public void stopAutoFocus(final CameraAction cameraAction) {

        post(new ProtectedTask() {

            @Override
            public void execute() {

                action.stopAutoFocus();

                if (cameraAction != null) {
                    cameraAction.execute(true);
                }

            }

        });

    }

    @Override
    public void stopMediaRecorder(final CameraAction cameraAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                if(mediaRecorder != null) {

                    final ReentrantReadWriteLock.WriteLock lock = surfaceLock.writeLock();
                    lock.lock();
                    previewSourceStrategy = previewSourceStrategy.advance();
                    lock.unlock();

                    boolean stopped = false;

                    // stopped becomes true only if stop and the stopped event both succeed. The
                    // recorder is released in every case, and the action receives that flag.
                    try {
                        mediaRecorder.stop();
                        fireOnMediaRecorderStopped(mediaRecorder);
                        stopped = true;
                    } catch(IllegalStateException e) {
                        Log.e(LOG_TAG, e);
                        fireOnError(Error.UNKNOWN);
                    } finally {
                        // Reset and release the media recorder.
                        action.releaseMediaRecorder();

                        if(cameraAction != null) {
                            cameraAction.execute(stopped);
                        }
                    }

                } else {

                    Log.w(LOG_TAG, "The media recorder instance is null, have you forgotten to initialize it..?");

                    if(cameraAction != null) {
                        cameraAction.execute(false);
                    }

                }

                // Not recording anymore.
                recording.set(false);

            }
        });

    }

    @Override
    public void stopPreview(final CameraAction cameraAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                action.stopPreview();

                if (cameraAction != null) {
                    cameraAction.execute(true);
                }

            }
        });

    }

    @Override
    public void takePicture(final CameraAction cameraAction) {

        post(new ProtectedTask() {
            @Override
            public void execute() {

                // Throwable is caught so the action is always told false on failure, even for
                // errors ProtectedTask would not catch.
                try {
                    action.takePicture();
                } catch(Throwable t) {

                    try {
                        Log.e(LOG_TAG, t);
                    } finally {
                        if(cameraAction != null) {
                            cameraAction.execute(false);
                        }
                    }

                    return;

                }

                if(cameraAction != null) {
                    cameraAction.execute(true);
                }

            }
        });

    }

    @Override
    public void takePicture(final int timeMillis) {
        takePicture(timeMillis, null);
    }

    @Override
    public void takePicture(final int timeMillis, final CameraAction cameraAction) {

        // Bypasses post, so the shot is always queued on the camera thread after timeMillis, even
        // when called from that thread.
        postDelayed(new ProtectedTask() {
            @Override
            public void execute() {

                try {
                    action.takePicture();
                } catch(Throwable t) {

                    try {
                        Log.e(LOG_TAG, t);
                    } finally {
                        if(cameraAction != null) {
                            cameraAction.execute(false);
                        }
                    }

                    return;

                }

                if(cameraAction != null) {
                    cameraAction.execute(true);
                }

            }
        }, timeMillis);

    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        Error error = Error.UNKNOWN;

        // Same mapping as the camera error callback: server-died is a service error, and anything
        // else stays unknown.
        switch(what) {

            case MediaRecorder.MEDIA_ERROR_SERVER_DIED:
                error = Error.SERVICE;
                // MEDIA_ERROR_SERVER_DIED	= 100
                Log.e(LOG_TAG, "MediaRecorder threw error MEDIA_ERROR_SERVER_DIED, code: %d", extra);
                break;

            case MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN:
                Log.e(LOG_TAG, "MediaRecorder threw error MEDIA_RECORDER_ERROR_UNKNOWN, code: %d", extra);
                break;

        }

        fireOnError(error);
    }

    private boolean isOnCameraThread() {
        return (Thread.currentThread().getId() == handlerThread.getId());
    }

    private void previewSurfaceDestroyed() {
    }

    private void previewSurfaceAvailable() {

        post(new ProtectedTask() {
            @Override
            public void execute() {
                fireOnAvailable();
            }
        });

    }

    private void previewSurfaceChanged(int width, int height) {
        fireOnPreviewSurfaceChanged(Resolution.create(width, height));
    }

    /**
     * Sets the selected camera properties to the instance so the consumer can read them.
     */
    private void setProperties(CameraProperties cameraProperties ) {

        synchronized(cameraPropertiesLock) {

            this.cameraProperties = cameraProperties;

        }

    }

    /**
     * Get the camera instance.
     * @return a {@link Camera} instance.
     */
    private Camera getCamera() {
        return camera;
    }

    /**
     * Sets the preview callback for the current preview mode. In pull mode the preview
     * buffers are created if needed and attached to the camera.
     */
    private synchronized void applyPreviewMode() {

        // Push mode uses the plain callback, which supplies its own array per frame. Any other
        // mode is treated as pull.
        if (getPreviewMode() == PreviewMode.PUSH) {

            // Set the preview callback for push mode.
            camera.setPreviewCallback(null);
            camera.setPreviewCallback(self);

        } else {

            // Set the preview callback for pull mode.
            camera.setPreviewCallbackWithBuffer(null);
            // With the buffered callback, frames are delivered only into buffers added with
            // addCallbackBuffer, so the collection is attached right after registering. Clearing
            // first drops any previous registration.
            camera.setPreviewCallbackWithBuffer(self);

            // The collection is created lazily here; startPreview and setParameters create or
            // resize it beforehand.
            if (bufferCollection == null) {

                // Create the preview buffers specifying their size.
                createPreviewBuffers();

            }

            // Attach the buffers to the camera.
            bufferCollection.attachBuffers(camera);

        }

    }

    /**
     * Get the {@link BufferCollection} instance.
     * @return a {@link BufferCollection} object.
     */
    private BufferCollection getBufferCollection() {
        return bufferCollection;
    }

    /**
     * Removes the preview callback for the current preview mode on the camera thread and
     * reports whether it succeeded to the given action.
     * @param cameraAction a {@link CameraAction} object.
     */
    private synchronized void clearPreviewCallback(CameraAction cameraAction) {

        // The callback runs with true only if removing the preview callback did not throw.
        post(new ProtectedTask() {

            @Override
            public void execute() {

                boolean success;

                try {

                    // The callback removed is the one for the current mode; after a mode switch
                    // the other kind stays registered.
                    if(previewMode == PreviewMode.PUSH) {
                        getCamera().setPreviewCallback(null);
                    } else {
                        getCamera().setPreviewCallbackWithBuffer(null);
                    }

                    success = true;

                } catch(Exception e) {

                    Log.e(LOG_TAG, e);

                    success = false;

                }

                if(cameraAction != null) {
                    cameraAction.execute(success);
                }

            }

        });

    }

    /**
     * Creates the preview buffers.
     * The size of each buffer is calculated using the preview pixel format and current preview size.
     * @see Camera.Parameters#getPreviewFormat()
     * @see Camera.Parameters#getPreviewSize()
     */
    private synchronized void createPreviewBuffers() {

        int bitsPerPixel;
        int bufferSize;

        Camera.Parameters parameters = getParameters();

        int previewFormat = parameters.getPreviewFormat();

        // Get pixel format info.
        PixelFormat pixelFormat = new PixelFormat();
        PixelFormat.getPixelFormatInfo(previewFormat, pixelFormat);

        bitsPerPixel = pixelFormat.bitsPerPixel;

        Camera.Size previewSize = parameters.getPreviewSize();

        // Width and height are multiplied before dividing so sub-byte formats are not truncated.
        // Example: a 640x480 preview at 12 bits per pixel gives 640 * 480 * 12 / 8 = 460800 bytes.
        bufferSize = previewSize.width * previewSize.height * bitsPerPixel / BITS_IN_BYTE;

        // Only create the buffer collection if the existing one is null or if the sizes don't match.
        if(bufferCollection == null || bufferCollection.getBufferSize() != bufferSize) {
            bufferCollection = new BufferCollection(PREVIEW_BUFFERS, bufferSize);
        }

    }

    /**
     * Get camera's current {@link Handler}.
     * @return a {@link Handler} object.
     */
    private Handler getHandler() {
        return handler;
    }

    /**
     * Get camera's current {@link HandlerThread}
     * @return a {@link HandlerThread} object.
     */
    private HandlerThread getHandlerThread() {
        return handlerThread;
    }

    /**
     * Read-only getter for the {@link MediaRecorder} instance.
     * @return a {@link MediaRecorder} instance.
     */
    private MediaRecorder getMediaRecorder() {
        return mediaRecorder;
    }

    /**
     * Returns the {@link PictureFactory} used to create pictures.
     * @return an instance of a class which must implement the {@link PictureFactory} interface.
     */
    private PictureFactory getPictureFactory() {
        return pictureFactory;
    }

    /**
     * Read-only getter for the preview resolution.
     * @return a {@link Resolution} object.
     */
    private Resolution getPreviewResolution() {
        return previewResolution;
    }

    /**
     * Read-only getter for the preview surface view.
     * @return a {@link SurfaceView} object.
     */
    private SurfaceView getPreviewSurfaceView() {
        return previewSurfaceView;
    }

    /**
     * Read-only getter for the preview texture view.
     * @return a {@link TextureView} object.
     */
    private TextureView getPreviewTextureView() {
        return previewTextureView;
    }

    /**
     * Returns the instance object as a {@link CameraOneCamera}.
     * @return a {@link CameraOneCamera} object.
     */
    private CameraOneCamera getSelf() {
        return self;
    }

    /**
     * Read-only getter for the surface-callback adapter.
     * @return a {@link SurfaceHolderAdapter} object.
     */
    private SurfaceHolderAdapter getSurfaceCallbackAdapter() {
        return surfaceCallbackAdapter;
    }

    /**
     * Sets the native camera instance.
     * @param nativeCamera a native {@link Camera} object.
     */
    private void setCamera(Camera nativeCamera) {
        this.camera = nativeCamera;
    }

    /**
     * Sets the {@link MediaRecorder} instance.
     * @param mediaRecorder a settable {@link MediaRecorder} object.
     */
    private void setMediaRecorder(MediaRecorder mediaRecorder) {
        this.mediaRecorder = mediaRecorder;
    }

    /**
     * Change the preview {@link SurfaceHolderAdapter}.
     * @param surfaceCallbackAdapter a {@link SurfaceHolderAdapter} object.
     */
    private void setSurfaceCallbackAdapter(SurfaceHolderAdapter surfaceCallbackAdapter) {
        this.surfaceCallbackAdapter = surfaceCallbackAdapter;
    }

    /**
     * Inner action class that holds the basic actions that the
     * {@link com.zenratro.camera.Camera} performs on the camera thread.
     */
    public class Action {

        /**
         * Initialize the {@link Camera} object.
         */
        public void initialize() {

            try {

                // Set camera instance.
                setCamera(Camera.open(cameraId));

                // Unlock followed by reconnect makes this process hold the camera again. An
                // IOException is logged and initialization continues.
                reconnect();

                // Set the display orientation so parameters are set correctly.
                getCamera().setDisplayOrientation(getSensorRotation());

                Object[] pictureSizeParams = new Object[2];
                Object[] previewSizeParams = new Object[2];

                Camera.Parameters parameters = getCamera().getParameters();

                Camera.Size previewSize = parameters.getPreviewSize();
                Camera.Size pictureSize = parameters.getPictureSize();

                previewResolution = Resolution.from(previewSize);

                Log.i(LOG_TAG, "Opened camera with settings:");

                previewSizeParams[0] = previewSize.width;
                previewSizeParams[1] = previewSize.height;

                // Log the preview size.
                Log.i(LOG_TAG, "Preview size: %dx%d", previewSizeParams);

                pictureSizeParams[0] = pictureSize.width;
                pictureSizeParams[1] = pictureSize.height;

                // Log the picture size.
                Log.i(LOG_TAG, "Picture size: %dx%d", pictureSizeParams);

                getCamera().setErrorCallback(getSelf());

                setProperties(new CameraOneCameraProperties(camera));

            } catch (RuntimeException e) {

                Log.e(LOG_TAG, e);

            }

        }

        private void reconnect() {

            // Unlock the camera.
            getCamera().unlock();

            try {
                // Reconnect camera.
                getCamera().reconnect();
            } catch (IOException e) {

                Log.e(LOG_TAG, e);

            }

        }

        public void lock() {
            getCamera().lock();
        }

        public void release() {
            getCamera().release();
        }

        /**
         * Method to be called each time the device detects a change on rotation to reset the
         * screen to its new configuration.
         * @param deviceOrientation an int which indicates the new interaction with the screen.
         */
        public void reorient(int deviceOrientation) {

            int sensorRotation;
            int pictureRotation;

            // Get camera info
            Camera.CameraInfo info =
                    new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);

            // Get the camera sensor orientation.
            int sensorOrientation = info.orientation;

            if (isFacingFront()) {
                // Front camera: the preview is mirrored, so the angles add and the display
                // rotation is the inverse. Example: sensor 270, device 90 gives picture (270 + 90)
                // % 360 = 0 and sensor rotation (360 - 0) % 360 = 0; with device 0 it gives
                // picture 270 and sensor rotation 90.
                pictureRotation = (sensorOrientation + deviceOrientation) % 360;
                sensorRotation = (360 - pictureRotation) % 360;
            } else {
                // Calculate the picture orientation.
                pictureRotation = (sensorOrientation - deviceOrientation + 360) % 360;
                sensorRotation = pictureRotation;
            }

            // Set the rotation.
            setPictureRotation(pictureRotation);

            // Set the sensor orientation.
            setSensorOrientation(sensorOrientation);

            // Set the sensor rotation.
            setSensorRotation(sensorRotation);

            try {
                // Set the sensor rotation on the camera.
                getCamera().setDisplayOrientation(sensorRotation);

                Log.w(LOG_TAG, "Set sensor rotation to %d", sensorRotation);
            } catch(RuntimeException e) {

                Log.w(LOG_TAG, "Unable to set sensor rotation to %d", sensorRotation);

                Log.e(LOG_TAG, e);

            }

            Log.i(LOG_TAG, "Reoriented camera, device rotation: %d, sensor orientation: %d, picture rotation: %d", deviceOrientation, sensorOrientation, pictureRotation);

        }

        /**
         * Restarts the preview stoping it and subsequently starting it again.
         */
        public void restartPreview() {
            stopPreview();
            startPreview();
        }

        /**
         * Sets the preview texture on the camera and applies the preview mode.
         * @param surfaceTexture the {@link SurfaceTexture} to render the preview to.
         */
        public void setSurface(SurfaceTexture surfaceTexture) {

            try {

                getCamera().setPreviewTexture(surfaceTexture);
                applyPreviewMode();

            } catch(IOException e) {
                Log.e(LOG_TAG, "Error setting the preview texture.", e);
            }

        }

        /**
         * Sets the preview display on the camera and applies the preview mode.
         * @param surfaceHolder the {@link SurfaceHolder} to render the preview to.
         */
        public void setSurface(SurfaceHolder surfaceHolder) {

            try {

                getCamera().setPreviewDisplay(surfaceHolder);
                applyPreviewMode();

            } catch(IOException e) {
                Log.e(LOG_TAG, "Error setting surface holder.", e);
            }

        }

        /**
         * Starts the camera by reconnecting it with the preview and starting it.
         */
        public void start() {
            // Reclaims the camera lock before starting preview, which undoes any unlock done for
            // recording.
            reconnect();
            startPreview();
        }

        /**
         * Starts the auto focus and reports its result to the given action.
         * @param cameraAction a {@link CameraAction} object, may be null.
         */
        public void startAutoFocus(final CameraAction cameraAction) {

            getCamera().autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {

                    fireOnFocusFinished(success);

                    if (cameraAction != null) {
                        cameraAction.execute(success);
                    }

                }
            });

        }

        /**
         * Starts the preview by creating the buffers, starting it and finally applying the
         * preview mode.
         */
        public void startPreview() {

            // Buffers are sized before the preview starts so the buffered callback has correctly
            // sized arrays from the first frame.
            createPreviewBuffers();

            getCamera().startPreview();

            applyPreviewMode();
            fireOnPreviewStarted();

        }

        /**
         * Stops the camera by clearing the listeners attached to the instance,
         * releasing the {@link MediaRecorder} object, clearing the
         * surface and preview from the instance, releasing the held callbacks inside
         * the {@link Camera} object and finally releasing the {@link Camera} object.
         */
        public void stop() {

            // Clear all listeners.
            cameraListenerList.clear();

            // Release the media recorder instance if it exists.
            releaseMediaRecorder();

            stopPreview();

            // Remove callback functions.
            try {getCamera().setPreviewDisplay(null); } catch(Exception e) { Log.e(LOG_TAG, e); }
            try {getCamera().setPreviewTexture(null); } catch(Exception e) { Log.e(LOG_TAG, e); }

            // Unregister callback functions.
            getCamera().setErrorCallback(null);

            // Remove the surface callback if it has been added.
            if(getPreviewSurfaceView() != null) {
                getPreviewSurfaceView().getHolder().removeCallback(getSurfaceCallbackAdapter());
                setSurfaceCallbackAdapter(null);
            }

            // Remove textureview callback if it has been added.
            if(getPreviewTextureView() != null) {

                TextureView.SurfaceTextureListener listener = getPreviewTextureView().getSurfaceTextureListener();

                // Mirrors setPreviewSurface: a dual listener only loses the camera part, other
                // listeners are removed from the view.
                if(listener != null && listener instanceof DualExecuteSurfaceTextureListener) {

                    DualExecuteSurfaceTextureListener dualListener = (DualExecuteSurfaceTextureListener) listener;
                    dualListener.setCameraSurfaceTextureListener(null);

                } else {
                    getPreviewTextureView().setSurfaceTextureListener(null);
                }

            }

            // Release the camera.
            getCamera().release();

            fireOnStopped();

        }

        /**
         * Stops the camera's inner autofocus instance.
         */
        public void stopAutoFocus() {
            getCamera().cancelAutoFocus();
        }

        /**
         * Stops the preview by stopping it and clearing the preview.
         */
        public void stopPreview() {

            getCamera().stopPreview();

            // On the camera thread this runs inline, so preview-stopped fires before stopPreview
            // returns, whether or not clearing succeeded.
            clearPreviewCallback(new CameraAction() {
                @Override
                public void execute(boolean success) {
                    fireOnPreviewStopped();
                }
            });

        }

        /**
         * Resets and releases the camera's media recorder, if there is one.
         */
        public void releaseMediaRecorder() {

            // reset precedes release, and the field is cleared so later checks see no recorder.
            if (getMediaRecorder() != null) {

                // Reset.
                getMediaRecorder().reset();

                // Release.
                getMediaRecorder().release();

                setMediaRecorder(null);

            }

        }

        /**
         * Takes a single picture; the JPEG data is delivered to {@link #onPictureTaken(byte[], Camera)}.
         */
        public void takePicture() {

            // Perform a single shot.
            getCamera().takePicture(null, null, getSelf());

        }

    }

    /**
     * Preview source strategy that produces pictures from the camera's preview frames.
     */
    public class DefaultPreviewSourceStrategy extends AbstractPreviewSourceStrategy {

        public DefaultPreviewSourceStrategy(CameraOneCamera camera) {
            super(camera);
        }

        @Override
        public PreviewSourceStrategy advance() {
            // Each advance toggles between this strategy and the surface-texture one; the reverse
            // step stops that strategy's thread.
            return new SurfaceTexturePreviewSourceStrategy(camera);
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {

            // Only produce the picture if we have a preview resolution.
            if (getPreviewResolution() != null) {

                // A frame whose array is not one of the collection's buffers yields null and is
                // dropped.
                ByteBuffer imageBuffer = getBufferCollection().get(data);

                // Skip frame if we didn't find the buffer.
                if (imageBuffer == null) {

                    Log.w(LOG_TAG, "Skipping frame, buffer not found in collection.");

                    return;

                }

                boolean isFacingFront = getFacing() == Facing.FRONT;

                ((Buffer) imageBuffer).position(imageBuffer.limit());
                ((Buffer) imageBuffer).flip();

                Picture picture = getPictureFactory().create(imageBuffer, getPreviewResolution(), getPictureRotation(), true, isFacingFront);

                // Make room in the preview queue. This may return a dequeued picture.
                Picture oldPicture = previewThread.makeRoom();

                // Add the preview frame to the queue.
                previewThread.push(picture);

                // If we pulled off another frame, release it.
                if (oldPicture != null) {
                    recycle(oldPicture);
                }

            }

        }

        @Override
        public void recycle(final Picture picture) {

            post(new ProtectedTask() {
                @Override
                public void execute() {

                    byte[] imageArray = picture.getBuffer().array();

                    BufferCollection buffers = getBufferCollection();

                    // Only add the buffer if it's one of our collection.
                    if (buffers.contains(imageArray)) {

                        Camera nativeCamera = DefaultPreviewSourceStrategy.this.camera.getCamera();
                        nativeCamera.addCallbackBuffer(imageArray);

                    }

                }
            });

        }
    }

    public abstract static class AbstractPreviewSourceStrategy implements PreviewSourceStrategy {

        protected final CameraOneCamera camera;

        public AbstractPreviewSourceStrategy(CameraOneCamera camera) {
            this.camera = camera;
        }

        @Override
        public void onSurfaceUpdated(SurfaceTexture surfaceTexture) {}

    }

    /**
     * Define the interface for the preview strategy.
     * Every strategy has to be able to advance to the next one and provide
     * methods to retrieve a preview frame based on the strategy.
     * Some strategies behave differently based on the "updating" action of the {@link SurfaceTexture},
     * that's why the interface provides an {@link PreviewSourceStrategy#onSurfaceUpdated(SurfaceTexture)}
     * method.
     */
    public interface PreviewSourceStrategy {

        PreviewSourceStrategy advance();
        void onPreviewFrame(byte[] data, Camera camera);
        void onSurfaceUpdated(SurfaceTexture surfaceTexture);
        void recycle(Picture picture);

    }

    /**
     * Preview source strategy that captures bitmaps from the preview {@link TextureView} until
     * preview frames arrive from the camera.
     */
    public class SurfaceTexturePreviewSourceStrategy extends DefaultPreviewSourceStrategy {

        private static final int CAPTURE_WIDTH = 500;

        /**
         * Starts false; set once and never reset.
         */
        private final AtomicBoolean framesCaptured = new AtomicBoolean(false);

        private volatile Bitmap bitmap = null;
        private volatile ByteBuffer imageInRgba = null;
        private volatile ByteBuffer imageInYuv = null;

        private Handler handler;
        private HandlerThread handlerThread;

        public SurfaceTexturePreviewSourceStrategy(CameraOneCamera camera) {

            super(camera);

            handlerThread = new HandlerThread(ErrorFormatter.format("CameraSurfaceTexturePreviewThread-", getId()), Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();

            handler = new Handler(handlerThread.getLooper());

        }

        @Override
        public PreviewSourceStrategy advance() {
            stopHandlerThread();
            return new DefaultPreviewSourceStrategy(camera);
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // After the first real preview frame, this instance stops grabbing bitmaps from the
            // view for good.
            framesCaptured.compareAndSet(false, true);
            super.onPreviewFrame(data, camera);
        }

        @Override
        public void onSurfaceUpdated(SurfaceTexture surfaceTexture) {

            if (!framesCaptured.get()) {

                // The width is fixed at 500 and the height follows the view's ratio. Example: a
                // ratio of 1.5 gives 750, while a result of 889 is bumped to 890.
                int captureHeight = Math.round(CAPTURE_WIDTH * Resolution.create(getPreviewTextureView().getWidth(), getPreviewTextureView().getHeight()).inverseAspectRatio);

                // Ensure that height is not odd.
                if (captureHeight % 2 != 0) {
                    captureHeight = captureHeight + 1;
                }

                // Create the buffers if the bitmap doesn't exist or its height changed.
                if (bitmap == null || bitmap.getHeight() != captureHeight) {

                    bitmap = Bitmap.createBitmap(CAPTURE_WIDTH, captureHeight, Bitmap.Config.ARGB_8888);

                    imageInRgba = ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForRgba(bitmap));
                    imageInYuv = ByteBuffer.allocateDirect(ImageUtils.calculateBufferSizeForYuv(bitmap));

                }

                // Capture the bitmap.
                getPreviewTextureView().getBitmap(bitmap);

                if (bitmap != null) {
                    // Conversion runs on this strategy's own thread so the thread delivering view
                    // updates only copies the bitmap.
                    handler.post(new ProtectedTask() {
                        @Override
                        public void execute() {

                            try {

                                boolean isFacingFront = isFacingFront();
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();

                                ImageUtils imageUtils = new ImageUtils();

                                bitmap.copyPixelsToBuffer(imageInRgba);

                                ((Buffer) imageInRgba).flip();

                                if (isFacingFront) {
                                    // Flip image if facing front.
                                    imageUtils.flipX(imageInRgba, width, height);
                                }

                                imageUtils.convertRgbaToYuv(imageInRgba, imageInYuv, width, height);

                                // Rotation 0 is passed because the pixels come from the view
                                // itself, not the sensor. Front-facing images were mirrored
                                // horizontally just above.
                                Picture picture = getPictureFactory().create(imageInYuv, Resolution.create(bitmap.getWidth(), bitmap.getHeight()), 0, true, isFacingFront);

                                Picture oldPicture = previewThread.makeRoom();

                                previewThread.push(picture);

                                if (oldPicture != null) {
                                    recycle(oldPicture);
                                }

                            } catch (Exception e) {

                                // Failures are logged only; that capture is skipped and later
                                // updates try again.
                                Log.e(LOG_TAG, e.getMessage(), e);

                            }

                        }
                    });
                }
            }

        }

        @Override
        public void recycle(final Picture picture) {
            super.recycle(picture);
        }

        public void stopHandlerThread() {

            // Remove all queued runnables and properly dismiss the handler thread.
            handler.removeCallbacksAndMessages(null);

            handlerThread.quit();

            try {
                // Waits at most 144 ms for the conversion thread to exit, so switching strategies
                // does not block long.
                handlerThread.join(144L);
            } catch (InterruptedException e) {
                Log.e(LOG_TAG, e);
            }

        }

    }

    /**
     * Task that logs any {@link RuntimeException} thrown by {@link #execute()} and reports an
     * unknown error instead of letting it propagate.
     */
    public abstract class ProtectedTask implements Runnable {

        @Override
        public void run() {

            // Only RuntimeExceptions are turned into an unknown error; Errors still propagate and
            // end the thread.
            try {

                execute();

            } catch(RuntimeException e) {

                Log.e(LOG_TAG, e);
                fireOnError(Error.UNKNOWN);

            }

        }

        /**
         * Inner "protected" method. It will be surrounded by a try-catch statement
         * that catches any {@link RuntimeException}.
         */
        public abstract void execute();

    }

}
