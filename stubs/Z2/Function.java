// Stand-in: kotlin.Function under another package (a marker the m3 function types carry).
package Z2;

public interface Function {
}
