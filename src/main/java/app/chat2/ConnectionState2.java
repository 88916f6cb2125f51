/*
 * Empty marker interface with no members, implemented by Available.
 */
package app.chat2;

public interface ConnectionState2 {
}
