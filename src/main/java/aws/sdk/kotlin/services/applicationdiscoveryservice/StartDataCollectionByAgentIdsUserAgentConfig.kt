/*
 * Assigns the shared awsUserAgentMetadata value as static metadata on a UserAgent config when
 * invoked.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object StartDataCollectionByAgentIdsUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(value: UserAgent.Config) {
        value.staticMetadata = awsUserAgentMetadata
    }
}
