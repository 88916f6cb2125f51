// Stand-in: invented name for okhttp3.Request.Builder.
package builders;

public class RequestBuilder extends okhttp3.Request.Builder {
}
