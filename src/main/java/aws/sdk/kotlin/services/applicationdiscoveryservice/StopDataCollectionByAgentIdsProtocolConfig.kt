/*
 * Fills an AwsJsonProtocol config with a fixed service shape name and protocol version,
 * overwriting any earlier values.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object StopDataCollectionByAgentIdsProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(value: AwsJsonProtocol.Config) {
        value.serviceShapeName = "AWSPoseidonService_V2015_11_01"
        value.version = "1.1"
    }
}
