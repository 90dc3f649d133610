/*
 * Class marker kept in compiled output but not visible to reflection.
 */
package app.parcel

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassMarker
