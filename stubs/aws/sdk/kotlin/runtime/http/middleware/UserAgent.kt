// Stand-in for the runtime package aws.sdk.kotlin.runtime.http.middleware: sets the User-Agent header.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Unlike the SDK middleware, sets no x-amz-user-agent header.
 */
class UserAgent(configure: (Config) -> Unit) : (ExecutionContext, HttpRequestBuilder) -> Unit {
    class Config {
        var staticMetadata = ""
    }

    private val config = Config().also(configure)

    override fun invoke(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["User-Agent"] = config.staticMetadata
    }
}
