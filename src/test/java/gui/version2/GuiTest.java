/*
 * Drives the Swing windows by reading their private components through reflection with Field,
 * which depends on the exact field names. Text changes run on the event thread through
 * invokeAndWait, and the spell-check test polls the label because the check finishes on another
 * thread.
 */
package gui.version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GuiTest {

    private static Object Field(Object window, String name) throws Exception {
        final java.lang.reflect.Field field = window.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(window);
    }

    @Test
    public void MainWindowOpensSemantic() throws Exception {
        final GuiHomeWebMake home = new GuiHomeWebMake();
        home.ShowGui();
        assertEquals("Site of Site IDE 2.9.4", home.getTitle());
        ((JButton) Field(home, "jButtonSemantic")).doClick();
        // Assumes the frame created by the click is the last one Frame.getFrames returns.
        final Frame[] frames = Frame.getFrames();
        assertTrue(frames[frames.length - 1] instanceof Semantic && frames[frames.length - 1].isVisible());
    }

    @Test
    public void SemanticListsFrequencyAndTopics() throws Exception {
        final Semantic semantic = new Semantic();
        final JTextArea area = (JTextArea) Field(semantic, "jTextArea1");
        // The list is read right after invokeAndWait returns, so it must already be refreshed by
        // then.
        SwingUtilities.invokeAndWait(() -> area.setText("Cats chase mice. Cats sleep. "));
        final ListModel<?> list = ((JList<?>) Field(semantic, "jList1")).getModel();
        assertEquals("Freq:", list.getElementAt(0));
        assertEquals("cats 2", list.getElementAt(1));
        assertEquals("LDA:", list.getElementAt(5));
        // Freq: and four counts fill indices 0 to 4, so LDA: at index 5 and three topic lines make
        // nine.
        assertEquals(9, list.getSize());
    }

    @Test
    public void SpellCheckOutcomesInStatus() throws Exception {
        final Semantic semantic = new Semantic();
        final JTextArea area = (JTextArea) Field(semantic, "jTextArea1");
        final JLabel label = (JLabel) Field(semantic, "jLabel1");
        for (final String[] outcome : new String[][] {{"The cat sleeps. ", "No errors found"},
                {"The cat sleepz. ", "Found a possible error: sleepz"}, {"Teh cat sleepz. ", "Found possible errors: Teh sleepz"}}) {
            SwingUtilities.invokeAndWait(() -> area.setText(outcome[0]));
            // Polls up to 100 times at 50 ms, about five seconds, for the asynchronous check to
            // update the label.
            for (int wait = 0; wait < 100 && !label.getText().equals(outcome[1]); wait++) {
                Thread.sleep(50);
            }
            assertEquals(outcome[1], label.getText());
        }
    }
}
