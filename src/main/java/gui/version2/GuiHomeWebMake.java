/*
 * Builds the main Swing window around one button that constructs a new Semantic on each click. The
 * constructor does all layout, and ShowGui only makes the frame visible, so callers construct
 * first and then show.
 */
package gui.version2;

import evrivik.Profile;

import java.awt.Toolkit;

/**
 * The IDE's main window, from which the Semantic editor opens.
 */
public class GuiHomeWebMake extends javax.swing.JFrame {

    private javax.swing.JButton jButtonSemantic;

    public GuiHomeWebMake() {
        this.initComponents();
    }

    private void initComponents() {
        final Profile profile = new Profile();
        this.jButtonSemantic = new javax.swing.JButton("Semantic");
        // Each click creates a fresh Semantic, and nothing keeps a reference to it, so repeated
        // clicks give separate instances.
        this.jButtonSemantic.addActionListener(evt -> new Semantic());

        this.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        this.setTitle(profile.GetHumanAppName() + " " + profile.Version());
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/img/icon.png")));
        this.getContentPane().setLayout(new java.awt.FlowLayout());
        this.getContentPane().add(this.jButtonSemantic);
        this.setSize(400, 300);
    }

    /**
     * Shows the main window.
     */
    public void ShowGui() {
        this.setVisible(true);
    }
}
