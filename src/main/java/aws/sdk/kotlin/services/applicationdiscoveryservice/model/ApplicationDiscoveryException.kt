/*
 * Base type for this package's service errors; each subclass passes only its message, so cause
 * stays null.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.model

import aws.sdk.kotlin.runtime.http.AwsServiceException

open class ApplicationDiscoveryException(message: String? = null, cause: Throwable? = null) : AwsServiceException(message, cause)
