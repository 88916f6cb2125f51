package app.chat.ui;

/**
 * Passes every value through to the wrapped instance, except {@link #g()}, which is fixed at 500 ms.
 */
public final class ForwardingAnimationSpec implements v0.Q0_2 {
    /**
     * g() never reads this field, so a null delegate fails only on the other forwarded calls.
     */
    public final v0.Q0_2 delegate;

    public ForwardingAnimationSpec(v0.Q0_2 delegate) {
        this.delegate = delegate;
    }

    @Override // v0.Q0_2
    public final float a() {
        return this.delegate.a();
    }

    @Override // v0.Q0_2
    public final float b() {
        return this.delegate.b();
    }

    @Override // v0.Q0_2
    public final float c() {
        return this.delegate.c();
    }

    @Override // v0.Q0_2
    public final float d() {
        return this.delegate.d();
    }

    @Override // v0.Q0_2
    public final long e() {
        return this.delegate.e();
    }

    @Override // v0.Q0_2
    public final long f() {
        return this.delegate.f();
    }

    /**
     * The delegate's own g() is never called, so any value it reports is ignored here.
     */
    @Override // v0.Q0_2
    public final long g() {
        return 500L;
    }

    @Override // v0.Q0_2
    public final long h() {
        return this.delegate.h();
    }
}
