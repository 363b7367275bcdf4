package seo.semantic.wordfreq;

import gbase.ArrayString;

/**
 * Word frequency items, one "word count" each.
 */
public class ArrayWords extends ArrayString {
}
