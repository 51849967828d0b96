/*
 * Abstract capture fragment that starts a camera only after three gates are open: hardware
 * features, capture permissions and a ready preview surface. Lifecycle callbacks drive the chain.
 * On start it registers its own listeners and the surface callbacks. Before resume it checks
 * hardware, and a hardware-met event triggers the permission check. A granted event, like a
 * surface event, calls startCamera, which builds the camera once all three flags are true. Stop
 * and pause undo this by detaching listeners, releasing the camera and resetting the flags, and
 * subclasses supply the permissions, dialog, query arguments, camera listener and preview view.
 */
package com.zenratro.fragment;

import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaRecorder;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenratro.camera.Camera;
import com.zenratro.camera.CameraAction;
import com.zenratro.camera.CameraException;
import com.zenratro.camera.CameraListener;
import com.zenratro.camera.CameraProperties;
import com.zenratro.camera.CameraQuery;
import com.zenratro.camera.CameraQueryFactory;
import com.zenratro.camera.CameraSystemFactory;
import com.zenratro.camera.NoPreviewSurfaceAvailableException;
import com.zenratro.camera.one.CameraOneCameraSystemFactory;
import com.zenratro.camera.picture.Picture;
import com.zenratro.camera.resolution.Resolution;
import com.zenratro.config.Configuration;
import com.zenratro.display.DisplayOrientation;
import com.zenratro.display.DisplayUtils;
import com.zenratro.fragment.permission.CapturePermissionAdapter;
import com.zenratro.fragment.permission.CapturePermissionDialogListener;
import com.zenratro.fragment.permission.CapturePermissionListener;
import com.zenratro.fragment.requirement.HardwareRequirementAdapter;
import com.zenratro.fragment.requirement.HardwareRequirementListener;
import com.zenratro.lifecycle.DasViewModel;
import com.zenratro.log.Log;
import com.zenratro.util.AppUtil;
import com.zenratro.view.surface.DualExecuteSurfaceTextureListener;
import com.zenratro.view.surface.SurfaceHolderAdapter;
import com.zenratro.view.surface.SurfaceTextureAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Generic Abstract fragment responsible for taking a video or picture
 */

public abstract class DasCaptureFragment<C extends Configuration, V extends DasViewModel<C>> extends DasFragment<C, V> {
    /**
     * Logged before throwing NoPreviewSurfaceAvailableException when the preview view is neither a
     * SurfaceView nor a TextureView.
     */
    private static final String NO_PREVIEW_SURFACE_AVAILABLE = "No preview surface available for camera, the camera will not work.";
    private static final String LOG_TAG = "DasCaptureFragment";
    /**
     * The three gates read by startCamera. This one is set by the capture permission listener, the
     * next by the hardware listener, and surfaceAvailable by the preview surface callbacks.
     */
    private final AtomicBoolean permissionsGranted = new AtomicBoolean(false);
    private final AtomicBoolean hardwareRequirementsMet = new AtomicBoolean(false);
    private final AtomicBoolean surfaceAvailable = new AtomicBoolean(false);
    /**
     * Iterated inside the runnables posted by the fire methods. The fragment's own listeners join
     * these lists in onStarted and leave them in onStopped.
     */
    private final List<CapturePermissionListener> capturePermissionListenerList = new ArrayList<>();
    private final List<HardwareRequirementListener> hardwareRequirementListenerList = new ArrayList<>();
    /**
     * Serialises startCamera, so two gate events arriving together cannot both see no camera and
     * each build one.
     */
    private final Object cameraInitializationMonitor = new Object();
    /**
     * Kept so destroyPreviewSurfaceListeners can detach the same instance that was attached.
     */
    private DualExecuteSurfaceTextureListener dualExecuteSurfaceTextureListener;
    private SurfaceHolder.Callback surfaceCallbackListener;
    private AlertDialog permissionDialog = null;
    /**
     * Written under the fragment's own lock in initializeCamera and clearCamera, while startCamera
     * runs under cameraInitializationMonitor, so volatile keeps reads current across both.
     */
    protected volatile Camera camera = null;
    /**
     * Registered from the constructor, so it is in place before the first lifecycle event.
     */
    private final FragmentLifecycleListener lifecycleListener = new FragmentLifecycleAdapter(){
        @Override
        public void onBeforeResumed(DasFragment fragment) {
            // Starts the gate chain: a met result reaches hardwareRequirementListener, which then
            // checks permissions.
            assertHardwareRequirements();
        }

        @Override
        public void onStarted(DasFragment fragment) {
            // Added here and removed in onStopped, so gate events reach this fragment only between
            // start and stop.
            addCapturePermissionListener(capturePermissionListener);
            addHardwareRequirementListener(hardwareRequirementListener);

            // NoPreviewSurfaceAvailableException is a CameraException, so a bad preview view is
            // logged and reported instead of escaping the lifecycle callback.
            try {
                DasCaptureFragment.this.initializePreviewSurfaceListeners();
            } catch (CameraException exception) {
                Log.e(LOG_TAG, exception);
                fireOnException(exception);
            }
        }

        @Override
        public void onStopped(DasFragment fragment) {
            closePermissionDialog();

            DasCaptureFragment.this.destroyPreviewSurfaceListeners();

            // The surface listeners are gone at this point, so no destroyed callback will clear
            // the flag. It is cleared here and set again on the next start by a fresh surface
            // event or by a texture that is still available.
            setPreviewSurfaceUnavailable();
            // Mirrors the adds in onStarted, in reverse order.
            removeHardwareRequirementListener(hardwareRequirementListener);
            removeCapturePermissionListener(capturePermissionListener);
        }

        @Override
        public void onAfterPaused(DasFragment fragment) {
            // The flags are cleared after the camera is released. The next resume then queries
            // PackageManager again instead of taking the short path in assertHardwareRequirements,
            // and the permission check must set its flag again before startCamera can pass.
            destroyCamera();
            hardwareRequirementsMet.set(false);
            permissionsGranted.set(false);
        }

        @Override
        public void onDestroyed(DasFragment fragment) {
            // The dialog is dismissed on stop as well; this covers a dialog shown after the last
            // stop.
            destroyPermissionDialog();
        }
    };

    /**
     * Setting the flag and calling startCamera is enough, because startCamera returns early while
     * any other gate is still closed.
     */
    private CapturePermissionListener capturePermissionListener = new CapturePermissionAdapter() {
        @Override
        public void onCapturePermissionsGranted(Object source) {
            permissionsGranted.set(true);
            startCamera();
        }

        @Override
        public void onCapturePermissionsDenied(Object source) {
            // Only closes the gate: a camera that is already running is not stopped here.
            permissionsGranted.set(false);
        }
    };

    /**
     * Links the hardware gate to the permission gate. There is no failure handler, so after a
     * failed check the hardware flag stays false and the camera never starts.
     */
    HardwareRequirementListener hardwareRequirementListener = new HardwareRequirementAdapter() {
        @Override
        public void onHardwareRequirementsMet(Object source) {
            hardwareRequirementsMet.set(true);
            DasCaptureFragment.this.assertPermissions();
        }
    };

    public DasCaptureFragment() {
        addLifecycleListener(lifecycleListener);
    }

    @Override
    @NonNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        // The view model provider gets an empty CreationExtras instead of the fragment's default
        // extras.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Gets the hardware requirements
     *
     * @return Array of string with hardware requirements or {@code null} if no requirement, by
     * default {@code null}.
     */
    public String[] getHardwareRequirements() {
        // A null return is treated by assertHardwareRequirements as met, with no feature lookup.
        return null;
    }

    /**
     * Add a hardware requirement listener
     *
     * @param listener to be added
     */
    public void addHardwareRequirementListener(HardwareRequirementListener listener) {
        // ArrayList keeps duplicates, so a listener added twice gets each event twice. A remove
        // drops one occurrence.
        hardwareRequirementListenerList.add(listener);
    }

    /**
     * Remove a hardware requirement listener
     *
     * @param listener to be removed
     */
    public void removeHardwareRequirementListener(HardwareRequirementListener listener) {
        hardwareRequirementListenerList.remove(listener);
    }

    /**
     * Add a permission listener
     *
     * @param listener to be added
     */
    public void addCapturePermissionListener(CapturePermissionListener listener) {
        capturePermissionListenerList.add(listener);
    }

    /**
     * Remove a permission listener
     *
     * @param listener to be removed
     */
    public void removeCapturePermissionListener(CapturePermissionListener listener) {
        capturePermissionListenerList.remove(listener);
    }

    /**
     * Checks if the given {@code Camera} is initialized.
     *
     * @param camera instance to check.
     * @return {@code true} when it is initialized, {@code false} otherwise.
     */
    public boolean isCameraInitialized(Camera camera) {
        return camera != null;
    }


    /**
     * Checks if the hardware requirements have been met.
     */
    public void assertHardwareRequirements() {
        // The check is skipped when the flag is already set or there are no requirements.
        // Otherwise each feature gets its own met or failed event, followed by one aggregate
        // event. Example: {A, B} with B missing fires met(A), failed(B), then requirements failed.
        // An empty array fires met, because requirementsMet stays true.
        final String[] requirements = getHardwareRequirements();

        if (hardwareRequirementsMet.get() || requirements == null) {
            fireHardwareRequirementsMet(this);
        } else {
            boolean requirementsMet = true;
            final PackageManager manager = getActivity().getPackageManager();

            for (String requirement : requirements) {
                if (manager.hasSystemFeature(requirement)) {
                    fireHardwareRequirementMet(DasCaptureFragment.this, requirement);
                } else {
                    requirementsMet = false;
                    fireHardwareRequirementFailed(DasCaptureFragment.this, requirement);
                }
            }

            if (requirementsMet) {
                fireHardwareRequirementsMet(this);
            } else {
                fireHardwareRequirementsFailed(this);
            }
        }
    }

    /**
     * Walks the permissions in order and stops at the first denied one. Permissions before it get
     * granted events and those after it get none. Example: {CAMERA, RECORD_AUDIO} with audio
     * denied fires granted(CAMERA), then denied(RECORD_AUDIO), and returns false. An empty array
     * returns true.
     */
    private boolean permissionsGranted() {
        final FragmentActivity activity = getActivity();

        for (String permission : getCapturePermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                firePermissionDeniedEvent(this, permission);
                return false;
            }

            firePermissionGrantedEvent(this, permission);
        }
        return true;
    }

    /**
     * On success the aggregate granted event reaches capturePermissionListener, which sets the
     * flag and starts the camera. On failure the user is asked by either the rationale dialog or a
     * system request, whose answer comes back through onRequestPermissionsResult.
     */
    private void assertPermissions() {
        if (permissionsGranted()) {
            firePermissionsGrantedEvent(this);
        } else {
            firePermissionsDeniedEvent(this);

            final String[] permissions = getCapturePermissions();

            if (shouldShowRequestPermissionRationale(permissions)) {
                showPermissionDialog();
            } else {
                // The whole permission list is requested, not just the ones found denied, under
                // the code onRequestPermissionsResult filters on.
                requestPermissions(permissions, getCapturePermissionRequestCode());
            }
        }
    }

    /**
     * Hooks the preview view so each create, change or texture-available event opens the surface
     * gate and calls startCamera, and each destroy closes it.
     */
    private void initializePreviewSurfaceListeners() throws NoPreviewSurfaceAvailableException {
        View surface = getPreviewSurface();

        if (surface == null) {
            throw new NullPointerException("Preview surface cannot be null.");
        }

        if (surface instanceof SurfaceView) {
            surfaceCallbackListener = new SurfaceHolderAdapter(){
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    setPreviewSurfaceAvailable();
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    // A size change also calls startCamera. When a camera already exists, that
                    // call only reorients it.
                    setPreviewSurfaceAvailable();
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    setPreviewSurfaceUnavailable();
                }
            };

            ((SurfaceView) surface).getHolder().addCallback(surfaceCallbackListener);
        } else if (surface instanceof TextureView) {
            // The TextureView holds the wrapper, and the fragment's own callbacks are placed
            // inside it through setFragmentSurfaceTextureListener.
            dualExecuteSurfaceTextureListener = new DualExecuteSurfaceTextureListener();
            dualExecuteSurfaceTextureListener.setFragmentSurfaceTextureListener(new SurfaceTextureAdapter(){
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    setPreviewSurfaceAvailable();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    setPreviewSurfaceAvailable();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    setPreviewSurfaceUnavailable();
                    // Returning true tells TextureView no more rendering happens into this
                    // SurfaceTexture and it may release it itself.
                    return true;
                }
            });

            ((TextureView) surface).setSurfaceTextureListener(dualExecuteSurfaceTextureListener);

            // A TextureView kept across a stop sends no new available callback, so a texture that
            // is already available opens the surface gate at once.
            if (((TextureView) surface).isAvailable()) {
                setPreviewSurfaceAvailable();
            }
        } else {
            // Any other view type cannot carry a preview, so setup stops with an exception that
            // onStarted catches.
            Log.e(LOG_TAG, NO_PREVIEW_SURFACE_AVAILABLE);
            throw new NoPreviewSurfaceAvailableException(camera.getId());
        }
    }

    /**
     * Detaches what initializePreviewSurfaceListeners attached and drops the references, so the
     * next start builds fresh callbacks. A view of any other type needs nothing undone.
     */
    private void destroyPreviewSurfaceListeners() {
        View surface = getPreviewSurface();

        if (surface instanceof SurfaceView) {
            ((SurfaceView) surface).getHolder().removeCallback(surfaceCallbackListener);
            surfaceCallbackListener = null;
        } else if (surface instanceof TextureView) {
            // The inner listener is cleared before the wrapper is detached from the view.
            dualExecuteSurfaceTextureListener.setFragmentSurfaceTextureListener(null);
            ((TextureView) surface).setSurfaceTextureListener(null);
            dualExecuteSurfaceTextureListener = null;
        }
    }

    /**
     * Callback for when the preview surface is set
     * Subclasses can execute actions when the preview surface is available.
     */
    public void setPreviewSurfaceAvailable() {
        // The flag is set first because startCamera reads it.
        surfaceAvailable.set(true);
        startCamera();
    }

    /**
     * Callback for when the preview surface is destroyed
     * Subclasses can execute actions when the preview surface is unavailable.
     */
    public void setPreviewSurfaceUnavailable() {
        // Only closes the gate. A running camera is left to the pause path in the lifecycle
        // listener.
        surfaceAvailable.set(false);
    }

    /**
     * Destroys the Permission Dialog.
     */
    public void closePermissionDialog() {
        destroyPermissionDialog();
    }

    /**
     * Destroys the camera.
     *
     * @param listener action to execute when the camera has been destroyed.
     */
    public void destroyCamera(CameraAction listener) {
        // With no camera this does nothing, and the listener is not called. While recording, the
        // recorder is stopped first and the camera is stopped afterwards, whatever the recorder
        // result was.
        if (isCameraInitialized()) {
            if (camera.isRecording()) {
                camera.stopMediaRecorder(new CameraAction() {
                    @Override
                    public void execute(boolean result) {
                        stopCamera(listener);
                    }
                });
            } else {
                stopCamera(listener);
            }
        }
    }

    /**
     * Destroys the camera.
     */
    public void destroyCamera() {
        destroyCamera(null);
    }

    /**
     * Sets the camera to null pointer.
     */
    public void clearCamera() {
        // Uses the same lock as requestFrame and recycleFrame, so they cannot see the field change
        // between their null check and their call.
        synchronized (this) {
            camera = null;
        }
    }

    /**
     * Starts the camera.
     *
     * @param listener action to execute when the camera has started.
     */
    public void startCamera(CameraAction listener) {
        // The gates are checked in order: hardware, permissions, surface. Example: a surface that
        // arrives first returns at the permission check, and the later grant passes all three and
        // builds the camera. An existing camera is only reoriented, without calling the listener.
        // If initializeCamera fails, the listener is not called either.
        synchronized (cameraInitializationMonitor) {
            if (!hardwareRequirementsMet.get()) {
                return;
            }

            if (!permissionsGranted.get()) {
                return;
            }

            if (!surfaceAvailable.get()) {
                return;
            }

            if (isCameraInitialized()) {
                reorientCamera(camera);
                return;
            }

            if (initializeCamera()) {
                camera.start(listener);
            }
        }
    }

    /**
     * Starts the camera.
     */
    public void startCamera() {
        startCamera(null);
    }

    /**
     * Stops the camera.
     *
     * @param listener action to execute when the camera has stopped.
     */
    public void stopCamera(CameraAction listener) {
        // The reference is cleared only on a successful stop. After a failed stop the camera is
        // still held, and isCameraInitialized keeps returning true.
        camera.stop(new CameraAction() {
            @Override
            public void execute(boolean success) {
                if (success) {
                    clearCamera();
                }

                if (listener != null) {
                    listener.execute(success);
                }
            }
        });
    }

    /**
     * Restarts the camera.
     *
     * @param listener action to execute when the camera has been recreated.
     */
    public void restartCamera(CameraAction listener) {
        // A new start follows only a successful destroy. With no camera, destroyCamera runs no
        // callback, so neither startCamera nor the listener runs. The start is also subject to the
        // three gates.
        destroyCamera(new CameraAction() {
            @Override
            public void execute(boolean success) {
                if (success) {
                    startCamera(listener);
                } else if (listener != null) {
                    listener.execute(false);
                }
            }
        });
    }

    /**
     * Restarts the camera.
     */
    public void restartCamera() {
        restartCamera(null);
    }

    /**
     * Setups the best camera parameters
     */
    public abstract void setCameraQueryArguments(CameraQuery query);

    /**
     * Gets the camera system factory.
     *
     * @return the current {@link CameraSystemFactory} to use for creating camera controls. This
     * defaults to a {@link CameraOneCameraSystemFactory}.
     */
    @NonNull
    public CameraSystemFactory getCameraSystemFactory() {
        // A new factory is built on each call, and initializeCamera calls this once per attempt.
        return new CameraOneCameraSystemFactory();
    }

    /**
     * Gets the preview surface.
     *
     * @return the {@code View} with the preview surface or {@code null} if there is none.
     */
    @Nullable
    public View getPreviewSurface() {
        // The default is null, which makes both surface setup and applyPreviewSurface throw, so a
        // working subclass returns a SurfaceView or TextureView.
        return null;
    }

    /**
     * Reorient the given camera.
     *
     * @param camera to reorient.
     */
    private void reorientCamera(Camera camera) {
        // The rotation is read before the null check, so it is computed even when no camera
        // exists.
        int rotation = getSurfaceRotationInDegrees();

        if (isCameraInitialized(camera)) {
            camera.reorient(rotation);
        }
    }

    /**
     * Initializes the camera.
     *
     * @return {@code true} if camera was initialized successfully, {@code false} otherwise.
     */
    public boolean initializeCamera() {
        // The subclass listener is fetched once here and used for the camera's whole life. The
        // query comes from the factory, is configured by the subclass, then executed. The camera
        // is stored, wrapped with a forwarding listener, given the preview view and reoriented.
        final CameraListener cameraListener = getCameraListener();
        final CameraQueryFactory factory = getCameraSystemFactory().createCameraQueryFactory();

        try {
            CameraQuery query = factory.create();
            setCameraQueryArguments(query);

            Camera camera = query.execute();
            // Stored before the surface is applied, so if applyPreviewSurface throws, the catch
            // blocks can still stop this camera through destroyCamera.
            synchronized (this) {
                this.camera = camera;
            }

            // Forwards each callback it overrides, unchanged, to the listener captured above.
            camera.addCameraListener(new CameraListener(){

                @Override
                public void onReconnected(Camera camera) {
                    cameraListener.onReconnected(camera);
                }

                @Override
                public void onStopped(Camera camera) {
                    cameraListener.onStopped(camera);
                }

                @Override
                public void onStarted(Camera camera) {
                    cameraListener.onStarted(camera);
                }

                @Override
                public void onAvailable(Camera camera) {
                    cameraListener.onAvailable(camera);
                }

                @Override
                public void onError(Camera camera, Camera.Error error) {
                    cameraListener.onError(camera, error);
                }

                @Override
                public void onReleased(Camera camera) {
                    cameraListener.onReleased(camera);
                }

                @Override
                public void onFocusStarted(Camera camera){
                    cameraListener.onFocusStarted(camera);
                }

                @Override
                public void onFocusFinished(Camera camera, boolean success){
                    cameraListener.onFocusFinished(camera, success);
                }

                @Override
                public void onLocked(Camera camera) {
                    cameraListener.onLocked(camera);
                }

                @Override
                public void onUnlocked(Camera camera) {
                    cameraListener.onUnlocked(camera);
                }

                @Override
                public void onParametersChanged(Camera camera) {
                    cameraListener.onParametersChanged(camera);
                }

                @Override
                public void onPictureReady(Camera camera, Picture picture) {
                    cameraListener.onPictureReady(camera, picture);
                }

                @Override
                public void onPreviewReady(Camera camera, Picture preview) {
                    cameraListener.onPreviewReady(camera, preview);
                }

                @Override
                public void onPreviewStarted(Camera camera) {
                    cameraListener.onPreviewStarted(camera);
                }

                @Override
                public void onPreviewStopped(Camera camera) {
                    cameraListener.onPreviewStopped(camera);
                }

                @Override
                public void onReoriented(Camera camera) {
                    cameraListener.onReoriented(camera);
                }

                @Override
                public void onPreviewSurfaceChanged(Camera camera, Resolution surface) {
                    cameraListener.onPreviewSurfaceChanged(camera, surface);
                }

                @Override
                public void onMediaRecorderInitialized(Camera camera, MediaRecorder recorder) {
                    cameraListener.onMediaRecorderInitialized(camera, recorder);
                }

                @Override
                public void onMediaRecorderStarted(Camera camera, MediaRecorder recorder) {
                    cameraListener.onMediaRecorderStarted(camera, recorder);
                }

                @Override
                public void onMediaRecorderStopped(Camera camera, MediaRecorder recorder) {
                    cameraListener.onMediaRecorderStopped(camera, recorder);
                }
            });

            applyPreviewSurface(camera);
            reorientCamera(camera);
            return true;
        } catch (CameraException exception) {
            // The failure is reported through fireOnException and any camera already stored is
            // torn down; returning false keeps startCamera from calling start.
            Log.e(LOG_TAG, exception);
            fireOnException(exception);
            // A camera set before the failure is stopped and cleared, so the next start builds a
            // new one.
            destroyCamera();
            return false;
        } catch (RuntimeException exception) {
            Log.e(LOG_TAG, exception);
            fireOnException(new CameraException(exception));
            destroyCamera();
            return false;
        }
    }

    /**
     * Checks if the camera has been initialized or is in the initialization process.
     * <br>
     * <br>
     * <b>Note: </b>This method is useful when we need to start the camera before the surface holder
     * is available and we need to check we do not start the camera twice.
     *
     * @return {@code true} if camera is initialized or initializing, {@code false} otherwise.
     */
    public boolean isCameraInitialized() {
        // Returns true only when the camera field is non-null.
        return isCameraInitialized(camera);
    }

    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A configuration change such as a rotation reorients a running camera without rebuilding
        // it.
        if (isCameraInitialized(camera)) {
            reorientCamera(camera);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Android may deliver an empty permissions array for a cancelled request, and results for
        // other request codes belong to other callers.
        if (permissions.length == 0 || requestCode != getCapturePermissionRequestCode()) {
            return;
        }

        final int length = grantResults.length;

        // A result count that differs from the permission count cannot be paired index by index,
        // so only the incomplete event is fired.
        if (length != permissions.length) {
            firePermissionsIncompleteEvent(this);
            return;
        }

        // Pairs each permission with its result. Example: {CAMERA, RECORD_AUDIO} with {GRANTED,
        // DENIED} fires granted(CAMERA) and denied(RECORD_AUDIO), and collects RECORD_AUDIO. Only
        // per-permission events fire here. The aggregate granted event that sets the flag and
        // starts the camera comes from assertPermissions.
        final LinkedList<String> deniedPermissions = new LinkedList<>();

        for (int index = 0; index < length; index++) {
            final int result = grantResults[index];
            final String permission = permissions[index];

            if (result == PackageManager.PERMISSION_GRANTED) {
                firePermissionGrantedEvent(this, permission);
            } else {
                firePermissionDeniedEvent(this, permission);
                deniedPermissions.add(permission);
            }
        }

        if (!deniedPermissions.isEmpty()) {
            final String[] pendingPermissions = deniedPermissions.toArray(new String[deniedPermissions.size()]);

            // The rationale dialog is shown only when at least one denied permission calls for it;
            // otherwise nothing further happens.
            if (shouldShowRequestPermissionRationale(pendingPermissions)) {
                showPermissionDialog();
            }
        }
    }

    /**
     * Checks whether we should show an explanation for the given permissions.
     *
     * @param permissions to check.
     * @return {@code true} if we should show an explanation, {@code false} otherwise.
     * @see {@link #shouldShowRequestPermissionRationale(String)}
     */
    public boolean shouldShowRequestPermissionRationale(@NonNull String[] permissions) {
        // Returns true as soon as one permission calls for a rationale. An empty array returns
        // false.
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets the capture permissions
     *
     * @return Array of string with camera permissions.
     */
    public abstract String[] getCapturePermissions();

    /**
     * Gets the capture permission request code
     *
     * @return integer value
     */
    public abstract int getCapturePermissionRequestCode();


    /**
     * Request a frame
     *
     * @param picture frame to recycle
     */
    public void requestFrame(Picture picture) {
        // Held under the fragment lock so clearCamera cannot null the field between the check and
        // the calls. A returned picture is recycled before the next frame is requested.
        synchronized (this) {
            if (camera != null) {
                if (picture != null) {
                    camera.recycle(picture);
                }

                camera.requestFrame();
            }
        }
    }

    /**
     * Request a frame
     */
    public void requestFrame() {
        requestFrame(null);
    }

    /**
     * Recycles the given picture.
     *
     * @param picture to recycle
     */
    public void recycleFrame(Picture picture) {
        // Does nothing when there is no camera.
        synchronized (this) {
            if (camera != null) {
                camera.recycle(picture);
            }
        }
    }

    /**
     * Creates a Permission Dialog.
     *
     * @return a new {@link AlertDialog} instance.
     */
    public AlertDialog createPermissionDialog() {
        // The dialog cannot be cancelled, so only the two buttons close it. Both dismiss it
        // through destroyPermissionDialog before notifying the dialog listener. The positive
        // button also asks for the whole permission list again under the request code that
        // onRequestPermissionsResult accepts.
        final CapturePermissionDialogListener capturePermissionDialogListener = createCapturePermissionDialogListener();

        final AlertDialog.Builder builder = createPermissionDialogBuilder().setCancelable(false)
                .setNegativeButton(getCapturePermissionDialogNegativeButtonText(), (dialogInterface, which) -> {
                    destroyPermissionDialog();
                    capturePermissionDialogListener.onClickCapturePermissionsDenied((AlertDialog) dialogInterface);
                }).setPositiveButton(getCapturePermissionDialogPositiveButtonText(), (dialogInterface, which) -> {
                    destroyPermissionDialog();
                    requestPermissions(getCapturePermissions(), getCapturePermissionRequestCode());
                    capturePermissionDialogListener.onClickCapturePermissionsAccepted((AlertDialog) dialogInterface);
                });

        final AlertDialog dialog = builder.create();
        // The dialog listener is told when the dialog appears, separately from the button
        // callbacks.
        dialog.setOnShowListener(dialogInterface -> capturePermissionDialogListener.onCapturePermissionsShow((AlertDialog) dialogInterface));

        return dialog;
    }

    /**
     * Creates a builder to show a Permission Dialog.
     *
     * @return a new instance of {@link AlertDialog.Builder}.
     */
    @NonNull
    public abstract AlertDialog.Builder createPermissionDialogBuilder();

    /**
     * Shows the Permission Dialog.
     */
    public void showPermissionDialog() {
        // Any earlier dialog is dismissed first, so the field refers to at most one dialog and a
        // new one is built on each call.
        destroyPermissionDialog();
        permissionDialog = createPermissionDialog();

        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * Creates a Permission Dialog Listener to handle click actions.
     *
     * @return a configured instance of {@link CapturePermissionDialogListener}.
     */
    @NonNull
    public abstract CapturePermissionDialogListener createCapturePermissionDialogListener();

    /**
     * Gets the message to show in the Permission Dialog, positive button.
     *
     * @return message set in the Permission Dialog positive button.
     */
    @NonNull
    public abstract String getCapturePermissionDialogPositiveButtonText();

    /**
     * Gets the message to show in the Permission Dialog, negative button.
     *
     * @return message set in the Permission Dialog negative button.
     */
    @NonNull
    public abstract String getCapturePermissionDialogNegativeButtonText();


    /**
     * Destroys the Permission Dialog.
     */
    public void destroyPermissionDialog() {
        // Every close path goes through here: showPermissionDialog, both buttons, onStopped and
        // onDestroyed. The field takes whatever AppUtil.dismiss returns.
        permissionDialog = AppUtil.dismiss(permissionDialog);
    }

    /**
     * Uses the same type dispatch as initializePreviewSurfaceListeners, but hands the view to the
     * camera instead of listening to it. It runs inside initializeCamera, whose catch blocks
     * handle both exceptions.
     */
    private void applyPreviewSurface(Camera camera) throws NoPreviewSurfaceAvailableException {
        View surface = getPreviewSurface();

        if (surface == null) {
            throw new NullPointerException("Preview surface cannot be null.");
        }

        if (surface instanceof SurfaceView) {
            camera.setPreviewSurface((SurfaceView) surface);
        } else if (surface instanceof TextureView) {
            camera.setPreviewSurface((TextureView) surface);
        } else {
            Log.e(LOG_TAG, NO_PREVIEW_SURFACE_AVAILABLE);
            throw new NoPreviewSurfaceAvailableException(camera.getId());
        }
    }

    /**
     * return the Camera listener
     *
     * @return CameraListener class
     */
    public abstract CameraListener getCameraListener();


    /**
     * Falls back step by step: the camera's preview resolution when a camera, its properties and a
     * resolution exist, otherwise getDisplaySize.
     */
    private Point getPreviewSize() {
        if (camera != null) {
            CameraProperties properties = camera.getProperties();

            if (properties != null) {
                Resolution resolution = properties.getPreviewResolution();

                if (resolution != null) {
                    return resolution.toPoint();
                }
            }
        }

        return getDisplaySize();
    }

    /**
     * Combines the default display, the view model's display orientation and the preview size;
     * DisplayUtils.getCorrectedSize does the adjustment.
     */
    public Point getCorrectedDisplaySize() {
        final Display display = DisplayUtils.getDefaultDisplay(requireContext());
        final DisplayOrientation orientation = viewModel.getDisplayOrientation();
        return DisplayUtils.getCorrectedSize(display, orientation, getPreviewSize());
    }

    /**
     * Each fire method posts a runnable through runOnUiThread and reads the listener list when the
     * runnable runs, not when the fire method is called.
     */
    public void fireHardwareRequirementMet(final Object source, final String hardwareRequirement) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (HardwareRequirementListener listener : hardwareRequirementListenerList) {
                    listener.onHardwareRequirementMet(source, hardwareRequirement);
                }
            }
        });
    }

    /**
     * Sent once per missing feature, before the aggregate failed event.
     */
    public void fireHardwareRequirementFailed(final Object source, final String hardwareRequirement) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (HardwareRequirementListener listener : hardwareRequirementListenerList) {
                    listener.onHardwareRequirementFailed(source, hardwareRequirement);
                }
            }
        });
    }

    /**
     * Reaches hardwareRequirementListener, which sets the hardware flag and starts the permission
     * check.
     */
    public void fireHardwareRequirementsMet(final Object source) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (HardwareRequirementListener listener : hardwareRequirementListenerList) {
                    listener.onHardwareRequirementsMet(source);
                }
            }
        });
    }

    /**
     * The fragment's own hardware listener has no handler for this event, so only external
     * listeners react.
     */
    public void fireHardwareRequirementsFailed(final Object source) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (HardwareRequirementListener listener : hardwareRequirementListenerList) {
                    listener.onHardwareRequirementsFailed(source);
                }
            }
        });
    }

    /**
     * Fired per permission from permissionsGranted and onRequestPermissionsResult.
     */
    public void firePermissionGrantedEvent(final Object source, final String permission) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CapturePermissionListener listener : capturePermissionListenerList) {
                    listener.onCapturePermissionGranted(source, permission);
                }
            }
        });
    }

    /**
     * Fired per permission, and from permissionsGranted only for the first denied one.
     */
    public void firePermissionDeniedEvent(final Object source, final String permission) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CapturePermissionListener listener : capturePermissionListenerList) {
                    listener.onCapturePermissionDenied(source, permission);
                }
            }
        });
    }

    /**
     * Reaches capturePermissionListener, which opens the permission gate and calls startCamera.
     */
    public void firePermissionsGrantedEvent(final Object source) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CapturePermissionListener listener : capturePermissionListenerList) {
                    listener.onCapturePermissionsGranted(source);
                }
            }
        });
    }

    /**
     * Reaches capturePermissionListener, which closes the permission gate.
     */
    public void firePermissionsDeniedEvent(final Object source) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CapturePermissionListener listener : capturePermissionListenerList) {
                    listener.onCapturePermissionsDenied(source);
                }
            }
        });
    }

    /**
     * Fired only when onRequestPermissionsResult gets a result count that differs from the
     * permission count.
     */
    public void firePermissionsIncompleteEvent(final Object source) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (CapturePermissionListener listener : capturePermissionListenerList) {
                    listener.onCapturePermissionsIncomplete(source);
                }
            }
        });
    }
}
