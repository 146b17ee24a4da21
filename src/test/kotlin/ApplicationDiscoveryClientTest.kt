/*
 * Drives ApplicationDiscoveryClient end to end against a local stub server loaded from
 * stubs/discovery/data.json, so each call passes through the real serializers and deserializers.
 * Helpers build the common requests and unwrap results. The tests change the stub through the
 * client and read the effect back through later calls. They assert absolute counts from the stub
 * data, so each test needs a freshly loaded server. The last two tests cover modeled and unmodeled
 * errors.
 */
import aws.sdk.kotlin.services.applicationdiscoveryservice.ApplicationDiscoveryClient
import aws.sdk.kotlin.services.applicationdiscoveryservice.model.*
import aws.smithy.kotlin.runtime.time.Instant
import com.sun.net.httpserver.HttpServer
import discovery.startServer
import kotlinx.coroutines.runBlocking
import java.io.File
import java.net.InetSocketAddress
import kotlin.test.*

class ApplicationDiscoveryClientTest {
    // Port 0 lets the OS pick a free port, which is read back from server.address. There is one
    // server per test-class instance, and under the default one-instance-per-test lifecycle that
    // gives each test fresh data.
    private val server = startServer(0, "stubs/discovery/data.json")
    private val client = ApplicationDiscoveryClient("http://127.0.0.1:${server.address.port}")

    @AfterTest
    fun stop() = server.stop(0)

    private suspend fun summary() = client.getDiscoverySummary(GetDiscoverySummaryRequest.Builder().build())
    // The block runs after the type is set, so it can also override the type.
    private suspend fun configurations(type: ConfigurationItemType, block: ListConfigurationsRequest.Builder.() -> Unit = {}) =
        client.listConfigurations(ListConfigurationsRequest.Builder().apply { configurationType = type }.apply(block).build())
    private fun tag(key: String, value: String) = Tag.Builder().also { it.key = key; it.value = value }.build()
    private suspend fun createTags(ids: List<String>, tags: List<Tag>) =
        client.createTags(CreateTagsRequest.Builder().also { it.configurationIds = ids; it.tags = tags }.build())
    // Sends a single TagFilter and unwraps tags, throwing if the response has none.
    private suspend fun describeTags(name: String, vararg values: String) = client.describeTags(DescribeTagsRequest.Builder().apply {
        filters = listOf(TagFilter.Builder().also { it.name = name; it.values = values.toList() }.build())
    }.build()).tags!!
    private suspend fun import(name: String, token: String? = null): ImportTask {
        // Three rows, the middle one lacking a hostName; the import test expects two successes and
        // one failure from them.
        val csv = File.createTempFile("servers", ".csv").apply { writeText("hostName,osName\napp-1,Linux\n,Linux\napp-2,Windows\n"); deleteOnExit() }
        return client.startImportTask(StartImportTaskRequest.Builder().also {
            it.name = name; it.importUrl = csv.toURI().toString(); it.clientRequestToken = token
        }.build()).task!!
    }
    // true starts and false stops collection, and both return the per-agent statuses.
    private suspend fun collection(start: Boolean, vararg ids: String) = if (start) {
        client.startDataCollectionByAgentIds(StartDataCollectionByAgentIdsRequest.Builder().also { it.agentIds = ids.toList() }.build()).agentsConfigurationStatus!!
    } else {
        client.stopDataCollectionByAgentIds(StopDataCollectionByAgentIdsRequest.Builder().also { it.agentIds = ids.toList() }.build()).agentsConfigurationStatus!!
    }
    private suspend fun createApplication(name: String) =
        client.createApplication(CreateApplicationRequest.Builder().also { it.name = name; it.description = "$name tier" }.build()).configurationId!!
    private suspend fun startExport() = client.startContinuousExport(StartContinuousExportRequest.Builder().build())

    @Test
    fun getDiscoverySummaryCountsTheInventory() = runBlocking<Unit> {
        val s = summary()
        // These counts are Long and the agent counts below are Int. A boxed Long never equals an
        // Int, so the literal suffixes must match.
        assertEquals(listOf(3L, 1L, 2L, 0L), listOf(s.servers, s.applications, s.serversMappedToApplications, s.serversMappedtoTags))
        val agents = s.agentSummary!!
        // Sets a baseline of 1 active agent, which the data collection tests then change.
        assertEquals(listOf(3, 1, 2, 1), listOf(agents.totalAgents, agents.activeAgents, agents.healthyAgents, agents.unhealthyAgents))
        assertEquals(listOf(1, 1), listOf(s.connectorSummary!!.totalConnectors, s.connectorSummary!!.activeConnectors))
    }

    @Test
    fun listConfigurationsFiltersSortsAndPages() = runBlocking<Unit> {
        val request: ListConfigurationsRequest.Builder.() -> Unit = {
            filters = listOf(Filter.Builder().also { it.name = "server.osName"; it.values = listOf("Linux"); it.condition = "EQUALS" }.build())
            orderBy = listOf(OrderByElement.Builder().also { it.fieldName = "server.hostName"; it.sortOrder = OrderString.DESC }.build())
            maxResults = 1
        }
        val first = configurations(ConfigurationItemType.SERVER, request)
        assertEquals("web-2", first.configurations!!.single()["server.hostName"])
        // nextToken is set after request() runs, so it is the only change for page two.
        val second = configurations(ConfigurationItemType.SERVER) { request(); nextToken = first.nextToken }
        assertEquals("web-1", second.configurations!!.single()["server.hostName"])
        // No token after page two means exactly two Linux servers matched, web-2 then web-1.
        assertNull(second.nextToken)
    }

    @Test
    fun listServerNeighborsGivesPortsWhenAsked() = runBlocking<Unit> {
        // The builder is kept so the request can be rebuilt with ports switched off.
        val request = ListServerNeighborsRequest.Builder().apply { configurationId = "d-server-db1"; portInformationNeeded = true }
        val neighbors = client.listServerNeighbors(request.build())
        assertEquals(2L, neighbors.knownDependencyCount)
        assertEquals(setOf("d-server-web1", "d-server-web2"), neighbors.neighbors!!.map { it.sourceServerId }.toSet())
        assertEquals(listOf(5432, 5432), neighbors.neighbors!!.map { it.destinationPort })
        request.portInformationNeeded = false
        // Without port information, each port is expected to be 0.
        assertEquals(listOf(0, 0), client.listServerNeighbors(request.build()).neighbors!!.map { it.destinationPort })
    }

    @Test
    fun updateApplicationShowsInListConfigurations() = runBlocking<Unit> {
        client.updateApplication(UpdateApplicationRequest.Builder().apply {
            configurationId = "d-application-shop"; name = "store"; description = "Online store"
        }.build())
        val app = configurations(ConfigurationItemType.APPLICATION).configurations!!.single()
        assertEquals(listOf("store", "Online store"), listOf(app["application.name"], app["application.description"]))
    }

    @Test
    fun startImportTaskAddsGoodRows() = runBlocking<Unit> {
        val task = import("lab", "token-1")
        assertEquals(listOf(2, 1), listOf(task.serverImportSuccess, task.serverImportFailure))
        assertEquals(ImportStatus.IMPORT_COMPLETE_WITH_ERRORS, task.status)
        assertNotNull(task.importCompletionTime)
        // The same token must return the same task, and the count below shows no second import: 3
        // stub servers plus 2 good rows gives 5, whereas a repeat would give 7.
        assertEquals(task.importTaskId, import("lab", "token-1").importTaskId)
        assertEquals(5L, summary().servers)
        assertTrue(configurations(ConfigurationItemType.SERVER).configurations!!.any { it["server.hostName"] == "app-2" })
    }

    @Test
    fun describeImportTasksFilters() = runBlocking<Unit> {
        import("first")
        val second = import("second")
        val found = client.describeImportTasks(DescribeImportTasksRequest.Builder().apply {
            filters = listOf(ImportTaskFilter.Builder().also { it.name = ImportTaskFilterName.NAME; it.values = listOf("second") }.build())
        }.build()).tasks!!
        assertEquals(listOf(second.importTaskId), found.map { it.importTaskId })
        // Unfiltered, only these two tasks exist, so the stub starts with none.
        assertEquals(2, client.describeImportTasks(DescribeImportTasksRequest.Builder().build()).tasks!!.size)
    }

    @Test
    fun startContinuousExportOpensAnExport() = runBlocking<Unit> {
        val export = startExport()
        assertEquals(DataSource.AGENT, export.dataSource)
        assertEquals("discovery", export.schemaStorageConfig!!["databaseName"])
        assertNotNull(export.s3Bucket)
        assertNotNull(export.startTime)
    }

    @Test
    fun stopContinuousExportLetsANewOneStart() = runBlocking<Unit> {
        val export = startExport()
        val stopped = client.stopContinuousExport(StopContinuousExportRequest.Builder().also { it.exportId = export.exportId }.build())
        assertEquals(export.startTime, stopped.startTime)
        assertTrue(stopped.stopTime!!.epochSeconds >= stopped.startTime!!.epochSeconds)
        // A new export may start once the old one is stopped; without the stop, a second start
        // conflicts, as tested below.
        assertNotEquals(export.exportId, startExport().exportId)
    }

    @Test
    fun startExportTaskReturnsExportId() = runBlocking<Unit> {
        val response = client.startExportTask(StartExportTaskRequest.Builder().apply {
            exportDataFormat = listOf(ExportDataFormat.CSV, ExportDataFormat.GRAPHML)
            filters = listOf(ExportFilter.Builder().also { it.name = "agentIds"; it.values = listOf("agent-web-1"); it.condition = "EQUALS" }.build())
            // A one-day window: 1_700_086_400 − 1_700_000_000 = 86_400 seconds, with start before
            // end.
            startTime = Instant(1_700_000_000); endTime = Instant(1_700_086_400)
        }.build())
        assertNotNull(response.exportId)
    }

    @Test
    fun startDataCollectionReportsUnknownAgents() = runBlocking<Unit> {
        // agent-missing is not in the stub, so only its status should report failure.
        val started = collection(true, "agent-web-2", "agent-db-1", "agent-missing")
        assertEquals(listOf(true, true, false), started.map { it.operationSucceeded })
        // Active agents rise from the stub's 1 to 3, one for each agent started.
        assertEquals(3, summary().agentSummary!!.activeAgents)
    }

    @Test
    fun stopDataCollectionStopsAgents() = runBlocking<Unit> {
        assertEquals(listOf(true, true), collection(false, "agent-web-1", "agent-web-2").map { it.operationSucceeded })
        // Active agents drop from 1 to 0, so the stub's active agent is one of these two.
        assertEquals(0, summary().agentSummary!!.activeAgents)
    }

    @Test
    fun createTagsMapsServersToTags() = runBlocking<Unit> {
        createTags(listOf("d-server-web1", "d-server-db1", "d-application-shop"), listOf(tag("env", "prod"), tag("team", "ops")))
        // Only the two servers count: the tagged application does not, and two tags on one server
        // count it once.
        assertEquals(2L, summary().serversMappedtoTags)
    }

    @Test
    fun describeTagsFilters() = runBlocking<Unit> {
        createTags(listOf("d-server-web1", "d-application-shop"), listOf(tag("env", "prod"), tag("team", "ops")))
        val tags = describeTags("configurationId", "d-application-shop")
        assertEquals(setOf("env", "team"), tags.map { it.key }.toSet())
        assertEquals(ConfigurationItemType.APPLICATION, tags.first().configurationType)
        assertNotNull(tags.first().timeOfCreation)
        // prod sits on two items, so the tag-value filter finds two entries.
        assertEquals(2, describeTags("tagValue", "prod").size)
    }

    @Test
    fun deleteTagsRemovesTheGivenTags() = runBlocking<Unit> {
        createTags(listOf("d-server-web1", "d-server-db1"), listOf(tag("env", "prod"), tag("team", "ops")))
        client.deleteTags(DeleteTagsRequest.Builder().also { it.configurationIds = listOf("d-server-web1"); it.tags = listOf(tag("env", "prod")) }.build())
        // Only env on web-1 was deleted, so team still remains on both servers.
        assertEquals(listOf("d-server-db1"), describeTags("tagKey", "env").map { it.configurationId })
        assertEquals(2, describeTags("tagKey", "team").size)
    }

    @Test
    fun createApplicationIsListed() = runBlocking<Unit> {
        val id = createApplication("billing")
        // Found by the returned id, since the stub already holds an application.
        val app = configurations(ConfigurationItemType.APPLICATION).configurations!!.single { it["application.configurationId"] == id }
        assertEquals(listOf("billing", "billing tier"), listOf(app["application.name"], app["application.description"]))
    }

    @Test
    fun associateConfigurationItemsMapsServers() = runBlocking<Unit> {
        client.associateConfigurationItemsToApplication(AssociateConfigurationItemsToApplicationRequest.Builder().also {
            it.applicationConfigurationId = createApplication("data"); it.configurationIds = listOf("d-server-db1", "d-server-web1")
        }.build())
        // Mapped servers rise from the stub's 2 to 3.
        assertEquals(3L, summary().serversMappedToApplications)
    }

    @Test
    fun deleteApplicationsUnmapsTheirServers() = runBlocking<Unit> {
        client.deleteApplications(DeleteApplicationsRequest.Builder().also { it.configurationIds = listOf("d-application-shop") }.build())
        // Deleting the stub's only application leaves an empty list, not null, and mapped servers
        // fall from 2 to 0.
        assertEquals(emptyList(), configurations(ConfigurationItemType.APPLICATION).configurations)
        assertEquals(0L, summary().serversMappedToApplications)
    }

    @Test
    fun describeConfigurationsGivesItemsOfAnyType() = runBlocking<Unit> {
        val found = client.describeConfigurations(DescribeConfigurationsRequest.Builder().also { it.configurationIds = listOf("d-server-db1", "d-application-shop") }.build())
        // Results keep request order; the elvis takes hostName for the server and name for the
        // application.
        assertEquals(listOf("db-1", "shop"), found.configurations!!.map { it["server.hostName"] ?: it["application.name"] })
    }

    @Test
    fun mistakesGiveModeledExceptions() = runBlocking<Unit> {
        // The message and errorCode come from the error response for the missing
        // configurationType.
        val missing = assertFailsWith<InvalidParameterException> { client.listConfigurations(ListConfigurationsRequest.Builder().build()) }
        assertEquals("configurationType is required", missing.message)
        assertEquals("InvalidParameterException", missing.errorCode)
        assertFailsWith<InvalidParameterValueException> {
            client.updateApplication(UpdateApplicationRequest.Builder().apply { configurationId = "d-application-none" }.build())
        }
        assertFailsWith<InvalidParameterException> { client.startImportTask(StartImportTaskRequest.Builder().apply { name = "x" }.build()) }
        assertFailsWith<InvalidParameterException> { client.createApplication(CreateApplicationRequest.Builder().build()) }
        assertFailsWith<InvalidParameterValueException> { createTags(listOf("d-server-none"), listOf(tag("env", "prod"))) }
        startExport()
        // A second start while the first export is still running conflicts.
        assertFailsWith<ConflictErrorException> { startExport() }
        assertFailsWith<InvalidParameterValueException> {
            // A start time later than the end time is rejected.
            client.startExportTask(StartExportTaskRequest.Builder().apply { startTime = Instant(2_000); endTime = Instant(1_000) }.build())
        }
    }

    @Test
    fun unparseableAndUnknownErrorsGiveTheBaseException() = runBlocking<Unit> {
        // The handler reads reply on each request, so reassigning it below changes the next
        // response.
        var reply = "not json"
        val fake = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Always status 500; a length of 0 makes HttpServer send the body chunked.
            createContext("/") { it.sendResponseHeaders(500, 0); it.responseBody.use { out -> out.write(reply.toByteArray()) } }
            start()
        }
        val other = ApplicationDiscoveryClient("http://127.0.0.1:${fake.address.port}")
        try {
            val e = assertFailsWith<ApplicationDiscoveryException> { other.getDiscoverySummary(GetDiscoverySummaryRequest.Builder().build()) }
            assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
            reply = """{"__type": "aws.discovery#ThrottlingException", "message": "slow down"}"""
            // Any request gets the 500, so an empty request is enough.
            val unknown = assertFailsWith<ApplicationDiscoveryException> { other.updateApplication(UpdateApplicationRequest.Builder().build()) }
            // Exact class equality shows ThrottlingException has no modeled subclass here.
            assertEquals(ApplicationDiscoveryException::class, unknown::class)
            // errorCode is the __type value without the namespace part before #.
            assertEquals(listOf("slow down", "ThrottlingException"), listOf(unknown.message, unknown.errorCode))
        } finally {
            // In finally so the fake server stops even if an assertion fails.
            fake.stop(0)
        }
    }
}
