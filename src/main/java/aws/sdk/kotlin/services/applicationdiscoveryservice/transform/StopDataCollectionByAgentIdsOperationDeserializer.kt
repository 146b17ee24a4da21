/*
 * Turns an HTTP response for StopDataCollectionByAgentIds into a response object. Non-success
 * statuses go to the error function, which always throws. Otherwise the body bytes fill a builder
 * through the body deserializer before the builder is built.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.StopDataCollectionByAgentIdsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.http.isSuccess

public class StopDataCollectionByAgentIdsOperationDeserializer : HttpDeserialize<StopDataCollectionByAgentIdsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopDataCollectionByAgentIdsResponse {
        if (!response.status.isSuccess()) {
            // The called function returns Nothing, so the code below runs only for success
            // statuses.
            throwStopDataCollectionByAgentIdsError(context, response)
        }

        val builder = StopDataCollectionByAgentIdsResponse.Builder()

        // When readAll yields null the body step is skipped and the response is built with no
        // fields set.
        response.body.readAll()?.let { payload ->
            deserializeStopDataCollectionByAgentIdsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
