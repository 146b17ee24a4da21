/*
 * Immutable stop-continuous-export result with nullable start and stop Instants; because the
 * constructor is private, instances come only from Builder.build().
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

import aws.smithy.kotlin.runtime.time.Instant

class StopContinuousExportResponse private constructor(builder: Builder) {
    val startTime = builder.startTime
    val stopTime = builder.stopTime

    class Builder {
        var startTime: Instant? = null
        var stopTime: Instant? = null
        fun build() = StopContinuousExportResponse(this)
    }
}
