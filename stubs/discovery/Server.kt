// Stand-in for the Application Discovery Service: an HTTP server on this machine answering from state in memory.
package discovery

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI

class Fault(val code: String, message: String) : Exception(message)

/**
 * Keeps all state in memory, starting from the data file; unlike the service, nothing persists
 * after the process stops.
 */
class DiscoveryService(data: JsonNode) {
    private val mapper = ObjectMapper()
    private val agents = data["agents"].map { it as ObjectNode }
    private val items = data["configurations"].map { it as ObjectNode }.toMutableList()
    private val applicationServers = data["applicationServers"].fields().asSequence().associateTo(mutableMapOf()) { (k, v) -> k to v.mapTo(mutableSetOf()) { it.asText() } }
    private val connections = data["connections"].toList()
    private val tags = mutableListOf<ObjectNode>()
    private val importTasks = mutableListOf<ObjectNode>()
    private val exports = mutableListOf<ObjectNode>()
    private var created = 0

    private fun newId(type: String) = "d-$type-${++created}"
    private fun now() = System.currentTimeMillis() / 1000
    private fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = mapper.valueToTree(mapOf(*pairs).filterValues { it != null })
    private fun JsonNode.param(name: String): JsonNode = get(name) ?: throw Fault("InvalidParameterException", "$name is required")
    private fun JsonNode.strings(name: String) = get(name)?.map { it.asText() } ?: emptyList()
    private fun typeOf(item: JsonNode) = item.fieldNames().next().substringBefore('.')
    private fun idOf(item: JsonNode) = item["${typeOf(item)}.configurationId"].asText()
    private fun item(id: String, type: String? = null) = items.firstOrNull { idOf(it) == id && (type == null || typeOf(it) == type) }
        ?: throw Fault("InvalidParameterValueException", "Unknown configuration id $id")

    /**
     * The paging token is the next start index as decimal text, where the service's tokens are
     * opaque.
     */
    private fun page(request: JsonNode, key: String, all: List<JsonNode>): ObjectNode {
        val start = request["nextToken"]?.asInt() ?: 0
        val end = minOf(all.size, start + (request["maxResults"]?.asInt() ?: all.size))
        return obj(key to all.subList(start, end), "nextToken" to if (end < all.size) "$end" else null)
    }

    private fun filtered(request: JsonNode, all: List<JsonNode>, field: (String) -> String) = all.filter { node ->
        request["filters"]?.all { f -> node[field(f["name"].asText())]?.asText() in f.strings("values") } ?: true
    }

    private fun summary(list: List<JsonNode>, kind: String) = mapOf(
        "active$kind" to list.count { it["collectionStatus"].asText() == "STARTED" }, "total$kind" to list.size,
    ) + listOf("healthy", "unhealthy", "blackListed", "shutdown", "unknown").associate { h ->
        "$h$kind" to list.count { it["health"].asText().equals(h, true) }
    }

    private fun collect(request: JsonNode, status: String) = obj("agentsConfigurationStatus" to request.param("agentIds").map { id ->
        val agent = agents.firstOrNull { it["agentId"].asText() == id.asText() }
        // Only the status flag changes; no agent data is gathered.
        agent?.put("collectionStatus", status)
        obj("agentId" to id.asText(), "operationSucceeded" to (agent != null), "description" to if (agent == null) "Unknown agent" else null)
    })

    private fun importTask(request: JsonNode): JsonNode {
        val token = request["clientRequestToken"]?.asText()
        importTasks.firstOrNull { token != null && it["clientRequestToken"].asText() == token }?.let { return obj("task" to it) }
        val url = request.param("importUrl").asText()
        // Reads a local path or file: URL at once, so the task is complete when the call returns;
        // the service reads the file from S3 and runs the import in the background.
        val lines = try {
            File(if (url.startsWith("file:")) URI(url).path else url).readLines().filter { it.isNotBlank() }
        } catch (e: Exception) {
            throw Fault("InvalidParameterValueException", "Cannot read $url")
        }
        val header = lines.firstOrNull()?.split(',') ?: emptyList()
        val good = lines.drop(1).map { it.split(',') }.filter { row -> row.size == header.size && row[header.indexOf("hostName")].isNotBlank() }
        good.forEach { row -> items += obj("server.configurationId" to newId("server"), *header.zip(row) { h, v -> "server.$h" to v }.toTypedArray()) }
        val failures = lines.size - 1 - good.size
        val task = obj(
            "importTaskId" to "import-task-${importTasks.size + 1}", "clientRequestToken" to (token ?: "token-${importTasks.size + 1}"),
            "name" to request.param("name").asText(), "importUrl" to url, "importRequestTime" to now(), "importCompletionTime" to now(),
            "serverImportSuccess" to good.size, "serverImportFailure" to failures,
            "status" to if (good.isEmpty()) "IMPORT_FAILED" else if (failures > 0) "IMPORT_COMPLETE_WITH_ERRORS" else "IMPORT_COMPLETE",
        )
        importTasks += task
        return obj("task" to task)
    }

    private val operations: Map<String, (JsonNode) -> JsonNode> = mapOf(
        "GetDiscoverySummary" to { _ ->
            val servers = items.filter { typeOf(it) == "server" }.map(::idOf)
            obj(
                "servers" to servers.size, "applications" to items.count { typeOf(it) == "application" },
                "serversMappedToApplications" to applicationServers.values.flatten().toSet().size,
                "serversMappedtoTags" to tags.map { it["configurationId"].asText() }.filter { it in servers }.toSet().size,
                "agentSummary" to summary(agents.filter { it["agentType"].asText() != "CONNECTOR" }, "Agents"),
                "connectorSummary" to summary(agents.filter { it["agentType"].asText() == "CONNECTOR" }, "Connectors"),
            )
        },
        "ListConfigurations" to { r ->
            val type = r.param("configurationType").asText().lowercase()
            var order = Comparator<JsonNode> { _, _ -> 0 }
            r["orderBy"]?.forEach { o ->
                val by = compareBy<JsonNode> { it[o["fieldName"].asText()]?.asText() ?: "" }
                order = order.then(if (o["sortOrder"]?.asText() == "DESC") by.reversed() else by)
            }
            page(r, "configurations", items.filter { typeOf(it) == type }.filter { item ->
                r["filters"]?.all { f ->
                    val value = item[f["name"].asText()]?.asText() ?: ""
                    val condition = f["condition"].asText()
                    f.strings("values").any { if (condition.endsWith("CONTAINS")) it in value else it == value } != condition.startsWith("NOT_")
                } ?: true
            }.sortedWith(order))
        },
        "ListServerNeighbors" to { r ->
            val id = idOf(item(r.param("configurationId").asText(), "server"))
            val only = r.strings("neighborConfigurationIds")
            val neighbors = connections.filter { c ->
                val ends = listOf(c["sourceServerId"].asText(), c["destinationServerId"].asText())
                id in ends && (only.isEmpty() || ends.any { it in only })
            }.map { if (r["portInformationNeeded"]?.asBoolean() == true) it else (it.deepCopy() as ObjectNode).without<ObjectNode>("destinationPort") }
            page(r, "neighbors", neighbors).put("knownDependencyCount", neighbors.size)
        },
        "UpdateApplication" to { r ->
            val app = item(r.param("configurationId").asText(), "application")
            r["name"]?.let { app.put("application.name", it.asText()) }
            r["description"]?.let { app.put("application.description", it.asText()) }
            obj()
        },
        "CreateApplication" to { r ->
            val app = obj("application.configurationId" to newId("application"), "application.name" to r.param("name").asText(), "application.description" to r["description"]?.asText())
            items += app
            obj("configurationId" to app["application.configurationId"])
        },
        "AssociateConfigurationItemsToApplication" to { r ->
            val app = idOf(item(r.param("applicationConfigurationId").asText(), "application"))
            applicationServers.getOrPut(app) { mutableSetOf() } += r.param("configurationIds").map { idOf(item(it.asText(), "server")) }
            obj()
        },
        "DeleteApplications" to { r ->
            val apps = r.param("configurationIds").map { item(it.asText(), "application") }
            items -= apps
            apps.forEach { applicationServers.remove(idOf(it)) }
            obj()
        },
        "DescribeConfigurations" to { r -> obj("configurations" to r.param("configurationIds").map { item(it.asText()) }) },
        "StartDataCollectionByAgentIds" to { r -> collect(r, "STARTED") },
        "StopDataCollectionByAgentIds" to { r -> collect(r, "STOPPED") },
        "StartImportTask" to ::importTask,
        "DescribeImportTasks" to { r ->
            page(r, "tasks", filtered(r, importTasks) { mapOf("IMPORT_TASK_ID" to "importTaskId", "STATUS" to "status", "NAME" to "name")[it] ?: it })
        },
        "StartContinuousExport" to { _ ->
            if (exports.any { it["status"].asText() == "ACTIVE" }) throw Fault("ConflictErrorException", "A continuous export is already active")
            // Only records the export; nothing is written to S3 as the service does.
            val export = obj(
                "exportId" to "export-${exports.size + 1}", "s3Bucket" to "discovery-exports", "startTime" to now(), "dataSource" to "AGENT",
                "schemaStorageConfig" to mapOf("databaseName" to "discovery"), "status" to "ACTIVE",
            )
            exports += export
            export
        },
        "StopContinuousExport" to { r ->
            val id = r.param("exportId").asText()
            val export = exports.firstOrNull { it["exportId"].asText() == id && it["status"].asText() == "ACTIVE" }
                ?: throw Fault("InvalidParameterValueException", "Unknown export $id")
            export.put("status", "INACTIVE").put("stopTime", now())
            obj("startTime" to export["startTime"], "stopTime" to export["stopTime"])
        },
        "StartExportTask" to { r ->
            if (r.strings("exportDataFormat").any { it !in listOf("CSV", "GRAPHML") }) throw Fault("InvalidParameterValueException", "Unknown export format")
            if ((r["endTime"]?.asLong() ?: Long.MAX_VALUE) < (r["startTime"]?.asLong() ?: 0)) throw Fault("InvalidParameterValueException", "endTime is before startTime")
            // Stores the request alone; no export file is produced.
            val task = obj("exportId" to "export-${exports.size + 1}", "request" to r)
            exports += task
            obj("exportId" to task["exportId"])
        },
        "CreateTags" to { r ->
            val targets = r.param("configurationIds").map { item(it.asText()) }
            for (target in targets) for (tag in r.param("tags")) {
                tags.removeIf { it["configurationId"].asText() == idOf(target) && it["key"] == tag["key"] }
                tags += obj(
                    "configurationType" to typeOf(target).uppercase(), "configurationId" to idOf(target),
                    "key" to tag["key"], "value" to tag["value"], "timeOfCreation" to now(),
                )
            }
            obj()
        },
        "DeleteTags" to { r ->
            val ids = r.param("configurationIds").map { idOf(item(it.asText())) }
            tags.removeIf { t -> t["configurationId"].asText() in ids && (r["tags"]?.any { it["key"] == t["key"] } ?: true) }
            obj()
        },
        "DescribeTags" to { r ->
            page(r, "tags", filtered(r, tags) { mapOf("tagKey" to "key", "tagValue" to "value")[it] ?: it })
        },
    )

    /**
     * Checks no signature or credentials, so unsigned requests are served, unlike the service.
     */
    fun handle(target: String?, body: ByteArray): JsonNode {
        val operation = operations[target?.substringAfter("AWSPoseidonService_V2015_11_01.")]
            ?: throw Fault("UnknownOperationException", "Unknown operation $target")
        return operation(if (body.isEmpty()) obj() else mapper.readTree(body))
    }
}

fun startServer(port: Int, dataFile: String): HttpServer {
    val service = DiscoveryService(ObjectMapper().readTree(File(dataFile)))
    // Plain HTTP on the loopback address, where the service is reached over HTTPS.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { exchange ->
        val (status, reply) = try {
            200 to service.handle(exchange.requestHeaders.getFirst("X-Amz-Target"), exchange.requestBody.readBytes())
        } catch (e: Exception) {
            val code = (e as? Fault)?.code ?: "ServerInternalErrorException"
            (if (e is Fault) 400 else 500) to ObjectMapper().createObjectNode().put("__type", code).put("message", e.message)
        }
        val bytes = ObjectMapper().writeValueAsBytes(reply)
        // Sends no x-amzn-RequestId header, unlike the service, so a client reading the request id
        // from headers gets null.
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = startServer(args.getOrElse(0) { "8080" }.toInt(), args.getOrElse(1) { "stubs/discovery/data.json" })
    println("Application Discovery stand-in listening on http://127.0.0.1:${server.address.port}")
}
