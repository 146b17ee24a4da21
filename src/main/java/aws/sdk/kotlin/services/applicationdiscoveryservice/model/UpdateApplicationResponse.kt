/*
 * Empty result for an application update with no fields, made through Builder.build().
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class UpdateApplicationResponse private constructor(builder: Builder) {
    class Builder {
        fun build() = UpdateApplicationResponse(this)
    }
}
