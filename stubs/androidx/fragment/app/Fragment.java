// Stand-in for AndroidX's Fragment, with the members the app's fragments use (two under their
// obfuscated names):
//   View t(LayoutInflater, ViewGroup)  onCreateView (the fragments override it)
//   Context k()                        the context whose getString the fragments call (getResources role)
//   requireActivity(), requireContext(), startActivity(Intent)
//
// No FragmentManager: the host activity shows a fragment with attach(activity, container), which
// calls t(inflater, container) and adds the returned view to the container; detach() takes the
// view out again (e.g. before attaching another fragment to the same container, as a tab switch
// does). A fragment can be attached again later: t() then builds a fresh view.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    private AppCompatActivity activity;
    private View view;

    /** onCreateView: returns this fragment's view (null for none). */
    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Shows this fragment in the container of the given activity. Returns the view made by t(). */
    public View attach(AppCompatActivity activity, ViewGroup container) {
        if (this.activity != null) {
            detach();
        }
        this.activity = activity;
        view = t(LayoutInflater.from(activity), container);
        if (view != null && container != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        return view;
    }

    /** Removes this fragment's view from its container and forgets the activity. */
    public void detach() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        activity = null;
    }

    public boolean isAdded() {
        return activity != null;
    }

    public View getView() {
        return view;
    }

    public AppCompatActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context requireContext() {
        return requireActivity();
    }

    /** The fragment's context (its getString reads the app's strings). */
    public Context k() {
        return requireActivity();
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }
}
