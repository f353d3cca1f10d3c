/*
 * One cached banner row: the package key, the image URL, and the save time in epoch milliseconds.
 */
package com.pw.inner.cache;

public class CacheEntry {
    public String key;
    public String imageUrl;
    public long timestamp;
}
