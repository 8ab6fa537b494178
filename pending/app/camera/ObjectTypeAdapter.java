/*
 * Converts SessionManager.ConfigResponse.ResponseStatus values to and from JSON for Gson. Null is
 * written and read as JSON null. Any other value is handed to the value's own writeTo or readFrom
 * methods. Writing passes along the held Gson and factory, and reading passes along the Gson and
 * delegate.
 */
package app.camera;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import r.j.a.a.g1.i1;
import r.j.a.a.g1.l1;
import r.j.a.a.g1.o1;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Stores the collaborators given at construction. Each call to write or read reuses them, so one
 * adapter instance serves every value it handles.
 */
public final class ObjectTypeAdapter extends TypeAdapter implements o1 {
    public Gson gson;
    public l1 delegate;
    public i1 factory;

    public ObjectTypeAdapter(Gson gson, l1 delegate, i1 factory) {
        this.gson = gson;
        this.delegate = delegate;
        this.factory = factory;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        boolean isNull = value == null;
        if (isNull) {
            writer.nullValue();
            return;
        }
        // A non-null value of any other type fails here with ClassCastException before anything is
        // written.
        SessionManager.ConfigResponse.ResponseStatus status =
                (SessionManager.ConfigResponse.ResponseStatus) value;
        status.writeTo(gson, writer, factory);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // peek does not consume the token, so a non-null object is still at the reader's position
        // when readFrom starts.
        JsonToken token = reader.peek();
        boolean isNull = token == JsonToken.NULL;
        if (isNull) {
            // Consumes the null token so that the reader moves past it before null is returned.
            reader.nextNull();
            return null;
        }
        SessionManager.ConfigResponse.ResponseStatus result =
                new SessionManager.ConfigResponse.ResponseStatus();
        result.readFrom(gson, reader, delegate);
        return result;
    }
}
