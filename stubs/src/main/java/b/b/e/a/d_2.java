// Stand-in for AppCompat's DrawerArrowDrawable under its shrunk name: a plain framework Drawable
// that draws the three-bar "hamburger" icon and keeps a progress value (0 = closed, 1 = open).
package b.b.e.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws three fixed bars sized from the bounds and keeps a clamped progress that only triggers a
 * redraw; unlike AppCompat's DrawerArrowDrawable, which morphs the bars into an arrow as progress
 * rises, this stub's drawing ignores progress.
 */
public class d_2 extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public d_2(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        int color = 0xFF424242;
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        try {
            color = a.getColor(0, color);
        } finally {
            a.recycle();
        }
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** setProgress: 0 = drawer closed, 1 = drawer open */
    public void setProgress(float progress) {
        float clamped = Math.max(0F, Math.min(1F, progress));
        if (clamped != this.progress) {
            this.progress = clamped;
            invalidateSelf();
        }
    }

    public int getColor() {
        return paint.getColor();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width();
        float h = b.height();
        float barHeight = h / 12F;
        float left = b.left + w / 6F;
        float right = b.right - w / 6F;
        for (int i = 0; i < 3; i++) {
            float centerY = b.top + h * (i + 1) / 4F;
            canvas.drawRect(left, centerY - barHeight / 2F, right, centerY + barHeight / 2F, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
