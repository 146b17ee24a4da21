/*
 * Immutable import-start result holding the nullable ImportTask that the builder held at build().
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class StartImportTaskResponse private constructor(builder: Builder) {
    val task = builder.task

    class Builder {
        var task: ImportTask? = null
        fun build() = StartImportTaskResponse(this)
    }
}
