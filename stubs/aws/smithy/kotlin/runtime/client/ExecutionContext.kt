// Stand-in for the runtime package aws.smithy.kotlin.runtime.client: the operation's context and idempotency tokens.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

class ExecutionContext(val operationName: String)

fun interface IdempotencyTokenProvider {
    fun generateToken(): String
}

val ExecutionContext.idempotencyTokenProvider get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
