// Stand-in for the app's chat server: command-line start of ChatServer (args: [port] [android-version.json apk]).
package server;

import java.io.File;

public final class ChatServerMain {
    public static void main(String[] args) throws Exception {
        ChatServer server = ChatServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 2) server.update(new File(args[1]), new File(args[2]));
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}
