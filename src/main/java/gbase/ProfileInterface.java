package gbase;

/**
 * Identity of an application.
 */
public interface ProfileInterface {

    String GetHumanAppName();

    String GetAppName();

    String GetLicense();

    String Version();
}
