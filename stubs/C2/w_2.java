// Stand-in: obfuscated name for okhttp3.Request.Builder (x = url, s = header, u = method, n = get, l = build).
package C2;

import okhttp3.Request;
import okhttp3.RequestBody;

public class w_2 extends Request.Builder {
    public final void x(String url) { url(url); }

    public final void s(String name, String value) { header(name, value); }

    public final void u(String method, RequestBody body) { method(method, body); }

    public final void n() { get(); }

    public final Request l() { return build(); }
}
