package app.dispatch

import ma.b3_2
import ma.g1_2

abstract class ScheduledDispatcher : b3_2(), g1_2 {
    abstract fun getDispatcher(): ScheduledDispatcher
}
