package app.camera;

import android.app.Fragment;

/**
 * A step posted for a fragment: it runs only while the fragment is still added to its activity,
 * so a late post does not touch views that are gone. Subclasses give the step as execute(),
 * onRun(), performTransaction() or perform().
 */
public abstract class FragmentRunnable implements Runnable {
    public final Fragment fragment;

    public FragmentRunnable(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment != null && fragment.isAdded() && fragment.getActivity() != null) {
            execute();
        }
    }

    public void execute() {
        onRun();
    }

    public void onRun() {
        performTransaction();
    }

    public void performTransaction() {
        perform();
    }

    public void perform() {
    }
}
