/*
 * Abstract string store whose class initializer runs once at load time. It touches SharedDefaults,
 * makes a decrypt call whose result is discarded, and constructs one PrimaryRegistry and one
 * SecondaryRegistry.
 */
package app.store;

import app.codec6.DecryptingIdSource;
import app.measurement.ConfigurationProcessor;
import app.registry.PrimaryRegistry;
import app.registry.SecondaryRegistry;
import app.shared.SharedDefaults;

public abstract class StoreBase extends AbstractStringStore {
    static {
        SharedDefaults.INSTANCE.getClass();
        int salt = DecryptingIdSource.nextSalt();
        DecryptingIdSource.decryptString(97, 4, salt * 2 % salt == 0 ? "" : ConfigurationProcessor.xorChars(20, 23, ""));
        new PrimaryRegistry();
        new SecondaryRegistry();
    }
}
