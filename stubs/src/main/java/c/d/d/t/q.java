// Stand-in for Firebase instance-id's InstanceIdResult under its shrunk name.
package c.d.d.t;

public final class q {
    private final String token;

    public q(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
