/*
 * Enumerates CSV and GRAPHML; fromValue needs the exact string and throws NoSuchElementException
 * for anything else.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

enum class ExportDataFormat(val value: String) {
    CSV("CSV"),
    GRAPHML("GRAPHML");

    companion object {
        fun fromValue(value: String) = values().first { it.value == value }
    }
}
