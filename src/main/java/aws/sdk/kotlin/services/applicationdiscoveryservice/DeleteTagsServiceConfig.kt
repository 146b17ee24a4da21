/*
 * Function object that writes the same service shape name and version 1.1 into each JSON protocol
 * config it receives.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object DeleteTagsServiceConfig : (aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSPoseidonService_V2015_11_01"
        config.version = "1.1"
    }
}
