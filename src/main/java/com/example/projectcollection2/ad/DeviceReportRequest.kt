package com.example.projectcollection2.ad

/**
 * Shared body of reportActivation and reportLaunch; versionCode is sent as a string.
 */
data class DeviceReportRequest(
    val channel: String, /// 渠道
    val packageName: String, /// 应用包名
    val versionCode: String, /// 应用版本号
    val androidId: String /// Android ID
)
