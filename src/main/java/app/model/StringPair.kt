/*
 * A mutable, serializable key/value holder of two strings, both starting empty.
 */
package app.model

import java.io.Serializable

class StringPair : Serializable {
    var key = ""
    var value = ""
}
