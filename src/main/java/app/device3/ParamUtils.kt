/*
 * Top-level helpers exported under the JVM class name ParamUtils, where the four map functions
 * each delegate to unmodifiableCopy.
 */
@file:JvmName("ParamUtils")

package app.device3

import app.measurement.ConfigurationProcessor
import org.spongycastle.dvcs.`DVCSConstructionException$1`
import java.util.Collections

fun checkParam(i: Int, s: String, s1: String?): Int {
    // Only a null s1 throws, and i and s feed the exception message.
    if (s1 == null) throw NullPointerException(`DVCSConstructionException$1`.toString(i, s))
    return `DVCSConstructionException$1`.toString_2()
}

fun unmodifiableCopy(map: HashMap<Any?, Any?>): Int {
    Collections.unmodifiableMap(HashMap(map))
    // The returned Int comes from ConfigurationProcessor.seed(), not from the map.
    return ConfigurationProcessor.seed()
}

fun count(map: HashMap<Any?, Any?>): Int = unmodifiableCopy(map)

fun countOf(map: HashMap<Any?, Any?>): Int = unmodifiableCopy(map)

fun measure(map: HashMap<Any?, Any?>): Int = unmodifiableCopy(map)

fun sizeOf(map: HashMap<Any?, Any?>): Int = unmodifiableCopy(map)
