// Stand-in for Material's SnackbarContentLayout (real name), over a horizontal framework
// LinearLayout: the message text and the action text (hidden until made visible).
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    private final TextView messageView;
    private final TextView actionView;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(16);
        setMinimumHeight(dp(48));

        messageView = new TextView(context);
        messageView.setTextColor(0xDEFFFFFF);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setMaxLines(3);
        messageView.setPadding(pad, dp(14), pad, dp(14));
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));

        actionView = new TextView(context);
        actionView.setTextColor(0xFF80CBC4);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        actionView.setAllCaps(true);
        actionView.setGravity(Gravity.CENTER);
        actionView.setMinHeight(dp(48));
        actionView.setPadding(pad, 0, pad, 0);
        actionView.setVisibility(View.GONE);
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * This is a plain TextView here, whereas Material's getActionView returns a Button.
     */
    public TextView getActionView() {
        return actionView;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
