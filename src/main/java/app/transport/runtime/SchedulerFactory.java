/*
 * Builds a DefaultScheduler from five providers. get() fetches an Executor, EventStore, Uploader,
 * SynchronizationGuard and WorkScheduler and passes them to newInstance, which calls the
 * constructor. The providers are stored as given and nothing is fetched until get() runs. Each
 * call fetches all five again and returns a new scheduler.
 */
package app.transport.runtime;

import backends.EventStore;

import inject.Factory;

import java.util.concurrent.Executor;

import persistence.SynchronizationGuard;

import provider.Provider;

import synchronization.WorkScheduler;

import uploader.Uploader;

public final class SchedulerFactory implements Factory<DefaultScheduler> {
  public final  Provider<Executor> executorProvider;

  public final Provider<EventStore> eventStoreProvider;

  public final Provider<Uploader> uploaderProvider;

  public final  Provider<SynchronizationGuard> guardProvider;

  public final  Provider<WorkScheduler> workSchedulerProvider;

  public SchedulerFactory(Provider<Executor> executorProvider,
      Provider<EventStore> eventStoreProvider, Provider<Uploader> uploaderProvider,
      Provider<SynchronizationGuard> guardProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.executorProvider = executorProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.uploaderProvider = uploaderProvider;
    this.guardProvider = guardProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public DefaultScheduler get() {
    // The argument order must match newInstance and the DefaultScheduler constructor: executor,
    // event store, uploader, guard, work scheduler. The five types differ, so a swap fails to
    // compile.
    return newInstance(executorProvider.get(), eventStoreProvider.get(), uploaderProvider.get(), guardProvider.get(), workSchedulerProvider.get());
  }

  public static SchedulerFactory create(Provider<Executor> executorProvider,
      Provider<EventStore> eventStoreProvider, Provider<Uploader> uploaderProvider,
      Provider<SynchronizationGuard> guardProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    return new SchedulerFactory(executorProvider, eventStoreProvider, uploaderProvider, guardProvider, workSchedulerProvider);
  }

  public static DefaultScheduler newInstance(Executor executor, EventStore eventStore,
      Uploader uploader, SynchronizationGuard guard, WorkScheduler workScheduler) {
    return new DefaultScheduler(executor, eventStore, uploader, guard, workScheduler);
  }
}
