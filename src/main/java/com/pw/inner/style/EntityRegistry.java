/*
 * Static id-to-CachedAdView map shared by every caller; release removes an entry and destroys its
 * view.
 */
package com.pw.inner.style;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EntityRegistry {

    private static final Map<Integer, CachedAdView> entries = new ConcurrentHashMap<>();

    public static CachedAdView get(int id) {
        return entries.get(id);
    }

    public static void register(int id, CachedAdView entity) {
        // Registering an id already in use replaces the old view without destroying it.
        entries.put(id, entity);
    }

    public static void release(int id) {
        // remove returns null for an absent id, so releasing an unknown or already released id
        // does nothing.
        CachedAdView entity = entries.remove(id);
        if (entity != null)
            entity.destroy();
    }
}
