package seo.semantic.ldafreq;

import gbase.ArrayString;

/**
 * LDA topics, one item a topic: its most frequent words.
 */
public class ArrayLdaResult extends ArrayString {
}
