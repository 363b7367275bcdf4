/*
 * Provides an always-on-top window that analyses text as it is typed. Whenever the caret moves and
 * the text ends with a space or a newline, it starts an asynchronous spell check tagged
 * "capitolo". It also runs word-frequency and LDA analyses on the spot and shows them in the side
 * list. The spell-check result comes back later through CorrectionEnd, which writes a summary into
 * the status label.
 */
package gui.version2;

import gbase.ArrayString;

import java.awt.Toolkit;

import semantic.correction.TextCorrectionAsync;
import semantic.correction.TextCorrectionAsyncInterface;

import seo.semantic.ldafreq.ArrayLdaResult;
import seo.semantic.ldafreq.LDAFrequency;
import seo.semantic.wordfreq.ArrayWords;
import seo.semantic.wordfreq.WordFrequency;

public class Semantic extends javax.swing.JFrame implements TextCorrectionAsyncInterface {

    /**
     * initComponents must run first, because every component field is null until it creates them.
     */
    public Semantic() {
        initComponents();
        this.jList1.removeAll();
        this.setVisible(true);

        // Any failure while loading the icon is swallowed, so the frame still opens with the
        // default icon.
        try {
            this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/img/icon.png")));
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        this.jScrollPane1 = new javax.swing.JScrollPane();
        this.jList1 = new javax.swing.JList<>();
        this.jScrollPane2 = new javax.swing.JScrollPane();
        this.jTextArea1 = new javax.swing.JTextArea();
        this.jLabel1 = new javax.swing.JLabel();

        // Closing disposes only this window, without ending the rest of the application.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle("Semantic");
        this.setAlwaysOnTop(true);

        this.jList1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        this.jScrollPane1.setViewportView(this.jList1);

        this.jTextArea1.setColumns(20);
        this.jTextArea1.setRows(5);
        // The listener fires on every caret move, not only on typing. A mouse click also re-runs
        // the whole analysis when the text already ends with a space or a newline.
        this.jTextArea1.addCaretListener(new javax.swing.event.CaretListener() {

            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                Semantic.this.jTextArea1CaretUpdate(evt);
            }
        });
        this.jScrollPane2.setViewportView(this.jTextArea1);

        this.jLabel1.setText("Ready");

        final javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this.getContentPane());
        this.getContentPane().setLayout(layout);
        // The text area and the label stretch with the window, while the result list keeps a fixed
        // width of 141.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(this.jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 352, Short.MAX_VALUE)
                                        .addComponent(this.jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(this.jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 141, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup().addContainerGap()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(this.jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup().addComponent(this.jScrollPane2).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(this.jLabel1)))
                                .addContainerGap()));

        this.pack();
    }// </editor-fold>

    private void jTextArea1CaretUpdate(javax.swing.event.CaretEvent evt) {
        // A word counts as finished only when the full text ends with whitespace. Typing "hello"
        // does nothing, and typing "hello " triggers the checks.
        if (this.jTextArea1.getText().endsWith(" ") || this.jTextArea1.getText().endsWith("\n")) {
            // The tag "capitolo" must match the test in CorrectionEnd, or the result is ignored.
            new TextCorrectionAsync().SpellCheckAsync(this, "capitolo", this.jTextArea1.getText());
            this.jList1.removeAll();

            final ArrayString toPrint = new ArrayString();

            final ArrayWords freq = new WordFrequency().Analysis(this.jTextArea1.getText(), 1, true);
            // A header is added only when its analysis found something. Empty text therefore
            // leaves the list with no entries.
            if (!freq.IsEmpty()) {
                toPrint.Add("Freq:");
                toPrint.Add(freq.toArrayString());
            }

            final ArrayLdaResult freqLda = new LDAFrequency().Analysis(this.jTextArea1.getText(), 100);
            if (!freqLda.IsEmpty()) {
                toPrint.Add("LDA:");
                toPrint.Add(freqLda.toArrayString());
            }
            // setListData replaces every list item at once. If only word frequency found results,
            // the list shows "Freq:" followed by its entries.
            this.jList1.setListData(toPrint.toArray());
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel jLabel1;
    private javax.swing.JList jList1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea jTextArea1;
    // End of variables declaration

    public void CorrectionEnd(String id, ArrayString errorsFound) {
        // Results carrying any other tag are ignored.
        if (id.compareTo("capitolo") == 0) {
            if (errorsFound.IsEmpty()) {
                this.jLabel1.setText("No errors found");
            } else if (errorsFound.Size() == 1) {
                this.jLabel1.setText("Found a possible error: " + errorsFound.Get(0));
            } else {
                this.jLabel1.setText("Found possible errors: " + errorsFound.toString(" "));
            }
        }
    }

}
