// Stand-in: obfuscated name for datatransport's SchemaManager (package-private there; type only).
package Z1;

public interface j_2 {}
