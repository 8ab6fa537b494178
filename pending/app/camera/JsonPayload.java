/*
 * Converts a JsonPayload to and from bytes. toBytes serializes the instance to JSON text with a
 * codec built by JsonBuilder and encodes that text. fromBytes turns the bytes back into text and
 * maps it onto a new instance. Both directions get their charset name from decodeString, which
 * unpacks pairs of ints into chars and runs them through BlockCipher with a copy of the static
 * key. The static cursor and cycle counters are shared by all three methods, and each call moves
 * them modulo 128, so their values depend on the order of earlier calls.
 */
package app.camera;

import java.util.ArrayList;

import app.camera.codec.BlockCipher;
import app.camera.codec.ClassUtil;
import app.camera.codec.JsonBuilder;
import app.camera.codec.JsonCodec;
import com.google.gson.JsonObject;
import app.camera.codec.StreamMode;

public class JsonPayload {

    public String firstKey;

    public String label;
    public JsonObject source;
    public String secondKey;

    public ArrayList<String> tags;

    public String note;
    public String thirdKey;
    public String fourthKey;

    /**
     * Key handed to BlockCipher by decodeString; it starts empty and is only read in this class,
     * never written.
     */
    public static int[] key = {};

    /**
     * Each step takes this counter modulo 128, so it stays within 0 to 127, and each method sets
     * one counter from the other.
     */
    public static int cursor = 0;

    public static int cycle = 1;



    public JsonPayload(String label, JsonObject json, ArrayList<String> tags, String version, String firstKey, String secondKey, String thirdKey, String fourthKey) {
        this.label = label;
        this.source = json;
        this.tags = tags;
        this.note = null;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.fourthKey = fourthKey;
    }
    public static JsonPayload fromBytes(byte[] bytes) throws Exception {
        JsonCodec builder = new JsonBuilder()
                .applyDefaults()
                .build();
        // The charset name comes from decodeString; intern returns the canonical String instance
        // for that name.
        String json = new String(bytes, 0, bytes.length, decodeString(new int[]{}, 5).intern());

        Object result = ClassUtil.wrap(JsonPayload.class).cast(builder.fromJson(json, JsonPayload.class));
        int next = cycle + 73;
        // With cycle at its initial 1, next is 74 and cursor becomes 74.
        cursor = next % 128;
        int parity = next % 2;
        return (JsonPayload) result;
    }

    // Decodes a string packed two chars per int, deciphering four chars at a time with the key.
    public static String decodeString(int[] encoded, int count) {
        char[] block;
        char[] chars;
        int[] keyCopy;
        int length;
        // Starting from cursor 0, next is 79 and cycle becomes 79, so the odd branch is taken and
        // it reads pairs from index 0 into a four-char block.
        int next = cursor + 79;
        cycle = next % 128;
        if (next % 2 == 0) {
            block = new char[2];
            chars = new char[encoded.length / 1];
            keyCopy = (int[]) key.clone();
            length = 1;
        } else {
            block = new char[4];
            chars = new char[encoded.length << 1];
            // process gets its own copy, so the static key array is left as it was whatever
            // process does with it.
            keyCopy = (int[]) key.clone();
            length = 0;
        }
        while (length < encoded.length) {
            // Each int carries two chars, high 16 bits first: 0x00410042 gives 'A' then 'B', so a
            // pair of ints fills the four-char block.
            block[0] = (char) (encoded[length] >> 16);
            block[1] = (char) encoded[length];
            block[2] = (char) (encoded[length + 1] >> 16);
            block[3] = (char) encoded[length + 1];
            BlockCipher.process(block, keyCopy, false);
            // The output position is twice the input index, because two ints yield four chars.
            chars[length << 1] = block[0];
            chars[(length << 1) + 1] = block[1];
            chars[(length << 1) + 2] = block[2];
            chars[(length << 1) + 3] = block[3];
            length += 2;
        }
        // Only the first count chars are kept, so chars must hold at least count entries or the
        // String constructor throws.
        String decoded = new String(chars, 0, count);
        // From cycle 79 this sets cursor to 108.
        cursor = (cycle + 29) % 128;
        int parity = cursor % 2;
        return decoded;
    }

    public final byte[] toBytes() throws Exception {
        JsonCodec builder = new JsonBuilder()
                .applyDefaults()
                .build();
        String json;
        if (3 != 16) {
            json = builder.toJson(this, JsonPayload.class);
        } else {
            int next = cycle + 53;
            cursor = next % 128;
            if (!(next % 2 != 0)) {
                json = builder.serialize(StreamMode.DEFAULT);
            } else {
                builder.serialize(StreamMode.DEFAULT);
                try {
                    throw null;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }
        // Uses the same charset name as fromBytes, so bytes written here decode with the matching
        // encoding.
        byte[] bytes = json.getBytes(decodeString(new int[]{}, 5).intern());

        // From cycle 79 this gives cursor 10, since 138 modulo 128 is 10.
        cursor = (cycle + 59) % 128;
        int parity = (cursor % 2);
        return bytes;
    }

    /**
     * No-argument constructor that leaves every field null.
     */
    public JsonPayload() {
    }
}
