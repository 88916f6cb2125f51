// Stand-in: invented name for okhttp3.Request.Builder.
package http;

public class Builder extends okhttp3.Request.Builder {
}
