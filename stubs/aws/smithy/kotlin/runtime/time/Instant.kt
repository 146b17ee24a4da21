// Stand-in for the runtime package aws.smithy.kotlin.runtime.time: a point in time in epoch seconds.
package aws.smithy.kotlin.runtime.time

data class Instant(val epochSeconds: Long) {
    companion object {
        fun fromEpochSeconds(value: String) = Instant(value.toBigDecimal().toLong())
    }
}
