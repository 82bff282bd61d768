import javax.swing.JFrame;

// The window of a program that a ClientBlueJ connects to the server.
public abstract class WatcherFrame extends JFrame {
    // Until a client connects, what the program sends goes to nobody.
    Connection connection = new NullConnection();

    public abstract void init();

    // Called with each object that another client sent.
    public abstract void receiveUpdate(Object data);

    public void setConnection(Connection c) {
        connection = c;
    }
}
