// What a program sends its objects through: to the server (ClientBlueJ) or to nobody (NullConnection).
public interface Connection {
    void sendObject(Object obj);
}
