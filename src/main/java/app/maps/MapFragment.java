/*
 * Fragment that hosts a remote map fragment delegate and forwards its lifecycle through a
 * FragmentDelegate helper. Create, create-view, start and resume are handed to queueTask as task
 * objects. Destroy, destroy-view, pause and stop go straight to the delegate when one exists, and
 * otherwise call pruneTasks with a per-callback number. initMapIfReady creates the delegate only
 * after both an Activity and a mapReadyCallback are present, and then replays any pending
 * CacheMatch callbacks. If no delegate exists when the view is built, the view shows the Play
 * services status message and, when one exists, a resolution button.
 */
package app.maps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.category.mapper.CategoryListMapper;
import app.lifecycle6.CreateTask;
import app.lifecycle6.CreateViewTask;
import app.lifecycle6.ObjectWrapper;
import app.lifecycle6.ResumeTask;
import app.lifecycle6.SaveInstanceTask;
import app.lifecycle6.StartActivityClickListener;
import app.lifecycle6.StartTask;
import app.messaging.BundleUtils;
import app.messaging.IMapCreatorDelegate;
import app.messaging.IMapFragmentDelegate;
import app.messaging.RemoteCreatorLoader;
import app.network.RemoteRuntimeException;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zac;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public class MapFragment
extends Fragment {
    /**
     * A single helper per fragment. It holds the Activity, the delegate and the queued work that
     * every lifecycle method below reads or updates.
     */
    public final FragmentDelegate helper;

    public MapFragment() {
        this.helper = new FragmentDelegate(this);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The bundle is given this class's loader so parcelables stored in it are read with
        // classes visible to this package.
        if (bundle != null) {
            bundle.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentDelegate fragmentDelegate = this.helper;
        // onAttach is one of two places that supply the Activity, so it retries map creation here.
        fragmentDelegate.activity = activity;
        fragmentDelegate.initMapIfReady();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentDelegate fragmentDelegate = this.helper;
        fragmentDelegate.getClass();
        // The task keeps the saved state so it can be applied when queueTask runs it.
        fragmentDelegate.queueTask(bundle, new SaveInstanceTask(fragmentDelegate, bundle));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentDelegate fragmentDelegate = this.helper;
        fragmentDelegate.getClass();
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        // The view task is queued before the fallback check, so the task and the error UI below
        // share the same frameLayout.
        fragmentDelegate.queueTask(bundle, new CreateViewTask(fragmentDelegate, frameLayout, layoutInflater, viewGroup, bundle));
        // With no delegate yet, the empty frame is filled with a message built from the Play
        // services availability status.
        if (fragmentDelegate.delegate == null) {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
            Context context = frameLayout.getContext();
            // status is the availability result code. Both the message and the button label are
            // derived from it.
            int status = availability.isGooglePlayServicesAvailable(context);
            String message = zac.zad(context, status);
            String buttonText = zac.zac(context, status);
            LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
            // Orientation 1 is LinearLayout.VERTICAL, so the text sits above the button, and -2 is
            // WRAP_CONTENT.
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            frameLayout.addView(linearLayout);
            TextView textView = new TextView(frameLayout.getContext());
            textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            textView.setText(message);
            linearLayout.addView(textView);
            Intent intent = availability.getErrorResolutionIntent(context, status, null);
            // The button is added only when a resolution intent exists. Otherwise only the message
            // is shown.
            if (intent != null) {
                Button button = new Button(context);
                button.setId(android.R.id.button1);
                button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                button.setText(buttonText);
                linearLayout.addView(button);
                // Clicking starts the resolution intent through the given context.
                button.setOnClickListener(new StartActivityClickListener(context, intent));
            }
        }
        // Making the frame clickable lets it consume touches instead of passing them to views
        // behind it.
        frameLayout.setClickable(true);
        return frameLayout;
    }

    @Override
    public final void onDestroy() {
        FragmentDelegate fragmentDelegate = this.helper;
        MapHolder mapHolder = fragmentDelegate.delegate;
        // pruneTasks takes this callback's number when no delegate exists: 1 here, 2 for destroy
        // view, 4 for stop and 5 for pause.
        if (mapHolder != null) {
            try {
                mapHolder.map.onDestroy();
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
        } else {
            fragmentDelegate.pruneTasks(1);
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        FragmentDelegate fragmentDelegate = this.helper;
        MapHolder mapHolder = fragmentDelegate.delegate;
        if (mapHolder != null) {
            try {
                mapHolder.map.onDestroyView();
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
        } else {
            fragmentDelegate.pruneTasks(2);
        }
        super.onDestroyView();
    }

    @Override
    public final void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        FragmentDelegate fragmentDelegate = this.helper;
        // Inflation runs under a permit-all thread policy. The finally block restores the caller's
        // policy even if reading the attributes throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            // As in onAttach, supplying the Activity here may create the map at once.
            fragmentDelegate.activity = activity;
            fragmentDelegate.initMapIfReady();
            // The XML attributes become GoogleMapOptions, which are stored in a bundle that
            // CreateTask carries along with the saved state.
            GoogleMapOptions options = GoogleMapOptions.createFromAttributes(activity, attributeSet);
            Bundle optionsBundle = new Bundle();
            int seed = DVCSConstructionException$1.toString_2();
            optionsBundle.putParcelable(DVCSConstructionException$1.toString(3, seed * 4 % seed != 0 ? SignerLocation$1.lastIndexOf("", 18) : ""), options);
            fragmentDelegate.queueTask(bundle, new CreateTask(fragmentDelegate, activity, optionsBundle, bundle));
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is forwarded only when a delegate exists, and nothing is queued otherwise.
        MapHolder mapHolder = this.helper.delegate;
        if (mapHolder != null) {
            try {
                mapHolder.map.onLowMemory();
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
        }
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        FragmentDelegate fragmentDelegate = this.helper;
        MapHolder mapHolder = fragmentDelegate.delegate;
        if (mapHolder != null) {
            try {
                mapHolder.map.onPause();
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
        } else {
            fragmentDelegate.pruneTasks(5);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentDelegate fragmentDelegate = this.helper;
        fragmentDelegate.getClass();
        // Start and resume queue with a null bundle. Only the create and create-view tasks carry
        // saved state.
        fragmentDelegate.queueTask(null, new ResumeTask(fragmentDelegate));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MapFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(bundle);
        FragmentDelegate fragmentDelegate = this.helper;
        MapHolder mapHolder = fragmentDelegate.delegate;
        if (mapHolder != null) {
            try {
                // The map writes into a fresh bundle. That bundle is passed through
                // copyParcelables before and after the call, connecting it with the outer bundle.
                Bundle mapState = new Bundle();
                BundleUtils.copyParcelables(bundle, mapState);
                mapHolder.map.onSaveInstanceState(mapState);
                BundleUtils.copyParcelables(mapState, bundle);
                return;
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
        }
        // Without a delegate, state held in savedInstanceState is written back so it survives this
        // save.
        Bundle savedState = fragmentDelegate.savedInstanceState;
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        FragmentDelegate fragmentDelegate = this.helper;
        fragmentDelegate.getClass();
        fragmentDelegate.queueTask(null, new StartTask(fragmentDelegate));
    }

    @Override
    public final void onStop() {
        FragmentDelegate fragmentDelegate = this.helper;
        MapHolder mapHolder = fragmentDelegate.delegate;
        if (mapHolder != null) {
            try {
                mapHolder.map.onStop();
            } catch (RemoteException remoteException) {
                throw new RemoteRuntimeException(remoteException);
            }
        } else {
            fragmentDelegate.pruneTasks(4);
        }
        super.onStop();
    }

    /**
     * Lifecycle helper bound to one MapFragment. initMapIfReady consumes the Activity, the ready
     * callback and the pending callbacks it holds.
     */
    @VisibleForTesting
    public static final class FragmentDelegate
    extends app.lifecycle6.FragmentDelegate<MapHolder> {
        /**
         * Must be non-null before initMapIfReady does anything. Its onDelegateCreated receives the
         * new MapHolder.
         */
        public CategoryListMapper mapReadyCallback;
        public Activity activity;
        /**
         * Holds CacheMatch callbacks. initMapIfReady forwards each one to the new delegate's
         * getMapAsync and then empties the list.
         */
        public final ArrayList pendingCallbacks;
        public final MapFragment fragment;

        @VisibleForTesting
        public FragmentDelegate(MapFragment mapFragment) {
            this.pendingCallbacks = new ArrayList<>();
            this.fragment = mapFragment;
        }

        public final void initMapIfReady() {
            ArrayList pendingCallbacks = this.pendingCallbacks;
            Activity activity = this.activity;
            // All three conditions must hold. Once delegate is set, later calls from onAttach or
            // onInflate do nothing.
            if (activity != null && this.mapReadyCallback != null && this.delegate == null) {
                try {
                    ModuleInitializer.initialize(activity);
                    IMapCreatorDelegate creator = RemoteCreatorLoader.loadCreator(this.activity);
                    Activity currentActivity = this.activity;
                    // The Activity is wrapped in ObjectWrapper for the remote creator. A null
                    // result leaves delegate unset and keeps the pending callbacks for a later
                    // attempt.
                    IMapFragmentDelegate mapFragmentDelegate = creator.newMapFragmentDelegate(new ObjectWrapper<>(currentActivity));
                    if (mapFragmentDelegate != null) {
                        // The loop below reads this.delegate right after this call, so
                        // onDelegateCreated must have stored the holder there.
                        this.mapReadyCallback.onDelegateCreated(new MapHolder(this.fragment, mapFragmentDelegate));
                        // Each callback is wrapped in a TileOverlayProxy. The list is cleared only
                        // after every getMapAsync call succeeds, so a RemoteException leaves it
                        // intact.
                        for (CacheMatch callback : (ArrayList<CacheMatch>) pendingCallbacks) {
                            MapHolder mapHolder = this.delegate;
                            mapHolder.getClass();
                            try {
                                mapHolder.map.getMapAsync(new TileOverlayProxy(callback));
                            }
                            catch (RemoteException remoteException) {
                                throw new RemoteRuntimeException(remoteException);
                            }
                        }
                        pendingCallbacks.clear();
                        return;
                    }
                }
                catch (RemoteException remoteException) {
                    throw new RemoteRuntimeException(remoteException);
                }
                catch (GooglePlayServicesNotAvailableException googlePlayServicesNotAvailableException) {
                    // Play services missing: the map stays uninitialized
                }
            }
        }
    }

    /**
     * Pairs the remote fragment delegate with its owning fragment. checkNotNull rejects a null
     * value for either at construction.
     */
    @VisibleForTesting
    public static final class MapHolder {
        public final IMapFragmentDelegate map;
        public final Fragment fragment;

        public MapHolder(MapFragment mapFragment, IMapFragmentDelegate iMapFragmentDelegate) {
            this.map = Preconditions.checkNotNull(iMapFragmentDelegate);
            this.fragment = Preconditions.checkNotNull(mapFragment);
        }
    }

}
