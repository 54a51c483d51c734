// Stand-in for Material's ExtendedFloatingActionButton (real name), over the framework Button:
// a rounded, accent-coloured button whose four motions (shrink, show, extend, hide) happen at once.
// The text given to setText is kept and shown only while the button is extended.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    /** A motion the button can perform. */
    public interface a_2 {
        void a();
    }

    // Set from within the super constructor's setText, so these have no initializers.
    private CharSequence fullText;
    private boolean shrunk;

    /** shrink: icon only, the text is hidden */
    public final a_2 t = new a_2() {
        @Override
        public void a() {
            shrunk = true;
            ExtendedFloatingActionButton.super.setText("", BufferType.NORMAL);
        }
    };
    /** show: VISIBLE */
    public final a_2 u = new a_2() {
        @Override
        public void a() {
            setVisibility(VISIBLE);
        }
    };
    /** extend: the text is shown */
    public final a_2 v = new a_2() {
        @Override
        public void a() {
            shrunk = false;
            ExtendedFloatingActionButton.super.setText(fullText == null ? "" : fullText, BufferType.NORMAL);
        }
    };
    /** hide: GONE */
    public final a_2 w = new a_2() {
        @Override
        public void a() {
            setVisibility(GONE);
        }
    };

    public ExtendedFloatingActionButton(Context context) {
        this(context, null);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        int accent = 0xFF2196F3;
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            accent = a.getColor(0, accent);
        } finally {
            a.recycle();
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(accent);
        background.setCornerRadius(28 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setAllCaps(false);
        setGravity(Gravity.CENTER);
        setMinWidth(Math.round(56 * density));
        setMinimumWidth(Math.round(56 * density));
        setMinHeight(Math.round(56 * density));
        setMinimumHeight(Math.round(56 * density));
        setPadding(Math.round(16 * density), 0, Math.round(20 * density), 0);
        setCompoundDrawablePadding(Math.round(12 * density));
        setElevation(6 * density);
        setStateListAnimator(null);
        int iconRes = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "icon", 0);
        if (iconRes != 0) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (shrunk && text == getText()) {
            // TextView re-setting its own (hidden) text; keep the stored one.
            super.setText(text, type);
            return;
        }
        fullText = text;
        super.setText(shrunk ? "" : text, type);
    }

    /** performMotion: runs the motion at once; the callback is not used. */
    public void e(a_2 motion, Object callback) {
        if (motion != null) {
            motion.a();
        }
    }
}
