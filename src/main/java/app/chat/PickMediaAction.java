package app.chat;

public final class PickMediaAction implements m3.a_2 {
    public final int variant;
    public final d.f_2 $launcher;

    public PickMediaAction(d.f_2 launcher, int variant) {
        this.variant = variant;
        this.$launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                // MainScreenContent uses variant 0, so the setup screen's pick accepts any type.
                String[] strArr = {"*/*"};
                this.$launcher.a(strArr);
                return Z2.z_2.a;
            }
            default: {
                String[] strArr2 = {"audio/*"};
                this.$launcher.a(strArr2);
                return Z2.z_2.a;
            }
        }
    }
}
