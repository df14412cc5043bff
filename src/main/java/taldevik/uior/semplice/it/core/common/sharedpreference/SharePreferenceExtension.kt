/*
 * Typed SharedPreferences read and write helpers that dispatch on the runtime type of the value or
 * default. Enums are stored as their constant name for getEnum to read back, and defaultForType
 * supplies get's default when none is passed.
 */
package taldevik.uior.semplice.it.core.common.sharedpreference

import android.content.SharedPreferences
import androidx.core.content.edit

/** Possible types are: String, Int, Boolean, Float, Long or any [Enum]. */
inline fun <reified T> SharedPreferences.set(key: String, value: T) {
    // The core-ktx edit block applies the change asynchronously with apply(), not commit().
    edit {
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Long -> putLong(key, value)
            is Enum<*> -> {
                putString(key, value.name)
            }
            else -> {
                throw UnsupportedOperationException("Type ${T::class} is not supported yet")
            }
        }
    }
}

/** Possible types are: String, Int, Boolean, Float or Long. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T = defaultForType()): T =
    when (defaultValue) {
        is String -> getString(key, defaultValue)
        is Int -> getInt(key, defaultValue)
        is Boolean -> getBoolean(key, defaultValue)
        is Float -> getFloat(key, defaultValue)
        is Long -> getLong(key, defaultValue)
        else -> throw UnsupportedOperationException("Type ${T::class} is not supported yet")
    } as T

/**
 * Falls back to the default's name when the key is absent, and a stored name that matches no
 * constant makes enumValueOf throw.
 */
inline fun <reified T : Enum<T>> SharedPreferences.getEnum(key: String, defaultValue: T): T =
    enumValueOf(getString(key, defaultValue.name)!!)

@Suppress("UNCHECKED_CAST")
inline fun <reified T> defaultForType(): T =
    when (T::class) {
        String::class -> ""
        Int::class -> 0
        Boolean::class -> false
        Float::class -> 0f
        Long::class -> 0L
        else -> {
            throw IllegalArgumentException("Default value not found for type ${T::class}")
        }
    } as T
