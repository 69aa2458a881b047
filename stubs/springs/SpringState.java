// Stand-in for AndroidX DynamicAnimation's DynamicAnimation.MassState: value and velocity.
package springs;

public class SpringState {
    public float value;
    public float velocity;
}
