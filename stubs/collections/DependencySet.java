// Stand-in: a set of state dependencies (a mutable set) under another name.
package collections;

public final class DependencySet extends java.util.LinkedHashSet<Object> {
}
