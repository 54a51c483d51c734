/*
 * Keeps a shared handle to one activity's progress bar. bindLoader must run before show or hide,
 * and binding leaves the bar hidden.
 */
package app.backend;

import android.app.Activity;
import android.view.View;

import eu.velrevan.mobilenext.whereareyou.free.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LoaderProgressBar {
    public static final LoaderProgressBar instance = new LoaderProgressBar();

    public MaterialProgressBar progressBar;

    public void hide(){
        // INVISIBLE keeps the bar's layout space, so the screen does not shift when it toggles.
        progressBar.setVisibility(View.INVISIBLE);
    }


    public void bindLoader(Activity activity) {
        progressBar=activity.findViewById(R.id.loader);
        hide();
    }

    public void show() {
        progressBar.setVisibility(View.VISIBLE);
    }
}
