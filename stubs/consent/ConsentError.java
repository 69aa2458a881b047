// Stand-in for Google UMP's internal error: a message and a code (toError gives the FormError).
package consent;

public class ConsentError {
    public final String message;
    public final int code;

    public ConsentError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public Object toError() {
        return this;
    }

    @Override
    public String toString() {
        return "FormError{code=" + code + ", message=" + message + "}";
    }
}
