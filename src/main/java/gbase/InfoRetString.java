package gbase;

/**
 * Result of a job that yields a string: a fault when retVar is null.
 */
public class InfoRetString {

    /**
     * Only null marks a fault; an empty string still counts as success.
     */
    public String retVar;

    public InfoRetString(String retVar) {
        this.retVar = retVar;
    }

    /**
     * True when the job had no fault.
     */
    public boolean noFault() {
        return this.retVar != null;
    }
}
