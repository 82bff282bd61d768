import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Scanner;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

// The is the supper class for all of the programs.
public class BNetwork extends WatcherFrame implements MouseListener, MouseMotionListener, ActionListener, KeyListener, Runnable {

    int x = 0;
    BufferedImage layerBase;
    BufferedImage layerSet;
    BufferedImage layerTemp;
    Color backgroundColor = Color.white;
    boolean isAnimation = false;
    LayoutManager theLayout = new java.awt.FlowLayout();

  //TO LOAD THE SOUNDS
    HashMap<String, AudioClip> allSounds = new HashMap<String, AudioClip>();





    //---------------------------------------------------Initialization-----------------------------------------

    // Setup all the functionality.
    public void init() {
        addMouseListener(this);
        addMouseMotionListener(this);
        addKeyListener(this);
        setFocusable(true);  //gets rid of java focus bug.
        Container screen = getContentPane();
        screen.setBackground(Color.white);
      // to have components centered
        screen.setLayout(new java.awt.FlowLayout());  //flowlayout is the default but you have to specify it.
        layerBase = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_ARGB);
        layerSet = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_ARGB);
        layerTemp = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_ARGB);
        initialize();

    }

    // Gets the update from the client
    @Override
    public void receiveUpdate(Object data) {
        System.out.println("received object");
    }

    public void initialize() {
    }

    public void setScreenLayout(LayoutManager manager){
        theLayout = manager;
        Container screen = getContentPane();
        screen.setLayout(theLayout);
    }

    public void setBackgroundColor(Color c) {
        Container screen = getContentPane();
        screen.setBackground(c);
        backgroundColor = c;
    }




    // --------------------------Images-------------------------------------------------------------------

    // Class for putting a Image on the background.
    class ImagePanel extends JComponent {
        private Image image;
        int imgX = 0;
        int imgY = 0;

        public ImagePanel(String fileName) {
            try {
                image = ImageIO.read(new File(fileName));
            } catch (Exception e) {
                System.out.println("error finding image file");
            }
        }
      public ImagePanel(String fileName, int x, int y) {
        try {
          image = ImageIO.read(new File(fileName));
            imgX = x;
            imgY = y;
        } catch (Exception e) {
            System.out.println("error finding image file");
        }
      }

        @Override
        protected void paintComponent(Graphics g) {
            // This draws the background rectangle across the components
            g.setColor(BNetwork.this.backgroundColor);
            g.fillRect(0, 0, 2000, 2000);
            g.drawImage(image, imgX, imgY, null);
        }
    }

       // This is the method that sets the background image
    public void setBackgroundImage(String filename) {      //sets the background image s
        setContentPane(new ImagePanel(filename)); //contentpane = special background
        Container screen = getContentPane();
        screen.setLayout(new java.awt.FlowLayout());  //flowlayout is the default but you have to specify it.
    }

    public void setBackgroundImage(String filename, int x, int y) {  //with x and y
        setContentPane(new ImagePanel(filename, x, y)); //contentpane = special background
        Container screen = getContentPane();
        screen.setLayout(new java.awt.FlowLayout());  //flowlayout is the default but you have to specify it.
    }

    // This is the method that adds the item onto the screen
    public void addItem(Component c) {
        Container screen = getContentPane();
        screen.add(c);                     //add to screen
        if (c instanceof JButton) {
            ((JButton) c).addActionListener(this);
        }     //listener is this!
    }

 //Adds items to the JPanel
  public void addItem(JPanel panel, Component c) {
    panel.add(c);                     //add to screen
    if (c instanceof JButton) {
      ((JButton) c).addActionListener(this);
    }     //listener is this!
  }

    // This is the method that adds the textbox on the right or left side of the screen.
    public void addPanel (Component c, String direction) {
        Container screen = getContentPane();
        screen.add(c, direction);
    }

    // This is the method to draw images on the layerset(the current user that is moving around).
    public void drawImage(String filename, int x, int y) {
        try {
            Graphics oG = (layerSet.getGraphics());
            Image img = ImageIO.read(getClass().getResource(filename));

            oG.drawImage(img, x, y, null);
            drawScreen();
        } catch (Exception e) {
            System.out.println("error finding image file");
        }
    }

  // This is the method to draw images on the layerset with a given scale.
    public void drawImage(String filename, int x, int y, double scale) {
        try {
            Graphics oG = (layerSet.getGraphics());
            Image img = ImageIO.read(getClass().getResource(filename));
            int w = img.getWidth(null);
            int h = img.getHeight(null);
            oG.drawImage(img, x, y, (int) (w * scale), (int) (h * scale), null);
            drawScreen();
        } catch (Exception e) {
            System.out.println("error finding image file");
        }
    }

    // This is the method for animation and displaying images on the graphic panel.
    @Override
    public void paint(Graphics g) {
        if (layerSet != null) {
            super.paint(layerBase.getGraphics());   //paint background (from parent)
            Graphics oG = getG();      //graphics for second layer
            paintScreen(oG);
            drawScreen();              //designated method for drawing just off layer
        }
    }

    public void clearScreen() {
        Graphics oG = layerSet.getGraphics();
        super.paint(oG);
        layerTemp = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_ARGB);
        drawScreen();
        //clear thesurface screen
    }


    public void  paintScreen(Graphics g) {
    }

    public Graphics getG(){
        return layerSet.getGraphics();
    }


    public Graphics getTempG() {
      layerTemp = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_ARGB);
        return layerTemp.getGraphics();
    }

  // Draws what is contained in layer 1 through 3.
    public void drawScreen() {
        Graphics g = getGraphics();

        if (g != null) {
            BufferedImage layerAll = new BufferedImage(2000, 2000, BufferedImage.TYPE_INT_RGB); //type doesn't let you see through
            Graphics layerAllGraphics = layerAll.getGraphics();
            super.paint(layerAllGraphics);            //background

            layerAllGraphics.drawImage(layerSet, 0, 0, this);   // middle
            layerAllGraphics.drawImage(layerTemp, 0, 0, this);  //top
            g.drawImage(layerAll, 0, 0, this);    //transfer to actual screen ready for next update
            g.dispose();
        }
        else if (g != null) {
            super.paint(g);
            g.drawImage(layerTemp, 0, 0, this);
        }
    }

// ------------------------------------------Other-----------------------------------------------------

     // This is the method for listening to adding sound files.
 public void playSound(String filename) {
     if (allSounds.containsKey(filename)) {
         allSounds.get(filename).play();
     } else {
         try {
             AudioClip clip = Applet.newAudioClip(getClass().getResource(filename));
             allSounds.put(filename, clip);
             clip.play();
         } catch (Exception e) {
             System.out.println("trouble with loading sound");
         }

     }
 }



  //--------------------------------Listen for other events------------------------------------------------

    // This is the method for listening for keyboard event.
    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

      // This is the method for listening for mouse event.
    @Override
    public void mousePressed(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        this.requestFocus();  //gets rid of java focus bug.
    }

    @Override
    public void mouseDragged(MouseEvent e) {
    }

    @Override
    public void mouseMoved(MouseEvent e) {
    }

   // This is method that is triggered by a button click.
    @Override
    public void actionPerformed(ActionEvent thisEvent) {
        Object source = thisEvent.getSource();
        buttonPressed((Component)source);
        this.requestFocus();  //gets rid of java focus bug.
    }

    // This is the method that is triggered when the button is pressed
    public void buttonPressed(Component source) {
    }

  // ----------------------------------Other methods---------------------------------------------------

  // This is the method for generating a random number.
    public int findRandom(int start, int end) {
      int multiplier = end - start + 1;
      return (int)(Math.random() * multiplier) + start; //random number is start plus
    }

  // This is the method for generating a random color
    public Color findRandomColor(){
       int red = (int) (256* Math.random());
       int green = (int) (256* Math.random());
       int blue = (int)(256*Math.random());
        return new Color(red, green, blue);
    }

    @Override
    public void update(Graphics g) {
    }

    // This is method for pausing the thread for a time period.
    public void pause(int ms) {
        stop();
        try {
            Thread.sleep(ms);
        }
        catch (Exception e){
        }
        start();
    }

    // Sets it to update.
    public void updateIt() {
        update(getTempG());
        if (animator != null) drawScreen();
    }

  // This is method that saves the graphical user interface view made into a PNG file.
    public void saveImage(int x, int y, int width, int height) {
        DateFormat df = new SimpleDateFormat("MM-dd-yy HH-mm-ss");
        Date dateobj = new Date();
        saveImage(x, y, width, height, new File(df.format(dateobj) + ".png"));
    }

    public void saveImage(int x, int y, int width, int height, File file) {
        BufferedImage bImg = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics bImgG = bImg.getGraphics();
        bImgG.drawImage(layerSet, -x, -y, this);
        bImgG.drawImage(layerTemp, -x, -y, this);
        try {
            if (ImageIO.write(bImg, "png", file))
                System.out.println("Saved image to " + file.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // --------animation-----------

    int delay = 50;	//ms
    volatile Thread animator;
    public int frame;

    public void setDelay(int ms) {
        delay = ms;
    }

  // This is the method to start the animation.
    public void start() {
        animator = new Thread(this);
        if (isAnimation) {
            animator.start();
        }
    }

    // This is the method that represents the run frame.
    public void run() {
        long tm = System.currentTimeMillis();
        while (Thread.currentThread() == animator) {
            updateIt();  //implemented by users
            try {
                tm += delay;
                Thread.sleep(Math.max(0, tm - System.currentTimeMillis()));
            }
            catch (InterruptedException e) {
                break;
            }
            frame++;
        }
    }

  // This is the method for stopping the animation from running.
    public void stop() {
        animator = null;
    }

  // ---------------------input-------------------------------

    // This is the method that prints the input to the console.
    public void echo(String s) {
        System.out.println(s);
    }

    public void echo(int s) {
        System.out.println(s);
    }

    public void echo(double s) {
        System.out.println(s);
    }

 // This is the method for reading integer from the system console.
    public int readInt() {
        Scanner scan = new Scanner(System.in);
        try {
            return scan.nextInt();
        } catch (Exception e) {
            System.out.println("not an int");
            return -1;
        }
    }

 // This is the method for reading double from the system console.
    public double readDouble() {
        Scanner scan = new Scanner(System.in);
        try {
            return scan.nextDouble();
        } catch (Exception e) {
            System.out.println("not an double");
            return -1;
        }
    }

  // This is the method for reading string from the system console.
    public String readString() {
        Scanner scan = new Scanner(System.in);
        try {
            return scan.nextLine();
        } catch (Exception e) {
            System.out.println("not an string?");
            return "";
        }
    }
}
