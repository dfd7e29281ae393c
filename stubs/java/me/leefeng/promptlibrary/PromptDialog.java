/*
 * Stand-in for PromptLibrary (me.leefeng.promptlibrary, not served): showAlertSheet shows a sheet
 * at the bottom of the screen with an optional title, the buttons after the first in order and the
 * first button (the cancel button) last. A tap closes the sheet and calls that button's listener.
 */
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * showAlertSheet builds a new Dialog on each call, and cancelable governs both the back key and
 * taps outside. The loop reads index i % n for i from 1 to n, so buttons A, B, C give rows B, C,
 * A. With no buttons the loop does not run and only the title is shown.
 */
public class PromptDialog {
    private final Activity activity;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showAlertSheet(String title, boolean cancelable, PromptButton... buttons) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title, Color.GRAY);
            sheet.addView(titleView);
        }
        for (int i = 1; i <= buttons.length; i++) {
            PromptButton button = buttons[i % buttons.length];
            TextView row = row(button.text, button.textColor);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (button.listener != null) {
                    button.listener.onClick(button);
                }
            });
            sheet.addView(row);
        }
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(activity);
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
