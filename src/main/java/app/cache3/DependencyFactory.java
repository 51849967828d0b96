/*
 * Builds a ConsentParcel on demand from four injected sources: a push component registry, two
 * coroutine contexts and an installation-id mapper.
 */
package app.cache3;

import di.Factory;

import inject.Provider;

import kotlin.coroutines.CoroutineContext;

import app.messaging2.InstallationIdProvider;

import persistence.AnnotationLookup;

import push.PushComponentRegistry;

public final class DependencyFactory implements Factory {
   public final Provider<PushComponentRegistry> storeProvider;

   public final Provider<CoroutineContext> contextProvider;

   public final Provider<CoroutineContext> ioContextProvider;

   public final AnnotationLookup mapperProvider;

   @Override
   public ConsentParcel get() {
      // Each call asks the three providers again and returns a new ConsentParcel, so whether the
      // registry and contexts are shared depends on those providers.
      PushComponentRegistry store = this.storeProvider.get();
      CoroutineContext context = this.contextProvider.get();
      CoroutineContext ioContext = this.ioContextProvider.get();
      // The mapper is read from the lookup's instance field rather than fetched through get(),
      // then cast, so a ClassCastException follows if it holds another type.
      InstallationIdProvider mapper = (InstallationIdProvider)this.mapperProvider.instance;
      return new ConsentParcel(store, context, ioContext, mapper);
   }

   /**
    * Both contexts have the same type, so swapping the contextProvider and ioContextProvider
    * arguments compiles but hands the parcel its contexts reversed.
    */
   public DependencyFactory(AnnotationLookup storeProvider, AnnotationLookup contextProvider, AnnotationLookup ioContextProvider, AnnotationLookup mapperProvider) {
      this.storeProvider = storeProvider;
      this.contextProvider = contextProvider;
      this.ioContextProvider = ioContextProvider;
      this.mapperProvider = mapperProvider;
   }

}
