/*
 * Function object that writes a fixed service shape name and JSON protocol version 1.1 into the
 * config passed in.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

internal object BatchDeleteImportDataServiceConfig : (aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSPoseidonService_V2015_11_01"
        config.version = "1.1"
    }
}
