// Stand-in for AndroidX's DrawerLayout (real name), over the framework FrameLayout. The first
// child is the content; a child with layout_gravity start (or end) is a drawer, hidden while
// closed and shown over the content (at its edge) while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Drawer listener: told when a drawer slides, opens or closes. */
    public interface d_2 {
        /** onDrawerSlide; offset 0 = closed, 1 = open */
        void a(View drawerView, float slideOffset);

        /** onDrawerOpened */
        void b(View drawerView);

        /** onDrawerClosed */
        void c(View drawerView);
    }

    /** Drawer listeners; created lazily (the app creates it when it is null). */
    public List<d_2> u;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (drawerGravity(child) == 0) {
            return;
        }
        // A drawer starts closed, is at most 280dp wide, and covers what lies under it.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int maxWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280,
                getResources().getDisplayMetrics());
        if (lp != null && (lp.width < 0 || lp.width > maxWidth)) {
            lp.width = maxWidth;
        }
        if (child.getBackground() == null) {
            child.setBackgroundColor(Color.WHITE);
        }
        child.setClickable(true);
        child.setVisibility(View.GONE);
    }

    /** The absolute horizontal gravity (LEFT or RIGHT) of a drawer child, 0 for content. */
    private int drawerGravity(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof FrameLayout.LayoutParams)) {
            return 0;
        }
        int gravity = ((FrameLayout.LayoutParams) lp).gravity;
        if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** findDrawerWithGravity: the drawer child at that edge (e.g. 8388611 = start), or null. */
    public View e(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (wanted != Gravity.LEFT && wanted != Gravity.RIGHT) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerGravity(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** isDrawerOpen */
    public boolean n(View drawer) {
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    /** Shows the drawer at that edge over the content and tells the listeners. */
    public void openDrawer(int gravity) {
        View drawer = e(gravity);
        if (drawer == null || n(drawer)) {
            return;
        }
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        for (d_2 listener : listenersCopy()) {
            listener.a(drawer, 1.0F);
            listener.b(drawer);
        }
    }

    /** Hides the drawer at that edge and tells the listeners. */
    public void closeDrawer(int gravity) {
        View drawer = e(gravity);
        if (drawer == null || !n(drawer)) {
            return;
        }
        drawer.setVisibility(View.GONE);
        for (d_2 listener : listenersCopy()) {
            listener.a(drawer, 0.0F);
            listener.c(drawer);
        }
    }

    private List<d_2> listenersCopy() {
        return u == null ? new ArrayList<>() : new ArrayList<>(u);
    }
}
