/*
 * Builds a set of shared composable wrappers once, at class load. The static block wraps members
 * of SingletonLambdaA and SingletonLambdaB in S.a_2 objects with fixed integer keys and false. The
 * eight fields after it are built through ComposableStubs, which pairs string resources with text
 * stubs and Material icons with icon stubs; each is turned into a wrapper by lambda() with its own
 * key. Java runs the static block before those later initializers because it comes first in the
 * source.
 */
package app.chat.ui;

public abstract class ReactionComposables {
    public static final S.a_2 lambdaA;
    public static final S.a_2 lambdaB;
    public static final S.a_2 lambdaC;
    public static final S.a_2 lambdaD;
    public static final S.a_2 lambdaE;
    public static final S.a_2 lambdaF;
    public static final S.a_2 lambdaG;
    public static final S.a_2 lambdaH;
    public static final S.a_2 lambdaI;
    public static final S.a_2 lambdaJ;
    public static final S.a_2 lambdaK;
    public static final S.a_2 lambdaL;
    public static final S.a_2 lambdaM;
    public static final S.a_2 lambdaN;
    public static final S.a_2 lambdaO;
    public static final S.a_2 lambdaP;
    public static final S.a_2 lambdaQ;
    public static final S.a_2 lambdaR;
    public static final S.a_2 lambdaS;
    public static final S.a_2 lambdaT;
    public static final S.a_2 lambdaU;
    public static final S.a_2 lambdaV;
    public static final S.a_2 lambdaW;
    public static final S.a_2 lambdaX;
    public static final S.a_2 lambdaY;
    public static final S.a_2 lambdaZ;
    public static final S.a_2 lambdaUpperA;
    public static final S.a_2 lambdaUpperB;
    public static final S.a_2 lambdaUpperC;
    public static final S.a_2 lambdaUpperD;
    public static final S.a_2 lambdaUpperE;
    public static final S.a_2 lambdaUpperF;
    public static final S.a_2 lambdaUpperG;

    static {
        new S.a_2(793205043, SingletonLambdaB.f, false);
        // Thirty-three named fields, lambdaA to lambdaZ and lambdaUpperA to lambdaUpperG, are
        // assigned in this block. Because they are final, each must be assigned exactly once here.
        lambdaA = new S.a_2(-1995777673, SingletonLambdaA.r, false);
        lambdaB = new S.a_2(2087415406, SingletonLambdaA.x, false);
        lambdaC = new S.a_2(-1401627507, SingletonLambdaA.z, false);
        lambdaD = new S.a_2(-1148740362, SingletonLambdaB.r, false);
        lambdaE = new S.a_2(1683065130, SingletonLambdaB.s, false);
        lambdaF = new S.a_2(408141484, SingletonLambdaB.t, false);
        lambdaG = new S.a_2(-691597071, SingletonLambdaA.A, false);
        lambdaH = new S.a_2(818424754, SingletonLambdaA.B, false);
        lambdaI = new S.a_2(-1769752708, SingletonLambdaB.g, false);
        lambdaJ = new S.a_2(635189687, SingletonLambdaB.h, false);
        lambdaK = new S.a_2(340560125, SingletonLambdaA.j, false);
        lambdaL = new S.a_2(293532920, SingletonLambdaA.k, false);
        lambdaM = new S.a_2(-519943813, SingletonLambdaA.l, false);
        lambdaN = new S.a_2(-1070393809, SingletonLambdaA.m, false);
        lambdaO = new S.a_2(-1137486350, SingletonLambdaA.n, false);
        lambdaP = new S.a_2(386375280, SingletonLambdaA.o, false);
        lambdaQ = new S.a_2(319282739, SingletonLambdaA.p, false);
        lambdaR = new S.a_2(-1205954400, SingletonLambdaA.q, false);
        lambdaS = new S.a_2(2114473847, SingletonLambdaB.i, false);
        lambdaT = new S.a_2(-829005407, SingletonLambdaB.j, false);
        lambdaU = new S.a_2(-143787296, SingletonLambdaB.k, false);
        lambdaV = new S.a_2(1556097674, SingletonLambdaB.l, false);
        lambdaW = new S.a_2(1879684076, SingletonLambdaA.s, false);
        lambdaX = new S.a_2(209509937, SingletonLambdaA.t, false);
        lambdaY = new S.a_2(1748045525, SingletonLambdaA.u, false);
        lambdaZ = new S.a_2(-1266500646, SingletonLambdaA.v, false);
        lambdaUpperA = new S.a_2(-624964707, SingletonLambdaA.w, false);
        lambdaUpperB = new S.a_2(1936066123, SingletonLambdaB.m, false);
        lambdaUpperC = new S.a_2(-1603534933, SingletonLambdaA.y, false);
        lambdaUpperD = new S.a_2(-1344418019, SingletonLambdaB.n, false);
        lambdaUpperE = new S.a_2(-1399269715, SingletonLambdaB.o, false);
        lambdaUpperF = new S.a_2(753261220, SingletonLambdaB.p, false);
        lambdaUpperG = new S.a_2(1327368429, SingletonLambdaB.q, false);
    }

    // The names callers read: the attach menu's items (ActionMenu) and the pairing pager's buttons (PairingContent).
    public static final lambda.ComposableLambda firstItemText = (lambda.ComposableLambda) ComposableStubs.text(2, R.string.attach_camera).lambda(-1460370155);
    /**
     * Icon entries are stored as S.a_2 without a cast; this one wraps the filled PhotoCamera icon.
     */
    public static final S.a_2 firstItemIcon = ComposableStubs.icon(androidx.compose.material.icons.filled.PhotoCameraKt.getPhotoCamera(androidx.compose.material.icons.Icons.Filled.INSTANCE)).lambda(1163385732);
    /**
     * The second and third text items use the image_content and reply_type_file resources, each
     * followed by its icon field: Image and AttachFile.
     */
    public static final lambda.ComposableLambda secondItemText = (lambda.ComposableLambda) ComposableStubs.text(2, R.string.image_content).lambda(-1722446130);
    public static final S.a_2 secondItemIcon = ComposableStubs.icon(androidx.compose.material.icons.filled.ImageKt.getImage(androidx.compose.material.icons.Icons.Filled.INSTANCE)).lambda(901309757);
    public static final lambda.ComposableLambda thirdItemText = (lambda.ComposableLambda) ComposableStubs.text(2, R.string.reply_type_file).lambda(-1984522105);
    public static final S.a_2 thirdItemIcon = ComposableStubs.icon(androidx.compose.material.icons.filled.AttachFileKt.getAttachFile(androidx.compose.material.icons.Icons.Filled.INSTANCE)).lambda(639233782);
    /**
     * Holds the filled Check icon.
     */
    public static final S.a_2 confirmButtonContent = ComposableStubs.icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE)).lambda(-246598080);
    /**
     * The Material icons library flips this AutoMirrored ArrowForward icon in right-to-left
     * layouts.
     */
    public static final S.a_2 navButtonContent = ComposableStubs.icon(androidx.compose.material.icons.automirrored.filled.ArrowForwardKt.getArrowForward(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE)).lambda(-508674009);
}
