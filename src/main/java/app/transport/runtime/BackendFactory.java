/*
 * Supplies an Uploader by taking a Context, SynchronizationGuard, Store and Config from their
 * providers and passing them to BackendModule.uploader. get() fetches all four values again on
 * each call. create builds the factory, and newInstance builds the Uploader directly from values
 * the caller already has.
 */
package app.transport.runtime;

import android.content.Context;

import config.Config;

import inject.Factory;
import inject.Preconditions;

import persistence.SynchronizationGuard;

import provider.Provider;

import uploader.Store;
import uploader.Uploader;

public final class BackendFactory implements Factory<Uploader> {
  public final Provider<Context> contextProvider;

  public final  Provider<SynchronizationGuard> guardProvider;

  public final  Provider<Store> storeProvider;

  public final  Provider<Config> configProvider;

  public BackendFactory(Provider<Context> contextProvider,
      Provider<SynchronizationGuard> guardProvider, Provider<Store> storeProvider,
      Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.guardProvider = guardProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Uploader get() {
    return newInstance(contextProvider.get(), guardProvider.get(), storeProvider.get(), configProvider.get());
  }

  public static BackendFactory create(Provider<Context> contextProvider,
      Provider<SynchronizationGuard> guardProvider, Provider<Store> storeProvider,
      Provider<Config> configProvider) {
    return new BackendFactory(contextProvider, guardProvider, storeProvider, configProvider);
  }

  public static Uploader newInstance(Context context, SynchronizationGuard guard, Store store,
      Config config) {
    // get() and direct callers both go through this method, so every path applies the same
    // non-null check to the result of BackendModule.uploader.
    return Preconditions.checkNotNull(BackendModule.uploader(context, guard, store, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
