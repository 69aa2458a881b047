// Stand-in for ConstraintLayout's SolverVariable as the goal accessor prints it: its strengths.
package solver;

import java.util.Arrays;

public class WeightedVariable {
    public final float[] strengths = new float[9];

    @Override
    public String toString() {
        return Arrays.toString(strengths);
    }
}
