/*
 * Names the three fields an import task filter can use; fromValue throws NoSuchElementException on
 * any string not matched exactly.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

enum class ImportTaskFilterName(val value: String) {
    IMPORT_TASK_ID("IMPORT_TASK_ID"),
    STATUS("STATUS"),
    NAME("NAME");

    companion object {
        fun fromValue(value: String) = values().first { it.value == value }
    }
}
