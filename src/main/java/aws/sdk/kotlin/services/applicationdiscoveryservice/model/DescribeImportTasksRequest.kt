/*
 * Filters, page size and continuation token for listing import tasks. maxResults defaults to 0,
 * and an unset value cannot be told apart from an explicit zero.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class DescribeImportTasksRequest private constructor(builder: Builder) {
    val filters = builder.filters
    val maxResults = builder.maxResults
    val nextToken = builder.nextToken

    class Builder {
        var filters: List<ImportTaskFilter>? = null
        var maxResults: Int = 0
        var nextToken: String? = null
        fun build() = DescribeImportTasksRequest(this)
    }
}
