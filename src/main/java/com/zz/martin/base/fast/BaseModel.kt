package com.zz.martin.base.fast

/**
 * 数据模型基类
 */
interface BaseModel
