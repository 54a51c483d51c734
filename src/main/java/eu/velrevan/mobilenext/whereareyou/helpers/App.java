/*
 * Stores the Application instance in a static field when the process starts, so code without a
 * Context can reach one.
 */
package eu.velrevan.mobilenext.whereareyou.helpers;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        App.context = this;
    }
}
