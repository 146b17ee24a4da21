/*
 * Returns a list of ImportTask entries plus a nextToken of the same type as the request's
 * nextToken field.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class DescribeImportTasksResponse private constructor(builder: Builder) {
    val nextToken = builder.nextToken
    val tasks = builder.tasks

    class Builder {
        var nextToken: String? = null
        var tasks: List<ImportTask>? = null
        fun build() = DescribeImportTasksResponse(this)
    }
}
