/*
 * Invoked with an AWS JSON protocol config, this object sets its service shape name and version
 * 1.1.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object CreateApplicationServiceConfig : (aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSPoseidonService_V2015_11_01"
        config.version = "1.1"
    }
}
