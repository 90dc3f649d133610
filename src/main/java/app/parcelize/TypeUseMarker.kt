/*
 * Annotates type usages, such as a parameter's type, and is kept in class files without runtime
 * visibility.
 */
package app.parcelize

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarker
