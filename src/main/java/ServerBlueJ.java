/*
 * Runs a relay server on port 8995 with a small status window. An accept thread wraps each
 * incoming socket in a ConnectionToClient, and that connection's own reader thread puts every
 * received object, tagged with the sender's address, on a shared queue. A second thread drains
 * that queue, and sendToAll writes each message to every client except the one it came from.
 * Closing the window closes all sockets and ends the JVM.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Represents the class that makes the server to have access to Network.
 */

public class ServerBlueJ extends JFrame{
    /**
     * A CopyOnWriteArrayList lets sendToAll iterate while the accept thread adds clients.
     */
    private CopyOnWriteArrayList <ConnectionToClient> clientList;
    private LinkedBlockingQueue <UniqueObject> messages;
    private ServerSocket theServer;
    int limitConnections;
    JTextField ipField = new JTextField(10);
    JTextField numConnField = new JTextField(2);
    public ServerBlueJ(int limitConn){
        int port = 8995;
        limitConnections = limitConn;
        clientList = new CopyOnWriteArrayList<ConnectionToClient>();
        messages = new LinkedBlockingQueue<UniqueObject>();
        try {
            theServer = new ServerSocket(port);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        Thread accept = new Thread () {
            public void run() {

                // Accepting stops once the list reaches the limit; networkT passes 25, so a 26th
                // client is never accepted.
                while (clientList.size() < limitConnections) {
                    try {
                        Socket s = theServer.accept();
                        System.out.println("Client" +s.getRemoteSocketAddress());
                        // Construction runs on this thread and blocks until the client sends its
                        // stream header, so later clients wait behind it.
                        clientList.add(new ConnectionToClient(s));
                        numConnField.setText(""+clientList.size());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        accept.setDaemon(true);
        accept.start();
        Thread messageHandling = new Thread() {
            public void run() {
                while (true) {
                    try {
                        // remove does not block: on an empty queue it throws, the empty catch
                        // swallows that, and the loop tries again.
                        UniqueObject message = messages.remove();
                        sendToAll(message);
                        System.out.println("Message Received: "+message);
                    } catch (Exception e) {

                    }
                }

            }

        };
        messageHandling.setDaemon(true);
        messageHandling.start();

        Container screen = getContentPane();
        screen.setBackground(Color.white);
        screen.setLayout(new FlowLayout());

        screen.add(new JLabel("IP"));
        ipField.setEditable(false);
        numConnField.setEditable(false);
        screen.add(ipField);
        screen.add(new JLabel("Num of Connections:"));
        screen.add(numConnField);
        String ip = "";
        try {
            // If the lookup throws, the field shows an empty string.
            ip = IpChecker.getIp();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ipField.setText(ip);
        setSize(200,100);
        setVisible(true);
        setTitle("Server");
        setClose(this);
    }

    public static void main(String[] args) {
        networkT.startServer();
    }

  // This is the method to stops the server.
    public void stopServer() {
        System.out.println("closing socket");
        try {
            // An exception on any socket skips the remaining closes, including the server socket.
            for (ConnectionToClient client: clientList) {
                client.socket.close();
            }
            theServer.close();
        } catch (Exception e1) {
        }
    }

    // This is method that sets a JFrame to close if needed.
    public void setClose(JFrame j){
        j.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e){
                try {
                    stopServer();
                    System.out.println("server stopped");
                } catch (Exception e1) {
                    System.out.println("trouble stopping server");
                }
                // Exits the whole JVM, so any program windows running in the same process close
                // too.
                System.exit(0);
            }
        });
    }
  // This is the private class that stores information about connecting to the client.
    private class ConnectionToClient{
        ObjectInputStream in;
        ObjectOutputStream out;
        Socket socket;
        ConnectionToClient(Socket s) throws IOException {
            socket = s;
            in = new ObjectInputStream(s.getInputStream());
            // The input stream is built before the output stream; its constructor reads the header
            // the client writes when it opens its ObjectOutputStream. The filter then limits which
            // classes readObject may create.
            in.setObjectInputFilter(ClientBlueJ::checkClass);
            out = new ObjectOutputStream(s.getOutputStream());
            Thread read = new Thread(){
                public void run() {
                    while (true) {
                        try {
                            Object obj = in.readObject();
                            // Tags the object with the sender's address so sendToAll can skip
                            // echoing it back.
                            messages.add(new UniqueObject(obj, socket.getRemoteSocketAddress()));
                        } catch (Exception ex2) {
                        }
                    }

                }

            };
            read.setDaemon(true);
            read.start();
        }
        public void closeConnection() {

        }

        public void write(Object obj) {
            try {
                out.writeObject(obj);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void sendToAll(UniqueObject message) {
        for (ConnectionToClient client: clientList) {
            // With clients A and B, an object from A is written only to B; the log line still
            // prints once per client.
            if (!client.socket.getRemoteSocketAddress().equals(message.s))
            client.write(message.o);
            System.out.println("sending message out to everyone");
        }
    }
}
