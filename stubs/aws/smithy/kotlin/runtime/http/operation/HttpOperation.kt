// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.operation: the operation pipeline over the JDK's HttpClient.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

class SdkHttpClient(private val endpoint: String) {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Makes one attempt, with no signing, retries or endpoint resolution, unlike the SDK's
     * operation pipeline; only the path of the built URL is used.
     */
    suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        vararg middleware: (ExecutionContext, HttpRequestBuilder) -> Unit,
    ): O {
        val context = ExecutionContext(operationName)
        val request = serializer.serialize(context, input)
        middleware.forEach { it(context, request) }
        val sent = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
        request.headers.entries.forEach { (name, value) -> sent.header(name, value) }
        val received = client.sendAsync(sent.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        received.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        val body = received.body().takeIf { it.isNotEmpty() }?.let(::ByteArrayContent) ?: HttpBody.Empty
        return deserializer.deserialize(context, HttpResponse(HttpStatusCode(received.statusCode()), headers, body))
    }
}
