package com.example.projectcollection2.ad

/**
 * Body for reportAdShow: the DeviceReportRequest fields plus adType.
 */
data class AdShowReportRequest(
    val channel: String, /// 渠道
    val packageName: String, /// 应用包名
    val versionCode: String, /// 应用版本号
    val androidId: String, /// Android ID
    val adType: String /// 广告类型
)
