/*
 * Stand-in for the Android Rich Editor (com.chinalwb.are, not served): the editor's text field, an
 * EditText that holds styled text (spans).
 */
package com.chinalwb.are;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class AREditText extends AppCompatEditText {
    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
