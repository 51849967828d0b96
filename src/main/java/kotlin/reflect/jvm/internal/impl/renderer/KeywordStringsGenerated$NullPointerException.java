/*
 * An unchecked exception with no members of its own, caught while KeywordStringsGenerated builds
 * its keyword set.
 */
package kotlin.reflect.jvm.internal.impl.renderer;

public class KeywordStringsGenerated$NullPointerException extends RuntimeException
{
}
