/*
 * Declares an empty abstract type with two type parameters, extending AbstractBase without adding
 * members.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class BaseTypedHolder<T, S> extends AbstractBase {
}
