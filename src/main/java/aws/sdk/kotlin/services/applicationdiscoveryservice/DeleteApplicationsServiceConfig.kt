/*
 * Sets the given AWS JSON protocol config's service shape name to a fixed value and its version to
 * 1.1.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object DeleteApplicationsServiceConfig : (aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSPoseidonService_V2015_11_01"
        config.version = "1.1"
    }
}
