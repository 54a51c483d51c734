/*
 * Holds a Context passed in at construction, exposed through a public field, as a
 * c.d.b.c.j.b_2.a_2.
 */
package e.a.a.a.listadapters;

import android.content.Context;

public class ContextHolder implements c.d.b.c.j.b_2.a_2 {

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }


}
