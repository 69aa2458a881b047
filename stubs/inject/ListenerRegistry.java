// Stand-in for the listener list of a Play services task: the lock it is changed under and the
// listeners themselves.
package inject;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
}
