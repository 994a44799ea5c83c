// Stand-in for rx-preferences for RxJava 3 (com.f2prateek.rx.preferences3), which no registry
// serves: the Preference that RxSharedPreferences hands out, reading and writing one key of a
// SharedPreferences file through an Adapter for its type.
package com.f2prateek.rx.preferences3;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Observable;

public final class RealPreference<T> implements Preference<T> {

    /** Reads and writes one type in SharedPreferences. */
    interface Adapter<T> {
        T get(String key, SharedPreferences preferences, T defaultValue);

        void set(String key, T value, SharedPreferences.Editor editor);
    }

    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;
    private final Adapter<T> adapter;

    RealPreference(SharedPreferences preferences, String key, T defaultValue, Adapter<T> adapter) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
    }

    @Override
    public T get() {
        if (!preferences.contains(key)) return defaultValue;
        return adapter.get(key, preferences, defaultValue);
    }

    @Override
    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            adapter.set(key, value, editor);
        }
        editor.apply();
    }

    @Override
    public boolean isSet() {
        return preferences.contains(key);
    }

    @Override
    public void delete() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public Observable<T> getValues() {
        return Observable.create(emitter -> {
            // A null changed key means the whole file was cleared.
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changedKey) -> {
                if (changedKey == null || key.equals(changedKey)) emitter.onNext(get());
            };
            preferences.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(get());
        });
    }
}
