/*
 * Holds a flat set of text and picture fields as an immutable Kotlin data class, with equality,
 * hashing, copy and toString covering all seventeen properties.
 */
package com.zz.martin.bean

/**
 * Only conent has a non-null type, so every instance needs a String for it, while the Any? fields
 * hold untyped values that callers must cast before use.
 */
data class HtmlDataContent(
    val doctorCertificationInstructionsPadPic: Any?,
    val doctorCertificationInstructionsAppPic: Any?,
    val authBackgroundFirstPad: Any?,
    val authBackgroundSecondPad: Any?,
    val authBackgroundThirdPad: Any?,
    val authBackgroundFirstApp: Any?,
    val authBackgroundSecondApp: Any?,
    val authBackgroundThirdApp: Any?,
    val conent: String,
    val aboutUsWeb: String?,
    val aboutUsApp: String?,
    val watermarkDescriptionWeb: String?,
    val watermarkDescriptionApp: String?,
    val emailTitleCh: Any?,
    val emailContentCh: Any?,
    val emailTitleEn: Any?,
    val emailContentEn: Any?
) {
}
