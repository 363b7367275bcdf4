package gbase;

/**
 * Mandatory access control for a named caller.
 */
public class MAC {

    private final String name;

    public MAC(String name) {
        this.name = name;
    }

    /**
     * True when the rule ("ALLOW *" or "ALLOW name") allows this caller.
     */
    public boolean IsAllowed(String rule) {
        // The rule must match exactly, including case and the single space; a null rule throws
        // NullPointerException.
        return rule.equals("ALLOW *") || rule.equals("ALLOW " + this.name);
    }
}
