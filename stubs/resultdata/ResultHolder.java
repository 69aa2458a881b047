// Stand-in for AndroidX Activity's ActivityResultContract.SynchronousResult: the value.
package resultdata;

public class ResultHolder {
    public Object value;
}
