// Stand-in for the runtime package aws.sdk.kotlin.runtime.protocol.json: the JSON protocol's headers and error details.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import com.fasterxml.jackson.databind.ObjectMapper

class AwsJsonProtocol(configure: (Config) -> Unit) : (ExecutionContext, HttpRequestBuilder) -> Unit {
    class Config {
        var serviceShapeName = ""
        var version = ""
    }

    private val config = Config().also(configure)

    /**
     * Leaves an empty body empty, whereas the SDK's awsJson protocol sends "{}" when there is no
     * input.
     */
    override fun invoke(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers["Content-Type"] = "application/x-amz-json-${config.version}"
    }
}

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { ObjectMapper().readTree(it) }
        val code = headers["X-Amzn-ErrorType"] ?: body?.path("__type")?.textValue() ?: body?.path("code")?.textValue()
        val message = body?.path("message")?.textValue() ?: body?.path("Message")?.textValue()
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message, headers["X-Amzn-RequestId"])
    }
}
