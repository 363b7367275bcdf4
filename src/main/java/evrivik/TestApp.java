package evrivik;

import gbase.ArrayString;

import java.util.concurrent.CompletableFuture;

import semantic.correction.TextCorrectionAsync;
import semantic.correction.TextCorrectionAsyncInterface;

import seo.semantic.ldafreq.LDAFrequency;
import seo.semantic.wordfreq.WordFrequency;

/**
 * Command-line check of the program: what the Semantic editor computes for a sample text.
 */
public class TestApp implements TextCorrectionAsyncInterface {

    /**
     * TestAppTest expects "wiht" to be the only word printed as not found.
     */
    private static final String SAMPLE = "The cat drinks milk. The cat sleeps.\nThe car needs oil wiht speed. ";

    /**
     * Completed by CorrectionEnd on the spell-check thread; join in Test blocks until then, which
     * carries the words from that thread back to this one.
     */
    private final CompletableFuture<ArrayString> errors = new CompletableFuture<>();

    /**
     * Prints the name, version, word frequency, LDA topics and misspelt words of the sample text.
     */
    public void Test() {
        final Profile profile = new Profile();
        System.out.println(profile.GetHumanAppName() + " " + profile.Version());
        System.out.println("Freq:\n" + new WordFrequency().Analysis(SAMPLE, 1, true).toString("\n"));
        System.out.println("LDA:\n" + new LDAFrequency().Analysis(SAMPLE, 100).toString("\n"));
        new TextCorrectionAsync().SpellCheckAsync(this, "test", SAMPLE);
        // Without this join, the line would print before the spell check had reported any words.
        System.out.println("Not found: " + this.errors.join().toString(" "));
    }

    public void CorrectionEnd(String id, ArrayString errorsFound) {
        this.errors.complete(errorsFound);
    }
}
