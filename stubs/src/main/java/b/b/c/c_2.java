// Stand-in for AppCompat's ActionBarDrawerToggle under its shrunk name: puts a hamburger icon on
// the framework android.widget.Toolbar, toggles the start drawer when the icon is tapped, and
// follows the drawer's state as a DrawerLayout listener.
package b.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import b.b.e.a.d_2;

public class c_2 implements DrawerLayout.d_2 {

    /** Sets the toolbar's navigation icon and its description. */
    public static class a_2 {
        public final Activity activity;
        public final Toolbar toolbar;

        public a_2(Activity activity, Toolbar toolbar) {
            this.activity = activity;
            this.toolbar = toolbar;
        }

        /** isNavigationVisible: there is a toolbar to put the icon on */
        public boolean b() {
            return toolbar != null;
        }

        /** setActionBarUpIndicator(drawable, contentDescRes) */
        public void a(Drawable icon, int contentDescRes) {
            if (toolbar == null) {
                return;
            }
            toolbar.setNavigationIcon(icon);
            c(contentDescRes);
        }

        /** setActionBarDescription(contentDescRes) */
        public void c(int contentDescRes) {
            if (toolbar != null) {
                toolbar.setNavigationContentDescription(contentDescRes == 0 ? null
                        : activity.getString(contentDescRes));
            }
        }
    }

    public a_2 a;
    public DrawerLayout b;
    public d_2 c;
    /** open drawer description res */
    public int d;
    /** close drawer description res */
    public int e;
    /** "navigation icon not visible" already logged */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.a = new a_2(activity, toolbar);
        this.b = drawerLayout;
        this.c = new d_2(toolbar != null ? toolbar.getContext() : activity);
        this.d = openRes;
        this.e = closeRes;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                }
            });
        }
    }

    /** Opens the start drawer if closed, closes it if open. */
    public void toggle() {
        View drawer = b.e(Gravity.START);
        if (drawer == null) {
            return;
        }
        if (b.n(drawer)) {
            b.closeDrawer(Gravity.START);
        } else {
            b.openDrawer(Gravity.START);
        }
    }

    /** setPosition: the arrow's progress */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void a(View drawerView, float slideOffset) {
        e(slideOffset);
    }

    @Override
    public void b(View drawerView) {
        e(1.0F);
        a.c(e);
    }

    @Override
    public void c(View drawerView) {
        e(0.0F);
        a.c(d);
    }
}
