// Stand-in for AndroidX data binding's DataBinderMapper under its shrunk name; only the list of
// dependent mappers (a) is kept.
package b.k;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {

    /** collectDependencies */
    public List<a_2> a() {
        return Collections.emptyList();
    }
}
