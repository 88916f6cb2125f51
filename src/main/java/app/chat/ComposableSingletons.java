/*
 * Holds shared static S.a_2 instances, each built from an int, one of the DialogButtonContent or
 * ContentLambda constants, and false, so the same objects are reused wherever they are referenced.
 */
package app.chat;

public abstract class ComposableSingletons {
    public static final S.a_2 deleteButtonLambda = new S.a_2(1148364953, DialogButtonContent.DELETE_BUTTON, false);
    public static final S.a_2 cancelButtonLambda = new S.a_2(-220095657, DialogButtonContent.CANCEL_BUTTON, false);
    /** ItemLambda's name for the Cancel button. */
    public static final S.a_2 clearEditButtonLambda = cancelButtonLambda;
    public static final S.a_2 firstContent = new S.a_2(-1674527310, ContentLambda.FIRST, false);
    public static final S.a_2 secondContent = new S.a_2(1936209681, ContentLambda.SECOND, false);
    public static final S.a_2 thirdContent = new S.a_2(272841371, ContentLambda.THIRD, false);
}
