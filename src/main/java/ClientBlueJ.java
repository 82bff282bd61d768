import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.JOptionPane;

/**
 * Represents the class that makes the client to have access to Network.
 */

public class ClientBlueJ implements Connection{
  Socket socket;
  ObjectOutputStream oos;
  OutputStream outStream;

  DataOutputStream outDataStream;
  WatcherFrame watchedProgram; // In effect the WatcherFrame is the view, and the Model is what is happening on the network
    String connectionURL;
    private LinkedBlockingQueue<Object> messages;
  public ClientBlueJ(WatcherFrame theWatchedProgram, int width, int height, boolean showInfo) {
    // NOTE: NEed to reformat this program, there is a lot of unneeded stuff.
    watchedProgram = theWatchedProgram;
    watchedProgram.init();
      watchedProgram.setSize(width, height);
      watchedProgram.setVisible(true);
      watchedProgram.setConnection(this);
      // Allows the client to type in the ip address before connecting to the server.
      if(showInfo){
       connectionURL= JOptionPane.showInputDialog("Enter ip address or type enter for localhost");
      }
      // Falls back to localhost when no address was entered
      if(!showInfo||connectionURL==null||connectionURL.equals("")){
         connectionURL = "localhost";
      }
      Thread messageHandling = new Thread() {
          public void run() {
              while (true) {
                  try {
                      Object message = messages.remove();
                      watchedProgram.receiveUpdate(message);
                      System.out.println("Message Received: " + message);
                  } catch (Exception e) {

                  }
              }

          }

      };
      messageHandling.setDaemon(true);
      messageHandling.start();

    startClient();
      }



  public void stopClient() {
    try {
      oos.close();
      socket.close();
    } catch (IOException e1) {
      e1.printStackTrace();
    }
  }

  public void startClient() {
      try{
        socket = new Socket(connectionURL, 8995);
	oos = new ObjectOutputStream(socket.getOutputStream());
        processUpdate();
    }catch(Exception e){
        System.out.println("problem with connection to server");
    }
  }


  public static void main(String[] args) {
    networkT.startClient();
  }

  public void sendObject(Object obj){
    try {
      System.out.println("about to send");
      oos.writeObject(obj);
      oos.reset();
        System.out.println("send");
    } catch (Exception e) {
      System.out.println("problem with object");
    }
  }


    // Lets in only what programs send each other: their own classes, and the values of java.lang, java.util, java.math, java.time and java.awt.
    static ObjectInputFilter.Status checkClass(ObjectInputFilter.FilterInfo info) {
        Class<?> c = info.serialClass();
        while (c != null && c.isArray()) c = c.getComponentType();
        if (c == null || c.isPrimitive()) return ObjectInputFilter.Status.UNDECIDED;
        String p = c.getPackageName();
        return p.isEmpty() || p.matches("java\\.(lang|util|math|time|awt)") ? ObjectInputFilter.Status.ALLOWED : ObjectInputFilter.Status.REJECTED;
    }

    public void processUpdate() {
        Thread read = new Thread() {
            public void run() {
                try {
                    System.out.println("Made Connection");
                    ObjectInputStream ois = new ObjectInputStream(socket.getInputStream());
                    ois.setObjectInputFilter(ClientBlueJ::checkClass);
                while (true) {
                    Object data = ois.readObject();
                    watchedProgram.receiveUpdate(data);
                }
                } catch (Exception e) {
                    System.out.println("Disconnected");

                }
            }
        };
        read.setDaemon(true);
        read.start();
    }
}
