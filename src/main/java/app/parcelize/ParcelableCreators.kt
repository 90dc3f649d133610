/*
 * Reads the static CREATOR field of a Parcelable class by reflection, so a caller gets the creator
 * from the type argument alone.
 */
package app.parcelize

import android.os.Parcelable

// 通过反射读取 Parcelable 类型的 CREATOR 字段
inline fun <reified T : Parcelable> getParcelableCreator(): Parcelable.Creator<T> {
    // getDeclaredField sees only fields declared on T itself and throws NoSuchFieldException when
    // none exists. The safe cast checks only that the value is a Parcelable.Creator, because the
    // type argument is erased.
    val creator = T::class.java.getDeclaredField("CREATOR").get(null) as? Parcelable.Creator<T>
    // A null field value, or a value of another type, becomes an IllegalArgumentException that
    // names the class.
    return creator
        ?: throw IllegalArgumentException("Could not access CREATOR field in class " + T::class.simpleName)
}
