package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.HomeRegionNotSetException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class HomeRegionNotSetExceptionDeserializer : HttpDeserialize<HomeRegionNotSetException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): HomeRegionNotSetException {
        val builder = HomeRegionNotSetException.Builder()

        val payload = response.body.readAll()
        // A null payload means no body to read; the exception is then built from an empty builder.
        if (payload != null) {
            deserializeHomeRegionNotSetExceptionError(builder, payload)
        }

        return builder.build()
    }
}
