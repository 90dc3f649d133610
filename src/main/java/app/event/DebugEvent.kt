/*
 * Event carrying a message that EventLog reports under the HIGH mask.
 */
package app.event

class DebugEvent(val message: String): Event
