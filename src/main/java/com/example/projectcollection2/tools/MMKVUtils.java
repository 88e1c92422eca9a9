/*
 * Wraps MMKV's default key-value store in one shared instance. Getters return the given default
 * when a key is missing. Each encode method writes the value and calls the listener only if MMKV
 * reports that the write succeeded, so a failed write is silent.
 */
package com.example.projectcollection2.tools;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    /**
     * Called only after a successful write. Nothing is called on failure.
     */
    public interface MMKVListener {
        void success();
    }

    /**
     * volatile makes the double-checked locking in getInstance safe. A thread cannot see the
     * reference before the object is fully built.
     */
    private static volatile MMKVUtils instance;

    public static MMKVUtils getInstance() {
        // The first check skips the lock after creation. The second, inside the lock, stops two
        // threads that both saw null from making two instances.
        if (instance == null) {
            synchronized (MMKVUtils.class) {
                if (instance == null) {
                    instance = new MMKVUtils();
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mmkv().decodeBool(key, defValue);
    }

    /**
     * A missing key reads as 0.
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return mmkv().decodeInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mmkv().decodeLong(key, defValue);
    }

    public String getString(String key) {
        // A missing key reads as null, so callers must handle null.
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return mmkv().decodeString(key, defValue);
    }

    public void encodeBoolean(String key, boolean value, MMKVListener listener) {
        // The listener may be null. Only a true result from encode triggers it.
        done(mmkv().encode(key, value), listener);
    }

    public void encodeInt(String key, int value, MMKVListener listener) {
        done(mmkv().encode(key, value), listener);
    }

    public void encodeLong(String key, long value, MMKVListener listener) {
        done(mmkv().encode(key, value), listener);
    }

    public void encodeString(String key, String value, MMKVListener listener) {
        done(mmkv().encode(key, value), listener);
    }

    // Asked each time, so the store always belongs to the running application.
    private MMKV mmkv() {
        // MMKV must be initialized before the first call here. The store's lifetime is MMKV's, not
        // this class's.
        return MMKV.defaultMMKV();
    }

    private void done(boolean stored, MMKVListener listener) {
        if (stored && listener != null) {
            listener.success();
        }
    }
}
