// Stand-in for org.json's JSONObject under its shrunk name, over Android's own: z = put.
package j.b;

import org.json.JSONException;
import org.json.JSONObject;

public class d_2 extends JSONObject {
    public d_2 z(String name, Object value) {
        try {
            put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
