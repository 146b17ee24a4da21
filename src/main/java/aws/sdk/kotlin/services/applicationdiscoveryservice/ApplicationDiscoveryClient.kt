/*
 * Exposes each Application Discovery operation as a suspend function that forwards its request to
 * one SdkHttpClient built from the endpoint string. Every method hands execute the same kinds of
 * pieces: the operation name, the request, a new serializer and deserializer for that operation,
 * an AwsJsonProtocol middleware tuned by a per-operation config object, and a UserAgent middleware
 * whose config sets the shared metadata string. The client keeps no other state, so operations
 * share only the underlying SdkHttpClient and need no particular call order.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.sdk.kotlin.services.applicationdiscoveryservice.transform.*
import aws.smithy.kotlin.runtime.http.operation.SdkHttpClient

/**
 * Each per-operation user agent config object assigns this to staticMetadata, so changing it
 * changes the metadata for every operation whose config uses it.
 */
internal const val awsUserAgentMetadata = "applicationdiscoveryservice-client/0.1.0"

/**
 * The endpoint is read only at construction and there is no setter, so reaching another endpoint
 * takes a new client.
 */
class ApplicationDiscoveryClient(endpoint: String) {
    /**
     * Created once per client and reused by every operation method below.
     */
    private val client = SdkHttpClient(endpoint)

    /**
     * Like every method here, this constructs its serializer and deserializer anew on each call,
     * so no state in them carries from one call to the next.
     */
    suspend fun associateConfigurationItemsToApplication(input: AssociateConfigurationItemsToApplicationRequest): AssociateConfigurationItemsToApplicationResponse = client.execute(
        "AssociateConfigurationItemsToApplication", input, AssociateConfigurationItemsToApplicationOperationSerializer(), AssociateConfigurationItemsToApplicationOperationDeserializer(),
        AwsJsonProtocol(AssociateConfigurationItemsToApplicationServiceConfig), UserAgent(AssociateConfigurationItemsToApplicationUserAgentConfig),
    )

    suspend fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse = client.execute(
        "CreateApplication", input, CreateApplicationOperationSerializer(), CreateApplicationOperationDeserializer(),
        AwsJsonProtocol(CreateApplicationServiceConfig), UserAgent(CreateApplicationUserAgentConfig),
    )

    suspend fun createTags(input: CreateTagsRequest): CreateTagsResponse = client.execute(
        "CreateTags", input, CreateTagsOperationSerializer(), CreateTagsOperationDeserializer(),
        AwsJsonProtocol(CreateTagsServiceConfig), UserAgent(CreateTagsUserAgentConfig),
    )

    suspend fun deleteApplications(input: DeleteApplicationsRequest): DeleteApplicationsResponse = client.execute(
        "DeleteApplications", input, DeleteApplicationsOperationSerializer(), DeleteApplicationsOperationDeserializer(),
        AwsJsonProtocol(DeleteApplicationsServiceConfig), UserAgent(DeleteApplicationsUserAgentConfig),
    )

    suspend fun deleteTags(input: DeleteTagsRequest): DeleteTagsResponse = client.execute(
        "DeleteTags", input, DeleteTagsOperationSerializer(), DeleteTagsOperationDeserializer(),
        AwsJsonProtocol(DeleteTagsServiceConfig), UserAgent(DeleteTagsUserAgentConfig),
    )

    suspend fun describeConfigurations(input: DescribeConfigurationsRequest): DescribeConfigurationsResponse = client.execute(
        "DescribeConfigurations", input, DescribeConfigurationsOperationSerializer(), DescribeConfigurationsOperationDeserializer(),
        AwsJsonProtocol(DescribeConfigurationsServiceConfig), UserAgent(DescribeConfigurationsUserAgentConfig),
    )

    /**
     * This and the following methods pass ProtocolConfig objects, each of which sets
     * serviceShapeName and version on the AwsJsonProtocol.Config.
     */
    suspend fun describeImportTasks(input: DescribeImportTasksRequest): DescribeImportTasksResponse = client.execute(
        "DescribeImportTasks", input, DescribeImportTasksOperationSerializer(), DescribeImportTasksOperationDeserializer(),
        AwsJsonProtocol(DescribeImportTasksProtocolConfig), UserAgent(DescribeImportTasksUserAgentConfig),
    )

    suspend fun describeTags(input: DescribeTagsRequest): DescribeTagsResponse = client.execute(
        "DescribeTags", input, DescribeTagsOperationSerializer(), DescribeTagsOperationDeserializer(),
        AwsJsonProtocol(DescribeTagsProtocolConfig), UserAgent(DescribeTagsUserAgentConfig),
    )

    /**
     * The example calls this with an empty request; the response builder's counters start at zero,
     * so any counter left unset reads as 0.
     */
    suspend fun getDiscoverySummary(input: GetDiscoverySummaryRequest): GetDiscoverySummaryResponse = client.execute(
        "GetDiscoverySummary", input, GetDiscoverySummaryOperationSerializer(), GetDiscoverySummaryOperationDeserializer(),
        AwsJsonProtocol(GetDiscoverySummaryProtocolConfig), UserAgent(GetDiscoverySummaryUserAgentConfig),
    )

    /**
     * The request's configurationType narrows the listing, and the response pairs the
     * configuration maps with a nextToken of the same type the request can carry.
     */
    suspend fun listConfigurations(input: ListConfigurationsRequest): ListConfigurationsResponse = client.execute(
        "ListConfigurations", input, ListConfigurationsOperationSerializer(), ListConfigurationsOperationDeserializer(),
        AwsJsonProtocol(ListConfigurationsProtocolConfig), UserAgent(ListConfigurationsUserAgentConfig),
    )

    /**
     * Takes the server's configurationId in the request; the example passes one server id and
     * prints each neighbor's source, destination and connection count.
     */
    suspend fun listServerNeighbors(input: ListServerNeighborsRequest): ListServerNeighborsResponse = client.execute(
        "ListServerNeighbors", input, ListServerNeighborsOperationSerializer(), ListServerNeighborsOperationDeserializer(),
        AwsJsonProtocol(ListServerNeighborsProtocolConfig), UserAgent(ListServerNeighborsUserAgentConfig),
    )

    suspend fun startContinuousExport(input: StartContinuousExportRequest): StartContinuousExportResponse = client.execute(
        "StartContinuousExport", input, StartContinuousExportOperationSerializer(), StartContinuousExportOperationDeserializer(),
        AwsJsonProtocol(StartContinuousExportProtocolConfig), UserAgent(StartContinuousExportUserAgentConfig),
    )

    /**
     * The response lists AgentConfigurationStatus entries, each with an operationSucceeded flag
     * that defaults to false when unset.
     */
    suspend fun startDataCollectionByAgentIds(input: StartDataCollectionByAgentIdsRequest): StartDataCollectionByAgentIdsResponse = client.execute(
        "StartDataCollectionByAgentIds", input, StartDataCollectionByAgentIdsOperationSerializer(), StartDataCollectionByAgentIdsOperationDeserializer(),
        AwsJsonProtocol(StartDataCollectionByAgentIdsProtocolConfig), UserAgent(StartDataCollectionByAgentIdsUserAgentConfig),
    )

    /**
     * The request carries export formats, filters and an optional time window; nothing in this
     * client compares startTime with endTime.
     */
    suspend fun startExportTask(input: StartExportTaskRequest): StartExportTaskResponse = client.execute(
        "StartExportTask", input, StartExportTaskOperationSerializer(), StartExportTaskOperationDeserializer(),
        AwsJsonProtocol(StartExportTaskProtocolConfig), UserAgent(StartExportTaskUserAgentConfig),
    )

    suspend fun startImportTask(input: StartImportTaskRequest): StartImportTaskResponse = client.execute(
        "StartImportTask", input, StartImportTaskOperationSerializer(), StartImportTaskOperationDeserializer(),
        AwsJsonProtocol(StartImportTaskProtocolConfig), UserAgent(StartImportTaskUserAgentConfig),
    )

    suspend fun stopContinuousExport(input: StopContinuousExportRequest): StopContinuousExportResponse = client.execute(
        "StopContinuousExport", input, StopContinuousExportOperationSerializer(), StopContinuousExportOperationDeserializer(),
        AwsJsonProtocol(StopContinuousExportProtocolConfig), UserAgent(StopContinuousExportUserAgentConfig),
    )

    suspend fun stopDataCollectionByAgentIds(input: StopDataCollectionByAgentIdsRequest): StopDataCollectionByAgentIdsResponse = client.execute(
        "StopDataCollectionByAgentIds", input, StopDataCollectionByAgentIdsOperationSerializer(), StopDataCollectionByAgentIdsOperationDeserializer(),
        AwsJsonProtocol(StopDataCollectionByAgentIdsProtocolConfig), UserAgent(StopDataCollectionByAgentIdsUserAgentConfig),
    )

    suspend fun updateApplication(input: UpdateApplicationRequest): UpdateApplicationResponse = client.execute(
        "UpdateApplication", input, UpdateApplicationOperationSerializer(), UpdateApplicationOperationDeserializer(),
        AwsJsonProtocol(UpdateApplicationProtocolConfig), UserAgent(UpdateApplicationUserAgentConfig),
    )
}
