/*
 * Draws the patient-information card of a lazy list item: a tinted, rounded row holding a vertical
 * label, a thin divider and then a column of fields. The fields come from the detail's patientInfo
 * string, which Gson parses as a JSON object into a map. Each known key with a non-empty value
 * becomes one PatientInfoView row on the activity. If the string is empty, has no brace or fails
 * to parse, only the label and divider are drawn.
 */
package com.ralmeno.infinity.app.ui.four

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralmeno.infinity.app.components.CXHorizontalSpacer
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zz.martin.bean.CaseCloudLibDetail

internal class CaseCloudLibDetailPatientInfoItem(
    private val detail: CaseCloudLibDetail?,
    private val activity: CaseCloudLibDetailActivity,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color(0x1A48C9DF), RoundedCornerShape(4.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // The newlines put each character of the label on its own line, so the label reads top
            // to bottom beside the divider.
            Text(
                text = "患\n者\n信\n息",
                style = TextStyle(
                    Color(4282960351),
                    14.sp,
                    FontWeight.Medium,
                    lineHeight = 16.sp
                )
            )
            CXHorizontalSpacer(12.dp)
            // This 1dp by 80dp box is the vertical divider, with 12dp of space before it and 20dp
            // after it.
            Box(
                modifier = Modifier
                    .size(width = 1.dp, height = 80.dp)
                    .background(Color(4282960351))
            )
            CXHorizontalSpacer(20.dp)
            // TextUtils.isEmpty is true for both null and a zero-length string, so a missing
            // detail or patientInfo leaves the area right of the divider blank.
            if (!TextUtils.isEmpty(detail?.patientInfo)) {
                val patientInfo = detail?.patientInfo
                // The brace test skips plain text without trying to parse it. The null check on
                // detail lets the parse below read detail.patientInfo without a safe call.
                if (detail != null && patientInfo != null && patientInfo.contains("{")) {
                    // patientInfo holds a JSON object with the patient's fields
                    val map = try {
                        Gson().fromJson(detail.patientInfo ?: "", Map::class.java)
                    } catch (e: JsonParseException) {
                        // Malformed JSON raises Gson's JsonSyntaxException, a subclass of the
                        // caught exception, so the fields are skipped and the composition does not
                        // crash.
                        null
                    }
                    if (map != null) {
                        // A missing key or a JSON null falls back to an empty string, which the
                        // checks below treat as absent.
                        val sex = map["sex"] ?: ""
                        val age = map["age"] ?: ""
                        val chiefComplaint = map["chiefComplaint"] ?: ""
                        val treatmentCycle = map["treatmentCycle"] ?: ""
                        Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start) {
                            // A row appears only when its value is not an empty string. For
                            // example, {"sex":"F","age":""} draws the sex row and omits age, chief
                            // complaint and treatment cycle.
                            if (sex != "") activity.PatientInfoView("性别：", sex.toString())
                            if (age != "") activity.PatientInfoView("年龄：", age.toString())
                            if (chiefComplaint != "") activity.PatientInfoView("主诉：", chiefComplaint.toString())
                            if (treatmentCycle != "") activity.PatientInfoView("治疗周期：", treatmentCycle.toString())
                        }
                    }
                }
            }
        }
    }
}
