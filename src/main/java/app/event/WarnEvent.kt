/*
 * Event carrying a message that EventLog reports under the EXTRA mask.
 */
package app.event

class WarnEvent(val message: String): Event
