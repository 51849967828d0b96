/*
 * Routes results back to callbacks by mapping string keys to random request codes in both
 * directions. registerForResult attaches a callback at once, while register defers it to a
 * lifecycle observer that attaches at ON_START. onActivityResult finds the key by request code and
 * either calls the callback or stores the raw result. A stored result is handed over at the next
 * registration or start. unregister undoes a key's state, and launching is left to the subclass
 * through onLaunch.
 */
package activityresult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

import resultcontract.ActivityResultContract;

public abstract class ActivityResultRegistry {
    public Random random = new Random();
    /**
     * Request code (boxed Integer) to key, kept in step with codeByKey by generateRequestCode and
     * unregister.
     */
    public final HashMap keyByCode = new HashMap();
    /**
     * Key to RegisteredCallback, holding only keys that can receive a result right now.
     */
    public final transient HashMap callbacks = new HashMap();
    public final HashMap codeByKey = new HashMap();
    public final HashMap lifecycleObservers = new HashMap();
    /**
     * Keys read by onActivityResult and unregister: only a key listed here gets direct delivery,
     * and unregister keeps its code mapping.
     */
    public ArrayList<String> pendingKeys = new ArrayList<>();
    /**
     * Already parsed results by key, handed to the callback without going through the contract.
     */
    public final HashMap pendingResults = new HashMap();
    /**
     * Raw PendingActivityResult entries by key, parsed with the key's contract when delivered.
     */
    public final Bundle pendingResultBundle = new Bundle();

    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String key;
        // False tells the caller the code does not belong to this registry.
        if ((key = (String)this.keyByCode.get(requestCode)) == null) {
            return false;
        } else {
            RegisteredCallback registered = (RegisteredCallback)this.callbacks.get(key);
            ArrayList<String> keys;
            if (registered != null) {
                ActivityResultCallback callback = registered.callback;
                if (callback != null) {
                    keys = this.pendingKeys;
                    // Direct delivery needs a registered callback that is not null and a key in
                    // pendingKeys. Removing the key afterwards means a second result for the same
                    // code is stored instead.
                    if (keys.contains(key)) {
                        Object result = registered.contract.parseResult(data, resultCode);
                        callback.onResult(result);
                        keys = this.pendingKeys;
                        keys.remove(key);
                        return true;
                    }
                }
            }

            // Any other known code is kept raw in the bundle, replacing an earlier parsed result
            // for the key, and the code still counts as handled.
            this.pendingResults.remove(key);
            PendingActivityResult pending = new PendingActivityResult(data, resultCode);
            Bundle bundle = this.pendingResultBundle;
            bundle.putParcelable(key, pending);
            return true;
        }
    }

    public abstract void onLaunch(int requestCode, ActivityResultContract contract, @SuppressLint("UnknownNullness") Object input);

    /**
     * No lifecycle is involved, so the callback stays until unregister. Any stored result is
     * delivered during this call, the parsed one first and then the raw one.
     */
    public final ContractLauncher registerForResult(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        this.generateRequestCode(key);
        RegisteredCallback registered = new RegisteredCallback<>(contract, callback);
        this.callbacks.put(key, registered);
        HashMap results = this.pendingResults;
        if (results.containsKey(key)) {
            Object result = results.get(key);
            results.remove(key);
            callback.onResult(result);
        }

        Bundle bundle = this.pendingResultBundle;
        PendingActivityResult pending = (PendingActivityResult)bundle.getParcelable(key);
        if (pending != null) {
            bundle.remove(key);
            int resultCode = pending.resultCode;
            Object result = contract.parseResult(pending.data, resultCode);
            callback.onResult(result);
        }

        return new ContractLauncher(this, key, contract);
    }

    /**
     * Must be called before the owner is STARTED, since the observer only attaches the callback at
     * ON_START. A repeated key keeps its request code and adds one more observer to the key's
     * existing container.
     */
    public final LifecycleLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            StringBuilder message = new StringBuilder();
            message.append("LifecycleOwner ");
            message.append(owner);
            message.append(" is attempting to register while current state is ");
            message.append(lifecycle.getCurrentState());
            message.append(". LifecycleOwners must call register before they are STARTED.");
            IllegalStateException exception = new IllegalStateException(message.toString());
            throw exception;
        } else {
            this.generateRequestCode(key);
            HashMap observers = this.lifecycleObservers;
            LifecycleContainer container = (LifecycleContainer)observers.get(key);
            if (container == null) {
                container = new LifecycleContainer(lifecycle);
            }

            ActivityResultObserver observer = new ActivityResultObserver(this, key, callback, contract);
            container.lifecycle.addObserver(observer);
            ArrayList<LifecycleEventObserver> containerObservers = container.observers;
            containerObservers.add(observer);
            // The put is needed for a newly made container and is harmless for an existing one.
            observers.put(key, container);
            return new LifecycleLauncher(this, key, contract);
        }
    }

    // Picks a random request code in [65536, 2147483647] that is not in use yet.
    public final void generateRequestCode(String key) {
        HashMap codes = this.codeByKey;
        // A key that already has a code keeps it, so registering again never changes the request
        // code.
        if ((Integer)codes.get(key) != null) {
            return;
        } else {
            int random = this.random.nextInt(2147418112);

            int requestCode;
            HashMap keys = this.keyByCode;
            // Draws again until the code is unused. For example, a draw of 0 gives 65536 and a
            // draw of 2147418111 gives 2147483647.
            for(; keys.containsKey(requestCode = random + 65536); random = this.random.nextInt(2147418112)) {
            }

            keys.put(requestCode, key);
            codes.put(key, requestCode);
        }
    }

    /**
     * Clears the callback, both stored results and all lifecycle observers for the key. The code
     * mapping is skipped while the key is in pendingKeys, so a late result can still be matched
     * and stored.
     */
    public final void unregister(String key) {
        if (!this.pendingKeys.contains(key)) {
            Integer requestCode = (Integer)this.codeByKey.remove(key);
            if (requestCode != null) {
                this.keyByCode.remove(requestCode);
            }
        }

        this.callbacks.remove(key);
        HashMap results = this.pendingResults;
        if (results.containsKey(key)) {
            Objects.toString(results.get(key));
            results.remove(key);
        }

        Bundle bundle = this.pendingResultBundle;
        if (bundle.containsKey(key)) {
            Objects.toString(bundle.getParcelable(key));
            bundle.remove(key);
        }

        HashMap observers = this.lifecycleObservers;
        LifecycleContainer container = (LifecycleContainer)observers.get(key);
        if (container != null) {
            ArrayList<LifecycleEventObserver> containerObservers = container.observers;

            // Removing each observer from the container's lifecycle stops any further start or
            // stop handling for this key.
            for(LifecycleEventObserver observer : containerObservers) {
                container.lifecycle.removeObserver(observer);
            }

            containerObservers.clear();
            observers.remove(key);
        }
    }

    /**
     * Keeps the lifecycle the key's observers were added to, so unregister removes them from that
     * same lifecycle.
     */
    public static final class LifecycleContainer {
        public final Lifecycle lifecycle;
        public final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

        public LifecycleContainer(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }
    }

    /**
     * Pairs a callback with the contract that turns raw data and a result code into the value the
     * callback receives.
     */
    public static final class RegisteredCallback<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public RegisteredCallback(ActivityResultContract contract, ActivityResultCallback callback) {
            this.callback = callback;
            this.contract = contract;
        }
    }
}
