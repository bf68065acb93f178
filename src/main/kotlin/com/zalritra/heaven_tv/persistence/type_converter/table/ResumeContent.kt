package com.zalritra.heaven_tv.persistence.type_converter.table

/**
 * Every property has a default, so a no-argument constructor is generated.
 */
data class ResumeContent(
    var id:Int? = null,

    var videoId:String? = null,

    var currentPosition:Long? = null
)
