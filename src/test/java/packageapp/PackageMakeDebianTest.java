/*
 * Builds a real package through Make and inspects it with dpkg-deb, and checks MAC rule matching.
 * The build test needs cp and dpkg-deb on the PATH and writes into the working directory.
 */
package packageapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gbase.InfoRetString;
import gbase.MAC;

import org.junit.Test;

public class PackageMakeDebianTest {

    private static String Run(String... command) throws Exception {
        // Returns the command's standard output; reading to end of stream waits until the command
        // closes it.
        return new String(new ProcessBuilder(command).start().getInputStream().readAllBytes());
    }

    @Test
    public void MakeBuildsDeb() throws Exception {
        final InfoRetString job = new PackageMakeDebian().Make(new MAC("main"), false);
        assertTrue(job.noFault());
        assertEquals("Package: openuniversalwebdeveloper\nVersion: 2.9.4\n", Run("dpkg-deb", "-f", job.retVar, "Package", "Version"));
        assertTrue(Run("dpkg-deb", "-c", job.retVar).contains(" ./usr/bin/openuniversalwebdeveloper\n"));
    }

    @Test
    public void MacRule() {
        assertTrue(new MAC("other").IsAllowed("ALLOW *"));
        assertTrue(new MAC("main").IsAllowed("ALLOW main"));
        assertFalse(new MAC("other").IsAllowed("ALLOW main"));
    }
}
