package semantic.correction;

import gbase.ArrayString;

/**
 * Receives the outcome of an asynchronous spell check.
 */
public interface TextCorrectionAsyncInterface {

    /**
     * Called with the check's id and the words not found in the dictionary.
     */
    void CorrectionEnd(String id, ArrayString errorsFound);
}
