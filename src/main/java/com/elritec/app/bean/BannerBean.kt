/*
 * Holds one banner's fields; none is nullable and none has a default, so all nine are required.
 */
package com.elritec.app.bean

data class BannerBean(
        val bannerType: Int,
        val bannerCode: String,
        val routeId: String,
        val link: String,
        val name: String,
        val id: Int,
        val sort: Int,
        val state: Int,
        val picture: String
)
