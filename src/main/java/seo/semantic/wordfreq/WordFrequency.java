package seo.semantic.wordfreq;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts the words of a text.
 */
public class WordFrequency {

    /**
     * The words found at least minCount times, most frequent first, ties in order of first
     * appearance, one item "word count" each.
     */
    public ArrayWords Analysis(String text, int minCount, boolean ignoreCase) {
        final Map<String, Integer> counts = new LinkedHashMap<>();
        // Splits on runs of anything but letters and digits; a leading separator yields an empty
        // item, skipped below.
        for (final String word : (ignoreCase ? text.toLowerCase() : text).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                counts.merge(word, 1, Integer::sum);
            }
        }
        final ArrayWords words = new ArrayWords();
        // The sort is stable, so ties keep first-appearance order: "a B c b, A c b d" with
        // minCount 2 gives "b 3, a 2, c 2".
        counts.entrySet().stream().filter(e -> e.getValue() >= minCount)
                .sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> words.Add(e.getKey() + " " + e.getValue()));
        return words;
    }
}
