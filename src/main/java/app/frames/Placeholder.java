/*
 * Holds one shared Placeholder instance in INSTANCE and carries no other data.
 */
package app.frames;

import kotlin.jvm.JvmField;

public final class Placeholder {
   @JvmField
   public static final Placeholder INSTANCE = new Placeholder();
}
