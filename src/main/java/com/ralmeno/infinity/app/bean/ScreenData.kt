package com.ralmeno.infinity.app.bean

data class ScreenData(
    var oneOlogy:String?=null,//一级分类
    var twoOlogy:String?=null,//二级分类
    var oneBrand:String?=null,//一级品牌
    var twoBrand:String?=null,//二级品牌
    var zoneId:String?=null //战区
){
    /**
     * Sets every filter to null.
     */
    fun reset(){
        oneOlogy = null
        oneBrand = null
        twoBrand = null
        twoOlogy = null
        zoneId = null
    }
}
