/*
 * Turns h3.f_2 keys into strings by feeding each key into a pooled SHA-256 MessageDigest, and
 * remembers the results in a d4.g_2 so repeated keys skip hashing.
 */
package cache;

import d4.k_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {
    public final d4.g_2<h3.f_2, String> keyCache = new d4.g_2<>(1000L);
    /**
     * Builds each pooled PooledDigest from SHA-256; a NoSuchAlgorithmException is rethrown as an
     * unchecked RuntimeException.
     */
    public final p0.e_2<PooledDigest> digestPool =
            e4.a_2.d(10, new e4.a_2.d_2<PooledDigest>() {
                        @Override
                        public PooledDigest a() {
                            try {
                                return new PooledDigest(MessageDigest.getInstance("SHA-256"));
                            } catch (NoSuchAlgorithmException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

    /**
     * Returns a SHA-256 hex key for the given key, caching the result internally.
     *
     * @param key The original key.
     * @return The key as a hex string.
     */
    public String getSafeKey(h3.f_2 key) {
        // The lock covers only the map read and write, so two threads missing on the same key can
        // both hash it. The result is stored even on a hit.
        String safeKey;
        synchronized (keyCache) {
            safeKey = keyCache.g(key);
        }
        if (safeKey == null) {
            safeKey = computeKey(key);
        }
        synchronized (keyCache) {
            keyCache.e(key, safeKey);
        }
        return safeKey;
    }

    public final String computeKey(h3.f_2 key) {
        PooledDigest pooledDigest = d4.j_2.d(digestPool.b());
        try {
            key.b(pooledDigest.digest);
            // digest() completes the hash and resets the MessageDigest, so it goes back to the
            // pool clean; finally returns it even if hashing throws.
            return k_2.v(pooledDigest.digest.digest());
        } finally {
            digestPool.a(pooledDigest);
        }
    }

    public static final class PooledDigest implements e4.a_2.f_2 {
        public final MessageDigest digest;
        public final e4.c_2 stateVerifier = e4.c_2.a();

        public PooledDigest(MessageDigest digest) {
            this.digest = digest;
        }

        @Override
        public e4.c_2 g() {
            return stateVerifier;
        }
    }
}
