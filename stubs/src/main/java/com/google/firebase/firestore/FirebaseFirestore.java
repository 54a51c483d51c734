// Stand-in for Firestore's FirebaseFirestore: one in-memory store per process (getInstance()).
// a = collection. Documents are kept by path as maps. A write is applied at once, then the snapshot
// listeners of each changed document and of the queries on its collection fire synchronously on
// the writing thread (writes that change nothing fire nothing). clear() wipes all documents, for
// tests; listeners stay registered and see the new state at the next change.
package com.google.firebase.firestore;

import c.d.b.c.o.d0;
import c.d.d.r.h0.l0;
import c.d.d.r.h0.m0;
import c.d.d.r.h_2;
import c.d.d.r.i_2;
import c.d.d.r.j0.g_2;
import c.d.d.r.j0.n_2;
import c.d.d.r.m;
import c.d.d.r.x;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<n_2, Map<String, Object>> documents = new HashMap<>();
    private final List<DocumentListener> documentListeners = new ArrayList<>();
    private final List<QueryListener> queryListeners = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(n_2.parse(collectionPath), this);
    }

    /** collection */
    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** Wipes every document (for tests). Registered listeners stay and fire nothing now. */
    public synchronized void clear() {
        documents.clear();
    }

    /** Listens to a query: fires at once with its documents, then after every change in its collection. */
    public ListenerRegistration listen(m0 query, i_2<x> listener) {
        QueryListener registration = new QueryListener(query, listener);
        synchronized (this) {
            queryListeners.add(registration);
        }
        // The first snapshot arrives inside this call, before the registration is returned,
        // whereas Firestore delivers it later through the listener's executor, the main thread by
        // default.
        registration.fire();
        return registration;
    }

    ListenerRegistration listenDocument(n_2 path, i_2<DocumentSnapshot> listener) {
        DocumentListener registration = new DocumentListener(path, listener);
        synchronized (this) {
            documentListeners.add(registration);
        }
        registration.fire();
        return registration;
    }

    synchronized DocumentSnapshot snapshot(n_2 path) {
        return new DocumentSnapshot(new g_2(path), copyOf(documents.get(path)));
    }

    /** Applies the writes all together (or none, when one fails), then fires the listeners. */
    Task<Void> commit(List<Write> writes) {
        Set<n_2> changed = new LinkedHashSet<>();
        synchronized (this) {
            Map<n_2, Map<String, Object>> pending = new LinkedHashMap<>();
            try {
                for (Write write : writes) {
                    Map<String, Object> current = pending.containsKey(write.path) ? pending.get(write.path) : documents.get(write.path);
                    pending.put(write.path, write.operation.apply(current));
                }
            } catch (m e) {
                return d0.forException(e);
            }
            for (Map.Entry<n_2, Map<String, Object>> entry : pending.entrySet()) {
                if (Objects.equals(documents.get(entry.getKey()), entry.getValue())) {
                    continue;
                }
                if (entry.getValue() == null) {
                    documents.remove(entry.getKey());
                } else {
                    documents.put(entry.getKey(), entry.getValue());
                }
                changed.add(entry.getKey());
            }
        }
        if (!changed.isEmpty()) {
            fire(changed);
        }
        // The task is already complete when returned, whereas Firestore completes a write's task
        // only once the backend has acknowledged the write.
        return d0.forResult(null);
    }

    private void fire(Set<n_2> changed) {
        List<DocumentListener> documentTargets;
        List<QueryListener> queryTargets;
        synchronized (this) {
            documentTargets = new ArrayList<>(documentListeners);
            queryTargets = new ArrayList<>(queryListeners);
        }
        for (DocumentListener listener : documentTargets) {
            if (changed.contains(listener.path)) {
                listener.fire();
            }
        }
        for (QueryListener listener : queryTargets) {
            for (n_2 path : changed) {
                // A query listener fires on any change in its collection, even one that leaves its
                // result the same (a document beyond its limit, for example), whereas Firestore
                // raises a query snapshot only when the result changes.
                if (matches(listener.query, path)) {
                    listener.fire();
                    break;
                }
            }
        }
    }

    private static boolean matches(m0 query, n_2 document) {
        if (query.i()) {
            return document.equals(query.e);
        }
        n_2 collection = document.parent();
        if (query.f != null) {
            return collection.z().equals(query.f) && query.e.isPrefixOf(collection);
        }
        return collection.equals(query.e);
    }

    private synchronized x run(m0 query) {
        List<Map.Entry<n_2, Map<String, Object>>> found = new ArrayList<>();
        for (Map.Entry<n_2, Map<String, Object>> entry : documents.entrySet()) {
            if (matches(query, entry.getKey())) {
                found.add(entry);
            }
        }
        found.sort(comparator(query));
        if (query.g >= 0 && found.size() > query.g) {
            int limit = (int) query.g;
            found = query.h == m0.a_2.LIMIT_TO_LAST
                    ? found.subList(found.size() - limit, found.size())
                    : found.subList(0, limit);
        }
        List<h_2> result = new ArrayList<>();
        for (Map.Entry<n_2, Map<String, Object>> entry : found) {
            result.add(new h_2(new g_2(entry.getKey()), copyOf(entry.getValue())));
        }
        return new x(result);
    }

    /** The query's order-by fields in turn (a missing field sorts lowest), then the document path. */
    private static Comparator<Map.Entry<n_2, Map<String, Object>>> comparator(m0 query) {
        return (left, right) -> {
            boolean descending = false;
            for (l0 orderBy : query.a) {
                String field = orderBy.b.o();
                descending = orderBy.a == l0.a_2.DESCENDING;
                // A document lacking the field is kept and sorts first, because MISSING ranks 0,
                // whereas Firestore leaves any document that lacks an order-by field out of the
                // result.
                int c = compareValues(Mapper.field(left.getValue(), field), Mapper.field(right.getValue(), field));
                if (c != 0) {
                    return descending ? -c : c;
                }
            }
            int c = left.getKey().compareTo(right.getKey());
            return descending ? -c : c;
        };
    }

    private static int compareValues(Object left, Object right) {
        int leftRank = rank(left);
        int rightRank = rank(right);
        if (leftRank != rightRank) {
            return Integer.compare(leftRank, rightRank);
        }
        if (left instanceof Boolean) {
            return Boolean.compare((Boolean) left, (Boolean) right);
        }
        if (left instanceof Number) {
            if (isIntegral(left) && isIntegral(right)) {
                return Long.compare(((Number) left).longValue(), ((Number) right).longValue());
            }
            // Double.compare puts NaN after every number, whereas Firestore orders NaN before all
            // other numbers.
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        if (left instanceof Date) {
            return ((Date) left).compareTo((Date) right);
        }
        if (left instanceof String) {
            return ((String) left).compareTo((String) right);
        }
        if (left instanceof List) {
            List<?> leftList = (List<?>) left;
            List<?> rightList = (List<?>) right;
            for (int n = 0; n < Math.min(leftList.size(), rightList.size()); n++) {
                int c = compareValues(leftList.get(n), rightList.get(n));
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(leftList.size(), rightList.size());
        }
        // Maps, and values of any other kind, tie here, whereas Firestore orders maps by their
        // keys and then their values.
        return 0;
    }

    private static boolean isIntegral(Object number) {
        return number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
    }

    /** Firestore's order of value types; a missing field comes before all. */
    private static int rank(Object value) {
        if (value == Mapper.MISSING) {
            return 0;
        } else if (value == null) {
            return 1;
        } else if (value instanceof Boolean) {
            return 2;
        } else if (value instanceof Number) {
            return 3;
        } else if (value instanceof Date) {
            return 4;
        } else if (value instanceof String) {
            return 5;
        } else if (value instanceof List) {
            return 6;
        } else if (value instanceof Map) {
            return 7;
        }
        return 8;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copyOf(Map<String, Object> data) {
        return data == null ? null : (Map<String, Object>) Mapper.copy(data);
    }

    /** One write to one document: the operation turns the current data (null = absent) into the new (null = deleted). */
    static final class Write {
        final n_2 path;
        final Operation operation;

        private Write(n_2 path, Operation operation) {
            this.path = path;
            this.operation = operation;
        }

        static Write set(n_2 path, Object data) {
            Map<String, Object> stored = Mapper.toDocument(data);
            return new Write(path, current -> copyOf(stored));
        }

        static Write update(n_2 path, String field, Object value) {
            Object stored = Mapper.toStored(value);
            return new Write(path, current -> {
                if (current == null) {
                    throw new m("NOT_FOUND: No document to update: " + path.o());
                }
                Map<String, Object> updated = copyOf(current);
                Mapper.setField(updated, field, Mapper.copy(stored));
                return updated;
            });
        }

        static Write delete(n_2 path) {
            return new Write(path, current -> null);
        }
    }

    interface Operation {
        Map<String, Object> apply(Map<String, Object> current) throws m;
    }

    private final class DocumentListener implements ListenerRegistration {
        final n_2 path;
        final i_2<DocumentSnapshot> listener;
        private volatile boolean active = true;

        DocumentListener(n_2 path, i_2<DocumentSnapshot> listener) {
            this.path = path;
            this.listener = Objects.requireNonNull(listener);
        }

        void fire() {
            if (active) {
                listener.a(snapshot(path), null);
            }
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) {
                documentListeners.remove(this);
            }
        }
    }

    private final class QueryListener implements ListenerRegistration {
        final m0 query;
        final i_2<x> listener;
        private volatile boolean active = true;

        QueryListener(m0 query, i_2<x> listener) {
            this.query = query;
            this.listener = Objects.requireNonNull(listener);
        }

        void fire() {
            if (active) {
                listener.a(run(query), null);
            }
        }

        @Override
        public void remove() {
            active = false;
            synchronized (FirebaseFirestore.this) {
                queryListeners.remove(this);
            }
        }
    }
}
