/*
 * Holds one permission's name, text, minimum API level and display state, and numbers each
 * instance from a shared static counter.
 */
package app.permission;

/**
 * Data set holding permission data
 *
 */
public class PermissionInfo {
    static public int instanceCount = 1;
    public int serial;
    public String permission;
    public String description;
    public String title;
    public int minSdk;
    public Boolean shown = false;
    public Boolean granted;

    public PermissionInfo(String permission, int minSdk, String description, String title) {
        this.minSdk = minSdk;
        this.description = description;
        this.permission = permission;
        this.title = title;
        // The counter starts at 1 and is incremented before use, so the first instance gets serial
        // 2 and the next one 3.
        this.serial = ++instanceCount;
    }

}
