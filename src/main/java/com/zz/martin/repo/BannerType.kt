/*
 * Each banner placement is its own value class wrapping an Int code, and BannerRepo sends that
 * code to the API. The default codes cover 1 to 11, skipping 9, and no two share a code.
 */
package com.zz.martin.repo

/**
 * Because the interface is sealed, a when over BannerType can be exhaustive without an else
 * branch.
 */
sealed interface BannerType {
    /**
     * The constructors accept any Int, so AppHomeBanner(9) sends 9 instead of 4; only the
     * no-argument constructor gives the listed code.
     */
    val value: Int

    /**
     * 安卓手机个人小程序
     */
    @JvmInline
    value class MiniProgramBanner(override val value: Int = 8) : BannerType

    /**
     * 安卓平板个人小程序
     */
    @JvmInline
    value class PadCaseCloudBanner(override val value: Int = 11) : BannerType

    /**
     * 安卓平板首页
     */
    @JvmInline
    value class PadHomeBanner(override val value: Int = 10) : BannerType

    /**
     * 安卓平板开屏
     */
    @JvmInline
    value class PadSplashBanner(override val value: Int = 7) : BannerType

    /**
     * 安卓个人小程序
     */
    @JvmInline
    value class AppCaseCloudBanner(override val value: Int = 5) : BannerType

    /**
     * 安卓手机首页
     */
    @JvmInline
    value class AppHomeBanner(override val value: Int = 4) : BannerType

    /**
     * 安卓手机开屏
     */
    @JvmInline
    value class AppSplashBanner(override val value: Int = 6) : BannerType

    /**
     * PC登录页
     */
    @JvmInline
    value class PCLoginBanner(override val value: Int = 1) : BannerType

    /**
     * PC病例
     */
    @JvmInline
    value class PCHomeBanner(override val value: Int = 2) : BannerType

    /**
     * PC个人小程序
     */
    @JvmInline
    value class PCCaseCloudBanner(override val value: Int = 3) : BannerType
}
