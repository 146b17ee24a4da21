/*
 * Maps four configuration item kinds to strings. fromValue scans for an exact, case-sensitive
 * match, so fromValue("SERVER") gives SERVER while "server" throws NoSuchElementException.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

enum class ConfigurationItemType(val value: String) {
    SERVER("SERVER"),
    PROCESS("PROCESS"),
    CONNECTION("CONNECTION"),
    APPLICATION("APPLICATION");

    companion object {
        fun fromValue(value: String) = values().first { it.value == value }
    }
}
