/*
 * Declares no members; used only as the type of Banner.params.
 */
package com.zz.martin.bean

class BannerParams
