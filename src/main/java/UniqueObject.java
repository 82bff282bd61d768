import java.net.SocketAddress;

// One object that the server received, with the address of the client that sent it.
public class UniqueObject {
    Object o;
    SocketAddress s;

    public UniqueObject(Object o, SocketAddress s) {
        this.o = o;
        this.s = s;
    }
}
