package zbehavior.internal.upload;

/**
 * One collected behaviour record ready to send: its encoded content and the content's signature.
 */
public class PaperInfo {
    public byte[] content;
    public byte[] contentSig;
}
