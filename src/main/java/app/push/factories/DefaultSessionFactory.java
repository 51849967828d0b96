/*
 * Factory lambda that returns a new ServiceHolder on every invoke, keeping no state.
 */
package app.push.factories;

import kotlin.jvm.functions.Function0;

import app.persistence.ServiceHolder;

public final class DefaultSessionFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ServiceHolder();
    }
}
