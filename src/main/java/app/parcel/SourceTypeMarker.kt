/*
 * Marks type usages and stays in source only, with nothing kept afterwards.
 */
package app.parcel

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class OnlySource
