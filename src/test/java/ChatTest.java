/*
 * Checks that text one networkT sends through ServerBlueJ appears exactly once at the other client
 * and never at the sender.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class ChatTest {
    /**
     * Polls every 50 ms for up to 10 seconds, then returns the condition's final value rather than
     * throwing.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(50);
        return condition.getAsBoolean();
    }

    @Test
    public void textSentFromOneClientShowsOnceInTheOther() throws Exception {
        ServerBlueJ server = new ServerBlueJ(25);
        networkT sender = new networkT();
        networkT receiver = new networkT();
        BorlandNetwork.startClient(sender);
        BorlandNetwork.startClient(receiver);
        assertTrue(waitFor(() -> "2".equals(server.numConnField.getText())));

        SwingUtilities.invokeAndWait(() -> {
            sender.textField1.setText("hello");
            sender.button1.doClick();
        });
        assertTrue(waitFor(() -> !receiver.testArea.getText().isEmpty()));
        // The pause gives a duplicate or echoed copy time to arrive before the exact-text checks.
        Thread.sleep(500);
        assertEquals("hello", receiver.testArea.getText());
        assertEquals("", sender.testArea.getText());
    }
}
