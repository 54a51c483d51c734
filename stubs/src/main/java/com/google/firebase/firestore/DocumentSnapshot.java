// Stand-in for Firestore's DocumentSnapshot: the data of one document at one moment. b = the
// document's key (b.b.z() = id); data is null when the document does not exist. Field names with
// dots reach into nested maps; values read back are copies.
package com.google.firebase.firestore;

import c.d.d.r.j0.g_2;

import java.util.Map;
import java.util.Objects;

public class DocumentSnapshot {
    public final g_2 b;
    private final Map<String, Object> data;

    public DocumentSnapshot(g_2 key, Map<String, Object> data) {
        this.b = Objects.requireNonNull(key);
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return b.b.z();
    }

    /** A copy of the document's fields, or null when it does not exist. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) Mapper.copy(data);
    }

    /** The field's value, or null when the field or the document is absent. */
    public Object get(String field) {
        return get(field, Object.class);
    }

    /** The field's value read back as type (numbers converted, maps read into objects by their setters). */
    @SuppressWarnings("unchecked")
    public <T> T get(String field, Class<T> type) {
        if (data == null) {
            return null;
        }
        Object value = Mapper.field(data, field);
        return value == Mapper.MISSING ? null : (T) Mapper.convert(value, type);
    }

    /** The field's value, which must be a String (or absent). */
    public String getString(String field) {
        return get(field, String.class);
    }

    /** The whole document read into a new object of type, or null when it does not exist. */
    @SuppressWarnings("unchecked")

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + b + ", data=" + data + "}";
    }
}
