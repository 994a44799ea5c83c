/*
 * Stand-in for support-v4's LruCache, which android-priority-jobqueue 2.0.1 calls (constructor,
 * get, put). The support-v4 artifact itself is left out because it clashes with androidx; the
 * platform's LruCache does the work.
 */
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
