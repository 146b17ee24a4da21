// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request: the request being built.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * Holds only a path; no scheme, host or query.
 */
class UrlBuilder {
    var path = "/"
}

class HttpRequestBuilder {
    var method = HttpMethod.POST
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.block()
