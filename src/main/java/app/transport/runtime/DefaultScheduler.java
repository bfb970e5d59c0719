/*
 * Schedules events away from the caller's thread. schedule queues work on the executor, and that
 * work looks up the backend by the context's backend name, lets the backend prepare the event, and
 * gives persistence and upload to the WorkScheduler. The callback is told of the outcome: an
 * IllegalArgumentException when no backend is registered, the caught exception on failure, or null
 * on success.
 */
package app.transport.runtime;

import backends.EventStore;
import backends.TransportBackend;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.SynchronizationGuard;

import runtime.EventInternal;
import runtime.TransportContext;
import runtime.TransportRuntime;

import synchronization.WorkScheduler;

import transport.TransportScheduleCallback;

import uploader.Uploader;

public class DefaultScheduler implements Scheduler
{
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final WorkScheduler workScheduler;
    public final Executor executor;
    public final EventStore eventStore;
    public final Uploader uploader;
    public final SynchronizationGuard guard;

    public DefaultScheduler(Executor executor, EventStore eventStore, Uploader uploader, SynchronizationGuard guard, WorkScheduler workScheduler)
    {
        this.executor = executor;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.guard = guard;
        this.workScheduler = workScheduler;
    }

    @Override
    public void schedule(final TransportContext transportContext, final EventInternal eventInternal, final TransportScheduleCallback callback)
    {
        // Returns at once; the lookup and the callback run later on the executor.
        executor.execute(() -> scheduleEvent(transportContext, callback, eventInternal));
    }

    private Object persistAndUpload(TransportContext transportContext, EventInternal eventInternal) {
        // Inside the WorkScheduler job, the event is persisted through the guard first and the
        // upload is requested afterwards for the same context.
        this.guard.persist(transportContext, eventInternal);
        this.uploader.upload(transportContext, 1);
        return null;
    }

    private void scheduleEvent(final TransportContext transportContext,  final TransportScheduleCallback callback, EventInternal eventInternal) {
        try {
            final TransportBackend transportBackend = this.eventStore.get(transportContext.getBackendName());
            if (transportBackend == null) {
                String noBackendErrorMessage = String.format("Transport backend '%s' is not registered", new Object[]{transportContext.getBackendName()});
                LOGGER.warning(noBackendErrorMessage);
                IllegalArgumentException noBackendError = new IllegalArgumentException(noBackendErrorMessage);
                callback.onSchedule(noBackendError);
            } else {
                final EventInternal fevent = transportBackend.prepareEvent(eventInternal);
                // The event returned by prepareEvent, not the one passed in, is the one persisted.
                this.workScheduler.run(() -> this.persistAndUpload(transportContext, fevent));
                // Success is reported as soon as workScheduler.run returns.
                callback.onSchedule(null);
            }
        }catch (Exception e) {
            // Failures in the lookup, in preparation or in handing off the job are logged and
            // passed to the callback instead of escaping into the executor.
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }

    }

}
