/*
 * Base activity that owns a view model and a Configuration and relays each lifecycle callback to
 * registered ActivityLifecycleListener objects. onCreate builds the view model, loads the
 * configuration from the launching intent and optionally reads a display orientation; only then
 * are listeners notified. The lifecycle overrides are final, so subclasses extend behavior through
 * listeners and the abstract class getters. Broadcast receivers registered through the activity
 * are tracked and all unregistered in onPause. The static startActivity helpers store a
 * Configuration into the intent so the started activity can load it in onCreate.
 */
package com.zenratro.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenratro.config.Configuration;
import com.zenratro.config.InvalidDisplayOrientationException;
import com.zenratro.config.PropertyNameNotFoundException;
import com.zenratro.display.DisplayOrientation;
import com.zenratro.lifecycle.DasSavedStateViewModelFactory;
import com.zenratro.lifecycle.DasViewModel;
import com.zenratro.lifecycle.ZenratroPackageBroadcastHelper;
import com.zenratro.log.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class DasActivity<C extends Configuration, V extends DasViewModel<C>> extends androidx.appcompat.app.AppCompatActivity {
    private static final String LOG_TAG = DasActivity.class.getSimpleName();
    protected static final String NFC_PERMISSION = "android.permission.NFC";

    /**
     * Stays PORTRAIT when no orientation key is given or the lookup fails.
     */
    private DisplayOrientation displayOrientation = DisplayOrientation.PORTRAIT;
    /**
     * Null before onCreate and set back to null in onDestroy, which is why getConfiguration throws
     * outside that window.
     */
    private C configuration;
    /**
     * Holds receivers registered through this activity so that onPause can unregister them all at
     * once.
     */
    private List<BroadcastReceiver> registeredBroadcastReceivers = new ArrayList<>();
    /**
     * push inserts at the front, so the newest listener is first in the list.
     */
    protected LinkedList<ActivityLifecycleListener> lifecycleListenerList = new LinkedList<>();
    protected V viewModel;

    /**
     * Iterates over a toArray snapshot, so a listener may add or remove listeners during its
     * callback without breaking the loop.
     */
    private void fireActivityLifecycleEvent(ActivityLifecycleEventRunnable eventRunnable) {
        // listeners are pushed to the front, so iterating backwards calls them in registration order
        Object[] listeners = lifecycleListenerList.toArray();
        for (int i = listeners.length - 1; i >= 0; i--) {
            ActivityLifecycleListener listener = (ActivityLifecycleListener)listeners[i];
            eventRunnable.fire(listener);
        }
    }
    private void fireOnBeforeCreated(final Bundle savedInstanceState) {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onBeforeCreated(DasActivity.this, savedInstanceState);
            }
        });
    }
    private void fireOnBeforeDestroyed() {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onBeforeDestroyed(DasActivity.this);
            }
        });
    }
    private void fireOnBeforeStopped() {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onBeforeStopped(DasActivity.this);
            }
        });
    }
    private void fireOnCreated(final Bundle savedInstanceState) {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onCreated(DasActivity.this, savedInstanceState);
            }
        });
    }
    private void fireOnDestroyed() {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onDestroyed(DasActivity.this);
            }
        });
    }
    private void fireOnPaused() {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onPaused(DasActivity.this);
            }
        });
    }
    private void fireOnRestarted() {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onRestarted(DasActivity.this);
            }
        });
    }
    private void fireOnResumed() {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onResumed(DasActivity.this);
            }
        });
    }
    private void fireOnStarted() {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onStarted(DasActivity.this);
            }
        });
    }
    private void fireOnStopped() {
        fireActivityLifecycleEvent(new ActivityLifecycleEventRunnable() {
            @Override
            public void fire(ActivityLifecycleListener listener) {
                listener.onStopped(DasActivity.this);
            }
        });
    }
    /**
     * Must run after initializeViewModel. The configuration object comes from the view model, is
     * filled from the launching intent, and is handed back so the view model holds the loaded
     * values.
     */
    private void initializeConfiguration() {
        configuration = viewModel.getConfiguration();

        final Intent intent = getIntent();
        configuration.load(intent);

        viewModel.setConfiguration(configuration);
    }
    /**
     * Reads the loaded configuration, so it must follow initializeConfiguration. Both lookup
     * failures are only logged, and displayOrientation keeps its previous value.
     */
    private void initializeDisplayOrientation() {
        final String displayOrientationConfigurationKey = getDisplayOrientationConfigurationKey();
        if (null != displayOrientationConfigurationKey) {
            try {
                // retrieve display orientation
                displayOrientation = configuration.getDisplayOrientation(displayOrientationConfigurationKey);
                // set display orientation in the ViewModel
                viewModel.setDisplayOrientation(displayOrientation);
            } catch (InvalidDisplayOrientationException ex) {
                Log.e(getClass().getSimpleName(), ex);
            } catch (PropertyNameNotFoundException ex) {
                Log.e(getClass().getSimpleName(), ex);
            }
        }
    }
    private void initializeViewModel() {
        final Class<?> viewModelClass = getViewModelClass();
        // The factory gets a new empty Bundle, the subclass's configuration class and the
        // resources. ViewModelProvider returns the existing instance when one is already stored
        // for this activity.
        final DasSavedStateViewModelFactory factory = new DasSavedStateViewModelFactory(this, new Bundle(), getConfigurationClass(), getResources());
        viewModel = (V) new ViewModelProvider(this, factory).get((Class) viewModelClass);
    }

    /**
     * Changes the caller's intent: it adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can
     * start it, and stores the configuration that the target's onCreate loads.
     */
    public static void startActivity(Context context, Intent intent, Configuration configuration) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        configuration.store(intent);
        context.startActivity(intent);
    }
    public static void startActivity(Context context, Class<?> activityClass, Configuration configuration) {
        startActivity(context, new Intent(context, activityClass), configuration);
    }

    /**
     * Duplicates are not rejected; a listener added twice is called twice per event, and one
     * remove call drops only its first occurrence.
     */
    public void addActivityLifecycleListener(ActivityLifecycleListener activityLifecycleListener) {
        lifecycleListenerList.push(activityLifecycleListener);
    }
    public void broadcastIntent(Intent intent) {
        broadcastIntent(intent, null);
    }
    /**
     * errorTask may be null, as the one-argument overload passes.
     */
    public void broadcastIntent(Intent intent, Runnable errorTask) {
        ZenratroPackageBroadcastHelper.INSTANCE.send(this, intent, errorTask);
    }
    /**
     * Checks only whether the app's manifest requests the permission, not whether it has been
     * granted. Returns false when no permissions are listed or the package lookup fails.
     */
    public boolean checkPermission(String permission) {
        try {
            String packageName = getPackageName();
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

            String[] permissions = packageInfo.requestedPermissions;
            if (null != permissions) {
                for (String requestedPermission : permissions) {
                    if (requestedPermission.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
            Log.e(LOG_TAG, ex);
        }

        return false;
    }
    public abstract Class<?> getConfigurationClass();
    /**
     * Returning null skips the orientation lookup entirely; subclasses override this to supply a
     * key.
     */
    public String getDisplayOrientationConfigurationKey() {
        return null;
    }
    public C getConfiguration() {
        if (null == configuration) {
            throw new NullPointerException("The configuration is null and not available before the onCreate and after onDestroy lifecycle events.");
        }

        return configuration;
    }
    public abstract Class<?> getViewModelClass();
    /**
     * Runs only when the manifest requests NFC and the device has an adapter. In reader mode,
     * discovered tags go to the empty callback and are dropped, without platform sounds.
     */
    public void inhibitNfcPopup() {
        if (checkPermission(Manifest.permission.NFC)) {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            if (nfcAdapter != null) {
                nfcAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
                    @Override
                    public void onTagDiscovered(Tag tag) {

                    }
                }, NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
            }
        }
    }
    /**
     * Clears the same three window flags that keepScreenAutoOn sets.
     */
    public void keepScreenAutoOff() {
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }
    public void keepScreenAutoOn() {
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    }
    /**
     * Order matters: configuration loading needs the view model, and orientation needs the
     * configuration. Listeners get onBeforeCreated and onCreated back to back, after all three
     * steps.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeViewModel();
        initializeConfiguration();
        initializeDisplayOrientation();

        // onBeforeCreated
        fireOnBeforeCreated(savedInstanceState);
        // onCreated
        fireOnCreated(savedInstanceState);
    }
    @Override
    public final void onDestroy() {
        // onBeforeDestroyed
        fireOnBeforeDestroyed();

        // Only on API level 27 and later, and between the two destroy events.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
        }
        // onDestroyed
        fireOnDestroyed();

        // Listeners are cleared only after both destroy events and super.onDestroy, so they
        // receive the final events. Configuration and view model are nulled last.
        super.onDestroy();

        // clear lifecycle listeners
        lifecycleListenerList.clear();

        configuration = null;
        viewModel = null;
    }
    /**
     * Receivers are unregistered after listeners hear onPaused and are not registered again on
     * resume. The tracked list is passed to the list overload, whose removeAll of that same list
     * empties it.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // fire onPause
        fireOnPaused();

        // unregister every receiver registered through this activity
        unregisterBroadcastReceiver(registeredBroadcastReceivers);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public final void onRestart() {
        super.onRestart();
        fireOnRestarted();
    }
    @Override
    public final void onResume() {
        super.onResume();
        fireOnResumed();
    }
    @Override
    public final void onStart() {
        super.onStart();
        fireOnStarted();
    }
    /**
     * onBeforeStopped fires before super.onStop and onStopped after it.
     */
    @Override
    public final void onStop() {
        // onBeforeStopped
        fireOnBeforeStopped();

        super.onStop();

        // onStopped
        fireOnStopped();
    }
    /**
     * Registration goes through the application context. The receiver is tracked even if it was
     * already in the list.
     */
    public void registerBroadcastReceiver(BroadcastReceiver broadcastReceiver, IntentFilter broadcastIntentFilter) {
        registeredBroadcastReceivers.add(broadcastReceiver);
        ZenratroPackageBroadcastHelper.INSTANCE.register(getApplicationContext(), broadcastReceiver, broadcastIntentFilter);
    }
    public void registerBroadcastReceiver(BroadcastReceiver broadcastReceiver, List<String> broadcastIntentFilterActionList) {
        registeredBroadcastReceivers.add(broadcastReceiver);
        ZenratroPackageBroadcastHelper.INSTANCE.register(getApplicationContext(), broadcastReceiver, broadcastIntentFilterActionList);
    }
    public void registerBroadcastReceiver(BroadcastReceiver broadcastReceiver, String broadcastIntentFilterAction) {
        registeredBroadcastReceivers.add(broadcastReceiver);
        ZenratroPackageBroadcastHelper.INSTANCE.register(getApplicationContext(), broadcastReceiver, broadcastIntentFilterAction);
    }
    public void removeActivityLifecycleListener(ActivityLifecycleListener activityLifecycleListener) {
        lifecycleListenerList.remove(activityLifecycleListener);
    }
    public void startActivityForResult(Intent intent, int requestCode, Configuration configuration) {
        configuration.store(intent);
        startActivityForResult(intent, requestCode);
    }
    /**
     * If a back-stack entry named after the fragment's class exists, it pops back to that entry
     * and keeps it, adding nothing. Otherwise it replaces the container content and records the
     * transaction under the class name.
     */
    public void startFragment(int fragmentContainerId, Fragment fragment) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final String fragmentName = fragment.getClass().getName();

        if (!fragmentManager.popBackStackImmediate(fragmentName, 0)) {
            // add the fragment and put the transaction on the back stack under the fragment's class name
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (fragmentContainerId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            fragmentTransaction.replace(fragmentContainerId, fragment, null);
            if (!fragmentTransaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            fragmentTransaction.addToBackStack(fragmentName);
            fragmentTransaction.commit();
        }
    }
    /**
     * Unregisters through the helper first, then stops tracking the receiver.
     */
    public void unregisterBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        ZenratroPackageBroadcastHelper.INSTANCE.unregister(getApplicationContext(), broadcastReceiver);
        registeredBroadcastReceivers.remove(broadcastReceiver);
    }
    public void unregisterBroadcastReceiver(List<BroadcastReceiver> broadcastReceiverList) {
        ZenratroPackageBroadcastHelper.INSTANCE.unregister(getApplicationContext(), broadcastReceiverList);
        registeredBroadcastReceivers.removeAll(broadcastReceiverList);
    }

    /**
     * Callback used by fireActivityLifecycleEvent to deliver one event to each listener.
     */
    public interface ActivityLifecycleEventRunnable {
        void fire(ActivityLifecycleListener listener);
    }
}
