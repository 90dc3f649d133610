/*
 * Event carrying a message that EventLog reports under the MID mask.
 */
package app.event

class ErrorEvent(val message: String): Event
