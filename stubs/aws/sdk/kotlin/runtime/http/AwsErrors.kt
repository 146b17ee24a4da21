// Stand-in for the runtime package aws.sdk.kotlin.runtime.http: error details and the service exception's metadata.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class AwsServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var requestId: String? = null
}

class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

fun HttpResponse.withPayload(payload: ByteArray?) = HttpResponse(status, headers, payload?.let(::ByteArrayContent) ?: HttpBody.Empty)

/**
 * Stores only the code and request id; the SDK also keeps the error message and the response in
 * its metadata.
 */
fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, details: ErrorDetails?) {
    errorCode = details?.code
    requestId = details?.requestId ?: response.headers["X-Amzn-RequestId"]
}

@JvmName("setAseErrorMetadataOf")
fun setAseErrorMetadata(exception: AwsServiceException, response: HttpResponse, details: ErrorDetails?) =
    exception.setAseErrorMetadata(response, details)
