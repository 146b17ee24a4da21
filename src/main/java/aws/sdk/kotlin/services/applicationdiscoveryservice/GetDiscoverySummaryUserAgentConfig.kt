/*
 * Puts the shared awsUserAgentMetadata string into staticMetadata for the user agent middleware of
 * getDiscoverySummary.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetDiscoverySummaryUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(value: UserAgent.Config) {
        value.staticMetadata = awsUserAgentMetadata
    }
}
