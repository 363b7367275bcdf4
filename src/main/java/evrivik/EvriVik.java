/*
 * Starts the desktop application. It first tries to switch Swing to the Nimbus look and feel, then
 * reads the command line to choose a mode. With exactly one argument, it builds a Debian package
 * when the argument ends with "make-deb", or runs TestApp when it equals "test" in any letter
 * case. With any other argument count it opens the GuiHomeWebMake window.
 */
package evrivik;

import gbase.InfoRetString;
import gbase.MAC;

import gui.version2.GuiHomeWebMake;

/**
 * Create EvriVik OpenUniversalWebDeveloper
 *
 */
public class EvriVik {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

        // If Nimbus is not installed, the loop ends without a match and the default look and feel
        // stays in place. Each failure is logged, and startup continues.
        try {
            for (final javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (final ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(GuiHomeWebMake.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (final InstantiationException ex) {
            java.util.logging.Logger.getLogger(GuiHomeWebMake.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (final IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(GuiHomeWebMake.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (final javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(GuiHomeWebMake.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        final MAC mac = new MAC("main");

        // A single argument that matches neither branch does nothing, so the program ends without
        // opening a window.
        if (args.length == 1) {
            if (args[0].endsWith("make-deb")) {
                // The result of this first call is discarded. Only the second call's InfoRetString
                // decides which message is printed.
                new packageapp.PackageMakeDebian().Make(mac, true);
                final InfoRetString job = new packageapp.PackageMakeDebian().Make(mac, false);

                if (job.noFault()) {
                    System.out.println("Debian package is well written on: " + job.retVar);
                    System.out.println("To install it execute the command: apt-get install " + job.retVar);
                } else {
                    System.out.println("Error to build package");
                }
            } else if (args[0].compareToIgnoreCase("test") == 0) {
                new TestApp().Test();
            }
        } else {
            final GuiHomeWebMake g = new GuiHomeWebMake();
            g.ShowGui();
        }
    }
}
