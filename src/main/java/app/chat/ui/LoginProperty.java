/*
 * Property reference for the login of a CloudUser: the shared INSTANCE reads the login field from
 * the object passed to get, which must be a CloudUser.
 */
package app.chat.ui;

import app.chat2.CloudUser;

public final class LoginProperty extends n3.o_2 {
    public static final LoginProperty INSTANCE = new LoginProperty(CloudUser.class, "login", "getLogin()Ljava/lang/String;", 0);

    public LoginProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        // The cast throws ClassCastException for any other object type.
        return ((CloudUser) obj).login;
    }
}
