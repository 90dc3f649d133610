/*
 * Event carrying a message that EventLog reports under the TOP mask.
 */
package app.event

class VerboseEvent(val message: String): Event
