package com.example.projectcollection2.ad

/**
 * The getAdInfoDetails reply read through getAdInfoDetailsAli; same fields as ADData.
 */
data class ADDataAli(
    val code: Int,
    val msg: String?,
    val data: Any?
)
