/*
 * Supplies fixed application metadata through ProfileInterface: display name, internal name,
 * license, access rule, version and category. Every getter returns a constant string.
 */
package evrivik;

import gbase.ProfileInterface;

public class Profile implements ProfileInterface {

    @Override
    public String GetHumanAppName() {
        return "Site of Site IDE";
    }

    @Override
    public String GetAppName() {
        return "OpenUniversalWebDeveloper";
    }

    /**
     * Returns the same text as GetLicense.
     */
    public String GetLicenseComment() {
        return "GNU GPL version 3";
    }

    @Override
    public String GetLicense() {
        return "GNU GPL version 3";
    }

    public String MandatoryAccessControl() {
        return "ALLOW *";
    }

    @Override
    public String Version() {
        return "2.9.4";
    }

    public String GetCategory() {
        return "Development";
    }

}
