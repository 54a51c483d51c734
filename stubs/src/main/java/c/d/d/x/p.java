// Stand-in for Firebase messaging's RemoteMessage under its shrunk name: E = getData.
package c.d.d.x;

import java.util.HashMap;
import java.util.Map;

public final class p {
    private final Map<String, String> data;

    public p(Map<String, String> data) {
        this.data = data == null ? new HashMap<>() : new HashMap<>(data);
    }

    /** getData */
    public Map<String, String> E() {
        return data;
    }
}
