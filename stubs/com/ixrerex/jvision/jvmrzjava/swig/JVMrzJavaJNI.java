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

    static long MrzDateField_SWIGUpcast(long a0) {
        return a0;
    }

    static long MrzDateField_getAsMrzDate(long a0, MrzDateField a1) {
        return at(struct(a0).get("date"));
    }

    static long MrzEngineInternalSettingsLoader_createFromFilesystem(String a0) {
        return new File(a0).exists() ? put(fields("path", a0)) : 0;
    }

    static void MrzEngine_InitializeSession__SWIG_0(long a0, MrzEngine a1, long a2, StreamReporterInterface a3, long a4, MrzEngineSessionHelpers a5, long a6, MrzEngineSessionSettings a7) {
        struct(a0).put("reporter", a3);
        struct(a0).put("session", Boolean.TRUE);
    }

    static void MrzEngine_InitializeSession__SWIG_1(long a0, MrzEngine a1, long a2, StreamReporterInterface a3, long a4, MrzEngineSessionHelpers a5) {
        MrzEngine_InitializeSession__SWIG_0(a0, a1, a2, a3, a4, a5, 0, null);
    }

    static void MrzEngine_InitializeSession__SWIG_2(long a0, MrzEngine a1, long a2, StreamReporterInterface a3) {
        MrzEngine_InitializeSession__SWIG_0(a0, a1, a2, a3, 0, null, 0, null);
    }

    static void MrzEngine_ProcessImage(long a0, MrzEngine a1, long a2, ImageSource a3, long a4, MrzRect a5) {
        if (!Boolean.TRUE.equals(struct(a0).get("session"))) {
            throw new IllegalStateException("no session");
        }
        struct(a0).put("frames", ((Integer) struct(a0).get("frames")) + 1);
    }

    static void MrzEngine_ResetInternalReporter(long a0, MrzEngine a1) {
        struct(a0).put("frames", 0);
    }

    static void MrzEngine_TerminateSession(long a0, MrzEngine a1) {
        struct(a0).put("session", Boolean.FALSE);
    }

    static String MrzException_what(long a0, MrzException a1) {
        return (String) struct(a0).get("what");
    }

    static long MrzIntVectorVector_capacity(long a0, MrzIntVectorVector a1) {
        return vec(a0).size();
    }

    static void MrzIntVectorVector_clear(long a0, MrzIntVectorVector a1) {
        vec(a0).clear();
    }

    static void MrzIntVectorVector_doAdd__SWIG_0(long a0, MrzIntVectorVector a1, long a2, MrzIntVector a3) {
        vec(a0).add(copy(HEAP.get(a2)));
    }

    static void MrzIntVectorVector_doAdd__SWIG_1(long a0, MrzIntVectorVector a1, int a2, long a3, MrzIntVector a4) {
        vec(a0).add(a2, copy(HEAP.get(a3)));
    }

    static long MrzIntVectorVector_doGet(long a0, MrzIntVectorVector a1, int a2) {
        return at(vec(a0).get(a2));
    }

    static long MrzIntVectorVector_doRemove(long a0, MrzIntVectorVector a1, int a2) {
        return put(vec(a0).remove(a2));
    }

    static void MrzIntVectorVector_doRemoveRange(long a0, MrzIntVectorVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static long MrzIntVectorVector_doSet(long a0, MrzIntVectorVector a1, int a2, long a3, MrzIntVector a4) {
        return put(vec(a0).set(a2, copy(HEAP.get(a3))));
    }

    static int MrzIntVectorVector_doSize(long a0, MrzIntVectorVector a1) {
        return vec(a0).size();
    }

    static boolean MrzIntVectorVector_isEmpty(long a0, MrzIntVectorVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzIntVectorVector_reserve(long a0, MrzIntVectorVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static long MrzIntVector_capacity(long a0, MrzIntVector a1) {
        return vec(a0).size();
    }

    static void MrzIntVector_clear(long a0, MrzIntVector a1) {
        vec(a0).clear();
    }

    static void MrzIntVector_doAdd__SWIG_0(long a0, MrzIntVector a1, int a2) {
        vec(a0).add(a2);
    }

    static void MrzIntVector_doAdd__SWIG_1(long a0, MrzIntVector a1, int a2, int a3) {
        vec(a0).add(a2, a3);
    }

    static int MrzIntVector_doGet(long a0, MrzIntVector a1, int a2) {
        return (Integer) vec(a0).get(a2);
    }

    static int MrzIntVector_doRemove(long a0, MrzIntVector a1, int a2) {
        return (Integer) vec(a0).remove(a2);
    }

    static void MrzIntVector_doRemoveRange(long a0, MrzIntVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static int MrzIntVector_doSet(long a0, MrzIntVector a1, int a2, int a3) {
        return (Integer) vec(a0).set(a2, a3);
    }

    static int MrzIntVector_doSize(long a0, MrzIntVector a1) {
        return vec(a0).size();
    }

    static boolean MrzIntVector_isEmpty(long a0, MrzIntVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzIntVector_reserve(long a0, MrzIntVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static long MrzLineVector_capacity(long a0, MrzLineVector a1) {
        return vec(a0).size();
    }

    static void MrzLineVector_clear(long a0, MrzLineVector a1) {
        vec(a0).clear();
    }

    static void MrzLineVector_doAdd__SWIG_0(long a0, MrzLineVector a1, long a2, MrzLine a3) {
        vec(a0).add(copy(HEAP.get(a2)));
    }

    static void MrzLineVector_doAdd__SWIG_1(long a0, MrzLineVector a1, int a2, long a3, MrzLine a4) {
        vec(a0).add(a2, copy(HEAP.get(a3)));
    }

    static long MrzLineVector_doGet(long a0, MrzLineVector a1, int a2) {
        return at(vec(a0).get(a2));
    }

    static long MrzLineVector_doRemove(long a0, MrzLineVector a1, int a2) {
        return put(vec(a0).remove(a2));
    }

    static void MrzLineVector_doRemoveRange(long a0, MrzLineVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static long MrzLineVector_doSet(long a0, MrzLineVector a1, int a2, long a3, MrzLine a4) {
        return put(vec(a0).set(a2, copy(HEAP.get(a3))));
    }

    static int MrzLineVector_doSize(long a0, MrzLineVector a1) {
        return vec(a0).size();
    }

    static boolean MrzLineVector_isEmpty(long a0, MrzLineVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzLineVector_reserve(long a0, MrzLineVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static long MrzLine_getPoints(long a0, MrzLine a1) {
        return at(struct(a0).get("points"));
    }

    static void MrzLine_setPoints(long a0, MrzLine a1, long a2, MrzPointVector a3) {
        struct(a0).put("points", copy(HEAP.get(a2)));
    }

    static long MrzOcrCharVariantVector_capacity(long a0, MrzOcrCharVariantVector a1) {
        return vec(a0).size();
    }

    static void MrzOcrCharVariantVector_clear(long a0, MrzOcrCharVariantVector a1) {
        vec(a0).clear();
    }

    static void MrzOcrCharVariantVector_doAdd__SWIG_0(long a0, MrzOcrCharVariantVector a1, long a2, MrzOcrCharVariant a3) {
        vec(a0).add(copy(HEAP.get(a2)));
    }

    static void MrzOcrCharVariantVector_doAdd__SWIG_1(long a0, MrzOcrCharVariantVector a1, int a2, long a3, MrzOcrCharVariant a4) {
        vec(a0).add(a2, copy(HEAP.get(a3)));
    }

    static long MrzOcrCharVariantVector_doGet(long a0, MrzOcrCharVariantVector a1, int a2) {
        return at(vec(a0).get(a2));
    }

    static long MrzOcrCharVariantVector_doRemove(long a0, MrzOcrCharVariantVector a1, int a2) {
        return put(vec(a0).remove(a2));
    }

    static void MrzOcrCharVariantVector_doRemoveRange(long a0, MrzOcrCharVariantVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static long MrzOcrCharVariantVector_doSet(long a0, MrzOcrCharVariantVector a1, int a2, long a3, MrzOcrCharVariant a4) {
        return put(vec(a0).set(a2, copy(HEAP.get(a3))));
    }

    static int MrzOcrCharVariantVector_doSize(long a0, MrzOcrCharVariantVector a1) {
        return vec(a0).size();
    }

    static boolean MrzOcrCharVariantVector_isEmpty(long a0, MrzOcrCharVariantVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzOcrCharVariantVector_reserve(long a0, MrzOcrCharVariantVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static char MrzOcrCharVariant_getCharacter(long a0, MrzOcrCharVariant a1) {
        return (Character) struct(a0).get("character");
    }

    static double MrzOcrCharVariant_getConfidence(long a0, MrzOcrCharVariant a1) {
        return (Double) struct(a0).get("confidence");
    }

    static long MrzOcrCharVector_capacity(long a0, MrzOcrCharVector a1) {
        return vec(a0).size();
    }

    static void MrzOcrCharVector_clear(long a0, MrzOcrCharVector a1) {
        vec(a0).clear();
    }

    static void MrzOcrCharVector_doAdd__SWIG_0(long a0, MrzOcrCharVector a1, long a2, MrzOcrChar a3) {
        vec(a0).add(copy(HEAP.get(a2)));
    }

    static void MrzOcrCharVector_doAdd__SWIG_1(long a0, MrzOcrCharVector a1, int a2, long a3, MrzOcrChar a4) {
        vec(a0).add(a2, copy(HEAP.get(a3)));
    }

    static long MrzOcrCharVector_doGet(long a0, MrzOcrCharVector a1, int a2) {
        return at(vec(a0).get(a2));
    }

    static long MrzOcrCharVector_doRemove(long a0, MrzOcrCharVector a1, int a2) {
        return put(vec(a0).remove(a2));
    }

    static void MrzOcrCharVector_doRemoveRange(long a0, MrzOcrCharVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static long MrzOcrCharVector_doSet(long a0, MrzOcrCharVector a1, int a2, long a3, MrzOcrChar a4) {
        return put(vec(a0).set(a2, copy(HEAP.get(a3))));
    }

    static int MrzOcrCharVector_doSize(long a0, MrzOcrCharVector a1) {
        return vec(a0).size();
    }

    static boolean MrzOcrCharVector_isEmpty(long a0, MrzOcrCharVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzOcrCharVector_reserve(long a0, MrzOcrCharVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static long MrzOcrStringVector_capacity(long a0, MrzOcrStringVector a1) {
        return vec(a0).size();
    }

    static void MrzOcrStringVector_clear(long a0, MrzOcrStringVector a1) {
        vec(a0).clear();
    }

    static void MrzOcrStringVector_doAdd__SWIG_0(long a0, MrzOcrStringVector a1, long a2, MrzOcrString a3) {
        vec(a0).add(copy(HEAP.get(a2)));
    }

    static void MrzOcrStringVector_doAdd__SWIG_1(long a0, MrzOcrStringVector a1, int a2, long a3, MrzOcrString a4) {
        vec(a0).add(a2, copy(HEAP.get(a3)));
    }

    static long MrzOcrStringVector_doGet(long a0, MrzOcrStringVector a1, int a2) {
        return at(vec(a0).get(a2));
    }

    static long MrzOcrStringVector_doRemove(long a0, MrzOcrStringVector a1, int a2) {
        return put(vec(a0).remove(a2));
    }

    static void MrzOcrStringVector_doRemoveRange(long a0, MrzOcrStringVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static long MrzOcrStringVector_doSet(long a0, MrzOcrStringVector a1, int a2, long a3, MrzOcrString a4) {
        return put(vec(a0).set(a2, copy(HEAP.get(a3))));
    }

    static int MrzOcrStringVector_doSize(long a0, MrzOcrStringVector a1) {
        return vec(a0).size();
    }

    static boolean MrzOcrStringVector_isEmpty(long a0, MrzOcrStringVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzOcrStringVector_reserve(long a0, MrzOcrStringVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static long MrzOcrString_getOcrChars(long a0, MrzOcrString a1) {
        return at(struct(a0).get("ocrChars"));
    }

    static long MrzPointVector_capacity(long a0, MrzPointVector a1) {
        return vec(a0).size();
    }

    static void MrzPointVector_clear(long a0, MrzPointVector a1) {
        vec(a0).clear();
    }

    static void MrzPointVector_doAdd__SWIG_0(long a0, MrzPointVector a1, long a2, MrzPoint a3) {
        vec(a0).add(copy(HEAP.get(a2)));
    }

    static void MrzPointVector_doAdd__SWIG_1(long a0, MrzPointVector a1, int a2, long a3, MrzPoint a4) {
        vec(a0).add(a2, copy(HEAP.get(a3)));
    }

    static long MrzPointVector_doGet(long a0, MrzPointVector a1, int a2) {
        return at(vec(a0).get(a2));
    }

    static long MrzPointVector_doRemove(long a0, MrzPointVector a1, int a2) {
        return put(vec(a0).remove(a2));
    }

    static void MrzPointVector_doRemoveRange(long a0, MrzPointVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static long MrzPointVector_doSet(long a0, MrzPointVector a1, int a2, long a3, MrzPoint a4) {
        return put(vec(a0).set(a2, copy(HEAP.get(a3))));
    }

    static int MrzPointVector_doSize(long a0, MrzPointVector a1) {
        return vec(a0).size();
    }

    static boolean MrzPointVector_isEmpty(long a0, MrzPointVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzPointVector_reserve(long a0, MrzPointVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static float MrzPoint_getX(long a0, MrzPoint a1) {
        return (Float) struct(a0).get("x");
    }

    static float MrzPoint_getY(long a0, MrzPoint a1) {
        return (Float) struct(a0).get("y");
    }

    static void MrzPoint_setX(long a0, MrzPoint a1, float a2) {
        struct(a0).put("x", a2);
    }

    static void MrzPoint_setY(long a0, MrzPoint a1, float a2) {
        struct(a0).put("y", a2);
    }

    static long MrzRectVectorVector_capacity(long a0, MrzRectVectorVector a1) {
        return vec(a0).size();
    }

    static void MrzRectVectorVector_clear(long a0, MrzRectVectorVector a1) {
        vec(a0).clear();
    }

    static void MrzRectVectorVector_doAdd__SWIG_0(long a0, MrzRectVectorVector a1, long a2, MrzRectVector a3) {
        vec(a0).add(copy(HEAP.get(a2)));
    }

    static void MrzRectVectorVector_doAdd__SWIG_1(long a0, MrzRectVectorVector a1, int a2, long a3, MrzRectVector a4) {
        vec(a0).add(a2, copy(HEAP.get(a3)));
    }

    static long MrzRectVectorVector_doGet(long a0, MrzRectVectorVector a1, int a2) {
        return at(vec(a0).get(a2));
    }

    static long MrzRectVectorVector_doRemove(long a0, MrzRectVectorVector a1, int a2) {
        return put(vec(a0).remove(a2));
    }

    static void MrzRectVectorVector_doRemoveRange(long a0, MrzRectVectorVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static long MrzRectVectorVector_doSet(long a0, MrzRectVectorVector a1, int a2, long a3, MrzRectVector a4) {
        return put(vec(a0).set(a2, copy(HEAP.get(a3))));
    }

    static int MrzRectVectorVector_doSize(long a0, MrzRectVectorVector a1) {
        return vec(a0).size();
    }

    static boolean MrzRectVectorVector_isEmpty(long a0, MrzRectVectorVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzRectVectorVector_reserve(long a0, MrzRectVectorVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static long MrzRectVector_capacity(long a0, MrzRectVector a1) {
        return vec(a0).size();
    }

    static void MrzRectVector_clear(long a0, MrzRectVector a1) {
        vec(a0).clear();
    }

    static void MrzRectVector_doAdd__SWIG_0(long a0, MrzRectVector a1, long a2, MrzRect a3) {
        vec(a0).add(copy(HEAP.get(a2)));
    }

    static void MrzRectVector_doAdd__SWIG_1(long a0, MrzRectVector a1, int a2, long a3, MrzRect a4) {
        vec(a0).add(a2, copy(HEAP.get(a3)));
    }

    static long MrzRectVector_doGet(long a0, MrzRectVector a1, int a2) {
        return at(vec(a0).get(a2));
    }

    static long MrzRectVector_doRemove(long a0, MrzRectVector a1, int a2) {
        return put(vec(a0).remove(a2));
    }

    static void MrzRectVector_doRemoveRange(long a0, MrzRectVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static long MrzRectVector_doSet(long a0, MrzRectVector a1, int a2, long a3, MrzRect a4) {
        return put(vec(a0).set(a2, copy(HEAP.get(a3))));
    }

    static int MrzRectVector_doSize(long a0, MrzRectVector a1) {
        return vec(a0).size();
    }

    static boolean MrzRectVector_isEmpty(long a0, MrzRectVector a1) {
        return vec(a0).isEmpty();
    }

    static void MrzRectVector_reserve(long a0, MrzRectVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static int MrzRect_getHeight(long a0, MrzRect a1) {
        return (Integer) struct(a0).get("height");
    }

    static int MrzRect_getWidth(long a0, MrzRect a1) {
        return (Integer) struct(a0).get("width");
    }

    static int MrzRect_getX(long a0, MrzRect a1) {
        return (Integer) struct(a0).get("x");
    }

    static int MrzRect_getY(long a0, MrzRect a1) {
        return (Integer) struct(a0).get("y");
    }

    static void MrzRect_setHeight(long a0, MrzRect a1, int a2) {
        struct(a0).put("height", a2);
    }

    static void MrzRect_setWidth(long a0, MrzRect a1, int a2) {
        struct(a0).put("width", a2);
    }

    static void MrzRect_setX(long a0, MrzRect a1, int a2) {
        struct(a0).put("x", a2);
    }

    static void MrzRect_setY(long a0, MrzRect a1, int a2) {
        struct(a0).put("y", a2);
    }

    static long StringVector_capacity(long a0, StringVector a1) {
        return vec(a0).size();
    }

    static void StringVector_clear(long a0, StringVector a1) {
        vec(a0).clear();
    }

    static void StringVector_doAdd__SWIG_0(long a0, StringVector a1, String a2) {
        vec(a0).add(a2);
    }

    static void StringVector_doAdd__SWIG_1(long a0, StringVector a1, int a2, String a3) {
        vec(a0).add(a2, a3);
    }

    static String StringVector_doGet(long a0, StringVector a1, int a2) {
        return (String) vec(a0).get(a2);
    }

    static String StringVector_doRemove(long a0, StringVector a1, int a2) {
        return (String) vec(a0).remove(a2);
    }

    static void StringVector_doRemoveRange(long a0, StringVector a1, int a2, int a3) {
        vec(a0).subList(a2, a3).clear();
    }

    static String StringVector_doSet(long a0, StringVector a1, int a2, String a3) {
        return (String) vec(a0).set(a2, a3);
    }

    static int StringVector_doSize(long a0, StringVector a1) {
        return vec(a0).size();
    }

    static boolean StringVector_isEmpty(long a0, StringVector a1) {
        return vec(a0).isEmpty();
    }

    static void StringVector_reserve(long a0, StringVector a1, long a2) {
        ((ArrayList<Object>) vec(a0)).ensureCapacity((int) a2);
    }

    static void delete_MrzDateField(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzEngine(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzEngineInternalSettings(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzEngineInternalSettingsLoader(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzException(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzIntVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzIntVectorVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzLine(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzLineVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzOcrCharVariant(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzOcrCharVariantVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzOcrCharVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzOcrString(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzOcrStringVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzPoint(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzPointVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzRect(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzRectVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzRectVectorVector(long a0) {
        HEAP.remove(a0);
    }

    static void delete_StringVector(long a0) {
        HEAP.remove(a0);
    }

    static long new_MrzDateField__SWIG_0() {
        return put(fields("date", fields()));
    }

    static long new_MrzDateField__SWIG_1(long a0, MrzDate a1, boolean a2, double a3) {
        return put(fields("date", copy(HEAP.get(a0)), "lowerLax", a2, "lowerProb", a3));
    }

    static long new_MrzDateField__SWIG_2(long a0, MrzDate a1, boolean a2) {
        return put(fields("date", copy(HEAP.get(a0)), "force", a2));
    }

    static long new_MrzDateField__SWIG_3(long a0, MrzDate a1) {
        return put(fields("date", copy(HEAP.get(a0))));
    }

    static long new_MrzDateField__SWIG_4(long a0, MrzDate a1, boolean a2, double a3, long a4, MrzOcrString a5, long a6, MrzOcrChar a7) {
        return put(fields("date", copy(HEAP.get(a0)), "lowerLax", a2, "lowerProb", a3,
                "ocrConfidence", copy(HEAP.get(a4)), "medianProb", copy(HEAP.get(a6))));
    }

    static long new_MrzEngine(long a0, MrzEngineInternalSettings a1) {
        return put(fields("settings", HEAP.get(a0), "session", Boolean.FALSE, "frames", 0));
    }

    static long new_MrzException(String a0) {
        return put(fields("what", a0));
    }

    static long new_MrzIntVectorVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzIntVectorVector__SWIG_1(long a0, MrzIntVectorVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzIntVectorVector__SWIG_2(int a0, long a1, MrzIntVector a2) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(copy(HEAP.get(a1)));
        return put(list);
    }

    static long new_MrzIntVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzIntVector__SWIG_1(long a0, MrzIntVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzIntVector__SWIG_2(int a0, int a1) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(a1);
        return put(list);
    }

    static long new_MrzLine() {
        return put(fields("points", new ArrayList<Object>()));
    }

    static long new_MrzLineVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzLineVector__SWIG_1(long a0, MrzLineVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzLineVector__SWIG_2(int a0, long a1, MrzLine a2) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(copy(HEAP.get(a1)));
        return put(list);
    }

    static long new_MrzOcrCharVariantVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzOcrCharVariantVector__SWIG_1(long a0, MrzOcrCharVariantVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzOcrCharVariantVector__SWIG_2(int a0, long a1, MrzOcrCharVariant a2) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(copy(HEAP.get(a1)));
        return put(list);
    }

    static long new_MrzOcrCharVariant__SWIG_0() {
        return new_MrzOcrCharVariant__SWIG_1('\0', 0);
    }

    static long new_MrzOcrCharVariant__SWIG_1(char a0, double a1) {
        return put(fields("character", a0, "confidence", a1));
    }

    static long new_MrzOcrCharVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzOcrCharVector__SWIG_1(long a0, MrzOcrCharVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzOcrCharVector__SWIG_2(int a0, long a1, MrzOcrChar a2) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(copy(HEAP.get(a1)));
        return put(list);
    }

    static long new_MrzOcrStringVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzOcrStringVector__SWIG_1(long a0, MrzOcrStringVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzOcrStringVector__SWIG_2(int a0, long a1, MrzOcrString a2) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(copy(HEAP.get(a1)));
        return put(list);
    }

    static long new_MrzOcrString__SWIG_0() {
        return put(fields("ocrChars", new ArrayList<Object>()));
    }

    static long new_MrzOcrString__SWIG_1(long a0, MrzOcrCharVector a1) {
        return put(fields("ocrChars", copy(HEAP.get(a0))));
    }

    static long new_MrzPointVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzPointVector__SWIG_1(long a0, MrzPointVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzPointVector__SWIG_2(int a0, long a1, MrzPoint a2) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(copy(HEAP.get(a1)));
        return put(list);
    }

    static long new_MrzPoint__SWIG_0(float a0, float a1) {
        return put(fields("x", a0, "y", a1));
    }

    static long new_MrzPoint__SWIG_1(float a0) {
        return new_MrzPoint__SWIG_0(a0, 0f);
    }

    static long new_MrzPoint__SWIG_2() {
        return new_MrzPoint__SWIG_0(0f, 0f);
    }

    static long new_MrzRectVectorVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzRectVectorVector__SWIG_1(long a0, MrzRectVectorVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzRectVectorVector__SWIG_2(int a0, long a1, MrzRectVector a2) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(copy(HEAP.get(a1)));
        return put(list);
    }

    static long new_MrzRectVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_MrzRectVector__SWIG_1(long a0, MrzRectVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_MrzRectVector__SWIG_2(int a0, long a1, MrzRect a2) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(copy(HEAP.get(a1)));
        return put(list);
    }

    static long new_MrzRect__SWIG_0(int a0, int a1, int a2, int a3) {
        return put(fields("x", a0, "y", a1, "width", a2, "height", a3));
    }

    static long new_MrzRect__SWIG_1(int a0, int a1, int a2) {
        return new_MrzRect__SWIG_0(a0, a1, a2, 0);
    }

    static long new_MrzRect__SWIG_2(int a0, int a1) {
        return new_MrzRect__SWIG_0(a0, a1, 0, 0);
    }

    static long new_MrzRect__SWIG_3(int a0) {
        return new_MrzRect__SWIG_0(a0, 0, 0, 0);
    }

    static long new_MrzRect__SWIG_4() {
        return new_MrzRect__SWIG_0(0, 0, 0, 0);
    }

    static long new_StringVector__SWIG_0() {
        return put(new ArrayList<Object>());
    }

    static long new_StringVector__SWIG_1(long a0, StringVector a1) {
        return put(copy(HEAP.get(a0)));
    }

    static long new_StringVector__SWIG_2(int a0, String a1) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < a0; i++) list.add(a1);
        return put(list);
    }

    static void delete_MrzField(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzDate(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzOcrChar(long a0) {
        HEAP.remove(a0);
    }

    static void delete_MrzEngineSessionSettings(long a0) {
        HEAP.remove(a0);
    }
}
