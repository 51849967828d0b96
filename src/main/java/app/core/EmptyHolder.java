/*
 * Declares an empty final class with no members.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public final class EmptyHolder {
}
