/*
 * Sets the fixed service shape name and version on the JSON protocol config used by the client's
 * describeImportTasks call.
 */
package aws.sdk.kotlin.services.applicationdiscoveryservice

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribeImportTasksProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(value: AwsJsonProtocol.Config) {
        value.serviceShapeName = "AWSPoseidonService_V2015_11_01"
        value.version = "1.1"
    }
}
