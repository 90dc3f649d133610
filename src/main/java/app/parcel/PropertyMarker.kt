/*
 * Property marker that exists only in source and is discarded afterwards.
 */
package app.parcel

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class PropertyMarker
