/*
 * Adds one element to a generated serial descriptor. The element name comes from
 * DecryptingIdSource.decryptString applied to the given string and two ints, and the method
 * returns a random int from that same class.
 */
package app.messaging3;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.codec6.DecryptingIdSource;

 public final class SerialDescriptorHelper {

        public static int addSerialElement(String str, int start, int endDigit, PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, boolean optional) {
            String indexStr = DecryptingIdSource.decryptString(start, endDigit, str);

            // optional marks whether the element may be left out of the serialized form.
            pluginGeneratedSerialDescriptor.addElement(indexStr,optional);
            return DecryptingIdSource.randomInt();
        }
}
