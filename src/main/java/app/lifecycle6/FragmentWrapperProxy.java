/*
 * Binder proxy that Stub.asInterface returns when the binder's local interface is not an
 * IFragmentWrapper.
 */
package app.lifecycle6;

import android.os.IBinder;

import app.binder.BaseBinderProxy;

public final class FragmentWrapperProxy extends BaseBinderProxy implements IFragmentWrapper {
    public FragmentWrapperProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
