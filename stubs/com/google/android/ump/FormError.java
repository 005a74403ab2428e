/* Stand-in for a consent request or form error. */
package com.google.android.ump;

/**
 * Unlike the real FormError, it carries no error code or message.
 */
public class FormError {
}
