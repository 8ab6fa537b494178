/* Stand-in for the face attributes of the ZOLOZ liveness engine (com.alipay.zoloz.toyger, a native
 * engine that no registry serves): what it gives for a qualifying frame; the engine isn't here. */
package com.alipay.zoloz.toyger.face;

public class ToygerFaceAttr {
}
