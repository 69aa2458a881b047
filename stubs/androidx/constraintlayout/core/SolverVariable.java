// Stand-in for ConstraintLayout's SolverVariable as the goal accessor prints it: its strengths.
package androidx.constraintlayout.core;

import java.util.Arrays;

public class SolverVariable {
    public final float[] strengths = new float[9];

    @Override
    public String toString() {
        return Arrays.toString(strengths);
    }
}
