// Stand-in for Firebase instance-id's token store under its shrunk name: a() = the instance-id
// token, made once per process with java.util.UUID and kept in memory.
package c.d.d.t;

import java.util.UUID;

public final class y {
    private String token;

    /** the token, made on first use */
    public synchronized String a() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
