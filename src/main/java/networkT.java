import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JTextArea;

public class networkT extends BorlandNetwork {
    BTextField textField1 = new BTextField(29);
    JButton button1 = new JButton("Test Button");
    JTextArea testArea = new JTextArea(5, 10);
    int x;

    public void initialize() {
        setAnimation(false);
        askIP(false);
        setBackgroundColor(Color.blue);
        addItem(textField1);
        addItem(button1);
        addItem(testArea);
    }


    // This is method that is triggered by a button click.
    public void buttonPressed(Component c) {
        if (c == button1){
            echo("button pressed");
            connection.sendObject(textField1.getText());    }
    }

    // This is the method for receiving an update from the client(in this case the server).
    public void receiveUpdate(Object packet){
       String text = (String)packet;
       testArea.append(text);
   }

    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        char theKey = e.getKeyChar();
    }

    // This is the method which allows you to paint on the framework.
    @Override
    public void paintScreen(Graphics g) {
    }

 // This is the method for invoking the update after every paint.
    @Override
    public void update(Graphics g) {
        x++;
        g.setColor(Color.green);

        g.fillRect(40 + x, 50, 20, 20);
    }

    // This the main method for calling the network.
    public static void main(String[] args) {
        try {
            BorlandNetwork.startClient((BorlandNetwork)new Object() {}.getClass().getEnclosingClass().newInstance()); // creates an instance of the enclosing class through its default constructor

        } catch (Exception e){

            e.printStackTrace();
        }
    }

    public static void startClient() {
        try {
            BorlandNetwork.startClient((BorlandNetwork)new Object() {}.getClass().getEnclosingClass().newInstance()); // creates an instance of the enclosing class through its default constructor

        } catch (Exception e){

            e.printStackTrace();
        }
    }

    public static void startServer() {
        BorlandNetwork.startServer(25);
    }


}
