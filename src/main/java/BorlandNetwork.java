/*
 * Holds window size and launch options, and offers static entry points that start a lone window, a
 * client window wired through ClientBlueJ, or a server limited to a given number of connections.
 */
import java.awt.Dimension;
import java.awt.Toolkit;

public class BorlandNetwork extends BNetwork{

    public static void startServer(int connections){
        new ServerBlueJ(connections);
    }

    private int width = 500;
    private int height = 500;
    private boolean fullScreen = false;
    private boolean askIP = false;
    public void askIP(boolean enabled){
        askIP = enabled;
    }

    public void setWidth(int w){
        width = w;
    }
    public void setHeight(int h){
        height = h;
    }
    public void setAnimation(boolean animate) {isAnimation = animate;}
    public void setFullScreen(){
        fullScreen = true;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Leaves a 50-pixel margin, so a 1920x1080 screen gives a 1870x1030 window.
        width = screenSize.width-50;
        height = screenSize.height-50;
    }

    // This method represents how the component is showed up in JFrame.
    public static void standAlone(BorlandNetwork app)  {
        app.init();
        app.setSize(app.width, app.height);
        app.setVisible(true);
        app.start();
    }

    public static void startClient(BorlandNetwork app){
        // ClientBlueJ itself runs init, setSize and setVisible, so only start remains here.
        new ClientBlueJ(app, app.width, app.height, app.askIP);
        app.start();
    }

}
