/*
 * Single-constant enum; fromValue accepts only the exact string AGENT and throws
 * NoSuchElementException otherwise.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

enum class DataSource(val value: String) {
    AGENT("AGENT");

    companion object {
        fun fromValue(value: String) = values().first { it.value == value }
    }
}
