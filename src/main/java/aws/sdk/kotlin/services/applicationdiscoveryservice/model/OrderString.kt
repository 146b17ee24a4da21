/*
 * Sort directions; fromValue throws NoSuchElementException unless the string is exactly ASC or
 * DESC.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

enum class OrderString(val value: String) {
    ASC("ASC"),
    DESC("DESC");

    companion object {
        fun fromValue(value: String) = values().first { it.value == value }
    }
}
