/*
 * Pairs a field name with an optional OrderString sort direction.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

class OrderByElement private constructor(builder: Builder) {
    val fieldName = builder.fieldName
    val sortOrder = builder.sortOrder

    class Builder {
        var fieldName: String? = null
        var sortOrder: OrderString? = null
        fun build() = OrderByElement(this)
    }
}
