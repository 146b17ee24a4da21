/*
 * One export filter: a name, its candidate values and a condition string, all nullable and stored
 * as given.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class ExportFilter private constructor(builder: Builder) {
    val name = builder.name
    val values = builder.values
    val condition = builder.condition

    class Builder {
        var name: String? = null
        var values: List<String>? = null
        var condition: String? = null
        fun build() = ExportFilter(this)
    }
}
