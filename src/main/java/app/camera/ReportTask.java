package app.camera;

import android.os.AsyncTask;

/** Runs a report step off the main thread. */
public final class ReportTask extends AsyncTask<Void, Void, Void> {
    public final Runnable step;

    public ReportTask(Runnable step) {
        this.step = step;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        step.run();
        return null;
    }
}
