/*
 * Builds an OperationNotPermittedException from an HTTP error response. It reads the whole body
 * and passes the bytes to deserializeOperationNotPermittedExceptionError, which fills in the
 * builder's message.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.OperationNotPermittedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class OperationNotPermittedExceptionDeserializer : HttpDeserialize<OperationNotPermittedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): OperationNotPermittedException {
        val builder = OperationNotPermittedException.Builder()
        // When readAll returns null, the exception is built with no message set.
        response.body.readAll()?.let {
            deserializeOperationNotPermittedExceptionError(builder, it)
        }
        return builder.build()
    }
}
