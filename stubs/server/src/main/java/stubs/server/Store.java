// Stands in for the databases behind the storefront API and the app's backend: one API's part of
// seed.json, held in memory, with every object that has an "id" indexed for id lookups.
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    /** The root object: its keys are the query root's fields (and lists such as "carts"). */
    public final Map<String, Object> root;
    private final Map<String, Map<String, Object>> byId = new HashMap<>();
    private int nextId = 1;

    @SuppressWarnings("unchecked")
    Store(Object root) {
        this.root = (Map<String, Object>) root;
        index(root);
    }

    /** The first map seen with a given id is the object; other places may name it by its id. */
    @SuppressWarnings("unchecked")
    private void index(Object o) {
        if (o instanceof Map<?, ?> m) {
            if (m.get("id") instanceof String id) byId.putIfAbsent(id, (Map<String, Object>) m);
            m.values().forEach(this::index);
        } else if (o instanceof List<?> l) {
            l.forEach(this::index);
        }
    }

    public Map<String, Object> get(Object id) {
        return id == null ? null : byId.get(id.toString());
    }

    public List<Map<String, Object>> all() {
        return new ArrayList<>(byId.values());
    }

    /** Adds a new object (made by a mutation) under root[listKey] and to the id index. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> add(String listKey, Map<String, Object> obj) {
        ((List<Object>) root.computeIfAbsent(listKey, k -> new ArrayList<>())).add(obj);
        index(obj);
        return obj;
    }

    /** Takes the object [id] out of root[listKey] and the id index (a cart whose checkout completed). */
    @SuppressWarnings("unchecked")
    public void remove(String listKey, Object id) {
        ((List<Object>) root.getOrDefault(listKey, new ArrayList<>())).removeIf(o -> o instanceof Map<?, ?> m && id.equals(m.get("id")));
        byId.remove(id.toString());
    }

    /** A fresh id such as gid://shopify/CartLine/3 (prefix "gid://shopify/CartLine/"), used by no object yet. */
    public String newId(String prefix) {
        while (byId.containsKey(prefix + nextId)) nextId++;
        return prefix + nextId++;
    }
}
