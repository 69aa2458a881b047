// Stand-in for Google UMP's consent state: complete when no form has to be shown.
package consent;

public class ConsentStatus {
    /** 1 not required, 2 required, 3 obtained (UMP's ConsentStatus values). */
    public int status = 1;

    public boolean isComplete() {
        return status != 2;
    }
}
