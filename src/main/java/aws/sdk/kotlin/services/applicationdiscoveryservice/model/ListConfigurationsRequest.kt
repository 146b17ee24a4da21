/*
 * Selects configuration items by type, with optional filters, ordering, page size and continuation
 * token. Only maxResults is non-null and defaults to 0; the example sets only configurationType.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class ListConfigurationsRequest private constructor(builder: Builder) {
    val configurationType = builder.configurationType
    val filters = builder.filters
    val maxResults = builder.maxResults
    val nextToken = builder.nextToken
    val orderBy = builder.orderBy

    class Builder {
        var configurationType: ConfigurationItemType? = null
        var filters: List<Filter>? = null
        /**
         * A default of 0 cannot be told apart from a page size the caller set to zero.
         */
        var maxResults: Int = 0
        var nextToken: String? = null
        var orderBy: List<OrderByElement>? = null
        fun build() = ListConfigurationsRequest(this)
    }
}
