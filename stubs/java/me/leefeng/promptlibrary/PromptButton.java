/*
 * Stand-in for PromptLibrary (me.leefeng.promptlibrary, not served): one button of a PromptDialog
 * sheet, with its text, text colour and the listener called when it is tapped (none: it only
 * closes the sheet).
 */
package me.leefeng.promptlibrary;

import android.graphics.Color;

public class PromptButton {

    public interface OnClickListener {
        void onClick(PromptButton button);
    }

    final String text;
    final OnClickListener listener;
    int textColor = Color.BLACK;

    public PromptButton(String text, OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
