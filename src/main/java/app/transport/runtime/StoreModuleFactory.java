/*
 * Supplies a Store by reading a Config from its provider on each get() and passing it to
 * StoreModule.store, with a non-null check on the result.
 */
package app.transport.runtime;

import config.Config;

import inject.Factory;
import inject.Preconditions;

import provider.Provider;

import uploader.Store;

public final class StoreModuleFactory implements Factory<Store> {
  public final  Provider<Config> moduleProvider;

  public StoreModuleFactory(Provider<Config> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public Store get() {
    // The Config is fetched on each call, not when the factory is built.
    return provideStore(moduleProvider.get());
  }

  public static StoreModuleFactory create(Provider<Config> moduleProvider) {
    return new StoreModuleFactory(moduleProvider);
  }

  public static Store provideStore(Config module) {
    return Preconditions.checkNotNull(StoreModule.store(module), "Cannot return null from a non-@Nullable @Provides method");
  }
}
