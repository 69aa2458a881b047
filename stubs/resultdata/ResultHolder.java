// Stand-in for AndroidX Activity's ActivityResultContract.SynchronousResult: the value.
package resultdata;

public class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
