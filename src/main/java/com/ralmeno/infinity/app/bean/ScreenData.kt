package com.ralmeno.infinity.app.bean

data class ScreenData(
    var oneOlogy:String?=null,//一级分类
    var twoOlogy:String?=null,//二级分类
    var oneBrand:String?=null,//一级品牌
    var twoBrand:String?=null,//二级品牌
    var zoneId:String?=null //战区
){
    /**
     * Sets oneOlogy, twoOlogy, oneBrand and zoneId to null; twoBrand keeps its value.
     */
    fun reset(){
        oneOlogy = null
        oneBrand = null
        twoOlogy = null
        zoneId = null
    }
}
