/*
 * Pairs an ImportTaskFilterName with the values to match; both are nullable.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class ImportTaskFilter private constructor(builder: Builder) {
    val name = builder.name
    val values = builder.values

    class Builder {
        var name: ImportTaskFilterName? = null
        var values: List<String>? = null
        fun build() = ImportTaskFilter(this)
    }
}
