package app.camera;

/** A session listener that only wants the engine's feedback events. */
public abstract class SessionEventCallback implements BuildInfo.SessionEventListener {
    public abstract void onSessionEvent(SessionEvent event);

    @Override
    public void onStateChanged(SessionEvent event) {
        onSessionEvent(event);
    }

    @Override
    public void onSessionCompleted() {
    }
}
