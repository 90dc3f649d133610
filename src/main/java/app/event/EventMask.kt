/*
 * Holds an integer bit set that selects event kinds. The or and xor functions build new masks and
 * leave their operands unchanged, while setBits mutates the mask in place and returns it for
 * chaining.
 */
package app.event

open class EventMask {
    private var bits = 0

    fun getBits(): Int {
        return bits
    }

    infix fun xor(o: EventMask): EventMask {
        return EventMask().setBits(o.bits xor bits)
    }

    infix fun or(o: EventMask): EventMask {
        return EventMask().setBits(o.bits or bits)
    }

    fun setBits(bits: Int): EventMask {
        this.bits = bits
        return this
    }

    companion object {
        val NONE = EventMask().setBits(0x00000)
        val LOW = EventMask().setBits(0x00001)
        val MID = EventMask().setBits(0x00010)
        /**
         * 0x10 or 0x01 gives 0x11, which selects both info and error events.
         */
        val MID_LOW = MID.or(LOW)
        val HIGH = EventMask().setBits(0x01000)
        val TOP = EventMask().setBits(0x10000)
        val EXTRA = EventMask().setBits(0x100000)
        val ALL = EventMask().setBits(0x111111)
    }
}
