/* Stand-in for the JNI bridge of the vision engine's native MRZ reader (libjvmrz, which no registry
 * serves and which can't run here). The native side keeps the engine's objects: here each one is a
 * map of its fields (points, rects, OCR characters and strings, dates, exceptions) or a list (the
 * vectors), held under a handle. Values that the proxies pass in are copied, as the C++ side copies
 * them; a get hands out a handle to the element itself. The engine keeps its session and counts the
 * frames it is given; reading MRZ text from them is MrzTextReader's work. */
package com.ixrerex.jvision.jvmrzjava.swig;

import com.ixrerex.jvision.jvcorejava.swig.ImageSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("unchecked")
final class JVMrzJavaJNI {
    private static final Map<Long, Object> HEAP = new ConcurrentHashMap<>();
    private static final Map<Object, Long> HANDLES = new IdentityHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong();

    private JVMrzJavaJNI() {
    }

    private static long put(Object value) {
        long handle = NEXT.incrementAndGet();
        HEAP.put(handle, value);
        return handle;
    }

    /** A handle to an object that another one holds (an element, a field): the same one each time. */
    private static synchronized long at(Object value) {
        Long handle = HANDLES.get(value);
        if (handle == null || HEAP.get(handle) != value) {
            handle = put(value);
            HANDLES.put(value, handle);
        }
        return handle;
    }

    private static Map<String, Object> struct(long handle) {
        return (Map<String, Object>) HEAP.get(handle);
    }

    private static List<Object> vec(long handle) {
        return (List<Object>) HEAP.get(handle);
    }

    private static Map<String, Object> fields(Object... namesAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object element : (List<Object>) value) {
                list.add(copy(element));
            }
            return list;
        }
        return value;
    }

    static long MrzDateField_SWIGUpcast(long handle) {
        return handle;
    }

    static long MrzDateField_getAsMrzDate(long handle, MrzDateField proxy) {
        return at(struct(handle).get("date"));
    }

    static long MrzEngineInternalSettingsLoader_createFromFilesystem(String path) {
        return new File(path).exists() ? put(fields("path", path)) : 0;
    }

    static void MrzEngine_InitializeSession__SWIG_0(long handle, MrzEngine proxy, long reporterHandle, StreamReporterInterface reporter, long helpersHandle, MrzEngineSessionHelpers helpers, long settingsHandle, MrzEngineSessionSettings settings) {
        struct(handle).put("reporter", reporter);
        struct(handle).put("session", Boolean.TRUE);
    }

    static void MrzEngine_InitializeSession__SWIG_1(long handle, MrzEngine proxy, long reporterHandle, StreamReporterInterface reporter, long helpersHandle, MrzEngineSessionHelpers helpers) {
        MrzEngine_InitializeSession__SWIG_0(handle, proxy, reporterHandle, reporter, helpersHandle, helpers, 0, null);
    }

    static void MrzEngine_InitializeSession__SWIG_2(long handle, MrzEngine proxy, long reporterHandle, StreamReporterInterface reporter) {
        MrzEngine_InitializeSession__SWIG_0(handle, proxy, reporterHandle, reporter, 0, null, 0, null);
    }

    static void MrzEngine_ProcessImage(long handle, MrzEngine proxy, long imageHandle, ImageSource image, long areaHandle, MrzRect area) {
        if (!Boolean.TRUE.equals(struct(handle).get("session"))) {
            throw new IllegalStateException("no session");
        }
        struct(handle).put("frames", ((Integer) struct(handle).get("frames")) + 1);
    }

    static void MrzEngine_ResetInternalReporter(long handle, MrzEngine proxy) {
        struct(handle).put("frames", 0);
    }

    static void MrzEngine_TerminateSession(long handle, MrzEngine proxy) {
        struct(handle).put("session", Boolean.FALSE);
    }

    static String MrzException_what(long handle, MrzException proxy) {
        return (String) struct(handle).get("what");
    }

    static long MrzIntVectorVector_capacity(long handle, MrzIntVectorVector proxy) {
        return vec(handle).size();
    }

    static void MrzIntVectorVector_clear(long handle, MrzIntVectorVector proxy) {
        vec(handle).clear();
    }

    static void MrzIntVectorVector_doAdd__SWIG_0(long handle, MrzIntVectorVector proxy, long valueHandle, MrzIntVector value) {
        vec(handle).add(copy(HEAP.get(valueHandle)));
    }

    static void MrzIntVectorVector_doAdd__SWIG_1(long handle, MrzIntVectorVector proxy, int index, long valueHandle, MrzIntVector value) {
        vec(handle).add(index, copy(HEAP.get(valueHandle)));
    }

    static long MrzIntVectorVector_doGet(long handle, MrzIntVectorVector proxy, int index) {
        return at(vec(handle).get(index));
    }

    static long MrzIntVectorVector_doRemove(long handle, MrzIntVectorVector proxy, int index) {
        return put(vec(handle).remove(index));
    }

    static void MrzIntVectorVector_doRemoveRange(long handle, MrzIntVectorVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static long MrzIntVectorVector_doSet(long handle, MrzIntVectorVector proxy, int index, long valueHandle, MrzIntVector value) {
        return put(vec(handle).set(index, copy(HEAP.get(valueHandle))));
    }

    static int MrzIntVectorVector_doSize(long handle, MrzIntVectorVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzIntVectorVector_isEmpty(long handle, MrzIntVectorVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzIntVectorVector_reserve(long handle, MrzIntVectorVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static long MrzIntVector_capacity(long handle, MrzIntVector proxy) {
        return vec(handle).size();
    }

    static void MrzIntVector_clear(long handle, MrzIntVector proxy) {
        vec(handle).clear();
    }

    static void MrzIntVector_doAdd__SWIG_0(long handle, MrzIntVector proxy, int value) {
        vec(handle).add(value);
    }

    static void MrzIntVector_doAdd__SWIG_1(long handle, MrzIntVector proxy, int index, int value) {
        vec(handle).add(index, value);
    }

    static int MrzIntVector_doGet(long handle, MrzIntVector proxy, int index) {
        return (Integer) vec(handle).get(index);
    }

    static int MrzIntVector_doRemove(long handle, MrzIntVector proxy, int index) {
        return (Integer) vec(handle).remove(index);
    }

    static void MrzIntVector_doRemoveRange(long handle, MrzIntVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static int MrzIntVector_doSet(long handle, MrzIntVector proxy, int index, int value) {
        return (Integer) vec(handle).set(index, value);
    }

    static int MrzIntVector_doSize(long handle, MrzIntVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzIntVector_isEmpty(long handle, MrzIntVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzIntVector_reserve(long handle, MrzIntVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static long MrzLineVector_capacity(long handle, MrzLineVector proxy) {
        return vec(handle).size();
    }

    static void MrzLineVector_clear(long handle, MrzLineVector proxy) {
        vec(handle).clear();
    }

    static void MrzLineVector_doAdd__SWIG_0(long handle, MrzLineVector proxy, long valueHandle, MrzLine value) {
        vec(handle).add(copy(HEAP.get(valueHandle)));
    }

    static void MrzLineVector_doAdd__SWIG_1(long handle, MrzLineVector proxy, int index, long valueHandle, MrzLine value) {
        vec(handle).add(index, copy(HEAP.get(valueHandle)));
    }

    static long MrzLineVector_doGet(long handle, MrzLineVector proxy, int index) {
        return at(vec(handle).get(index));
    }

    static long MrzLineVector_doRemove(long handle, MrzLineVector proxy, int index) {
        return put(vec(handle).remove(index));
    }

    static void MrzLineVector_doRemoveRange(long handle, MrzLineVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static long MrzLineVector_doSet(long handle, MrzLineVector proxy, int index, long valueHandle, MrzLine value) {
        return put(vec(handle).set(index, copy(HEAP.get(valueHandle))));
    }

    static int MrzLineVector_doSize(long handle, MrzLineVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzLineVector_isEmpty(long handle, MrzLineVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzLineVector_reserve(long handle, MrzLineVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static long MrzLine_getPoints(long handle, MrzLine proxy) {
        return at(struct(handle).get("points"));
    }

    static void MrzLine_setPoints(long handle, MrzLine proxy, long pointsHandle, MrzPointVector points) {
        struct(handle).put("points", copy(HEAP.get(pointsHandle)));
    }

    static long MrzOcrCharVariantVector_capacity(long handle, MrzOcrCharVariantVector proxy) {
        return vec(handle).size();
    }

    static void MrzOcrCharVariantVector_clear(long handle, MrzOcrCharVariantVector proxy) {
        vec(handle).clear();
    }

    static void MrzOcrCharVariantVector_doAdd__SWIG_0(long handle, MrzOcrCharVariantVector proxy, long valueHandle, MrzOcrCharVariant value) {
        vec(handle).add(copy(HEAP.get(valueHandle)));
    }

    static void MrzOcrCharVariantVector_doAdd__SWIG_1(long handle, MrzOcrCharVariantVector proxy, int index, long valueHandle, MrzOcrCharVariant value) {
        vec(handle).add(index, copy(HEAP.get(valueHandle)));
    }

    static long MrzOcrCharVariantVector_doGet(long handle, MrzOcrCharVariantVector proxy, int index) {
        return at(vec(handle).get(index));
    }

    static long MrzOcrCharVariantVector_doRemove(long handle, MrzOcrCharVariantVector proxy, int index) {
        return put(vec(handle).remove(index));
    }

    static void MrzOcrCharVariantVector_doRemoveRange(long handle, MrzOcrCharVariantVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static long MrzOcrCharVariantVector_doSet(long handle, MrzOcrCharVariantVector proxy, int index, long valueHandle, MrzOcrCharVariant value) {
        return put(vec(handle).set(index, copy(HEAP.get(valueHandle))));
    }

    static int MrzOcrCharVariantVector_doSize(long handle, MrzOcrCharVariantVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzOcrCharVariantVector_isEmpty(long handle, MrzOcrCharVariantVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzOcrCharVariantVector_reserve(long handle, MrzOcrCharVariantVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static char MrzOcrCharVariant_getCharacter(long handle, MrzOcrCharVariant proxy) {
        return (Character) struct(handle).get("character");
    }

    static double MrzOcrCharVariant_getConfidence(long handle, MrzOcrCharVariant proxy) {
        return (Double) struct(handle).get("confidence");
    }

    static long MrzOcrCharVector_capacity(long handle, MrzOcrCharVector proxy) {
        return vec(handle).size();
    }

    static void MrzOcrCharVector_clear(long handle, MrzOcrCharVector proxy) {
        vec(handle).clear();
    }

    static void MrzOcrCharVector_doAdd__SWIG_0(long handle, MrzOcrCharVector proxy, long valueHandle, MrzOcrChar value) {
        vec(handle).add(copy(HEAP.get(valueHandle)));
    }

    static void MrzOcrCharVector_doAdd__SWIG_1(long handle, MrzOcrCharVector proxy, int index, long valueHandle, MrzOcrChar value) {
        vec(handle).add(index, copy(HEAP.get(valueHandle)));
    }

    static long MrzOcrCharVector_doGet(long handle, MrzOcrCharVector proxy, int index) {
        return at(vec(handle).get(index));
    }

    static long MrzOcrCharVector_doRemove(long handle, MrzOcrCharVector proxy, int index) {
        return put(vec(handle).remove(index));
    }

    static void MrzOcrCharVector_doRemoveRange(long handle, MrzOcrCharVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static long MrzOcrCharVector_doSet(long handle, MrzOcrCharVector proxy, int index, long valueHandle, MrzOcrChar value) {
        return put(vec(handle).set(index, copy(HEAP.get(valueHandle))));
    }

    static int MrzOcrCharVector_doSize(long handle, MrzOcrCharVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzOcrCharVector_isEmpty(long handle, MrzOcrCharVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzOcrCharVector_reserve(long handle, MrzOcrCharVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static long MrzOcrStringVector_capacity(long handle, MrzOcrStringVector proxy) {
        return vec(handle).size();
    }

    static void MrzOcrStringVector_clear(long handle, MrzOcrStringVector proxy) {
        vec(handle).clear();
    }

    static void MrzOcrStringVector_doAdd__SWIG_0(long handle, MrzOcrStringVector proxy, long valueHandle, MrzOcrString value) {
        vec(handle).add(copy(HEAP.get(valueHandle)));
    }

    static void MrzOcrStringVector_doAdd__SWIG_1(long handle, MrzOcrStringVector proxy, int index, long valueHandle, MrzOcrString value) {
        vec(handle).add(index, copy(HEAP.get(valueHandle)));
    }

    static long MrzOcrStringVector_doGet(long handle, MrzOcrStringVector proxy, int index) {
        return at(vec(handle).get(index));
    }

    static long MrzOcrStringVector_doRemove(long handle, MrzOcrStringVector proxy, int index) {
        return put(vec(handle).remove(index));
    }

    static void MrzOcrStringVector_doRemoveRange(long handle, MrzOcrStringVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static long MrzOcrStringVector_doSet(long handle, MrzOcrStringVector proxy, int index, long valueHandle, MrzOcrString value) {
        return put(vec(handle).set(index, copy(HEAP.get(valueHandle))));
    }

    static int MrzOcrStringVector_doSize(long handle, MrzOcrStringVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzOcrStringVector_isEmpty(long handle, MrzOcrStringVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzOcrStringVector_reserve(long handle, MrzOcrStringVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static long MrzOcrString_getOcrChars(long handle, MrzOcrString proxy) {
        return at(struct(handle).get("ocrChars"));
    }

    static long MrzPointVector_capacity(long handle, MrzPointVector proxy) {
        return vec(handle).size();
    }

    static void MrzPointVector_clear(long handle, MrzPointVector proxy) {
        vec(handle).clear();
    }

    static void MrzPointVector_doAdd__SWIG_0(long handle, MrzPointVector proxy, long valueHandle, MrzPoint value) {
        vec(handle).add(copy(HEAP.get(valueHandle)));
    }

    static void MrzPointVector_doAdd__SWIG_1(long handle, MrzPointVector proxy, int index, long valueHandle, MrzPoint value) {
        vec(handle).add(index, copy(HEAP.get(valueHandle)));
    }

    static long MrzPointVector_doGet(long handle, MrzPointVector proxy, int index) {
        return at(vec(handle).get(index));
    }

    static long MrzPointVector_doRemove(long handle, MrzPointVector proxy, int index) {
        return put(vec(handle).remove(index));
    }

    static void MrzPointVector_doRemoveRange(long handle, MrzPointVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static long MrzPointVector_doSet(long handle, MrzPointVector proxy, int index, long valueHandle, MrzPoint value) {
        return put(vec(handle).set(index, copy(HEAP.get(valueHandle))));
    }

    static int MrzPointVector_doSize(long handle, MrzPointVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzPointVector_isEmpty(long handle, MrzPointVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzPointVector_reserve(long handle, MrzPointVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static float MrzPoint_getX(long handle, MrzPoint proxy) {
        return (Float) struct(handle).get("x");
    }

    static float MrzPoint_getY(long handle, MrzPoint proxy) {
        return (Float) struct(handle).get("y");
    }

    static void MrzPoint_setX(long handle, MrzPoint proxy, float value) {
        struct(handle).put("x", value);
    }

    static void MrzPoint_setY(long handle, MrzPoint proxy, float value) {
        struct(handle).put("y", value);
    }

    static long MrzRectVectorVector_capacity(long handle, MrzRectVectorVector proxy) {
        return vec(handle).size();
    }

    static void MrzRectVectorVector_clear(long handle, MrzRectVectorVector proxy) {
        vec(handle).clear();
    }

    static void MrzRectVectorVector_doAdd__SWIG_0(long handle, MrzRectVectorVector proxy, long valueHandle, MrzRectVector value) {
        vec(handle).add(copy(HEAP.get(valueHandle)));
    }

    static void MrzRectVectorVector_doAdd__SWIG_1(long handle, MrzRectVectorVector proxy, int index, long valueHandle, MrzRectVector value) {
        vec(handle).add(index, copy(HEAP.get(valueHandle)));
    }

    static long MrzRectVectorVector_doGet(long handle, MrzRectVectorVector proxy, int index) {
        return at(vec(handle).get(index));
    }

    static long MrzRectVectorVector_doRemove(long handle, MrzRectVectorVector proxy, int index) {
        return put(vec(handle).remove(index));
    }

    static void MrzRectVectorVector_doRemoveRange(long handle, MrzRectVectorVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static long MrzRectVectorVector_doSet(long handle, MrzRectVectorVector proxy, int index, long valueHandle, MrzRectVector value) {
        return put(vec(handle).set(index, copy(HEAP.get(valueHandle))));
    }

    static int MrzRectVectorVector_doSize(long handle, MrzRectVectorVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzRectVectorVector_isEmpty(long handle, MrzRectVectorVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzRectVectorVector_reserve(long handle, MrzRectVectorVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static long MrzRectVector_capacity(long handle, MrzRectVector proxy) {
        return vec(handle).size();
    }

    static void MrzRectVector_clear(long handle, MrzRectVector proxy) {
        vec(handle).clear();
    }

    static void MrzRectVector_doAdd__SWIG_0(long handle, MrzRectVector proxy, long valueHandle, MrzRect value) {
        vec(handle).add(copy(HEAP.get(valueHandle)));
    }

    static void MrzRectVector_doAdd__SWIG_1(long handle, MrzRectVector proxy, int index, long valueHandle, MrzRect value) {
        vec(handle).add(index, copy(HEAP.get(valueHandle)));
    }

    static long MrzRectVector_doGet(long handle, MrzRectVector proxy, int index) {
        return at(vec(handle).get(index));
    }

    static long MrzRectVector_doRemove(long handle, MrzRectVector proxy, int index) {
        return put(vec(handle).remove(index));
    }

    static void MrzRectVector_doRemoveRange(long handle, MrzRectVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static long MrzRectVector_doSet(long handle, MrzRectVector proxy, int index, long valueHandle, MrzRect value) {
        return put(vec(handle).set(index, copy(HEAP.get(valueHandle))));
    }

    static int MrzRectVector_doSize(long handle, MrzRectVector proxy) {
        return vec(handle).size();
    }

    static boolean MrzRectVector_isEmpty(long handle, MrzRectVector proxy) {
        return vec(handle).isEmpty();
    }

    static void MrzRectVector_reserve(long handle, MrzRectVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static int MrzRect_getHeight(long handle, MrzRect proxy) {
        return (Integer) struct(handle).get("height");
    }

    static int MrzRect_getWidth(long handle, MrzRect proxy) {
        return (Integer) struct(handle).get("width");
    }

    static int MrzRect_getX(long handle, MrzRect proxy) {
        return (Integer) struct(handle).get("x");
    }

    static int MrzRect_getY(long handle, MrzRect proxy) {
        return (Integer) struct(handle).get("y");
    }

    static void MrzRect_setHeight(long handle, MrzRect proxy, int value) {
        struct(handle).put("height", value);
    }

    static void MrzRect_setWidth(long handle, MrzRect proxy, int value) {
        struct(handle).put("width", value);
    }

    static void MrzRect_setX(long handle, MrzRect proxy, int value) {
        struct(handle).put("x", value);
    }

    static void MrzRect_setY(long handle, MrzRect proxy, int value) {
        struct(handle).put("y", value);
    }

    static long StringVector_capacity(long handle, StringVector proxy) {
        return vec(handle).size();
    }

    static void StringVector_clear(long handle, StringVector proxy) {
        vec(handle).clear();
    }

    static void StringVector_doAdd__SWIG_0(long handle, StringVector proxy, String value) {
        vec(handle).add(value);
    }

    static void StringVector_doAdd__SWIG_1(long handle, StringVector proxy, int index, String value) {
        vec(handle).add(index, value);
    }

    static String StringVector_doGet(long handle, StringVector proxy, int index) {
        return (String) vec(handle).get(index);
    }

    static String StringVector_doRemove(long handle, StringVector proxy, int index) {
        return (String) vec(handle).remove(index);
    }

    static void StringVector_doRemoveRange(long handle, StringVector proxy, int from, int to) {
        vec(handle).subList(from, to).clear();
    }

    static String StringVector_doSet(long handle, StringVector proxy, int index, String value) {
        return (String) vec(handle).set(index, value);
    }

    static int StringVector_doSize(long handle, StringVector proxy) {
        return vec(handle).size();
    }

    static boolean StringVector_isEmpty(long handle, StringVector proxy) {
        return vec(handle).isEmpty();
    }

    static void StringVector_reserve(long handle, StringVector proxy, long capacity) {
        ((ArrayList<Object>) vec(handle)).ensureCapacity((int) capacity);
    }

    static void delete_MrzDateField(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzEngine(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzEngineInternalSettings(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzEngineInternalSettingsLoader(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzException(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzIntVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzIntVectorVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzLine(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzLineVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzOcrCharVariant(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzOcrCharVariantVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzOcrCharVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzOcrString(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzOcrStringVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzPoint(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzPointVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzRect(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzRectVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzRectVectorVector(long handle) {
        HEAP.remove(handle);
    }

    static void delete_StringVector(long handle) {
        HEAP.remove(handle);
    }

    static long new_MrzDateField__SWIG_0() {
        return put(fields("date", fields()));
    }

    static long new_MrzDateField__SWIG_1(long dateHandle, MrzDate date, boolean lowerLax, double lowerProb) {
        return put(fields("date", copy(HEAP.get(dateHandle)), "lowerLax", lowerLax, "lowerProb", lowerProb));
    }

    static long new_MrzDateField__SWIG_2(long dateHandle, MrzDate date, boolean force) {
        return put(fields("date", copy(HEAP.get(dateHandle)), "force", force));
    }

    static long new_MrzDateField__SWIG_3(long dateHandle, MrzDate date) {
        return put(fields("date", copy(HEAP.get(dateHandle))));
    }

    static long new_MrzDateField__SWIG_4(long dateHandle, MrzDate date, boolean lowerLax, double lowerProb, long ocrConfidenceHandle, MrzOcrString ocrConfidence, long medianProbHandle, MrzOcrChar medianProb) {
        return put(fields("date", copy(HEAP.get(dateHandle)), "lowerLax", lowerLax, "lowerProb", lowerProb,
                "ocrConfidence", copy(HEAP.get(ocrConfidenceHandle)), "medianProb", copy(HEAP.get(medianProbHandle))));
    }

    static long new_MrzEngine(long settingsHandle, MrzEngineInternalSettings settings) {
        return put(fields("settings", HEAP.get(settingsHandle), "session", Boolean.FALSE, "frames", 0));
    }

    static long new_MrzException(String what) {
        return put(fields("what", what));
    }

    static long new_MrzIntVectorVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzIntVectorVector__SWIG_1(long otherHandle, MrzIntVectorVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzIntVectorVector__SWIG_2(int count, long valueHandle, MrzIntVector value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(copy(HEAP.get(valueHandle)));
        return put(list);
    }

    static long new_MrzIntVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzIntVector__SWIG_1(long otherHandle, MrzIntVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzIntVector__SWIG_2(int count, int value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(value);
        return put(list);
    }

    static long new_MrzLine() {
        return put(fields("points", new ArrayList<Object>()));
    }

    static long new_MrzLineVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzLineVector__SWIG_1(long otherHandle, MrzLineVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzLineVector__SWIG_2(int count, long valueHandle, MrzLine value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(copy(HEAP.get(valueHandle)));
        return put(list);
    }

    static long new_MrzOcrCharVariantVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzOcrCharVariantVector__SWIG_1(long otherHandle, MrzOcrCharVariantVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzOcrCharVariantVector__SWIG_2(int count, long valueHandle, MrzOcrCharVariant value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(copy(HEAP.get(valueHandle)));
        return put(list);
    }

    static long new_MrzOcrCharVariant__SWIG_0() {
        return new_MrzOcrCharVariant__SWIG_1('\0', 0);
    }

    static long new_MrzOcrCharVariant__SWIG_1(char character, double confidence) {
        return put(fields("character", character, "confidence", confidence));
    }

    static long new_MrzOcrCharVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzOcrCharVector__SWIG_1(long otherHandle, MrzOcrCharVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzOcrCharVector__SWIG_2(int count, long valueHandle, MrzOcrChar value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(copy(HEAP.get(valueHandle)));
        return put(list);
    }

    static long new_MrzOcrStringVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzOcrStringVector__SWIG_1(long otherHandle, MrzOcrStringVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzOcrStringVector__SWIG_2(int count, long valueHandle, MrzOcrString value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(copy(HEAP.get(valueHandle)));
        return put(list);
    }

    static long new_MrzOcrString__SWIG_0() {
        return put(fields("ocrChars", new ArrayList<Object>()));
    }

    static long new_MrzOcrString__SWIG_1(long ocrCharsHandle, MrzOcrCharVector ocrChars) {
        return put(fields("ocrChars", copy(HEAP.get(ocrCharsHandle))));
    }

    static long new_MrzPointVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzPointVector__SWIG_1(long otherHandle, MrzPointVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzPointVector__SWIG_2(int count, long valueHandle, MrzPoint value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(copy(HEAP.get(valueHandle)));
        return put(list);
    }

    static long new_MrzPoint__SWIG_0(float x, float y) {
        return put(fields("x", x, "y", y));
    }

    static long new_MrzPoint__SWIG_1(float x) {
        return new_MrzPoint__SWIG_0(x, 0f);
    }

    static long new_MrzPoint__SWIG_2() {
        return new_MrzPoint__SWIG_0(0f, 0f);
    }

    static long new_MrzRectVectorVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzRectVectorVector__SWIG_1(long otherHandle, MrzRectVectorVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzRectVectorVector__SWIG_2(int count, long valueHandle, MrzRectVector value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(copy(HEAP.get(valueHandle)));
        return put(list);
    }

    static long new_MrzRectVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzRectVector__SWIG_1(long otherHandle, MrzRectVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_MrzRectVector__SWIG_2(int count, long valueHandle, MrzRect value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(copy(HEAP.get(valueHandle)));
        return put(list);
    }

    static long new_MrzRect__SWIG_0(int x, int y, int width, int height) {
        return put(fields("x", x, "y", y, "width", width, "height", height));
    }

    static long new_MrzRect__SWIG_1(int x, int y, int width) {
        return new_MrzRect__SWIG_0(x, y, width, 0);
    }

    static long new_MrzRect__SWIG_2(int x, int y) {
        return new_MrzRect__SWIG_0(x, y, 0, 0);
    }

    static long new_MrzRect__SWIG_3(int x) {
        return new_MrzRect__SWIG_0(x, 0, 0, 0);
    }

    static long new_MrzRect__SWIG_4() {
        return new_MrzRect__SWIG_0(0, 0, 0, 0);
    }

    static long new_StringVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_StringVector__SWIG_1(long otherHandle, StringVector other) {
        return put(copy(HEAP.get(otherHandle)));
    }

    static long new_StringVector__SWIG_2(int count, String value) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < count; i++) list.add(value);
        return put(list);
    }

    static void delete_MrzField(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzDate(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzOcrChar(long handle) {
        HEAP.remove(handle);
    }

    static void delete_MrzEngineSessionSettings(long handle) {
        HEAP.remove(handle);
    }
}
