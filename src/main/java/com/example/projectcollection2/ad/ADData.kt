package com.example.projectcollection2.ad

/**
 * Reply of every HomeApi call. Gson gives data as an untyped map (LinkedTreeMap) or list.
 */
data class ADData(
    val code: Int, /// 0 或 200 表示成功，依服务器而定
    val msg: String?,
    val data: Any?
)
