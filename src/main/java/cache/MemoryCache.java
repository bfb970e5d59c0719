package cache;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import j3.v_2;
import cache.h_2;

/**
 * An LRU in-memory cache of {@link v_2} instances keyed by {@link h3.f_2}.
 */
public class MemoryCache extends d4.g_2<h3.f_2, v_2<?>> implements h_2 {
    /**
     * May be null, and then no one is notified.
     */
    public h_2.a_2 listener;
    /**
     * Constructor for MemoryCache.
     *
     * @param size The maximum total size of the cached entries.
     */
    public MemoryCache(long size) {
        super(size);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void a(int level) {
        // TRIM_MEMORY_BACKGROUND is above TRIM_MEMORY_UI_HIDDEN, so it must be tested first.
        // RUNNING_CRITICAL is below UI_HIDDEN and needs its own equality test.
        boolean isApppTrimmed = (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        if (isApppTrimmed) {
            // The app is in the background: clear the whole cache.
            b();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            // UI hidden or memory critically low: cut the in-memory cache size in half.
            m(h() / 2);
        }
    }

    @Override
    public void c(h_2.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public int i(v_2<?> item) {
        if (item == null) {
            return super.i(null);
        } else {
            return item.b();
        }
    }

    @Override
    public void j(h3.f_2 key, v_2<?> oldValue) {
        // Reading the listener once keeps it from changing between the null check and the call.
        // The listener is told only when there was an old value.
        h_2.a_2 listener = this.listener;
        if (listener != null && oldValue != null) {
            listener.a(oldValue);
        }
    }
}
