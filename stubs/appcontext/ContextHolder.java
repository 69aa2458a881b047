// Stand-in for Google datatransport's application-context provider: `delegate` holds the context
// (an androidx.emoji2.text.ToastNotifier, whose field `context` is the Context).
package appcontext;

public class ContextHolder {
    public Object delegate;
}
