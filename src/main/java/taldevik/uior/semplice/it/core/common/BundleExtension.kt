/*
 * Version-aware wrappers for reading Serializable and Parcelable values from a Bundle or an
 * Intent. Each wrapper takes the class-checked overload on API levels above 33 (TIRAMISU). On
 * level 33 and below it takes the untyped call instead. The reified T provides the Class argument,
 * so callers only give the key. A missing key returns null on both paths.
 */
package taldevik.uior.semplice.it.core.common

import android.content.Intent
import android.os.Build
import android.os.Bundle

inline fun <reified T : java.io.Serializable> Bundle.customGetSerializable(key: String): T? {
    // On the older path the result is cast to T, so a stored value of another type fails at this
    // cast.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) getSerializable(
        key, T::class.java
    ) else getSerializable(key) as T?
}

inline fun <reified T : java.io.Serializable> Intent.customGetSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) getSerializableExtra(
        key, T::class.java
    ) else getSerializableExtra(key) as T?
}

inline fun <reified T : android.os.Parcelable> Bundle.customGetParcelableObject(key: String): T? {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) getParcelable(
        key, T::class.java
    ) else getParcelable(key) as T?
}

inline fun <reified T : android.os.Parcelable> Intent.customGetParcelableObject(key: String): T? {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) getParcelableExtra(
        key, T::class.java
    ) else getParcelableExtra(key) as T?
}

inline fun <reified T : android.os.Parcelable> Bundle.customGetParcelableArrayList(key: String): ArrayList<T>? {
    // The older path passes T only as a generic argument, so list elements are not type-checked
    // here.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) getParcelableArrayList(
        key, T::class.java
    ) else getParcelableArrayList<T>(key)
}

inline fun <reified T : android.os.Parcelable> Intent.customGetParcelableArrayList(key: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) getParcelableArrayListExtra(
        key, T::class.java
    ) else getParcelableArrayListExtra<T>(key)
}
