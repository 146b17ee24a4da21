// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: methods, bodies, status codes and headers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

enum class HttpMethod { POST }

abstract class HttpBody {
    object Empty : HttpBody()
}

fun HttpBody.readAll(): ByteArray? = (this as? aws.smithy.kotlin.runtime.http.content.ByteArrayContent)?.bytes

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess() = value in 200..299

/**
 * Keeps one value per name; the library's Headers can hold several.
 */
class Headers {
    val entries = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
    operator fun get(name: String) = entries[name]
    operator fun set(name: String, value: String) {
        entries[name] = value
    }
    fun setMissing(name: String, value: String) {
        entries.putIfAbsent(name, value)
    }
}
