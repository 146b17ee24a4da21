/*
 * Parses a successful DescribeImportTasks reply into a pagination token and a list of ImportTask
 * values; failed statuses throw through throwApplicationDiscoveryError.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class DescribeImportTasksOperationDeserializer : HttpDeserialize<DescribeImportTasksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeImportTasksResponse {
        if (!response.status.isSuccess()) throwApplicationDiscoveryError(context, response)
        val builder = DescribeImportTasksResponse.Builder()
        // A null body returns a response whose nextToken and tasks are both null.
        val deserializer = JsonDeserializer(response.body.readAll() ?: return builder.build())
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
        val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(TASKS_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    // deserializeList is called on the outer deserializer while the lambda's
                    // hasNextElement drives the iteration; each element is read by
                    // deserializeImportTaskDocument.
                    TASKS_DESCRIPTOR.index -> builder.tasks = deserializer.deserializeList(TASKS_DESCRIPTOR) {
                        // A new list is made for each tasks key, so a repeated key replaces the
                        // earlier list rather than adding to it, and an empty JSON array gives an
                        // empty list, not null.
                        val col0 = mutableListOf<ImportTask>()
                        while (hasNextElement()) col0.add(deserializeImportTaskDocument(deserializer))
                        col0
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
