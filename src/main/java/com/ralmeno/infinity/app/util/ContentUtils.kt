/*
 * Collects the app's shared constants: string keys, flavor names, login-type values, and Int page
 * codes grouped by area (main, mine, CMS tools, invoices, agreements). Two members are mutable
 * state instead of constants. loginType is a LiveData that starts at 1, which equals
 * LOGIN_PHONE_CODE. selectedPositionsList is a list of GetVideosListBean that any caller can read
 * or replace. Many child codes are built from a parent code by changing or appending digits; for
 * example, MAIN_PROJECT 10002 becomes 10012 for its detail and 100123 for the detail photo.
 */
package com.ralmeno.infinity.app.util

import androidx.lifecycle.MutableLiveData

import com.ralmeno.infinity.app.bean.GetVideosListBean

/**
 * Every const val is inlined into callers at compile time, so changing a value means rebuilding
 * any code that uses it. Keep each Int code unique, because two equal codes cannot be told apart
 * wherever they are compared.
 */
object ContentUtils {
    const val URL = "url"
    const val TITLE = "title"

    /**
     * APP包名
     */
    const val FLAVOR_APP = "ChiXiangApp"
    /**
     * PAD包名
     */
    const val FLAVOR_PAD = "ChiXiangPad"

    const val SCAN = 111111

    /**
     * 登录类型
     * 1.手机号收验证码
     * 2.手机号收密码
     * 3.邮箱登录
     * 4 忘记密码
     */
    val loginType = MutableLiveData<Int>(1)

    //登录类型集
    const val  LOGIN_PHONE_CODE= 1

    /**
     * Login codes run from 1 to 5 in declaration order, and loginType's initial value of 1 selects
     * LOGIN_PHONE_CODE.
     */
    const val  LOGIN_PHONE_WORD= 2

    const val  LOGIN_EMAILS= 3

    const val LOGIN_FORGETPASS=4

    const val LOGIN_FORGETPASS_EMAIL=5

    //绑定手机号 / 邮箱
    const val BAND_PHONE = 100024

    /**
     * BAND_EMIAL follows BAND_PHONE by one: 100024, then 100025.
     */
    const val BAND_EMIAL = 100025

    //视频之间转换存储器
    var selectedPositionsList: MutableList<GetVideosListBean> = mutableListOf()

    /**
     * 跳转
     */
    const val JUMPS_TYPE = 10010
    /**
     * 跳转-》跳转文字
     */
    const val JUMPS_TYPE_TXT=100101


    /**
     * 主包名
     * 品牌专区
     */
    const val MAIN_BRAND_ZONE = 10001
    /**
     * Brand-zone children change the tens digit of 10001, giving 10011 for details and 10021 for
     * more details.
     */
    const val MAIN_BRAND_ZONE_DETAILS = 10011
    const val MAIN_BRAND_ZONE_DETAILS_MORE = 10021
    /**
     * 医频课程
     */
    const val MAIN_PROJECT = 10002
    const val MAIN_PROJECT_DETAIL = 10012
    /**
     * The detail photo code appends a 3 to the detail code: 10012 becomes 100123.
     */
    const val MAIN_PROJECT_DETAIL_PHOTO = 100123



    const val MAIN_YI_PANG_CONNECT = 10003
    const val MAIN_CASES = 10004
    const val MAIN_CASE_DB_DETAILS = 10022
    const val MAIN_SEARCH_ALL = 10030
    const val MAIN_VIDEO_DETAILS = 10031

    /**
     * At 11114, MAIN_CASES_List lies outside the 100xx range used by the other MAIN_ codes.
     */
    const val MAIN_CASES_List = 11114

    /**
     * 我的主包名
     * 设置 -> 我的医频 ....
     */
    const val MINE_PAGE = 50000

    /**
     * 反馈
     */
    const val MINE_FEEL = 50006

    /**
     * 消息通知
     */
    const val MINE_SETTING_NOTICE = 50003

    /**
     * Setting sub-pages use a 6000x series, apart from the 5000x mine codes.
     */
    const val MINE_SETTING_USER_INFO = 60001

    const val MINE_SETTING_COMMENTS_NOTICE = 60002

    const val MINE_SETTING_VIP_NOTICE = 60003



    /**
     * 扫描登录
     */
    const val MINE_SETTING_SCAN = 50002

    /**
     * 版本标记
     */
    const val MINE_SETTING_FLAG = 50001

    /**
     * 医生认证
     */
    const val MINE_SETTING_DOCTORS_AUTHENTICATION = 50004

    /**
     * 医生认证 修改提示
     */
    const val MINE_SETTING_DOCTORS_AUTHENTICATION_EDIT = 500014

    /**
     * 医生认证 展示
     */
    const val MINE_SETTING_DOCTORS_AUTHENTICATION_SHOW =500024


    /**
     * 修改设置密码
     */
    const val MINE_SETTING_FIX_PASS_WORD = 60004
    /**
     * VIP开通页面
     */
    const val MINE_USER_VIPS = 50005

    const val MINE_USER_VIPS_PAY = 50007

    /**
     * 关于我们
     */
    const val MINE_ABOUT_US = 60006

    /**
     * 关于我们 - 》版本更新
     */
    const val MINE_ABOUT_VERSION = 60007

    /**
     * 管理员
     */
    const val MINE_DIVER_MANAGER = 60005
    /**
     * 管理员进入 -》 绑定公司
     */
    const val MINE_TOOLS_BIND_COMPANY = 50015
    /**
     * 管理员进入 -》 绑定公司
     * 页面类型（视频链接/手机内容）
     */
    const val MINE_TOOLS_BOOK_MANAGE = 50016
    /**
     * 管理员进入 -》 绑定公司
     * 视频目录
     */
    const val MINE_TOOLS_BOOK_MANAGE_CREATE = 500163

    /**
     * 管理员 -》教材管理 -》视频页面
     */
    const val MINE_TOOLS_BOOK_MANAGE_CREATE_VIDEO_FILES = 510167

    /**
     * Appends a 3 to MINE_TOOLS_BOOK_MANAGE_CREATE: 500163 becomes 5001633.
     */
    const val MINE_TOOLS_BOOK_SHOW_VIDEO = 5001633
    /**
     * 管理员进入 -》 绑定公司
     * 视频中的资料以及完成页面
     */
    const val MINE_TOOLS_BOOK_MANAGE_CREATE_FILES = 510165
    /**
     * Shares the 5101xx series with 510165 and 510167.
     */
    const val MINE_TOOLS_BOOK_MANAGE_DETAILS = 510164
    /**
     * CMS-进入机构册
     */
    const val MINE_TOOLS_BOOK_COLLECTION = 50017
    /**
     * CMS 录入视频 / 多媒体
     */

    const val MINE_TOOLS_VIDEO = 50011

    /**
     * CMS 录入视频 / 出片
     */

    const val MINE_TOOLS_VIDEO_CASE = 500112

    /**
     * CMS 创建病例
     */
    const val MINE_TOOLS_VIDEO_CREATE_FOLDER = 500113

    /**
     * The process code inserts a 1 into the folder code, so 500113 becomes 5001113. Its detail and
     * edit codes then append 1 and 2, giving 50011131 and 50011132.
     */
    const val MINE_TOOLS_VIDEO_CREATE_FOLDER_PROCESS = 5001113

    const val MINE_TOOLS_VIDEO_CREATE_FOLDER_PROCESS_DETAIL = 50011131

    const val MINE_TOOLS_VIDEO_CREATE_FOLDER_PROCESS_EDIT = 50011132

    /**
     * The edit code appends 1 to its parent: 500113 becomes 5001131. The PDF edit code (5001141)
     * and photo edit code (5001151) follow the same rule.
     */
    const val MINE_TOOLS_VIDEO_CREATE_FOLDER_EDIT = 5001131

    /**
     * CMS 视频病例文件列表
     */
    const val MINE_TOOLS_VIDEO_UPLOAD_PDF = 500114

    /**
     * Uses the same inserted-1 rule as the folder process code: 500114 becomes 5001114.
     */
    const val MINE_TOOLS_VIDEO_UPLOAD_PDF_PROCESS = 5001114

    const val MINE_TOOLS_VIDEO_UPLOAD_PDF_EDIT = 5001141

    /**
     * CMS 视频病例照片上传
     */
    const val MINE_TOOLS_VIDEO_UPLOAD_PHOTO = 500115

    const val MINE_TOOLS_VIDEO_UPLOAD_PHOTO_EDIT = 5001151

    /**
     * CMS -》教材管理 -》 创建目录
     */
    const val MINE_TOOLS_BOOK_MANAGE_TEMPLATE = 500162

    /**
     * CMS -》教材管理 -》 模板选择
     */
    const val MINE_TOOLS_BOOK_MANAGE_USER = 500161
    /**
     * Shares the 50016x series with 500161, 500162 and 500163.
     */
    const val MINE_TOOLS_BOOK_MANAGE_USER_DETAILS = 500166

    /**
     * CMS媒体管理-》出片 - 》预览
     */
    const val MINE_TOOLS_SHOW_PDF = 51111

    /**
     * CMS打印照片
     */
    const val MINE_TOOLS_PROCESS_PHOTOS = 50012

    /**
     * CMS单片机抠图
     */
    const val MINE_TOOLS_SINGLE_VIDEO = 50013

    /**
     * CMS病例照片关联
     */
    const val MINE_TOOLS_MY_CASE_PHOTOS = 50014

    /**
     * 账户管理
     */
    const val INDEX_PAGE = 49999

    /**
     * 我的优惠券
     */
    const val MINE_TOOLS_TWO_COUPONS = 50023

    /**
     * 我的优惠券DataPage页面
     */
    const val MINE_TOOLS_TWO_COUPONS_DATA = 50024

    /**
     * 设置发票地址
     */
    const val SETTING_INVOICE_HISTORY = 70001
    /**
     * Invoice codes run from 70001 to 70003 in a series of their own.
     */
    const val SETTING_INVOICE_RETURN = 70002
    const val SETTING_INVOICE_OPEN = 70003

    const val MINE_TOOLS_TWO_HELP = 50025
    /**
     * 有限点管理
     */
    const val MINE_TOOLS_TWO_LEW = 50026
    /**
     * 开发票
     */
    const val MINE_TOOLS_TWO_INVOICE = 50027

    /**
     * 我的摄影作品
     */
    const val MINE_TOOLS_TWO_MINE_PHOTOS = 50021

    /**
     * 更多病例
     * --视频 --》 创建 --》PDF上传
     */
    const val MINE_TOOLS_ADD_FRIEND = 50018
    /**
     * --视频 --》 创建
     */
    const val MINE_TOOLS_ADD_VIDEO = 8888888
    /**
     * 视频袋
     */
    const val MINE_TOOLS_TWO_VIDEO_BAG = 50022
    /**
     * 视频袋相册
     */
    const val MINE_TOOLS_TWO_VIDEO_BAG_ABLUM = 500223
    /**
     * 视频袋相册 目录
     */
    const val MINE_TOOLS_TWO_VIDEO_BAG_ABLUM_DETAILS = 500224
    /**
     * 视频袋相册 播放
     */
    const val MINE_TOOLS_TWO_VIDEO_BAG_ABLUM_PLAY =500225

    /**
     * 绑定手机号
     */
    const val MINE_BIND_PHOTO = 600012
    /**
     *  绑定邮箱
     */
    const val MINE_BIND_EMAIL = 600011

    /**
     * 忘记密码
     */
    const val MINE_FORGET_POSSWORD = 600013

    /**
     * 隐私协议
     */
    const val MINE_PRIVACY_AGREEMENT = 600014


    /**
     * 第三方信息授权
     */
    const val MINE_THIRD_INFO_COLLECT = 600018

    /**
     * 用户协议
     */
    const val MINE_USER_AGREEMENT = 600016

    /**
     * 个人信息收集清单
     */
    const val MINE_PERSONAL_INFO_COLLECT = 600017

    /**
     *注销协议
     */
    const val MINE_UNREGISTER_SUER = 600015
}
