package app.camera;

import com.jalvolia.zoom.sdk.libs.cg;

import java.io.IOException;

import r.j.a.a.g1.a1;
import r.j.a.a.g1.d1;
import r.j.a.a.g1.i1;
import r.j.a.a.g1.l1;
import r.j.a.a.g1.o1;
import r.j.a.a.g1.q;
import r.j.a.a.g1.z;

public final class ObjectTypeAdapter extends z implements o1 {
    public q gson;
    public l1 delegate;
    public i1 factory;

    public ObjectTypeAdapter(q gson, l1 delegate, i1 factory) {
        this.gson = gson;
        this.delegate = delegate;
        this.factory = factory;
    }

    @Override
    public final void a(d1 writer, Object value) throws IOException {
        boolean isNull = value == null;
        if (isNull) {
            writer.O();
            return;
        }
        SessionManager.ConfigResponse.ResponseStatus status =
                (SessionManager.ConfigResponse.ResponseStatus) value;
        status.writeTo(gson, writer, factory);
    }

    @Override
    public final Object c(a1 reader) throws IOException {
        cg token = reader.q0();
        boolean isNull = token == cg.NULL;
        if (isNull) {
            reader.P();
            return null;
        }
        SessionManager.ConfigResponse.ResponseStatus result =
                new SessionManager.ConfigResponse.ResponseStatus();
        result.readFrom(gson, reader, delegate);
        return result;
    }
}
