// Stand-in for rx-preferences for RxJava 3 (com.f2prateek.rx.preferences3), which no registry
// serves. Written for this project from its callers: a typed value stored under one key of a
// SharedPreferences file, with only the members the app calls.
package com.f2prateek.rx.preferences3;

import io.reactivex.rxjava3.core.Observable;

public interface Preference<T> {

    /** The stored value, or the default when nothing is stored under the key. */
    T get();

    /** Stores the value (a null removes the key). */
    void set(T value);

    /** Whether a value is stored under the key. */
    boolean isSet();

    /** Removes the stored value. */
    void delete();

    /** The current value on subscription, then the value after each change of the key. */
    Observable<T> getValues();

    /** Turns a value into the String kept in SharedPreferences and back. */
    interface Converter<T> {
        T deserialize(String serialized);

        String serialize(T value);
    }
}
