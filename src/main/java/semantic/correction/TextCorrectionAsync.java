package semantic.correction;

import gbase.ArrayString;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Spell check against the system word list, run on another thread.
 */
public class TextCorrectionAsync {

    /**
     * Read once, when the class initializes. If the list cannot be read, the UncheckedIOException
     * surfaces as ExceptionInInitializerError.
     */
    private static final Set<String> DICTIONARY = ReadDictionary();

    private static Set<String> ReadDictionary() {
        try (Stream<String> lines = Files.lines(Paths.get("/usr/share/dict/words"))) {
            return lines.map(String::toLowerCase).collect(Collectors.toSet());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Checks the words of text on another thread, then hands caller.CorrectionEnd the id and the
     * words not in the dictionary, each once, in the order of the text.
     */
    public void SpellCheckAsync(TextCorrectionAsyncInterface caller, String id, String text) {
        new Thread(() -> {
            final ArrayString errors = new ArrayString();
            // A word is letters with at most one apostrophe part, so "don't" is one word; digits
            // and hyphens split words.
            final Matcher word = Pattern.compile("\\p{L}+('\\p{L}+)?").matcher(text);
            while (word.find()) {
                // Both checks ignore case, so "Teh" and "teh" are reported once, with the first
                // spelling kept.
                if (!DICTIONARY.contains(word.group().toLowerCase()) && errors.stream().noneMatch(word.group()::equalsIgnoreCase)) {
                    errors.Add(word.group());
                }
            }
            // Runs on the worker thread, so a caller that touches Swing must hand off to the event
            // thread.
            caller.CorrectionEnd(id, errors);
        }).start();
    }
}
