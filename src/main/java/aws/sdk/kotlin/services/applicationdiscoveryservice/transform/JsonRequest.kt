/*
 * Builds the POST-to-root request that the operation serializers return; a null payload leaves
 * both the body and Content-Type unset.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice.transform

import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal fun jsonRequest(payload: ByteArray?) = HttpRequestBuilder().apply {
    method = HttpMethod.POST
    url { path = "/" }
    if (payload != null) {
        body = ByteArrayContent(payload)
        // Only fills Content-Type when none is set yet.
        headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
