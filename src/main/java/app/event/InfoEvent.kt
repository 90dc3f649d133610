/*
 * Event carrying a message that EventLog reports under the LOW mask.
 */
package app.event

class InfoEvent(val message: String): Event
