/*
 * Provider2 marker type that LazyProvider.of accepts and wraps.
 */
package app.di;

import app.inject.Provider2;

public interface DelegateProvider<T> extends Provider2<T> {}
