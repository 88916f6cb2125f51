// Stand-in: kotlin.NoWhenBranchMatchedException under another name.
package errors;

public final class UnknownStateException extends kotlin.NoWhenBranchMatchedException {
}
