/*
 * Runs programs alone through BorlandNetwork.standAlone, with no server, and checks the window, a
 * button press, drawing and saving images, animation stopping, and the readInt and findRandom
 * helpers.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class StandAloneTest {
    @Test
    public void standAloneShowsTheWindowAndAButtonPressSendsToNobody() throws Exception {
        networkT app = new networkT();
        BorlandNetwork.standAlone(app);
        assertTrue(ChatTest.waitFor(app::isShowing));
        SwingUtilities.invokeAndWait(app.button1::doClick);
    }

    @Test
    public void drawnImageIsSavedWhereItWasDrawn() throws Exception {
        BorlandNetwork app = new BorlandNetwork();
        BorlandNetwork.standAlone(app);
        app.drawImage("dot.png", 30, 40);
        File file = File.createTempFile("saved", ".png");
        file.deleteOnExit();
        // The region starts at (20,30), so layer point (31,41), just inside the dot drawn at
        // (30,40), lands at (11,11) in the file.
        app.saveImage(20, 30, 50, 50, file);
        BufferedImage saved = ImageIO.read(file);
        assertEquals(Color.red.getRGB(), saved.getRGB(11, 11));
        assertNotEquals(Color.red.getRGB(), saved.getRGB(12, 12));
    }

    @Test
    public void initializeCanDrawOnTheLayers() {
        BorlandNetwork app = new BorlandNetwork() {
            public void initialize() {
                drawImage("dot.png", 30, 40);
            }
        };
        BorlandNetwork.standAlone(app);
        // Drawing done inside initialize must already be on layerSet when standAlone returns.
        assertEquals(Color.red.getRGB(), app.layerSet.getRGB(31, 41));
    }

    @Test
    public void animationAdvancesFrameUntilStopped() throws Exception {
        BorlandNetwork app = new BorlandNetwork() {
            public void initialize() {
                setAnimation(true);
                setDelay(10);
            }
        };
        BorlandNetwork.standAlone(app);
        assertTrue(ChatTest.waitFor(() -> app.frame > 3));
        app.stop();
        // The pause lets a tick already under way finish before the frame count is sampled and
        // checked for 200 ms.
        Thread.sleep(100);
        int frame = app.frame;
        Thread.sleep(200);
        assertEquals(frame, app.frame);
    }

    @Test
    public void readIntGivesTheNumberOrMinusOne() {
        BNetwork app = new BNetwork();
        InputStream in = System.in;
        // readInt reads System.in, so fixed input is swapped in and the original restored in
        // finally.
        try {
            System.setIn(new ByteArrayInputStream("12\n".getBytes()));
            assertEquals(12, app.readInt());
            // Text that is not a number gives -1 rather than an exception.
            System.setIn(new ByteArrayInputStream("twelve\n".getBytes()));
            assertEquals(-1, app.readInt());
        } finally {
            System.setIn(in);
        }
    }

    @Test
    public void findRandomStaysWithinStartAndEnd() {
        BNetwork app = new BNetwork();
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        // With 1000 draws, seeing exactly 3 and 5 as extremes shows both ends are inclusive and
        // nothing falls outside.
        for (int i = 0; i < 1000; i++) {
            int r = app.findRandom(3, 5);
            min = Math.min(min, r);
            max = Math.max(max, r);
        }
        assertEquals(3, min);
        assertEquals(5, max);
    }
}
