/*
 * Checks WordFrequency's count filter, ordering and case handling, and LDAFrequency's empty
 * result. It also checks that LDA output repeats exactly and keeps two unrelated subjects in
 * separate topics.
 */
package seo.semantic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import seo.semantic.ldafreq.ArrayLdaResult;
import seo.semantic.ldafreq.LDAFrequency;
import seo.semantic.wordfreq.WordFrequency;

public class AnalysisTest {

    @Test
    public void WordFrequencyRules() {
        final WordFrequency frequency = new WordFrequency();
        // Counts are b 3, a 2, c 2, d 1. minCount 2 drops d, and the tie between a and c keeps
        // their first-seen order.
        assertEquals("b 3, a 2, c 2", frequency.Analysis("a B c b, A c b d", 2, true).toString(", "));
        assertEquals("a 2, A 1", frequency.Analysis("a A a", 1, false).toString(", "));
        assertTrue(frequency.Analysis(" ,. ", 1, true).IsEmpty());
        assertTrue(new LDAFrequency().Analysis(" ,. ", 100).IsEmpty());
    }

    @Test
    public void LdaSeparatesSubjects() {
        final String text = "Cats chase mice. Dogs chase cats. Banks sell stocks. Investors buy stocks. ".repeat(2);
        final List<String> pets = List.of("cats", "chase", "mice", "dogs");
        final ArrayLdaResult topics = new LDAFrequency().Analysis(text, 100);
        // Equal results from two fresh instances rely on the fixed seed.
        assertEquals(topics, new LDAFrequency().Analysis(text, 100));
        assertTrue(topics.toString(" ").contains("cats") && topics.toString(" ").contains("stocks"));
        for (final String topic : topics) {
            final List<String> words = List.of(topic.split(" "));
            // Each topic must be all pet words or none of them, whichever topic gets which
            // subject.
            assertTrue(topic, pets.containsAll(words) || Collections.disjoint(pets, words));
        }
    }
}
