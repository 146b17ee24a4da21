/*
 * Turns a ListServerNeighbors HTTP response into a response object. Non-success statuses are
 * handed to throwListServerNeighborsError. Otherwise the body is read in full and parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.ListServerNeighborsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class ListServerNeighborsOperationDeserializer : HttpDeserialize<ListServerNeighborsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListServerNeighborsResponse {

        if (!response.status.isSuccess()) {
            throwListServerNeighborsError(context, response)
        }

        val builder = ListServerNeighborsResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, so build() returns a response with no fields set.
        if (payload != null) {
            deserializeListServerNeighborsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
