/*
 * Stand-in for the Android Rich Editor (com.chinalwb.are, not served): a rich-text editor holding
 * an AREditText. fromHtml shows HTML as styled text; getHtml gives the content back as HTML: the
 * HTML as loaded while the text is untouched, else the edited text written out as HTML. The
 * formatting toolbar is not rebuilt.
 */
package com.chinalwb.are;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.text.HtmlCompat;

public class AREditor extends LinearLayout {
    private final AREditText editText;
    private String loadedHtml;
    private boolean loading;

    public AREditor(Context context) {
        this(context, null);
    }

    public AREditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new AREditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!loading) {
                    loadedHtml = null;
                }
            }
        });
    }

    public AREditText getARE() {
        return editText;
    }

    public void fromHtml(String html) {
        loading = true;
        editText.setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        loading = false;
        loadedHtml = html == null ? "" : html;
    }

    public String getHtml() {
        if (loadedHtml != null) {
            return loadedHtml;
        }
        Editable text = editText.getText();
        return text == null || text.length() == 0 ? ""
                : HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }
}
