// Stand-in for rx-preferences for RxJava 3 (com.f2prateek.rx.preferences3), which no registry
// serves. Written for this project from its callers: hands out typed preferences over one
// SharedPreferences file (only the getters the app calls).
package com.f2prateek.rx.preferences3;

import android.content.SharedPreferences;

/**
 * Unlike the library, which throws NullPointerException on a null key or default value, these
 * getters accept a null default, and the preference's get() then returns null while nothing is
 * stored.
 */
public final class RxSharedPreferences {

    private final SharedPreferences preferences;

    private RxSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static RxSharedPreferences create(SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    public RealPreference<Boolean> getBoolean(String key, Boolean defaultValue) {
        return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<Boolean>() {
            @Override
            public Boolean get(String k, SharedPreferences p, Boolean d) {
                return p.getBoolean(k, d != null && d);
            }

            @Override
            public void set(String k, Boolean value, SharedPreferences.Editor editor) {
                editor.putBoolean(k, value);
            }
        });
    }

    public RealPreference<Integer> getInteger(String key) {
        return getInteger(key, 0);
    }

    public RealPreference<Integer> getInteger(String key, Integer defaultValue) {
        return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<Integer>() {
            @Override
            public Integer get(String k, SharedPreferences p, Integer d) {
                return p.getInt(k, d == null ? 0 : d);
            }

            @Override
            public void set(String k, Integer value, SharedPreferences.Editor editor) {
                editor.putInt(k, value);
            }
        });
    }

    public RealPreference<Long> getLong(String key, Long defaultValue) {
        return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<Long>() {
            @Override
            public Long get(String k, SharedPreferences p, Long d) {
                return p.getLong(k, d == null ? 0L : d);
            }

            @Override
            public void set(String k, Long value, SharedPreferences.Editor editor) {
                editor.putLong(k, value);
            }
        });
    }

    public RealPreference<String> getString(String key) {
        return getString(key, "");
    }

    public RealPreference<String> getString(String key, String defaultValue) {
        return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<String>() {
            @Override
            public String get(String k, SharedPreferences p, String d) {
                return p.getString(k, d);
            }

            @Override
            public void set(String k, String value, SharedPreferences.Editor editor) {
                editor.putString(k, value);
            }
        });
    }

    /** A value of any type, kept as the String its converter makes. */
    public <T> RealPreference<T> getObject(String key, T defaultValue, Preference.Converter<T> converter) {
        return new RealPreference<>(preferences, key, defaultValue, new RealPreference.Adapter<T>() {
            @Override
            public T get(String k, SharedPreferences p, T d) {
                String serialized = p.getString(k, null);
                return serialized == null ? d : converter.deserialize(serialized);
            }

            @Override
            public void set(String k, T value, SharedPreferences.Editor editor) {
                editor.putString(k, converter.serialize(value));
            }
        });
    }
}
