/*
 * Collects named element registrations in parallel lists, where index i of keys, handlers,
 * defaults and flags describes the same element. Each element gets its name, its descriptor, an
 * empty argument list and false.
 */
package app.ui;

import app.support.EmptyList;

import java.util.ArrayList;
import java.util.HashSet;

import jsontree.JsonElementDescriptor;

public final class Registry {
    public final ArrayList defaults;
    public final ArrayList flags;
    public final ArrayList handlers;
    public final HashSet keySet;
    public final ArrayList keys;
    public final String name;

    public Registry(String name) {
        this.name = name;
        this.keys = new ArrayList();
        this.keySet = new HashSet();
        this.handlers = new ArrayList();
        this.defaults = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(Registry registry, String name, JsonElementDescriptor process) {
        EmptyList args = EmptyList.INSTANCE;
        registry.getClass();
        // A duplicate name is rejected before any list changes, so the lists stay equal in length.
        // The error names both the element and the registry.
        if (!registry.keySet.add(name)) {
            StringBuilder sk = new StringBuilder("Element with name '");
            sk.append(name).append("' is already registered in ").append(registry.name);
            throw new IllegalArgumentException(sk.toString().toString());
        }
        registry.keys.add(name);
        registry.handlers.add(process);
        registry.defaults.add(args);
        registry.flags.add(false);
    }
}
