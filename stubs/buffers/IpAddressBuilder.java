// Stand-in: invented name for okio.Buffer as used to print an IPv6 address (append = writeByte, appendHexGroup = writeHexadecimalUnsignedLong, build = readUtf8).
package buffers;

import okio.Buffer;

public final class IpAddressBuilder {
    public final Buffer d = new Buffer();

    public IpAddressBuilder append(char c) { d.writeByte(c); return this; }

    public IpAddressBuilder appendHexGroup(int group) { d.writeHexadecimalUnsignedLong(group); return this; }

    public String build() { return d.readUtf8(); }
}
