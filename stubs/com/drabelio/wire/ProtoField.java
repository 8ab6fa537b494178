/* Stand-in for the field annotation of the Wire runtime shipped with the ZOLOZ SDK
 * (com.drabelio.wire, see Message): a message field's tag, kind and label. */
package com.drabelio.wire;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ProtoField {
    int tag();

    Message.Datatype type() default Message.Datatype.STRING;

    Message.Label label() default Message.Label.OPTIONAL;
}
