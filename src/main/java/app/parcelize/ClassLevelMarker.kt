/*
 * Marks classes; binary retention keeps it in class files but hides it from runtime reflection.
 */
package app.parcelize

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassLevelMarker
