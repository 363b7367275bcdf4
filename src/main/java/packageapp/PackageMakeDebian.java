package packageapp;

import evrivik.EvriVik;
import evrivik.Profile;

import gbase.InfoRetString;
import gbase.MAC;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Builds the program's own Debian package from evrivik.Profile.
 */
public class PackageMakeDebian {

    /**
     * Lays out the package tree in the working directory and, unless simulate, builds it with
     * dpkg-deb. retVar holds the tree's folder, or the .deb's absolute path.
     */
    public InfoRetString Make(MAC mac, boolean simulate) {
        final Profile profile = new Profile();
        // A caller rejected by the rule gets the same null result as a failed build.
        if (mac.IsAllowed(profile.MandatoryAccessControl())) {
            final String name = profile.GetAppName().toLowerCase();
            final String tree = new File(name + "_" + profile.Version() + "_all").getAbsolutePath();
            try {
                // Location of the loaded EvriVik class, a jar or a classes folder; cp -r below
                // copies either whole.
                final File code = new File(EvriVik.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                this.Write(tree + "/DEBIAN/control", "Package: " + name + "\nVersion: " + profile.Version()
                        + "\nArchitecture: all\nDepends: default-jre, wamerican\nDescription: " + profile.GetHumanAppName() + "\n");
                this.Write(tree + "/usr/bin/" + name, "#!/bin/sh\nexec java -cp /usr/share/" + name + "/" + code.getName()
                        + " evrivik.EvriVik \"$@\"\n").toFile().setExecutable(true, false);
                this.Write(tree + "/usr/share/applications/" + name + ".desktop", "[Desktop Entry]\nType=Application\nName="
                        + profile.GetHumanAppName() + "\nExec=/usr/bin/" + name + "\nCategories=" + profile.GetCategory() + ";\n");
                this.Write(tree + "/usr/share/doc/" + name + "/copyright", profile.GetLicense() + "\n");
                Files.createDirectories(Paths.get(tree + "/usr/share/" + name));
                // The && chain stops at the first failing command. In simulate mode dpkg-deb is
                // skipped, so the unpacked tree's path is returned instead of the .deb.
                if (this.Run("cp", "-r", code.getPath(), tree + "/usr/share/" + name)
                        && (simulate || this.Run("dpkg-deb", "--root-owner-group", "--build", tree))) {
                    return new InfoRetString(simulate ? tree : tree + ".deb");
                }
            } catch (Exception e) {
            }
        }
        // Reached on a refused caller, on any exception, or on a nonzero exit from cp or dpkg-deb.
        return new InfoRetString(null);
    }

    private Path Write(String file, String text) throws IOException {
        Files.createDirectories(Paths.get(file).getParent());
        return Files.writeString(Paths.get(file), text);
    }

    private boolean Run(String... command) throws Exception {
        // Blocks until the command exits; only exit status 0 counts as success.
        return new ProcessBuilder(command).inheritIO().start().waitFor() == 0;
    }
}
