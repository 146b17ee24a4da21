/*
 * Applied to an AWS JSON protocol config, this object assigns a fixed service shape name and
 * version 1.1.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object DescribeAgentsServiceConfig : (aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSPoseidonService_V2015_11_01"
        config.version = "1.1"
    }
}
