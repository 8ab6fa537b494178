/*
 * Turns a GraphQL response into an Apollo Response for one operation, either from a map that is
 * already decoded (parse) or by streaming JSON from a BufferedSource (parseStream). Both paths
 * call willResolveRootQuery on the normalizer first. They then pass the data object, together with
 * that normalizer, through a RealResponseReader into the field mapper, and convert each error
 * entry with parseError. The built Response carries the wrapped data, the errors, the normalizer's
 * dependent keys and the extensions map as read.
 */
package net.sydalor;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.json.BufferedSourceJsonReader;
import com.apollographql.apollo.api.internal.json.ResponseJsonStreamReader;
import com.apollographql.apollo.cache.normalized.internal.ResponseNormalizer;
import com.apollographql.apollo.internal.response.RealResponseReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.apollographql.apollo.internal.field.MapFieldValueResolver;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

public final class ResponseParser<D extends Operation.Data, W> {

    public final Operation<D, W, ?> operation;
    public final ResponseFieldMapper fieldMapper;
    public final ScalarTypeAdapters scalarAdapters;
    public final ResponseNormalizer<Map<String, Object>> normalizer;

    public ResponseParser(Operation<D, W, ?> operation, ResponseFieldMapper fieldMapper,
                          ScalarTypeAdapters scalarAdapters, ResponseNormalizer<Map<String, Object>> normalizer) {
        this.operation = operation;
        this.fieldMapper = fieldMapper;
        this.scalarAdapters = scalarAdapters;
        this.normalizer = normalizer;
    }

    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public Response<W> parse(@NotNull Map<String, Object> payload) {

        Utils.checkNotNull(payload, "payload == null");
        // Runs before any field is mapped, because dependentKeys is taken from this same
        // normalizer after mapping finishes.
        normalizer.willResolveRootQuery(operation);
        Map data = (Map) payload.get("data");
        Operation.Data parsedData = null;
        // Missing or null data leaves parsedData null, which is still handed to wrapData.
        if (data != null) {
            RealResponseReader responseReader = new RealResponseReader<>(
                    operation.variables(), data, new MapFieldValueResolver(), scalarAdapters, normalizer
            );
            parsedData = (Operation.Data) fieldMapper.map(responseReader);
        }

        List<Error> errors = null;
        // An errors key holding null gives null errors rather than an empty list; each entry is
        // cast to a map before parseError reads it.
        if (payload.containsKey("errors")) {
            final List errorsMap = (List) payload.get("errors");
            if (errorsMap != null) {
                errors = new ArrayList<>();
                for (Object errorObject : errorsMap) {
                    errors.add(parseError((Map<String, Object>) errorObject));
                }
            }
        }

        // Extensions are passed through as the raw map, or null when the key is absent.
        Map<String, Object> dataMap = (Map<String, Object>) payload.get("extensions");

        //noinspection unchecked
        return Response.<W>builder(operation)
                .data((W) ((Operation) operation).wrapData(parsedData))
                .errors(errors)
                .dependentKeys(normalizer.dependentKeys())
                .extensions(dataMap)
                .build();
    }

    public Response<W> parseStream(BufferedSource source) throws IOException {
        normalizer.willResolveRootQuery(operation);
        Operation.Data parsedData = null;
        List<Error> errors = null;
        Map<String, Object> extensions = null;
        BufferedSourceJsonReader jsonReader = null;
        try {
            jsonReader = new BufferedSourceJsonReader(source);
            // The input must start with a JSON object; the loop then reads its top-level keys in
            // whatever order they arrive.
            jsonReader.beginObject();
            final ResponseJsonStreamReader reader = new ResponseJsonStreamReader(jsonReader);
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("data".equals(name)) {
                    parsedData = (Operation.Data) reader.nextObject(true, new ResponseJsonStreamReader.ObjectReader<Object>() {
                        @Override
                        public Object read(ResponseJsonStreamReader reader) throws IOException {
                            // The data object is first turned into a plain map, then mapped
                            // exactly as parse does with a decoded payload.
                            Map<String, Object> dataMap = reader.toMap();
                            final RealResponseReader responseReader = new RealResponseReader<>(
                                    operation.variables(), dataMap, new MapFieldValueResolver(), scalarAdapters, normalizer
                            );
                            return fieldMapper.map(responseReader);
                        }
                    });
                } else if ("errors".equals(name)) {
                    errors = readErrors(reader);
                } else if ("extensions".equals(name)) {
                    extensions = (Map<String, Object>) reader.nextObject(true, new ResponseJsonStreamReader.ObjectReader<Map<String, Object>>() {
                        @Override
                        public Map<String, Object> read(ResponseJsonStreamReader reader) throws IOException {
                            return reader.toMap();
                        }
                    });
                } else {
                    // Unrecognised top-level keys are skipped so the reader moves on to the next
                    // name.
                    reader.skipNext();
                }
            }
            // Confirms the top-level object was fully consumed before the response is built.
            jsonReader.endObject();
            //noinspection unchecked
            return Response.<W>builder(operation)
                    .data((W) ((Operation) operation).wrapData(parsedData))
                    .errors(errors)
                    .dependentKeys(normalizer.dependentKeys())
                    .extensions(extensions)
                    .build();
        } finally {
            // The reader is closed whether parsing succeeds or throws; it stays null only if its
            // constructor failed.
            if (jsonReader != null) {
                jsonReader.close();
            }
        }
    }

    /**
     * Reads the errors array one element at a time, turning each object into a map and then into
     * an Error via parseError.
     */
    public final List<Error> readErrors(ResponseJsonStreamReader reader) throws IOException {
        return reader.nextList(true, new ResponseJsonStreamReader.ListReader<Error>() {
            @Override
            public Error read(ResponseJsonStreamReader reader) throws IOException {
                return (Error) reader.nextObject(true, new ResponseJsonStreamReader.ObjectReader<Error>() {
                    @Override
                    public Error read(ResponseJsonStreamReader reader) throws IOException {
                        Map<String, Object> map = reader.toMap();
                        return parseError(map);
                    }
                });
            }
        });
    }

    /**
     * Example: {message: "bad", path: [...], extensions: null} gives message "bad", no locations
     * and one custom attribute, path; null-valued entries other than message and locations are
     * dropped.
     */
    public static Error parseError(Map<String, Object> errorMap) {
        List<Error.Location> locations = new ArrayList<>();
        Map<String, Object> customAttributes = new HashMap<>();
        // The message stays empty when the key is missing or its value is null.
        String message = "";
        for (Map.Entry<String, Object> entry : errorMap.entrySet()) {
            if ("message".equals(entry.getKey())) {
                message = entry.getValue() != null ? entry.getValue().toString() : "";
            } else if ("locations".equals(entry.getKey())) {
                // A null locations value leaves the list empty.
                final List locationsMap = (List) entry.getValue();
                if (locationsMap != null) {
                    for (Object locationObject : locationsMap) {
                        locations.add(parseLocation((Map<String, Object>) locationObject));
                    }
                }
            } else if (entry.getValue() != null) {
                customAttributes.put(entry.getKey(), entry.getValue());
            }
        }
        return new Error(message, locations, customAttributes);
    }

    public static Error.Location parseLocation(Map<String, Object> locationMap) {
        // -1 marks a missing line or column, so a null or empty map yields Location(-1, -1).
        long line = -1;
        long column = -1;
        if (locationMap != null) {
            for (Map.Entry<String, Object> entry : locationMap.entrySet()) {
                if ("line".equals(entry.getKey())) {
                    // Line and column values must be numbers; any numeric type is accepted and
                    // widened to long.
                    line = ((Number) entry.getValue()).longValue();
                } else if ("column".equals(entry.getKey())) {
                    column = ((Number) entry.getValue()).longValue();
                }
            }
        }
        return new Error.Location(line, column);
    }

}
