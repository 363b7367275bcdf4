/*
 * Runs the program's TEST command with System.out captured. It then checks the printed word
 * counts, that a word follows the LDA header, and the final spell-check line.
 */
package evrivik;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestAppTest {

    @Test
    public void TestCommandPrintsAnalyses() {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            EvriVik.main(new String[] {"TEST"});
        } finally {
            // Restored in finally, so a failing run does not leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        final String text = printed.toString();
        assertTrue(text, text.contains("Freq:\nthe 3\ncat 2\n"));
        assertTrue(text, text.matches("(?s).*LDA:\n\\w.*"));
        assertTrue(text, text.endsWith("Not found: wiht\n"));
    }
}
