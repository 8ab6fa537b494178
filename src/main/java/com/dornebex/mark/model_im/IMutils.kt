/*
 * Declares an empty class with no members in this package.
 */
package com.dornebex.mark.model_im

class IMutils {
}
