/*
 * Records one import task: identifiers, name, URL, status, request, completion and deletion times,
 * and success and failure counts for servers and applications. Times and strings are nullable, so
 * an unfinished task can leave the completion time null. The four counts default to zero.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

import aws.smithy.kotlin.runtime.time.Instant

class ImportTask private constructor(builder: Builder) {
    val applicationImportFailure = builder.applicationImportFailure
    val applicationImportSuccess = builder.applicationImportSuccess
    val clientRequestToken = builder.clientRequestToken
    val errorsAndFailedEntriesZip = builder.errorsAndFailedEntriesZip
    val importCompletionTime = builder.importCompletionTime
    val importDeletedTime = builder.importDeletedTime
    val importRequestTime = builder.importRequestTime
    val importTaskId = builder.importTaskId
    val importUrl = builder.importUrl
    val name = builder.name
    val serverImportFailure = builder.serverImportFailure
    val serverImportSuccess = builder.serverImportSuccess
    val status = builder.status

    class Builder {
        /**
         * Non-null Int counters start at 0, so for example a task with no failures set reports
         * applicationImportFailure 0, the same as an explicit zero.
         */
        var applicationImportFailure: Int = 0
        var applicationImportSuccess: Int = 0
        var clientRequestToken: String? = null
        var errorsAndFailedEntriesZip: String? = null
        /**
         * Timestamps use the smithy runtime Instant and stay null until set.
         */
        var importCompletionTime: Instant? = null
        var importDeletedTime: Instant? = null
        var importRequestTime: Instant? = null
        var importTaskId: String? = null
        var importUrl: String? = null
        var name: String? = null
        var serverImportFailure: Int = 0
        var serverImportSuccess: Int = 0
        var status: ImportStatus? = null
        fun build() = ImportTask(this)
    }
}
