/*
 * Marks properties; none of it reaches bytecode, so only source-level tools can read it.
 */
package app.parcelize

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)  // 只在源码保留
annotation class SourceOnlyMarker
