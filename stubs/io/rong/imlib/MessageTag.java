/* Stand-in for RongCloud's MessageTag (io.rong.imlib, not served by any registry): names a message
 * content type and how it is stored and counted. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int NONE = 0;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value() default "";

    int flag() default 0;
}
