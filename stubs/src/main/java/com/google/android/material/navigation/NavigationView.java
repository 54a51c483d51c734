// Stand-in for Material's NavigationView (real name), over a vertical framework LinearLayout:
// a header container (filled from app:headerLayout) above a scrolling list of rows, one per item
// of the app:menu menu. Tapping a row hands its MenuItem to the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

public class NavigationView extends LinearLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    /** OnNavigationItemSelectedListener */
    public interface a_2 {
        boolean a(MenuItem item);
    }

    /** The menu presenter: holds the header container and the rows container. */
    public static class b_2 {
        /** header container; child 0 is the inflated app:headerLayout */
        public LinearLayout c;
        /** the menu rows */
        public LinearLayout d;
    }

    public b_2 h;
    private final Menu menu;
    private a_2 listener;
    private ColorStateList iconTint;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        h = new b_2();
        h.c = new LinearLayout(context);
        h.c.setOrientation(VERTICAL);
        addView(h.c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        h.d = new LinearLayout(context);
        h.d.setOrientation(VERTICAL);
        scroll.addView(h.d, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1F));

        menu = new PopupMenu(context, this).getMenu();
        int headerRes = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "headerLayout", 0);
        int menuRes = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "menu", 0);
        if (headerRes != 0) {
            View header = LayoutInflater.from(context).inflate(headerRes, h.c, false);
            h.c.addView(header, 0);
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        buildRows();
    }

    /** The inflated menu; its items are the rows' MenuItems. */
    public Menu getMenu() {
        // Rows are built from this menu only at construction and in setItemIconTintList, so later
        // changes to its items do not show, whereas Material's view refreshes its rows when the
        // menu changes.
        return menu;
    }

    public void setNavigationItemSelectedListener(a_2 listener) {
        this.listener = listener;
    }

    /** null keeps the icons' own colours. */
    public void setItemIconTintList(ColorStateList tint) {
        this.iconTint = tint;
        buildRows();
    }

    private void buildRows() {
        h.d.removeAllViews();
        addRows(menu);
    }

    private void addRows(Menu items) {
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            if (item.hasSubMenu()) {
                if (item.getTitle() != null) {
                    TextView title = new TextView(getContext());
                    title.setText(item.getTitle());
                    title.setTextColor(Color.GRAY);
                    title.setPadding(dp(16), dp(12), dp(16), dp(4));
                    h.d.addView(title);
                }
                addRows(item.getSubMenu());
            } else {
                h.d.addView(makeRow(item));
            }
        }
    }

    private TextView makeRow(final MenuItem item) {
        TextView row = new TextView(getContext());
        row.setText(item.getTitle());
        row.setTextColor(Color.BLACK);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight(dp(48));
        row.setPadding(dp(16), 0, dp(16), 0);
        row.setTag(item);
        if (item.getItemId() != 0) {
            row.setId(item.getItemId());
        }
        Drawable icon = item.getIcon();
        if (icon != null) {
            icon = icon.mutate();
            icon.setBounds(0, 0, dp(24), dp(24));
            if (iconTint != null) {
                icon.setTintList(iconTint);
            }
            row.setCompoundDrawablesRelative(icon, null, null, null);
            row.setCompoundDrawablePadding(dp(32));
        }
        row.setEnabled(item.isEnabled());
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener's boolean result is ignored and no row is ever marked checked,
                    // whereas Material checks a checkable item when the listener returns true.
                    listener.a(item);
                }
            }
        });
        return row;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
