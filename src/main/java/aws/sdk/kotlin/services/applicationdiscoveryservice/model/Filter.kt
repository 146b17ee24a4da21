/*
 * One listing filter with a name, values and a condition string; it has the same shape as
 * ExportFilter but is a separate type.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class Filter private constructor(builder: Builder) {
    val name = builder.name
    val values = builder.values
    val condition = builder.condition

    class Builder {
        var name: String? = null
        var values: List<String>? = null
        var condition: String? = null
        fun build() = Filter(this)
    }
}
