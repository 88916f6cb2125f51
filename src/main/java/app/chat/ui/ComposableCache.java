/*
 * Builds twenty shared S.a_2 values once, during class initialization, each pairing a fixed int
 * key with a singleton from ComposableStubs, ComposableStubs2 or ButtonLabels and a false flag.
 * Callers only read the public static fields, and the first read runs the static block, which
 * fills every cachedContent field before the alias fields at the bottom copy some of them under
 * readable names. Nothing is built per read, so each read of a field returns the same instance.
 */
package app.chat.ui;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly and serves
 * purely as a holder of these constants.
 */
public abstract class ComposableCache {
   /**
    * Each of these twenty blank finals is assigned exactly once in the static block below, and
    * Java rejects the class if any is left unassigned or assigned twice.
    */
   public static final S.a_2 cachedContent01;
   public static final S.a_2 cachedContent02;
   public static final S.a_2 cachedContent03;
   public static final S.a_2 cachedContent04;
   public static final S.a_2 cachedContent05;
   public static final S.a_2 cachedContent06;
   public static final S.a_2 cachedContent07;
   public static final S.a_2 cachedContent08;
   public static final S.a_2 cachedContent09;
   public static final S.a_2 cachedContent10;
   public static final S.a_2 cachedContent11;
   public static final S.a_2 cachedContent12;
   public static final S.a_2 cachedContent13;
   public static final S.a_2 cachedContent14;
   public static final S.a_2 cachedContent15;
   public static final S.a_2 cachedContent16;
   public static final S.a_2 cachedContent17;
   public static final S.a_2 cachedContent18;
   public static final S.a_2 cachedContent19;
   public static final S.a_2 cachedContent20;

   static {
      ComposableStubs stubU = ComposableStubs.stubU;
      cachedContent01 = new S.a_2(-1018137862, stubU, false);
      ComposableStubs stubB = ComposableStubs.stubB;
      cachedContent02 = new S.a_2(974006933, stubB, false);
      ComposableStubs stubD = ComposableStubs.stubD;
      cachedContent03 = new S.a_2(1476717644, stubD, false);
      ComposableStubs stubE = ComposableStubs.stubE;
      cachedContent04 = new S.a_2(-1713983631, stubE, false);
      ComposableStubs stubF = ComposableStubs.stubF;
      cachedContent05 = new S.a_2(475661773, stubF, false);
      ComposableStubs stubG = ComposableStubs.stubG;
      cachedContent06 = new S.a_2(949849477, stubG, false);
      ComposableStubs stubH = ComposableStubs.stubH;
      cachedContent07 = new S.a_2(-928047684, stubH, false);
      // Entries 08 and 09 wrap ButtonLabels values instead of stubs and are republished below as
      // primaryButtonContent and iconContent.
      ButtonLabels outlinedButtonText = ButtonLabels.outlinedButtonText;
      cachedContent08 = new S.a_2(1603598102, outlinedButtonText, false);
      ButtonLabels buttonText = ButtonLabels.buttonText;
      cachedContent09 = new S.a_2(937680332, buttonText, false);
      ComposableStubs stubV = ComposableStubs.stubV;
      cachedContent10 = new S.a_2(-1015399756, stubV, false);
      ComposableStubs stubW = ComposableStubs.stubW;
      cachedContent11 = new S.a_2(-1274649537, stubW, false);
      // ComposableStubs2 supplies entries 12, 14, 15 and 19, which are the ones exposed below as
      // the invite, link, create-invite and redeem labels.
      ComposableStubs2 secondStubC = ComposableStubs2.stubC;
      cachedContent12 = new S.a_2(-1855295264, secondStubC, false);
      ComposableStubs stubX = ComposableStubs.stubX;
      cachedContent13 = new S.a_2(-157337548, stubX, false);
      ComposableStubs2 secondStubD = ComposableStubs2.stubD;
      cachedContent14 = new S.a_2(818731080, secondStubD, false);
      ComposableStubs2 secondStubE = ComposableStubs2.stubE;
      cachedContent15 = new S.a_2(-776303143, secondStubE, false);
      ComposableStubs stubY = ComposableStubs.stubY;
      cachedContent16 = new S.a_2(2117400879, stubY, false);
      ComposableStubs stubZ = ComposableStubs.stubZ;
      cachedContent17 = new S.a_2(1485633840, stubZ, false);
      ComposableStubs stubA = ComposableStubs.stubA;
      cachedContent18 = new S.a_2(-1315931435, stubA, false);
      ComposableStubs2 secondStubF = ComposableStubs2.stubF;
      cachedContent19 = new S.a_2(-919096880, secondStubF, false);
      ComposableStubs stubC = ComposableStubs.stubC;
      cachedContent20 = new S.a_2(1086627750, stubC, false);
   }

   // The names callers read: the invite section (InviteScreen) and the copy/share/close buttons (MultiPartComposable).
   public static final S.a_2 emailFieldLabel = cachedContent11;
   /**
    * These initializers run after the static block because Java executes static initializers in
    * textual order; placed above it, they would read blank finals before assignment, which the
    * compiler rejects.
    */
   public static final S.a_2 inviteButtonLabel = cachedContent12;
   public static final S.a_2 linkButtonLabel = cachedContent14;
   public static final S.a_2 createInviteButtonLabel = cachedContent15;
   public static final S.a_2 codeFieldLabel = cachedContent18;
   public static final S.a_2 redeemButtonLabel = cachedContent19;
   public static final S.a_2 primaryButtonContent = cachedContent08;
   public static final S.a_2 iconContent = cachedContent09;
   /**
    * Unlike the others, this value does not come from the static block: it reads the content of
    * ButtonLabels.close, so it holds whatever that object carries when this class initializes.
    */
   public static final S.a_2 secondaryButtonContent = ButtonLabels.close.content;
}
