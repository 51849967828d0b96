package com.zenratro.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenratro.config.Configuration;
import com.zenratro.dialog.ConcreteDialogRegistry;
import com.zenratro.dialog.ConcretePopupWindowRegistry;
import com.zenratro.dialog.DialogRegistry;
import com.zenratro.dialog.PopupWindowRegistry;
import com.zenratro.display.DisplayUtils;
import com.zenratro.lifecycle.DasSavedStateViewModelFactory;
import com.zenratro.lifecycle.DasViewModel;
import com.zenratro.lifecycle.ZenratroPackageBroadcastHelper;
import com.zenratro.log.Log;

import java.util.LinkedList;

/**
 * Base DAS fragment class.
 *
 * <br><br>
 * This class is the basic and main component within the DAS library.
 * <br><br>
 * <ul>
 *     <li>
 *         It also uses view models in order to share the data among instances of this class within a workflow.
 *     </li>
 *     <li>
 *         It also defines custom lifecycle events to trigger proper initialization and dismiss actions.
 *     </li>
 * </ul>
 *
 * @param <C>       Required configuration class to be initialized.
 * @param <V>       The view model to be hosted by this fragment.
 */
public abstract class DasFragment<C extends Configuration, V extends DasViewModel<C>> extends Fragment {

    /**
     * Log tag for this class.
     */
    private final static String LOG_TAG = DasFragment.class.getSimpleName();

    /**
     * Messages for the NullPointerExceptions thrown by getSurfaceRotation.
     */
    private static final String DISPLAY_IS_NULL = "Display is null.";
    private static final String WINDOW_MANAGER_IS_NULL = "Window manager is null.";
    private static final String ACTIVITY_IS_NULL = "Activity is null.";

    /**
     * Inline interface that extends fragment listener and must be specified in order to
     * call {@link DasFragment#fireFragmentExceptionEvent(FragmentExceptionEventRunnable)}.
     */
    public interface FragmentExceptionEventRunnable extends FragmentEventRunnable<FragmentExceptionListener> {

    }

    /**
     * Inline interface that extends fragment listener and must be specified in order to
     * call {@link DasFragment#fireFragmentLifecycleEvent(FragmentLifecycleEventRunnable)}.
     */
    public interface FragmentLifecycleEventRunnable extends FragmentEventRunnable<FragmentLifecycleListener> {

    }

    /**
     * Runnable that fires an event on a single fragment listener.
     *
     * @param <L>       Type of the listener that receives the event.
     */
    public interface FragmentEventRunnable<L extends FragmentListener> {
        /**
         * Called once per registered listener; the fragment supplies the event-specific call.
         */
        void fire(L listener);
    }

    /**
     * Required configuration class.
     */
    private C configuration;

    /**
     * The view model to be used in the fragment.
     */
    protected V viewModel;

    /**
     * Collection of dialogs to be discarded whenever the fragment is paused.
     */
    protected DialogRegistry dialogRegistry;

    /**
     * Collection of popup windows to be discarded whenever the fragment is paused.
     */
    protected PopupWindowRegistry popupWindowRegistry;

    /**
     * Collection of listeners related to exceptions during the lifecycle of the fragment.
     */
    private LinkedList<FragmentExceptionListener> exceptionListenerList;

    /**
     * Collection of listeners related to changes in the lifecycle of the fragment.
     */
    private LinkedList<FragmentLifecycleListener> lifecycleListenerList;

    /**
     * Constructor.
     */
    public DasFragment() {
        // Created in the constructor so listeners can be registered before the fragment is
        // attached.
        exceptionListenerList = new LinkedList<>();
        lifecycleListenerList = new LinkedList<>();
        // Registries are cleared on every pause.
        dialogRegistry = new ConcreteDialogRegistry();
        popupWindowRegistry = new ConcretePopupWindowRegistry();
    }

    /**
     * Fire an exception event to all of its registered listeners.
     *
     * @param fragmentExceptionEventRunnable    Posted runnable implementation.
     */
    private void fireFragmentExceptionEvent(final FragmentExceptionEventRunnable fragmentExceptionEventRunnable) {
        Object[] listenerList = exceptionListenerList.toArray();

        // Iterating a snapshot lets a listener add or remove listeners while the event is firing
        // without a ConcurrentModificationException. push() puts new listeners at the head, so
        // walking from the last index fires them in the order they were added (add A then B: array
        // [B, A], fires A then B).
        for (int i=listenerList.length-1; i >= 0; i--) {
            fragmentExceptionEventRunnable.fire((FragmentExceptionListener)listenerList[i]);
        }
    }

    /**
     * Fire a lifecycle event to all of its registered listeners.
     *
     * @param fragmentLifecycleEventRunnable    Posted runnable implementation.
     */
    private void fireFragmentLifecycleEvent(final FragmentLifecycleEventRunnable fragmentLifecycleEventRunnable) {
        Object[] listenerList = lifecycleListenerList.toArray();

        // Same snapshot and reverse walk as the exception events: listeners may change the list
        // while an event fires, and they are called in the order they were added.
        for (int i=listenerList.length-1; i >= 0; i--) {
            fragmentLifecycleEventRunnable.fire((FragmentLifecycleListener)listenerList[i]);
        }
    }

    /**
     * Fire fragment activity created event to all of its registered listeners.
     */
    private void fireOnActivityCreated() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onActivityCreated(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment after paused event to all of its registered listeners.
     */
    private void fireOnAfterPaused() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onAfterPaused(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment after resumed event to all of its registered listeners.
     */
    private void fireOnAfterResumed() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onAfterResumed(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment attached event to all of its registered listeners.
     *
     * @param context   Fragment context.
     */
    private void fireOnAttached(final Context context) {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onAttached(DasFragment.this, context);
            }
        });
    }

    /**
     * Fire fragment before created event to all of its registered listeners.
     *
     * @param savedInstanceState    Saved fragment state.
     */
    private void fireOnBeforeCreated(final Bundle savedInstanceState) {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onBeforeCreated(DasFragment.this, savedInstanceState);
            }
        });
    }

    /**
     * Fire fragment before destroyed event to all of its registered listeners.
     */
    private void fireOnBeforeDestroyed() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onBeforeDestroyed(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment before paused event to all of its registered listeners.
     */
    private void fireOnBeforePaused() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onBeforePaused(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment before resumed event to all of its registered listeners.
     */
    private void fireOnBeforeResumed() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onBeforeResumed(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment before stopped event to all of its registered listeners.
     */
    private void fireOnBeforeStopped() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onBeforeStopped(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment created event to all of its registered listeners.
     *
     * @param savedInstanceState    Saved fragment state.
     */
    private void fireOnCreated(final Bundle savedInstanceState) {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onCreated(DasFragment.this, savedInstanceState);
            }
        });
    }

    /**
     * Fire fragment destroyed event to all of its registered listeners.
     */
    private void fireOnDestroyed() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onDestroyed(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment detached event to all of its registered listeners.
     */
    private void fireOnDetached() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onDetached(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment paused event to all of its registered listeners.
     */
    private void fireOnPaused() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onPaused(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment resumed event to all of its registered listeners.
     */
    private void fireOnResumed() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onResumed(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment started event to all of its registered listeners.
     */
    private void fireOnStarted() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onStarted(DasFragment.this);
            }
        });
    }

    /**
     * Fire fragment stopped event to all of its registered listeners.
     */
    private void fireOnStopped() {
        fireFragmentLifecycleEvent(new FragmentLifecycleEventRunnable() {
            @Override
            public void fire(final FragmentLifecycleListener fragmentLifecycleListener) {
                fragmentLifecycleListener.onStopped(DasFragment.this);
            }
        });
    }

    /**
     * Initialize the view model to be used with this concrete fragment, scoped to the hosting activity.
     */
    private void initializeViewModel() {
        FragmentActivity activity = this.requireActivity();
        Class<V> viewModelClass = getViewModelClass();
        DasSavedStateViewModelFactory dasViewModelFactory = new DasSavedStateViewModelFactory(
                activity, new Bundle(), getConfigurationClass(), getResources()
        );

        // The provider is owned by the activity, so every fragment in that activity asking for the
        // same class gets one shared instance. The factory is only used when no instance exists
        // yet. The cast is unchecked.
        this.viewModel = (V) new ViewModelProvider(activity, dasViewModelFactory).get(viewModelClass);
    }

    /**
     * Initialize the configuration or necessary re-initialization of the configuration.
     */
    private void initializeConfiguration() {
        // The configuration lives in the activity-scoped view model and is reloaded from the
        // activity intent on every creation. Storing it back lets other fragments sharing the view
        // model see the loaded values.
        this.configuration = viewModel.getConfiguration();

        // getActivity() is not null here because initializeViewModel already succeeded with
        // requireActivity() during the same onCreate.
        Intent intent = getActivity().getIntent();
        this.configuration.load(intent);
        this.viewModel.setConfiguration(this.configuration);
    }

    /**
     * Add a custom lifecycle listener to the fragment.
     *
     * This is a custom lifecycle listener to be able to know the lifecycle of a fragment within a workflow.
     *
     * @param listener      Listener that represents a lifecycle event in the fragment.
     */
    public void addLifecycleListener(FragmentLifecycleListener listener) {
        // push() inserts at the head. Duplicates are not rejected, so a listener added twice is
        // notified twice.
        this.lifecycleListenerList.push(listener);
    }

    /**
     * Add a custom fragment exception listener to the fragment.
     *
     * @param exceptionListener     Listener that represents an exception event in the fragment.
     */
    public void addExceptionListener(FragmentExceptionListener exceptionListener) {
        this.exceptionListenerList.push(exceptionListener);
    }

    /**
     * @param intent Intended broadcast to send.
     */
    public void broadcastIntent(final Intent intent) {
        // Sends without a completion callback.
        broadcastIntent(intent, null);
    }

    /**
     * Fire exception event to all of its registered listeners.
     *
     * @param throwable Exception thrown
     */
    public void fireOnException(final Throwable throwable) {
        fireFragmentExceptionEvent(new FragmentExceptionEventRunnable() {
            @Override
            public void fire(final FragmentExceptionListener fragmentExceptionListener) {
                fragmentExceptionListener.onException(DasFragment.this, throwable);
            }
        });
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models built through this fragment's default factory get no extras, such as
        // arguments or the application. The shared view model is built by the explicit factory in
        // initializeViewModel instead.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The required configuration class to be specified for this fragment.
     *
     * @return      Required configuration class.
     */
    public abstract Class<C> getConfigurationClass();

    /**
     * Return the initialized configuration of this instance of the fragment.
     *
     * @return          Required configuration instance.
     */
    public C getConfiguration() {
        // The field is set only during onCreate, so calling this earlier throws.
        if (this.configuration == null) {
            throw new NullPointerException("The configuration is null and not available before the onCreate and after onDestroy lifecycle events.");
        }

        return this.configuration;
    }

    /**
     * Return the view model class for this instance of the fragment.
     *
     * @return          Required view model class.
     */
    public abstract Class<V> getViewModelClass();

    /**
     * Return the adapted size of the default display depending on the specified display orientation in the
     * view model.
     *
     * @return      Size of the adapted display.
     */
    public Point getDisplaySize() {
        // Requires an attached activity (getActivity() is not checked) and a view model set up by
        // onCreate. The size is adapted to the orientation stored in the view model.
        Display display = DisplayUtils.getDefaultDisplay(getActivity().getApplicationContext());
        return DisplayUtils.getSize(display, viewModel.getDisplayOrientation());
    }

    /**
     * Return the height of the navigation bar.
     *
     * @return      Height of the navigation bar.
     */
    public int getNavBarHeight() {
        // Requires an attached activity; getActivity() is dereferenced without a check.
        Display display = DisplayUtils.getDefaultDisplay(getActivity().getApplicationContext());
        return DisplayUtils.getNavBarHeight(display);
    }

    /**
     * Return the rotation of the default display of the hosting activity.
     *
     * @return      One of the {@link Surface} rotation constants.
     */
    public int getSurfaceRotation() {
        // Each missing link is reported as a NullPointerException with its own message instead of
        // failing on a later dereference.
        Activity activity = this.getActivity();
        if (activity == null) {
            throw new NullPointerException(ACTIVITY_IS_NULL);
        }
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager == null) {
            throw new NullPointerException(WINDOW_MANAGER_IS_NULL);
        }
        Display display = windowManager.getDefaultDisplay();

        if (display == null) {
            throw new NullPointerException(DISPLAY_IS_NULL);
        }

        // The result is one of the Surface.ROTATION_* constants.
        return display.getRotation();
    }

    /**
     * Return the degrees of the surface in spite of the axis.
     *
     * @return          Number of degrees of the screen on which this fragment is.
     */
    public int getSurfaceRotationInDegrees() {
        // A rotation outside the four Surface constants leaves the result at 0. For example,
        // ROTATION_270 maps to 270.
        int degrees = 0;

        switch (getSurfaceRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        return degrees;
    }

    /**
     * Override the activity creation event navigate to this fragment.
     *
     * @param savedInstanceState    Saved instance state.
     */
    @Deprecated
    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Kept final like the other lifecycle methods; subclasses react through lifecycle
        // listeners instead of overriding.
        super.onActivityCreated(savedInstanceState);
        fireOnActivityCreated();
    }

    /**
     * Override the attachment event navigate to this fragment.
     *
     * @param context               Current context.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        // Listeners are notified after the framework has attached the context.
        super.onAttach(context);
        fireOnAttached(context);
    }

    /**
     * Override the creation event navigate to this fragment.
     *
     * @param savedInstanceState    Saved instance state.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist first because initializeConfiguration reads from it. Both run
        // before any listener is notified, so listeners can call getConfiguration() from
        // onBeforeCreated and onCreated.
        initializeViewModel();
        initializeConfiguration();
        fireOnBeforeCreated(savedInstanceState);
        fireOnCreated(savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override
    public final void onDestroy() {
        // The before-event fires while the fragment is still fully alive; onDestroyed fires only
        // after the framework teardown.
        fireOnBeforeDestroyed();
        super.onDestroy();
        fireOnDestroyed();
    }

    /** {@inheritDoc} */
    @Override
    public final void onDetach() {
        super.onDetach();
        fireOnDetached();
        // Only lifecycle listeners are cleared; exception listeners are kept. onDetach runs after
        // onDestroy, so the clear waits until the detach event has reached the listeners.
        lifecycleListenerList.clear();
    }

    /** {@inheritDoc} */
    @Override
    public final void onPause() {
        // Dialogs and popup windows are discarded before the framework pause and before any pause
        // listener runs.
        dialogRegistry.discard();
        popupWindowRegistry.discard();

        super.onPause();
        fireOnBeforePaused();
        fireOnPaused();
        fireOnAfterPaused();
    }

    /** {@inheritDoc} */
    @Override
    public final void onResume() {
        // All three resume events fire after the framework resume, in before, on, after order.
        super.onResume();
        fireOnBeforeResumed();
        fireOnResumed();
        fireOnAfterResumed();
    }

    /** {@inheritDoc} */
    @Override
    public final void onStart() {
        // Listeners are notified after the framework start.
        super.onStart();
        fireOnStarted();
    }

    /** {@inheritDoc} */
    @Override
    public final void onStop() {
        // Listeners see onBeforeStopped while the fragment is still started, and onStopped after
        // super.onStop().
        fireOnBeforeStopped();
        super.onStop();
        fireOnStopped();
    }

    /** {@inheritDoc} */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Final so subclasses cannot override view creation handling in this class.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Remove a custom fragment exception listener from the fragment.
     *
     * @param exceptionListener    Listener that represents an exception event in the fragment to be removed.
     */
    public void removeExceptionListener(FragmentExceptionListener exceptionListener) {
        // LinkedList.remove removes only the first match, which is the most recently added copy
        // because of push(). Removing a listener that was never added is a no-op.
        this.exceptionListenerList.remove(exceptionListener);
    }

    /**
     * Remove a custom lifecycle listener from the fragment.
     *
     * @param listener      Listener that represents a lifecycle event in the fragment to be removed.
     */
    public void removeLifecycleListener(FragmentLifecycleListener listener) {
        // Removes one copy only; a listener added twice stays registered once.
        this.lifecycleListenerList.remove(listener);
    }

    /**
     * Implementation delegation for activity same method.
     *
     * @param runnable      Runnable to be run.
     */
    public final void runOnUiThread(final Runnable runnable) {
        // When the fragment is not attached, the runnable is dropped and never run; only a warning
        // is logged.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
        else {
            Log.w(LOG_TAG, "Intent to run a runnable on the activity while the activity does (no longer) exist.");
        }
    }

    public void broadcastIntent(Intent intent, Runnable completionRunnable) {
        // requireActivity() throws IllegalStateException if the fragment is not attached to an
        // activity.
        ZenratroPackageBroadcastHelper.INSTANCE.send(
                this.requireActivity(),
                intent,
                completionRunnable
        );
    }
}
