/*
 * Fits a three-topic LDA model by collapsed Gibbs sampling, treating each sentence as a document,
 * and reports up to five top words per topic. Words get integer ids in first-seen order. The
 * tables wordTopic, docTopic and topicTotal stay in step with every occurrence's assigned topic.
 * The fixed seed makes equal inputs give equal topics.
 */
package seo.semantic.ldafreq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Latent Dirichlet Allocation over the sentences of a text, fitted by collapsed Gibbs sampling.
 */
public class LDAFrequency {

    private static final int TOPICS = 3;
    private static final int TOP_WORDS = 5;
    private static final double ALPHA = 0.1;
    private static final double BETA = 0.01;
    private static final long SEED = 42;

    /**
     * One item for each topic that got words: its most frequent words in that topic.
     */
    public ArrayLdaResult Analysis(String text, int iterations) {
        final Map<String, Integer> ids = new LinkedHashMap<>();
        // Sentences split at . ! ? and newline, and empty ones become empty rows. For example "a
        // b. b" gives ids a=0, b=1 and docs [[0,1],[1]].
        final int[][] docs = Arrays.stream(text.toLowerCase().split("[.!?\n]"))
                .map(sentence -> Arrays.stream(sentence.split("[^\\p{L}\\p{N}]+")).filter(w -> !w.isEmpty())
                        .mapToInt(w -> ids.computeIfAbsent(w, k -> ids.size())).toArray()).toArray(int[][]::new);
        final List<String> vocabulary = new ArrayList<>(ids.keySet());
        final int words = vocabulary.size();
        final int[][] wordTopic = new int[words][TOPICS];
        final int[][] docTopic = new int[docs.length][TOPICS];
        final int[] topicTotal = new int[TOPICS];
        // Cloned only for its shape; every entry is overwritten in the first sweep before it is
        // read.
        final int[][] assigned = Arrays.stream(docs).map(int[]::clone).toArray(int[][]::new);
        final double[] weights = new double[TOPICS];
        final Random random = new Random(SEED);
        // The first sweep assigns each word a random topic, the others resample it.
        for (int sweep = -1; sweep < iterations; sweep++) {
            for (int d = 0; d < docs.length; d++) {
                for (int i = 0; i < docs[d].length; i++) {
                    final int word = docs[d][i];
                    // Drawn on every sweep but kept only in the first; later sweeps replace it
                    // with the sampled topic.
                    int topic = random.nextInt(TOPICS);
                    if (sweep >= 0) {
                        // Removing the current assignment first makes the weights below count only
                        // the word's other occurrences.
                        wordTopic[word][assigned[d][i]]--;
                        docTopic[d][assigned[d][i]]--;
                        topicTotal[assigned[d][i]]--;
                        double sum = 0;
                        for (int k = 0; k < TOPICS; k++) {
                            // weights holds running sums, so the loop below picks topic k with
                            // probability proportional to its own term. For example, terms 0.2,
                            // 0.5 and 0.3 give bounds 0.2, 0.7 and 1.0, and a draw of 0.6 selects
                            // topic 1.
                            sum += (docTopic[d][k] + ALPHA) * (wordTopic[word][k] + BETA) / (topicTotal[k] + words * BETA);
                            weights[k] = sum;
                        }
                        final double draw = random.nextDouble() * sum;
                        topic = 0;
                        while (weights[topic] < draw) {
                            topic++;
                        }
                    }
                    assigned[d][i] = topic;
                    wordTopic[word][topic]++;
                    docTopic[d][topic]++;
                    topicTotal[topic]++;
                }
            }
        }
        final ArrayLdaResult result = new ArrayLdaResult();
        for (int k = 0; k < TOPICS; k++) {
            final int topic = k;
            // Topics with no words are left out, so the result can hold fewer than three items,
            // and none at all for a text without words.
            final String top = IntStream.range(0, words).boxed().filter(w -> wordTopic[w][topic] > 0)
                    .sorted((a, b) -> wordTopic[b][topic] - wordTopic[a][topic]).limit(TOP_WORDS)
                    .map(vocabulary::get).collect(Collectors.joining(" "));
            if (!top.isEmpty()) {
                result.Add(top);
            }
        }
        return result;
    }
}
