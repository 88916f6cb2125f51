// Stand-in: R8 lambda group (Function0) returning the captured peer certificate list, as okhttp3.Handshake.get builds it.
package certs;

import kotlin.jvm.functions.Function0;

public final class CertificateMapper implements Function0 {
    public final Object d;
    public final int e;

    public CertificateMapper(Object value, int kind) { d = value; e = kind; }

    @Override
    public Object invoke() { return d; }
}
