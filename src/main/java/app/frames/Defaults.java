/*
 * Holds one shared Defaults instance in INSTANCE and carries no other data.
 */
package app.frames;

import kotlin.jvm.JvmField;

public final class Defaults {
   @JvmField
   public static final Defaults INSTANCE = new Defaults();
}
